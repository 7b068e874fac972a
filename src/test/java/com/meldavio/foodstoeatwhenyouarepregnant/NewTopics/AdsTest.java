/*
 * Robolectric tests of the ads on the growth, letter and name-list screens. Each screen must fill
 * its native banner row when it has a network, show its loaded interstitial when the user moves
 * on, and build no ad at all when offline. NetworkTest reuses assertAdRow and
 * assertNavigationShowsInterstitial to check the same results after the network returns.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.field;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.launcherIntent;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.next;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.setOnline;
import static com.meldavio.foodstoeatwhenyouarepregnant.NewTopics.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.meldavio.foodstoeatwhenyouarepregnant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The ad row stands once in the container, filled, with one options view. Laid out at a phone
     * size, the row is a strip below the screen's content, which keeps its height, and the options
     * view is 30 dp square.
     */
    static void assertAdRow(Activity screen, int containerId) {
        ViewGroup container = screen.findViewById(containerId);
        // Exactly one child, so a second fill that stacked another row here would fail.
        assertEquals(1, container.getChildCount());
        View row = container.getChildAt(0);
        assertEquals("Sponsored", ((TextView) row.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        // The call-to-action view is expected to be INVISIBLE because the loaded ad reports no
        // call to action.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.native_ad_call_to_action).getVisibility());
        ViewGroup choices = row.findViewById(R.id.ad_choices_container);
        assertEquals(1, choices.getChildCount());
        View options = choices.getChildAt(0);
        assertTrue(options instanceof AdOptionsView);

        View decor = screen.getWindow().getDecorView();
        // Views have zero size until laid out, so the whole window is measured and laid out at 480
        // by 800 pixels before the height and position checks.
        decor.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        ViewGroup root = (ViewGroup) container.getParent();
        // The screen's content is taken to be the sibling right before the ad container in its
        // parent, so the layouts must keep that order.
        View content = root.getChildAt(root.indexOfChild(container) - 1);
        assertTrue("content height " + content.getHeight(), content.getHeight() > row.getHeight());
        assertTrue(container.getTop() >= content.getBottom());
        // The 30 dp side in pixels: at density 1.0 this is 30, and at 1.5 it is round(30 × 1.5) =
        // 45.
        int side = Math.round(30 * screen.getResources().getDisplayMetrics().density);
        assertEquals(side, options.getWidth());
        assertEquals(side, options.getHeight());
    }

    /** The loaded interstitial is shown by the navigation, once. */
    static void assertNavigationShowsInterstitial(Activity screen, Runnable navigation) throws ReflectiveOperationException {
        // Reads the screen's private interstitialAd field by reflection, so renaming that field
        // breaks these tests.
        InterstitialAd interstitial = (InterstitialAd) field(screen, "interstitialAd");
        assertTrue(interstitial.isAdLoaded());
        navigation.run();
        assertSame(interstitial, field(screen, "interstitialAd"));
        // The field must still hold the same object, and that object no longer counts as loaded
        // once show() has run. Replacing or reloading the ad during navigation fails one of these
        // checks.
        assertFalse(interstitial.isAdLoaded());
    }

    @Test
    public void eachScreenFillsItsAdRow() {
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        assertAdRow(topic1, R.id.native_banner_ad_container);
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        assertAdRow(topic3, R.id.native_banner_ad_container1);
        // Tapping B and choosing boys opens the name list, whose own ad row is checked next.
        topic3.findViewById(R.id.B_name).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.boy_button).performClick();
        assertAdRow(next(topic3, MainActivity.class), R.id.native_banner_ad_container1);
    }

    @Test
    public void navigationShowsTheInterstitialLoadedAtStart() throws ReflectiveOperationException {
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        // On Topic1 the navigation is tapping week 3.
        assertNavigationShowsInterstitial(topic1, () -> BabyGrowthTest.tapWeek(topic1, 3));
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        topic3.findViewById(R.id.C_name).performClick();
        // On Topic3 the navigation is choosing girls in the dialog opened by the letter C.
        assertNavigationShowsInterstitial(topic3, () -> ShadowDialog.getLatestDialog().findViewById(R.id.Namegirls).performClick());
    }

    @Test
    public void noAdIsRequestedWithoutNetwork() throws ReflectiveOperationException {
        // The network is cut before the screens start, so their creation sees no active network.
        setOnline(false);
        Topic1 topic1 = start(Topic1.class, launcherIntent(Topic1.class));
        assertEquals(0, ((ViewGroup) topic1.findViewById(R.id.native_banner_ad_container)).getChildCount());
        // Both ad fields stay null, which shows no request was even built, not just that no view
        // was added.
        assertNull(field(topic1, "mNativeBannerAd"));
        assertNull(field(topic1, "interstitialAd"));
        Topic3 topic3 = start(Topic3.class, launcherIntent(Topic3.class));
        assertEquals(0, ((ViewGroup) topic3.findViewById(R.id.native_banner_ad_container1)).getChildCount());
        assertNull(field(topic3, "interstitialAd"));
    }
}
