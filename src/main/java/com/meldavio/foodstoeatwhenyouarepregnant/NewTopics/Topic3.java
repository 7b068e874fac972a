/*
 * Shows a full-screen A to Z letter grid. Tapping a letter opens a dialog to pick boys' or girls'
 * names, which asks the database helper for a count and starts MainActivity with the letter, the
 * gender table and that count as extras. The letter passes from the tapped button's text into
 * AlphaName, which the dialog's handlers read, so it must be set before the dialog is built. On
 * first start babyname.db is copied from the app assets into the database path. A native banner
 * and an interstitial ad load when the device is online at creation or when a connection is
 * reported, and the interstitial is shown after each dialog choice if it has finished loading.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Serves as the one click listener of all 26 letter buttons and as the network listener that
 * reloads both ads.
 */
public class Topic3 extends AppCompatActivity implements View.OnClickListener,ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Mirrors the last value passed to onNetworkConnectionChanged; it starts false even when the
     * device is online at creation.
     */
    private boolean isconected = false;

    private Typeface typeface;
    private Context context;
    /**
     * Text of the last tapped letter button, for example "A"; the dialog handlers splice it into
     * their queries and extras, so it must be set before DialogBox runs.
     */
    private String AlphaName;
    private DatabaseHelper mDBHelper;
    private Dialog dialog;
    private LinearLayout Namegirls, Nameboys;
    /**
     * Holds the result of the latest getProfilesCount call so it can be logged and sent as the
     * "count" extra.
     */
    private int CounterValue;
    private final static String TAG = Topic3.class.getSimpleName();
    private Button A_name, B_name, C_name, D_name, E_name, F_name, G_name, H_name, I_name, J_name, K_name, L_name, M_name, N_name,
            O_name, P_name, Q_name, R_name, S_name, T_name, U_name, V_name, W_name, X_name, Y_name, Z_name;
    private TextView textView;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper.
     */
    private Handler handler = new Handler();


    /**
     * When posted, this would rebuild the interstitial on the main thread; the disconnect branch
     * of onNetworkConnectionChanged removes any pending copy.
     */
    private Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            LoadIntestitial();
        }
    };


    /**
     * Builds a fresh dialog on every letter tap and replaces the dialog field, so each dialog's
     * handlers see the AlphaName set just before it. The boys row and boy button do the same work,
     * and so do the girls row and girl button.
     */
    private void DialogBox() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Relies on getWindow() being non-null, which holds for a Dialog built with an activity
        // context.
        dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationNew;


        Nameboys = dialog.findViewById(R.id.Nameboys);
        Namegirls = dialog.findViewById(R.id.Namegirls);
        Button boyButton = dialog.findViewById(R.id.boy_button);
        Button girlButton = dialog.findViewById(R.id.girl_button);

        Nameboys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("alphabetletter", AlphaName);
                intent.putExtra("alphabetlettergender", "boysname");


                // For AlphaName "B" the query reads SELECT * FROM boysname where alphaseq ='B',
                // and the returned int travels to MainActivity as "count" beside "boysname".
                CounterValue = mDBHelper.getProfilesCount("SELECT * FROM boysname where alphaseq ='" + AlphaName + "'");
                intent.putExtra("count", CounterValue);
                Log.e(TAG, "CounterValue :" + CounterValue);

                // MainActivity is started before the dialog is dismissed and the interstitial is
                // shown, so the ad, if loaded, appears after navigation begins.
                startActivity(intent);
                dialog.dismiss();
                showInterstitial();
            }
        });

        boyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("alphabetletter", AlphaName);
                intent.putExtra("alphabetlettergender", "boysname");


                CounterValue = mDBHelper.getProfilesCount("SELECT * FROM boysname where alphaseq ='" + AlphaName + "'");
                intent.putExtra("count", CounterValue);
                Log.e(TAG, "CounterValue :" + CounterValue);

                startActivity(intent);
                dialog.dismiss();
                showInterstitial();
            }
        });

        Namegirls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("alphabetletter", AlphaName);


                // Same flow as the boys handlers but against the girlsname table; the gender extra
                // is added after the count here, which does not change the Intent's contents.
                CounterValue = mDBHelper.getProfilesCount("SELECT * FROM girlsname where alphaseq ='" + AlphaName + "'");
                Log.e(TAG, "CounterValue :" + CounterValue);


                intent.putExtra("count", CounterValue);
                intent.putExtra("alphabetlettergender", "girlsname");
                startActivity(intent);
                dialog.dismiss();
                showInterstitial();
            }
        });
        girlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("alphabetletter", AlphaName);


                CounterValue = mDBHelper.getProfilesCount("SELECT * FROM girlsname where alphaseq ='" + AlphaName + "'");
                Log.e(TAG, "CounterValue :" + CounterValue);


                intent.putExtra("count", CounterValue);
                intent.putExtra("alphabetlettergender", "girlsname");
                startActivity(intent);
                dialog.dismiss();
                showInterstitial();
            }
        });
    }

    /**
     * Reads the label of the tapped button, so the letter sent on is whatever text the layout
     * gives that button.
     */
    private void GetName(Button button) {

        AlphaName = button.getText().toString();

    }


    @Override
    public void onClick(View v) {

        // Compares by identity, since every letter button shares this listener; only one branch
        // can match a given view.
        if (A_name == v) {
            GetName(A_name);
        } else if (B_name == v) {
            GetName(B_name);
        } else if (C_name == v) {
            GetName(C_name);
        } else if (D_name == v) {
            GetName(D_name);
        } else if (E_name == v) {
            GetName(E_name);
        } else if (F_name == v) {
            GetName(F_name);
        } else if (G_name == v) {
            GetName(G_name);
        } else if (H_name == v) {
            GetName(H_name);
        } else if (I_name == v) {
            GetName(I_name);
        } else if (J_name == v) {
            GetName(J_name);
        } else if (K_name == v) {
            GetName(K_name);
        } else if (L_name == v) {
            GetName(L_name);
        } else if (M_name == v) {
            GetName(M_name);
        } else if (N_name == v) {
            GetName(N_name);
        } else if (O_name == v) {
            GetName(O_name);
        } else if (P_name == v) {
            GetName(P_name);
        } else if (Q_name == v) {
            GetName(Q_name);
        } else if (R_name == v) {
            GetName(R_name);
        } else if (S_name == v) {
            GetName(S_name);
        } else if (T_name == v) {
            GetName(T_name);
        } else if (U_name == v) {
            GetName(U_name);
        } else if (V_name == v) {
            GetName(V_name);
        } else if (W_name == v) {
            GetName(W_name);
        } else if (X_name == v) {
            GetName(X_name);
        } else if (Y_name == v) {
            GetName(Y_name);
        } else if (Z_name == v) {
            GetName(Z_name);
        } else {
            // Any view that is not a letter button returns here, before a dialog is built or
            // shown.
            return;
        }

        // DialogBox must run before show(), because it creates the dialog object that show() is
        // called on.
        DialogBox();
        dialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_babyname);


        // The Audience Network SDK is initialized before any ad object is created below.
        AudienceNetworkAds.initialize(this);

        mNativeBannerAdContainer = findViewById(R.id.native_banner_ad_container1);
        // Inflated with attachToRoot false, so the banner view stays detached until the first ad
        // loads and onAdLoaded adds it once.
        mAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_banner_ad_unit, mNativeBannerAdContainer, false);
        mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);

        // Ads are requested at creation only when a network is present; otherwise they wait for a
        // connection callback.
        if (isOnline() == true) {
            loadAdView();

            LoadIntestitial();
        }

        // Loads the custom font once from assets and reuses it for the title and all 26 buttons.
        typeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        textView = findViewById(R.id.textView);
        textView.setTypeface(typeface);

        //create databasehelper to copy or read database file
        mDBHelper = new DatabaseHelper(this);

        // The copy runs only when no file exists at the database path, so later starts reuse the
        // copied file; copyDatabase's return value is not checked here.
        File database = getApplicationContext().getDatabasePath("babyname.db");
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();
            copyDatabase(this);
        }

        A_name = findViewById(R.id.A_name);
        B_name = findViewById(R.id.B_name);
        C_name = findViewById(R.id.C_name);
        D_name = findViewById(R.id.D_name);
        E_name = findViewById(R.id.E_name);
        F_name = findViewById(R.id.F_name);
        G_name = findViewById(R.id.G_name);
        H_name = findViewById(R.id.H_name);

        I_name = findViewById(R.id.I_name);
        J_name = findViewById(R.id.J_name);
        K_name = findViewById(R.id.K_name);
        L_name = findViewById(R.id.L_name);
        M_name = findViewById(R.id.M_name);
        N_name = findViewById(R.id.N_name);
        O_name = findViewById(R.id.O_name);
        P_name = findViewById(R.id.P_name);

        Q_name = findViewById(R.id.Q_name);
        R_name = findViewById(R.id.R_name);
        S_name = findViewById(R.id.S_name);
        T_name = findViewById(R.id.T_name);
        U_name = findViewById(R.id.U_name);
        V_name = findViewById(R.id.V_name);
        W_name = findViewById(R.id.W_name);
        X_name = findViewById(R.id.X_name);
        Y_name = findViewById(R.id.Y_name);
        Z_name = findViewById(R.id.Z_name);

        A_name.setTypeface(typeface);
        B_name.setTypeface(typeface);
        C_name.setTypeface(typeface);
        D_name.setTypeface(typeface);
        E_name.setTypeface(typeface);
        F_name.setTypeface(typeface);
        G_name.setTypeface(typeface);
        H_name.setTypeface(typeface);

        I_name.setTypeface(typeface);
        J_name.setTypeface(typeface);
        K_name.setTypeface(typeface);
        L_name.setTypeface(typeface);
        M_name.setTypeface(typeface);
        N_name.setTypeface(typeface);
        O_name.setTypeface(typeface);
        P_name.setTypeface(typeface);
        Q_name.setTypeface(typeface);
        R_name.setTypeface(typeface);
        S_name.setTypeface(typeface);
        T_name.setTypeface(typeface);
        U_name.setTypeface(typeface);
        V_name.setTypeface(typeface);
        W_name.setTypeface(typeface);
        X_name.setTypeface(typeface);
        Y_name.setTypeface(typeface);
        Z_name.setTypeface(typeface);
        // Registering this activity on each button routes every tap through onClick, which tells
        // them apart by reference.
        A_name.setOnClickListener(this);
        B_name.setOnClickListener(this);
        C_name.setOnClickListener(this);
        D_name.setOnClickListener(this);
        E_name.setOnClickListener(this);
        F_name.setOnClickListener(this);
        G_name.setOnClickListener(this);
        H_name.setOnClickListener(this);

        I_name.setOnClickListener(this);
        J_name.setOnClickListener(this);
        K_name.setOnClickListener(this);
        L_name.setOnClickListener(this);
        M_name.setOnClickListener(this);
        N_name.setOnClickListener(this);
        O_name.setOnClickListener(this);
        P_name.setOnClickListener(this);
        Q_name.setOnClickListener(this);
        R_name.setOnClickListener(this);
        S_name.setOnClickListener(this);
        T_name.setOnClickListener(this);
        U_name.setOnClickListener(this);
        V_name.setOnClickListener(this);
        W_name.setOnClickListener(this);
        X_name.setOnClickListener(this);
        Y_name.setOnClickListener(this);
        Z_name.setOnClickListener(this);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Stores this activity in ConnectivityReceiver's static listener field each time it
        // resumes, which is how it receives onNetworkConnectionChanged.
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

        // On reconnect both ads are rebuilt; loadAdView and LoadIntestitial each replace the
        // previous ad object rather than reusing it.
        if(isConnected == true){
            isconected = true;
            loadAdView();
            LoadIntestitial();
        } else{
            isconected = false;
            // On disconnect only a pending reload is cancelled; ads already loaded are kept.
            handler.removeCallbacks(reloadRunnable);
        }

    }

    /**
     * The single live interstitial; LoadIntestitial destroys the old one before assigning a new
     * one, and onDestroy releases the last.
     */
    private InterstitialAd interstitialAd;

    public void showInterstitial() {

        // If no ad has loaded yet, or loading failed, the call does nothing and the user simply
        // goes on to MainActivity.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Destroying the previous ad first keeps only one interstitial and listener alive after
     * repeated connection changes.
     */
    private void LoadIntestitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        // Uses the application context and the ad placement id from the interstitial string
        // resource.
        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load leaves interstitialAd non-null but not loaded, which
                // showInterstitial's isAdLoaded check handles.
                Log.e(TAG, "Interstitial Ad failed to load:" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "Interstitial Ad  loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        // Asks for video assets to be cached along with the ad before it counts as loaded.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }


    private boolean copyDatabase(Context context) {
        // Both streams are closed on the way out, also when a read or write throws.
        try (InputStream inputStream = context.getAssets().open("babyname.db");
             OutputStream outputStream = new FileOutputStream(context.getDatabasePath("babyname.db").getPath())) {

            // Copies in 1 KB chunks; a 2,500-byte asset is written as 1024, 1024 and then 452
            // bytes.
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the stream, which ends the loop; only the bytes
            // actually read are written each pass.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }

            outputStream.flush();
            outputStream.close();
            Log.v("Topic 3 ", "DB Copied");
            // True means the whole asset was written and flushed to the database path.
            return true;

        } catch (Exception e) {

            e.printStackTrace();
            // No partial or empty file is left behind, so the next start copies again.
            context.getDatabasePath("babyname.db").delete();
            return false;
        }
    }

    /**
     * The current banner ad; onAdLoaded compares against this field to drop callbacks from
     * replaced instances.
     */
    private NativeBannerAd mNativeBannerAd;
    /**
     * Detached banner layout, inflated once in onCreate and filled by inflateAd on each load.
     */
    private LinearLayout mAdView;
    private NativeAdLayout mNativeBannerAdContainer;
    private RelativeLayout mAdChoicesContainer;
    /**
     * Guards the one-time addView, since a view that already has a parent cannot be added to
     * another and Android throws if it is.
     */
    private boolean isAdViewAdded;

    private void loadAdView() {
        // A new banner object is created per call; the check in onAdLoaded ignores results from
        // the replaced one, which first lets go of the ad views it registered.
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
        }
        // Uses the banner placement id from the banner string resource.
        mNativeBannerAd = new NativeBannerAd(getApplicationContext(), getString(R.string.banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Native ad failed to load
                Log.e(TAG, "native ad error" + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback whose ad is no longer the current field belongs to a replaced request
                // and is ignored.
                if (mNativeBannerAd == null || mNativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container

                if (!isAdViewAdded) {

                    isAdViewAdded = true;
                    mNativeBannerAdContainer.addView(mAdView);
                }
                // The last ad was already unregistered in loadAdView
                mNativeBannerAd.unregisterView();
                // Add the AdOptionsView
                AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), mNativeBannerAd, mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL,30);
                // Clearing first keeps exactly one options view when a later ad replaces the
                // earlier one.
                mAdChoicesContainer.removeAllViews();
                mAdChoicesContainer.addView(adOptionsView);
                // Create native UI using the ad metadata.
                inflateAd(mNativeBannerAd, mAdView);

                // Only logs which ad part was pressed on ACTION_DOWN; returning false leaves the
                // touch for the SDK's own click handling.
                mNativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            switch (view.getId()) {
                                case R.id.native_ad_call_to_action:
                                    Log.d(TAG, "Call to action button clicked");
                                    break;
                                case R.id.native_icon_view:
                                    Log.d(TAG, "Main image clicked");
                                    break;
                                default:
                                    Log.d(TAG, "Other ad component clicked");
                            }
                        }
                        return false;
                    }
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });
        // Request an ad
        mNativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);

    }

    /**
     * Fills the detached banner view from the ad's metadata and registers it, so it must run after
     * the ad has loaded.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, View adView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // Register the CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        // Only the call-to-action button is passed as clickable; the container and icon view are
        // handed over for impression and icon rendering.
        nativeBannerAd.registerViewForInteraction(
                mNativeBannerAdContainer, nativeAdIconView, clickableViews);

        sponsoredLabel.setText(R.string.sponsored);

    }
    /**
     * Also used by onCreate to decide whether to request ads at all.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network gives null, so false; a network still connecting already counts as
        // online.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());

    }

}
