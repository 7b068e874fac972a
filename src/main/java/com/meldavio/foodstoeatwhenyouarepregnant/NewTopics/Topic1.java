/*
 * Shows a full-screen list of 41 week buttons and opens BabyInfo for the tapped week, passing its
 * "weekN" name and a zero-based index. onCreate wires every button to onClick, which hands the
 * pair to TagImageNDesc; that method starts BabyInfo and then shows the interstitial if one has
 * finished loading. A native banner and an interstitial are requested at creation when a network
 * is up. They are requested again whenever ConnectivityReceiver reports a reconnection to this
 * activity, which registers itself as that receiver's listener in onResume. Before each
 * replacement the previous banner is unregistered and the previous interstitial destroyed, and
 * both are destroyed in onDestroy.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldavio.foodstoeatwhenyouarepregnant.R;
import com.meldavio.foodstoeatwhenyouarepregnant.connection.ConnectivityReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class Topic1 extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = Topic1.class.getSimpleName();
    /**
     * One field per week button, bound in onCreate to the layout ids w1 to w41 in the same order;
     * onClick identifies the tapped one by reference against these fields.
     */
    private Button weekButton1, weekButton2, weekButton3, weekButton4, weekButton5, weekButton6, weekButton7, weekButton8, weekButton9, weekButton10, weekButton11, weekButton12, weekButton13, weekButton14, weekButton15, weekButton16, weekButton17, weekButton18, weekButton19, weekButton20, weekButton21, weekButton22, weekButton23, weekButton24, weekButton25, weekButton26, weekButton27, weekButton28, weekButton29, weekButton30, weekButton31, weekButton32, weekButton33, weekButton34, weekButton35, weekButton36, weekButton37, weekButton38, weekButton39, weekButton40, weekButton41;
    private Dialog dialog;
    private ImageView imageView;
    private TextView textView, textView2;
    private Typeface typeface;
    private InterstitialAd interstitialAd;
    private NativeBannerAd mNativeBannerAd;
    private NativeAdLayout mNativeBannerAdContainer;
    private LinearLayout mAdView;
    private RelativeLayout mAdChoicesContainer;
    /**
     * Set the first time a banner loads, so mAdView is added to the container only once; a second
     * addView of a view that already has a parent would throw.
     */
    private boolean isAdViewAdded;
    /**
     * Last state pushed by ConnectivityReceiver through onNetworkConnectionChanged; it stays false
     * until the first report, so TagImageNDesc combines it with a live isOnline check.
     */
    private boolean isconected = false;
    /**
     * Runs on the thread that created the activity; onNetworkConnectionChanged removes
     * reloadInterstitialTask from it when the connection drops.
     */
    private Handler handler = new Handler();
    private Runnable reloadInterstitialTask = new Runnable() {
        public void run() {
            LoadIntestitial();
        }
    };

    /**
     * Builds a title-less dialog from custom_dialog_2 with a transparent window background and the
     * AnimationNew window animation. Touches outside it do not dismiss it. Its text and image
     * views are kept in textView and imageView so they can be filled before it is shown.
     */
    private void DialogBox() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        textView = dialog.findViewById(R.id.text);
        imageView = dialog.findViewById(R.id.image);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationNew;
    }

    @Override
    public void onClick(View v) {
        // Each branch passes the week name and a zero-based index one below the button number,
        // e.g. weekButton41 gives "week41" and 40. A view that matches none of the 41 fields falls
        // through without any action.
        if (weekButton1 == v) {
            TagImageNDesc("week1", 0);
        } else if (weekButton2 == v) {
            TagImageNDesc("week2", 1);
        } else if (weekButton3 == v) {
            TagImageNDesc("week3", 2);
        } else if (weekButton4 == v) {
            TagImageNDesc("week4", 3);
        } else if (weekButton5 == v) {
            TagImageNDesc("week5", 4);
        } else if (weekButton6 == v) {
            TagImageNDesc("week6", 5);
        } else if (weekButton7 == v) {
            TagImageNDesc("week7", 6);
        } else if (weekButton8 == v) {
            TagImageNDesc("week8", 7);
        } else if (weekButton9 == v) {
            TagImageNDesc("week9", 8);
        } else if (weekButton10 == v) {
            TagImageNDesc("week10", 9);
        } else if (weekButton11 == v) {
            TagImageNDesc("week11", 10);
        } else if (weekButton12 == v) {
            TagImageNDesc("week12", 11);
        } else if (weekButton13 == v) {
            TagImageNDesc("week13", 12);
        } else if (weekButton14 == v) {
            TagImageNDesc("week14", 13);
        } else if (weekButton15 == v) {
            TagImageNDesc("week15", 14);
        } else if (weekButton16 == v) {
            TagImageNDesc("week16", 15);
        } else if (weekButton17 == v) {
            TagImageNDesc("week17", 16);
        } else if (weekButton18 == v) {
            TagImageNDesc("week18", 17);
        } else if (weekButton19 == v) {
            TagImageNDesc("week19", 18);
        } else if (weekButton20 == v) {
            TagImageNDesc("week20", 19);
        } else if (weekButton21 == v) {
            TagImageNDesc("week21", 20);
        } else if (weekButton22 == v) {
            TagImageNDesc("week22", 21);
        } else if (weekButton23 == v) {
            TagImageNDesc("week23", 22);
        } else if (weekButton24 == v) {
            TagImageNDesc("week24", 23);
        } else if (weekButton25 == v) {
            TagImageNDesc("week25", 24);
        } else if (weekButton26 == v) {
            TagImageNDesc("week26", 25);
        } else if (weekButton27 == v) {
            TagImageNDesc("week27", 26);
        } else if (weekButton28 == v) {
            TagImageNDesc("week28", 27);
        } else if (weekButton29 == v) {
            TagImageNDesc("week29", 28);
        } else if (weekButton30 == v) {
            TagImageNDesc("week30", 29);
        } else if (weekButton31 == v) {
            TagImageNDesc("week31", 30);
        } else if (weekButton32 == v) {
            TagImageNDesc("week32", 31);
        } else if (weekButton33 == v) {
            TagImageNDesc("week33", 32);
        } else if (weekButton34 == v) {
            TagImageNDesc("week34", 33);
        } else if (weekButton35 == v) {
            TagImageNDesc("week35", 34);
        } else if (weekButton36 == v) {
            TagImageNDesc("week36", 35);
        } else if (weekButton37 == v) {
            TagImageNDesc("week37", 36);
        } else if (weekButton38 == v) {
            TagImageNDesc("week38", 37);
        } else if (weekButton39 == v) {
            TagImageNDesc("week39", 38);
        } else if (weekButton40 == v) {
            TagImageNDesc("week40", 39);
        } else if (weekButton41 == v) {
            TagImageNDesc("week41", 40);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView below, otherwise the window
        // rejects the request once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.new_babygrowth);
        // The Audience Network SDK is initialised before either ad is created in loadAdView or
        // LoadIntestitial.
        AudienceNetworkAds.initialize(this);
        mNativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        // Inflated with attachToRoot false, so the ad row stays detached until onAdLoaded adds it
        // on the first successful fill; an empty container is shown until then.
        mAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_banner_ad_unit, mNativeBannerAdContainer, false);
        mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);
        // With no network at creation no ad is requested here; the loads then wait for
        // onNetworkConnectionChanged(true).
        if (isOnline()) {
            loadAdView();
            LoadIntestitial();
        }
        textView2 = findViewById(R.id.textView);
        // The font is read from the app's assets and applied only to the heading textView2, not to
        // the week buttons.
        typeface = Typeface.createFromAsset(Topic1.this.getAssets(), "font.ttf");
        textView2.setTypeface(typeface);
        weekButton1 = findViewById(R.id.w1);
        weekButton2 = findViewById(R.id.w2);
        weekButton3 = findViewById(R.id.w3);
        weekButton4 = findViewById(R.id.w4);
        weekButton5 = findViewById(R.id.w5);
        weekButton6 = findViewById(R.id.w6);
        weekButton7 = findViewById(R.id.w7);
        weekButton8 = findViewById(R.id.w8);
        weekButton9 = findViewById(R.id.w9);
        weekButton10 = findViewById(R.id.w10);
        weekButton11 = findViewById(R.id.w11);
        weekButton12 = findViewById(R.id.w12);
        weekButton13 = findViewById(R.id.w13);
        weekButton14 = findViewById(R.id.w14);
        weekButton15 = findViewById(R.id.w15);
        weekButton16 = findViewById(R.id.w16);
        weekButton17 = findViewById(R.id.w17);
        weekButton18 = findViewById(R.id.w18);
        weekButton19 = findViewById(R.id.w19);
        weekButton20 = findViewById(R.id.w20);
        weekButton21 = findViewById(R.id.w21);
        weekButton22 = findViewById(R.id.w22);
        weekButton23 = findViewById(R.id.w23);
        weekButton24 = findViewById(R.id.w24);
        weekButton25 = findViewById(R.id.w25);
        weekButton26 = findViewById(R.id.w26);
        weekButton27 = findViewById(R.id.w27);
        weekButton28 = findViewById(R.id.w28);
        weekButton29 = findViewById(R.id.w29);
        weekButton30 = findViewById(R.id.w30);
        weekButton31 = findViewById(R.id.w31);
        weekButton32 = findViewById(R.id.w32);
        weekButton33 = findViewById(R.id.w33);
        weekButton34 = findViewById(R.id.w34);
        weekButton35 = findViewById(R.id.w35);
        weekButton36 = findViewById(R.id.w36);
        weekButton37 = findViewById(R.id.w37);
        weekButton38 = findViewById(R.id.w38);
        weekButton39 = findViewById(R.id.w39);
        weekButton40 = findViewById(R.id.w40);
        weekButton41 = findViewById(R.id.w41);


        // Every button shares this activity as its listener, so all clicks arrive in onClick; a
        // missing w-id in the layout would make findViewById return null and this call throw.
        weekButton1.setOnClickListener(this);
        weekButton2.setOnClickListener(this);
        weekButton3.setOnClickListener(this);
        weekButton4.setOnClickListener(this);
        weekButton5.setOnClickListener(this);
        weekButton6.setOnClickListener(this);
        weekButton7.setOnClickListener(this);
        weekButton8.setOnClickListener(this);
        weekButton9.setOnClickListener(this);
        weekButton10.setOnClickListener(this);
        weekButton11.setOnClickListener(this);
        weekButton12.setOnClickListener(this);
        weekButton13.setOnClickListener(this);
        weekButton14.setOnClickListener(this);
        weekButton15.setOnClickListener(this);
        weekButton16.setOnClickListener(this);
        weekButton17.setOnClickListener(this);
        weekButton18.setOnClickListener(this);
        weekButton19.setOnClickListener(this);
        weekButton20.setOnClickListener(this);
        weekButton21.setOnClickListener(this);
        weekButton22.setOnClickListener(this);
        weekButton23.setOnClickListener(this);
        weekButton24.setOnClickListener(this);
        weekButton25.setOnClickListener(this);
        weekButton26.setOnClickListener(this);
        weekButton27.setOnClickListener(this);
        weekButton28.setOnClickListener(this);
        weekButton29.setOnClickListener(this);
        weekButton30.setOnClickListener(this);
        weekButton31.setOnClickListener(this);
        weekButton32.setOnClickListener(this);
        weekButton33.setOnClickListener(this);
        weekButton34.setOnClickListener(this);
        weekButton35.setOnClickListener(this);
        weekButton36.setOnClickListener(this);
        weekButton37.setOnClickListener(this);
        weekButton38.setOnClickListener(this);
        weekButton39.setOnClickListener(this);
        weekButton40.setOnClickListener(this);
        weekButton41.setOnClickListener(this);


    }


    private void TagImageNDesc(String babyWeek, int babyWeekNum) {

        // The toast only appears when both the live check and the last receiver report say
        // offline, and it is only a warning: BabyInfo is started either way.
        if (isOnline() == false &&
                isconected == false) {

            Toast.makeText(this, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(getApplicationContext(), BabyInfo.class);
        intent.putExtra("BabyWeek", babyWeek);
        // Zero-based index, one less than the number in babyWeek, e.g. "week5" goes with 4.
        intent.putExtra("BabyWeekNum", babyWeekNum);

        // The interstitial is shown after BabyInfo has been started; showInterstitial does nothing
        // when no ad has loaded yet.
        startActivity(intent);
        showInterstitial();

    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline;
     * a network that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to ConnectivityReceiver through its static field, so the changes it
        // reports arrive in onNetworkConnectionChanged; being static, the field holds only the
        // most recently resumed listener.
        ConnectivityReceiver.connectivityReceiverListener = this;
    }

    @Override
    protected void onDestroy() {
        // Both ads are released with the screen, since their listeners hold this activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A reconnection requests a fresh banner and a fresh interstitial, replacing any held
        // ones; a disconnection only drops a pending reloadInterstitialTask and keeps the current
        // ads.
        if (isConnected) {
            isconected = true;
            loadAdView();
            LoadIntestitial();
        } else {
            isconected = false;
            handler.removeCallbacks(reloadInterstitialTask);
        }

    }


    private void loadAdView() {
        // The replaced banner lets go of the ad views it registered on the shared container.
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
        }
        // Created on the application context, and replaces the previous banner, so callbacks from
        // an older request no longer match mNativeBannerAd.
        mNativeBannerAd = new NativeBannerAd(getApplicationContext(), getString(R.string.banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "native ad error" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load that finishes after loadAdView has already swapped in a newer
                // banner, so a stale ad is never bound to the shared views.
                if (mNativeBannerAd == null || mNativeBannerAd != ad) {
                    return;
                }
                if (!isAdViewAdded) {

                    isAdViewAdded = true;
                    mNativeBannerAdContainer.addView(mAdView);

                }
                // Views from the previous fill were released in loadAdView, before
                // registerViewForInteraction runs again on the same container in inflateAd.
                mNativeBannerAd.unregisterView();
                AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), mNativeBannerAd, mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 30);
                // Clearing first keeps a single options view in the row; each fill would otherwise
                // stack another one beside the last.
                mAdChoicesContainer.removeAllViews();
                mAdChoicesContainer.addView(adOptionsView);
                inflateAd(mNativeBannerAd, mAdView);

                // Only logs which part of the ad was pressed on ACTION_DOWN; returning false
                // leaves the event unconsumed so the ad's own click handling still runs.
                View.OnTouchListener nativeAdViewTouchHandling = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (v.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d(TAG, "Call to action button clicked");
                                    break;
                                case R.id.native_icon_view:
                                    Log.d(TAG, "Main image clicked");
                                    break;
                                default:
                                    Log.d(TAG, "Other ad component clicked");
                                    break;
                            }
                        }
                        return false;
                    }
                };

                mNativeBannerAd.setOnTouchListener(nativeAdViewTouchHandling);


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The request is asynchronous; nothing is displayed until onAdLoaded runs for this same
        // instance.
        mNativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    /**
     * Fills the title, social context, sponsored label and call-to-action text from the loaded ad,
     * then registers the shared container for interaction. Only the call-to-action button is
     * passed as clickable, and the icon MediaView receives the ad's icon, so other parts of the
     * row pass no clicks to the ad.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View mAdView) {

        TextView fb_tv_title = mAdView.findViewById(R.id.native_ad_title);
        TextView fb_tv_social_context = mAdView.findViewById(R.id.native_ad_social_context);
        TextView fb_tv_sponser_label = mAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIcon = mAdView.findViewById(R.id.native_icon_view);
        Button fb_btn_callToAction = mAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        fb_btn_callToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        fb_btn_callToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        fb_tv_title.setText(nativeBannerAd.getAdvertiserName());
        fb_tv_social_context.setText(nativeBannerAd.getAdSocialContext());
        fb_tv_sponser_label.setText(R.string.sponsored);


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(fb_btn_callToAction);

        nativeBannerAd.registerViewForInteraction(mNativeBannerAdContainer, nativeAdIcon, clickableViews);


    }


    /**
     * Only one interstitial is held at a time: the previous one is destroyed and cleared before
     * the new request, and the load callbacks only log.
     */
    private void LoadIntestitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial Ad failed to load:" + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e(TAG, "Interstitial Ad  loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading is asynchronous with video caching; showInterstitial checks isAdLoaded, so a tap
        // before the load finishes shows nothing.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    public void showInterstitial() {
        // Both a null ad and an unfinished load leave the screen as is. In this activity a new
        // interstitial is only requested on creation or on a reported reconnection.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


}
