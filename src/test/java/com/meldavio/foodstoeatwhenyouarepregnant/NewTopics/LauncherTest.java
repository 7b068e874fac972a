/*
 * Checks that the growth and names screens are both launcher entries. Topic1 must show week
 * buttons labelled "Week 1" to "Week 41", Topic3 must show letter buttons A to Z, and each must
 * show its textView once started.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.launcherIntent;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void babyGrowthOpensFromLauncherWithFortyOneWeeks() {
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        // A missing id resolves to 0, findViewById then returns null, and getText on it throws
        // NullPointerException.
        for (int week = 1; week <= 41; week++) {
            int id = topic1.getResources().getIdentifier("w" + week, "id", topic1.getPackageName());
            assertEquals("Week " + week, ((Button) topic1.findViewById(id)).getText().toString());
        }
        assertShown(topic1);
    }

    @Test
    public void babyNamesOpensFromLauncherWithTwentySixLetters() {
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        for (char letter = 'A'; letter <= 'Z'; letter++) {
            int id = topic3.getResources().getIdentifier(letter + "_name", "id", topic3.getPackageName());
            assertEquals(String.valueOf(letter), ((Button) topic3.findViewById(id)).getText().toString());
        }
        assertShown(topic3);
    }

    private static void assertShown(Activity screen) {
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(screen.findViewById(R.id.textView).isShown());
    }
}
