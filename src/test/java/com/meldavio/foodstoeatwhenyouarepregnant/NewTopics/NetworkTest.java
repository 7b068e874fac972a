/*
 * Tests that ads follow connectivity broadcasts. A screen started offline fills its ads when the
 * network returns, only the screen in front reacts, and a lost network is noticed only once the
 * broadcast arrives. Network changes go through Screens.changeNetwork, which sets the active
 * network and sends the broadcast ConnectivityReceiver hears.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.changeNetwork;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.launcherIntent;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.next;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.setOnline;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void returningNetworkFillsTheAdsOfTheScreenInFront() throws ReflectiveOperationException {
        setOnline(false);
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        assertEquals(0, ((ViewGroup) topic1.findViewById(R.id.native_banner_ad_container)).getChildCount());

        // The network comes back, so the ad row must now be filled.
        changeNetwork(true);
        AdsTest.assertAdRow(topic1, R.id.native_banner_ad_container);
        // A second online broadcast must not add a second row, because assertAdRow still expects
        // one child.
        changeNetwork(true);
        AdsTest.assertAdRow(topic1, R.id.native_banner_ad_container);
        // The interstitial loaded after the network returned must be shown by the next week tap.
        AdsTest.assertNavigationShowsInterstitial(topic1, () -> BabyGrowthTest.tapWeek(topic1, 7));
    }

    @Test
    public void onlyTheScreenInFrontHearsOfTheNetwork() {
        setOnline(false);
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        topic3.findViewById(R.id.D_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Nameboys).performClick();
        // The list is now in front, with Topic3 behind it.
        MainActivity list = next(topic3, MainActivity.class);

        changeNetwork(true);
        AdsTest.assertAdRow(list, R.id.native_banner_ad_container1);
        // Topic3 must not fill its row, because ConnectivityReceiver tells only the listener that
        // was set last.
        assertEquals(0, ((ViewGroup) topic3.findViewById(R.id.native_banner_ad_container1)).getChildCount());
    }

    @Test
    public void lostNetworkMarksTheScreenOffline() {
        setOnline(false);
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        changeNetwork(true);
        // The network is cut without a broadcast, so the screen still counts itself online and the
        // tap raises no toast.
        setOnline(false);
        BabyGrowthTest.tapWeek(topic1, 2);
        assertNull("marked online until the broadcast", ShadowToast.getLatestToast());

        // This broadcast tells the screen it is offline, so the next tap warns.
        changeNetwork(false);
        BabyGrowthTest.tapWeek(topic1, 2);
        assertEquals("Please connect to internet", ShadowToast.getTextOfLatestToast());
    }
}
