/*
 * Checks that each week button on Topic1 opens BabyInfo with that week's heading and note. It also
 * checks that the warning toast appears only when offline, and that the week still opens then.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.launcherIntent;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.next;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.setOnline;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BabyGrowthTest {

    @Test
    public void eachWeekOpensItsOwnNote() {
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        // Weeks 1, 20 and 41 sample the first, a middle and the last button, which catches an
        // index that is off by one at either end.
        for (int week : new int[] {1, 20, 41}) {
            BabyInfo info = tapWeek(topic1, week);
            assertEquals("week" + week, ((TextView) info.findViewById(R.id.weekHeading)).getText().toString());
            assertTrue(((TextView) info.findViewById(R.id.weekText)).getText().toString().startsWith("Week " + week + ":"));
        }
        // While online, no tap may raise a toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void weekTapWithoutNetworkWarnsAndStillOpens() {
        setOnline(false);
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        BabyInfo info = tapWeek(topic1, 5);
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
        assertEquals("week5", ((TextView) info.findViewById(R.id.weekHeading)).getText().toString());
    }

    static BabyInfo tapWeek(Topic1 topic1, int week) {
        // Finds the button by the id name "w" plus the week, for example w7, so the layout ids
        // must keep that pattern. The tap must start BabyInfo, or next fails.
        topic1.findViewById(topic1.getResources().getIdentifier("w" + week, "id", topic1.getPackageName())).performClick();
        return next(topic1, BabyInfo.class);
    }
}
