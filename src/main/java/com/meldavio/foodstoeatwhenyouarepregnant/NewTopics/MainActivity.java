/*
 * Lists baby names for one letter and one gender from a bundled database, 100 rows per page, with
 * a religion filter and Audience Network ads. onCreate reads the letter, the gender and a row
 * count from the launching intent, copies the database out of the assets if it is absent, loads
 * the first 100 rows and shows one page button per 100 rows, at least one. A dialog choice sets
 * filterCode, recounts through GetCount and reloads page one. Page clicks then pass GenerateQuery
 * an offset of 100 per page for that same filter. Ads load at start when online and again on each
 * reported reconnect.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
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
import android.widget.ListView;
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

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The activity is the click listener for the sixteen page buttons, which onClick tells apart by
 * reference. It is also the connectivity listener that onResume stores in ConnectivityReceiver's
 * static field. The filter button, the five dialog buttons and the ad callbacks use their own
 * anonymous listeners, so none of them reaches onClick.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener{

    private static final String TAG = "MainActivity";
    /**
     * Created once in onCreate, before the database copy check. Every list query and every
     * GetCount call goes through it, so no query may run before onCreate has assigned it.
     */
    private DatabaseHelper mDBHelper;
    private Context context;
    /**
     * AlphabetLetter and AlphabetLetterGender are read from the intent in onCreate and stay fixed
     * for the life of the screen. The gender string doubles as the table name through babyTable,
     * so it must name a table in the database. The letter is matched against the alphaseq column
     * through letterLiteral.
     */
    private String AlphabetLetter,NameLetterGirl,AlphabetLetterGender;
    /**
     * page1 to page16 stand for offsets 0 to 1500 in steps of 100, and ChangeColor gives exactly
     * one of them the pink background. filterButton opens the religion dialog built by DialogBox.
     */
    private Button page1,page2,page3,page4,page5,page6,page7,page8,page9,page10,page11,page12,page13,page14,page15,page16,filterButton;
    private ListView lvBaby;
    /**
     * Holds only the rows of the page on screen. Each query replaces both this list and the
     * adapter as a whole rather than changing them in place, so nothing from an earlier page or
     * filter carries over.
     */
    private List<Baby> mBabyList;
    private ListBabyAdapter adapter;
    /**
     * linearBtnN becomes visible only when the counted rows reach past (N-1)*100. This is set in
     * onCreate from CounterVal and in GetCount after a filter. For example, 230 rows show the
     * first three and hide the other thirteen.
     */
    private LinearLayout linearBtn1,linearBtn2,linearBtn3,linearBtn4,linearBtn5,linearBtn6,linearBtn7,linearBtn8,linearBtn9,linearBtn10,linearBtn11,linearBtn12,linearBtn13,linearBtn14,linearBtn15,linearBtn16;
    /**
     * Selects the WHERE clause that GenerateQuery rebuilds on page clicks: 1 is the letter alone,
     * 2 Hindu, 3 Muslim, 4 Sikh, 5 the Christian group and 6 the Jewish, Buddhism and
     * Zoroastrianism group. Any other value makes GenerateQuery return without reloading the list.
     */
    private int filterCode;
    /**
     * Row count taken from the intent's count extra. It sizes the page row only at start, and the
     * first filter choice replaces that sizing with GetCount's own count for the filtered query.
     */
    private int CounterVal;
    /**
     * Rebuilt by every DialogBox call, so it always refers to the dialog opened last. A choice
     * inside it calls cancel on this field to close it.
     */
    private Dialog dialog;
    /**
     * Holds the last state passed to onNetworkConnectionChanged; the ad loads there and in
     * onCreate do not read it.
     */
    private boolean isconected=false;
    /**
     * The current interstitial. LoadIntestitial destroys the previous one before replacing it, and
     * onDestroy releases whichever one is left.
     */
    private InterstitialAd interstitialAd;
    /**
     * The current native banner. onAdLoaded compares the loaded ad with this field, so only the
     * newest request can fill the banner views.
     */
    private NativeBannerAd mNativeBannerAd;
    TextView headingView;
    /**
     * Inflated once in onCreate and reused by every banner load. inflateAd rewrites its texts and
     * registration each time a new banner arrives.
     */
    private LinearLayout mAdView;
    private RelativeLayout mAdChoicesContainer;
    /**
     * Screen slot that holds mAdView. It is also the view registered with the ad SDK for
     * interaction and the container passed to the options view.
     */
    private NativeAdLayout mNativeBannerAdContainer;
    /**
     * Starts false and turns true on the first banner load, so mAdView is added to the container
     * only once. Adding the same view a second time would throw, because it would already have a
     * parent.
     */
    private boolean isAdViewAdded;

    /* Highlights the selected page button */
    private void ChangeColor(String page){

        // Every branch writes all sixteen backgrounds, so after a matched call exactly one button
        // is pink, whatever was pink before. For "4", page4 turns pink and the other fifteen
        // white. A string outside "1" to "16" matches no branch and leaves the colours as they
        // were. A null argument would throw on equals.
        if(page.equals("1")){
            page1.setBackgroundResource(R.drawable.circlepink);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);

        }
        else if(page.equals("2")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlepink);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("3")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlepink);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("4")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlepink);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("5")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlepink);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("6")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlepink);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("7")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlepink);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("8")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlepink);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("9")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlepink);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("10")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlepink);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("11")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlepink);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("12")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlepink);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("13")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlepink);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("14")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlepink);
            page15.setBackgroundResource(R.drawable.circlewhite);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("15")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlepink);
            page16.setBackgroundResource(R.drawable.circlewhite);
        }
        else if(page.equals("16")){
            page1.setBackgroundResource(R.drawable.circlewhite);
            page2.setBackgroundResource(R.drawable.circlewhite);
            page3.setBackgroundResource(R.drawable.circlewhite);
            page4.setBackgroundResource(R.drawable.circlewhite);
            page5.setBackgroundResource(R.drawable.circlewhite);
            page6.setBackgroundResource(R.drawable.circlewhite);
            page7.setBackgroundResource(R.drawable.circlewhite);
            page8.setBackgroundResource(R.drawable.circlewhite);
            page9.setBackgroundResource(R.drawable.circlewhite);
            page10.setBackgroundResource(R.drawable.circlewhite);
            page11.setBackgroundResource(R.drawable.circlewhite);
            page12.setBackgroundResource(R.drawable.circlewhite);
            page13.setBackgroundResource(R.drawable.circlewhite);
            page14.setBackgroundResource(R.drawable.circlewhite);
            page15.setBackgroundResource(R.drawable.circlewhite);
            // Page sixteen is the last button, matching the sixteen offsets that onClick handles.
            page16.setBackgroundResource(R.drawable.circlepink);
        }
    }

    /* Filter dialog by religion */
    private void DialogBox(){
        // A new dialog is built on each call, so its five buttons always get fresh listeners that
        // read the current letter and gender. The previous instance in the field is simply
        // replaced.
        dialog=new Dialog(MainActivity.this);
        // The no-title feature has to be requested before setContentView, since a window's
        // features are fixed once its content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialogfilter);
        // The transparent window background lets only the custom layout draw, without the default
        // dialog frame around it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it, so it ends through one of the five choices
        // or a system cancel such as the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.AnimationNew;
        // All five IDs must exist in custom_dialogfilter. A missing one gives null here, and the
        // setOnClickListener call on it below would throw.
        Button hindu=dialog.findViewById(R.id.hindu);
        Button muslim=dialog.findViewById(R.id.muslim);
        Button punjabi=dialog.findViewById(R.id.punjabi);
        Button christian=dialog.findViewById(R.id.christian);
        Button other=dialog.findViewById(R.id.other);
        // Each choice follows the same order. It sets filterCode first so later page clicks keep
        // the filter, sizes the page row with GetCount on the unlimited query, loads rows 1 to
        // 100, moves the highlight back to page one, then closes the dialog.
        hindu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCode=2;
                // The count query repeats the list query's WHERE without LIMIT, so GetCount sees
                // every match. For example, 250 Hindu names for the letter would show three page
                // buttons: rows 1 to 100, 101 to 200 and 201 to 250.
                GetCount("SELECT * FROM " + babyTable() + " WHERE religious='Hindu' AND alphaseq=" + letterLiteral());
                // LIMIT 0,100 skips no rows and takes up to 100, the same slice that page one asks
                // for later through GenerateQuery(0).
                mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Hindu' AND alphaseq=" + letterLiteral() + " LIMIT 0,100");
                adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
                lvBaby.setAdapter(adapter);
                // ChangeColor("1") on the next line sets this same background again and also turns
                // the other fifteen buttons white.
                page1.setBackgroundResource(R.drawable.circlepink);
                ChangeColor("1");
                dialog.cancel();
            }
        });
        // The Muslim choice, filterCode 3. Here the adapter is attached after the highlight moves;
        // both happen before the dialog closes, so the order makes no visible difference.
        muslim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCode=3;
                GetCount("SELECT * FROM " + babyTable() + " WHERE religious='Muslim' AND alphaseq=" + letterLiteral());
                mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Muslim' AND alphaseq=" + letterLiteral() + " LIMIT 0,100");
                ChangeColor("1");
                adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
                page1.setBackgroundResource(R.drawable.circlepink);
                lvBaby.setAdapter(adapter);
                dialog.cancel();
            }
        });
        // This button selects religious='Sikh' with filterCode 4, the same clause that
        // GenerateQuery builds for 4.
        punjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCode=4;
                GetCount("SELECT * FROM " + babyTable() + " WHERE religious='Sikh' AND alphaseq=" + letterLiteral());
                mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Sikh' AND alphaseq=" + letterLiteral() + " LIMIT 0,100");
                ChangeColor("1");
                adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
                page1.setBackgroundResource(R.drawable.circlepink);
                lvBaby.setAdapter(adapter);
                dialog.cancel();
            }
        });
        // The parenthesised list decides the match. A row passes only when religious is Christian,
        // Christianity or English, and such a row already differs from Hindu and Muslim. The same
        // clause sits in GenerateQuery's branch 5.
        christian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCode=5;
                // If this WHERE text changes, the count query, the page-one query and
                // GenerateQuery's branch 5 must change together. Otherwise the number of page
                // buttons would no longer match the rows the pages can reach.
                GetCount("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Christian' or religious='Christianity' or  religious='English')" + "AND alphaseq=" + letterLiteral());
                mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Christian' or religious='Christianity' or  religious='English')" + "AND alphaseq=" + letterLiteral() + " LIMIT 0,100");
                page1.setBackgroundResource(R.drawable.circlepink);
                adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
                ChangeColor("1");
                lvBaby.setAdapter(adapter);
                dialog.cancel();
            }
        });
        // Covers Jewish, Buddhism and Zoroastrianism as filterCode 6. A row matches only when
        // religious equals one of those three values.
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterCode=6;
                // As with the Christian group, this clause must stay identical to GenerateQuery's
                // branch 6 so that the counts and the pages agree.
                GetCount("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Jewish' or religious='Buddhism' or religious='Zoroastrianism')" + "AND alphaseq=" + letterLiteral());
                mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Jewish' or religious='Buddhism' or religious='Zoroastrianism')" + "AND alphaseq=" + letterLiteral() + " LIMIT 0,100");
                page1.setBackgroundResource(R.drawable.circlepink);
                adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
                ChangeColor("1");
                lvBaby.setAdapter(adapter);
                dialog.cancel();
            }
        });
    }

    /* Generating Query According to the Pagination*/
    private void GenerateQuery(int value){

        // value is the number of rows to skip. With filterCode 1, gender girlsname, letter A and
        // page 3, the text is SELECT * FROM "girlsname" WHERE alphaseq='A' LIMIT 200, 100, so rows
        // 201 to 300 appear. An offset past the last matching row makes the query return no rows.
        if(filterCode==1){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else if(filterCode==2){
            // Branches 2 to 6 add the religion clause that the matching dialog button set, so
            // paging stays inside the chosen filter.
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Hindu' AND alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else if(filterCode==3){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Muslim' AND alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else if(filterCode==4){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE religious='Sikh' AND alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else if(filterCode==5){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Christian' or religious='Christianity' or  religious='English')" + "AND alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else if(filterCode==6){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE NOT religious='Hindu'  AND NOT religious='Muslim'  AND (religious='Jewish' or religious='Buddhism' or religious='Zoroastrianism')" + "AND alphaseq=" + letterLiteral() +  " LIMIT " + value + ", 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
        }
        else{
            // An unknown filterCode leaves both the list and its adapter untouched, although
            // onClick still moves the highlight to the clicked page.
            return;
        }
        // Setting the new adapter makes the ListView drop the old rows and draw the new page.
        lvBaby.setAdapter(adapter);
    }

    /* Retriving the number of record available*/
    private void GetCount(String query){
        // The returned count decides how many page buttons show: one per 100 rows, with at least
        // one. A count of 0 to 100 shows one button, 101 to 200 shows two, and so on up to 1501 to
        // 1600, which shows all sixteen.
        int value=mDBHelper.getProfilesCount(query);
       // Each branch sets all sixteen containers, so a small count after a larger one hides the
       // buttons that the larger count had shown.
       if(value>=0&&value<=100){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.GONE);
            linearBtn3.setVisibility(View.GONE);
            linearBtn4.setVisibility(View.GONE);
            linearBtn5.setVisibility(View.GONE);
            linearBtn6.setVisibility(View.GONE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=200){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.GONE);
            linearBtn4.setVisibility(View.GONE);
            linearBtn5.setVisibility(View.GONE);
            linearBtn6.setVisibility(View.GONE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=300){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.GONE);
            linearBtn5.setVisibility(View.GONE);
            linearBtn6.setVisibility(View.GONE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=400){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.GONE);
            linearBtn6.setVisibility(View.GONE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=500){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.GONE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=600){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.GONE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=700){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.GONE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=800){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.GONE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=900){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.GONE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1000){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.GONE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1100){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.GONE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1200){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.GONE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1300){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.GONE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1400){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
            linearBtn15.setVisibility(View.GONE);
            linearBtn16.setVisibility(View.GONE);
        }
        else if(value>=0&&value<=1500){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
            linearBtn15.setVisibility(View.VISIBLE);
            linearBtn16.setVisibility(View.GONE);

        }
        else if(value>=0&&value<=1600){
            // A count above 1600, or below zero, matches no branch, so the buttons keep whatever
            // visibility they had. Rows past 1600 get no page button of their own.
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
            linearBtn15.setVisibility(View.VISIBLE);
            linearBtn16.setVisibility(View.VISIBLE);
        }
    }
    /**
     * onCreate registers this listener only on the sixteen page buttons. Any other view that
     * reached here would match no branch, and nothing would happen.
     */
    @Override
    public void onClick(View view) {
        // Buttons are matched by reference against the fields. Page n passes offset (n-1)*100, so
        // page 3 skips 200 rows and shows up to the next 100. The rows come from the filter
        // currently held in filterCode. The list is reloaded before the highlight moves.
        if(page1==view){
            GenerateQuery(0);
            ChangeColor("1");
        }
        else if(page2==view){
            // Page two skips the first 100 rows and shows rows 101 to 200 of the current filter.
            GenerateQuery(100);
            ChangeColor("2");
        }
        else if(page3==view){
            GenerateQuery(200);
            ChangeColor("3");
        }
        else if(page4==view){
            GenerateQuery(300);
            ChangeColor("4");
        }
        else if(page5==view){
            GenerateQuery(400);
            ChangeColor("5");
        }
        else if(page6==view){
            GenerateQuery(500);
            ChangeColor("6");
        }
        else if(page7==view){
            GenerateQuery(600);
            ChangeColor("7");
        }
        else if(page8==view){
            GenerateQuery(700);
            ChangeColor("8");
        }
        else if(page9==view){
            GenerateQuery(800);
            ChangeColor("9");
        }
        else if(page10==view){
            GenerateQuery(900);
            ChangeColor("10");
        }

        else if(page11==view){
            GenerateQuery(1000);
            ChangeColor("11");
        }
        else if(page12==view){
            GenerateQuery(1100);
            ChangeColor("12");
        }
        else if(page13==view){
            GenerateQuery(1200);
            ChangeColor("13");
        }
        else if(page14==view){
            GenerateQuery(1300);
            ChangeColor("14");
        }
        else if(page15==view){
            GenerateQuery(1400);
            ChangeColor("15");
        }
        else if(page16==view){
            // Page sixteen skips 1500 rows, so it shows rows 1501 to 1600, the last rows any page
            // button can reach.
            GenerateQuery(1500);
            ChangeColor("16");
        }
    }

    /**
     * Setup runs in a fixed order. Window flags come before setContentView and ads come after the
     * layout exists. View lookups come before any visibility change, and the database copy comes
     * before the first list query.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request and the fullscreen flag are both set before setContentView, as
        // window features require. The flag also hides the status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.filteringlayout);
        // The ad SDK is initialised before any banner or interstitial is created, here or on a
        // later reconnect.
        AudienceNetworkAds.initialize(this);
        mNativeBannerAdContainer = findViewById(R.id.native_banner_ad_container1);
        // attachToRoot is false, so the banner layout takes its layout parameters from the
        // container but stays detached until onAdLoaded adds it.
        mAdView = (LinearLayout) getLayoutInflater().inflate(R.layout.native_banner_ad_unit, mNativeBannerAdContainer, false);
        mAdChoicesContainer = mAdView.findViewById(R.id.ad_choices_container);
        // Ads are requested at start only when a network is up. When the screen starts offline,
        // the first loads wait for onNetworkConnectionChanged(true).
        if(isOnline()) {
            loadAdView();
            LoadIntestitial();
        }
        Intent intent=getIntent();
        // The chosen letter, for either gender. letterLiteral quotes it for every query.
        AlphabetLetter=intent.getStringExtra("alphabetletter");
        // This extra must be present. equals is called on it right away, and babyTable uses it as
        // the table name in every query.
        AlphabetLetterGender=intent.getStringExtra("alphabetlettergender");
        headingView=findViewById(R.id.heading);
        // Only boysname and girlsname set a heading. Any other value keeps the layout's own
        // heading text but is still used as the table name.
        if(AlphabetLetterGender.equals("boysname")){
            headingView.setText("Baby Boys Name");
        }
        else if(AlphabetLetterGender.equals("girlsname")){
            headingView.setText("Baby Girls Name");
        }
        // A missing count extra gives 0, which still falls in the first range and shows page one.
        CounterVal=intent.getIntExtra("count",0);
        // Starts without a religion filter, so GenerateQuery and the first load below use the
        // letter alone.
        filterCode=1;
        // Logged at error level, so the count appears even when lower-priority log output is
        // filtered out.
        Log.e(TAG,"CountValue "+CounterVal);
        page1=findViewById(R.id.page1);
        page2=findViewById(R.id.page2);
        page3=findViewById(R.id.page3);
        page4=findViewById(R.id.page4);
        page5=findViewById(R.id.page5);
        page6=findViewById(R.id.page6);
        page7=findViewById(R.id.page7);
        page8=findViewById(R.id.page8);
        page9=findViewById(R.id.page9);
        page10=findViewById(R.id.page10);
        page11=findViewById(R.id.page11);
        page12=findViewById(R.id.page12);
        page13=findViewById(R.id.page13);
        page14=findViewById(R.id.page14);
        page15=findViewById(R.id.page15);
        page16=findViewById(R.id.page16);
        // The sixteen page-button containers are looked up here so that the count check below can
        // show or hide them.
        linearBtn1=findViewById(R.id.linearBtn1);
        linearBtn2=findViewById(R.id.linearBtn2);
        linearBtn3=findViewById(R.id.linearBtn3);
        linearBtn4=findViewById(R.id.linearBtn4);
        linearBtn5=findViewById(R.id.linearBtn5);
        linearBtn6=findViewById(R.id.linearBtn6);
        linearBtn7=findViewById(R.id.linearBtn7);
        linearBtn8=findViewById(R.id.linearBtn8);
        linearBtn9=findViewById(R.id.linearBtn9);
        linearBtn10=findViewById(R.id.linearBtn10);
        linearBtn11=findViewById(R.id.linearBtn11);
        linearBtn12=findViewById(R.id.linearBtn12);
        linearBtn13=findViewById(R.id.linearBtn13);
        linearBtn14=findViewById(R.id.linearBtn14);
        linearBtn15=findViewById(R.id.linearBtn15);
        linearBtn16=findViewById(R.id.linearBtn16);
        // All containers start hidden. The count check below only ever sets VISIBLE, so every
        // container it skips stays hidden.
        linearBtn1.setVisibility(View.GONE);
        linearBtn2.setVisibility(View.GONE);
        linearBtn3.setVisibility(View.GONE);
        linearBtn4.setVisibility(View.GONE);
        linearBtn5.setVisibility(View.GONE);
        linearBtn6.setVisibility(View.GONE);
        linearBtn7.setVisibility(View.GONE);
        linearBtn8.setVisibility(View.GONE);
        linearBtn9.setVisibility(View.GONE);
        linearBtn10.setVisibility(View.GONE);
        linearBtn11.setVisibility(View.GONE);
        linearBtn12.setVisibility(View.GONE);
        linearBtn13.setVisibility(View.GONE);
        linearBtn14.setVisibility(View.GONE);
        linearBtn15.setVisibility(View.GONE);
        linearBtn16.setVisibility(View.GONE);
        // All sixteen buttons share this activity as their listener. onClick matches the clicked
        // view against these fields.
        page1.setOnClickListener(this);
        page2.setOnClickListener(this);
        page3.setOnClickListener(this);
        page4.setOnClickListener(this);
        page5.setOnClickListener(this);
        page6.setOnClickListener(this);
        page7.setOnClickListener(this);
        page8.setOnClickListener(this);
        page9.setOnClickListener(this);
        page10.setOnClickListener(this);
        page11.setOnClickListener(this);
        page12.setOnClickListener(this);
        page13.setOnClickListener(this);
        page14.setOnClickListener(this);
        page15.setOnClickListener(this);
        page16.setOnClickListener(this);
        // Page one starts highlighted because the first load below shows rows 1 to 100.
        page1.setBackgroundResource(R.drawable.circlepink);
        // Uses the same thresholds as GetCount: 350 counted rows reveal containers 1 to 4. A count
        // above 1600 or below zero matches no branch and leaves all sixteen hidden.
        if(CounterVal>=0&&CounterVal<=100){
            linearBtn1.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=200){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=300){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=400){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=500){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=600){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=700){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=800){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=900){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1000){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1100){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1200){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1300){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1400){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
        }
        else if(CounterVal>=0&&CounterVal<=1500){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
            linearBtn15.setVisibility(View.VISIBLE);

        }
        else if(CounterVal>=0&&CounterVal<=1600){
            linearBtn1.setVisibility(View.VISIBLE);
            linearBtn2.setVisibility(View.VISIBLE);
            linearBtn3.setVisibility(View.VISIBLE);
            linearBtn4.setVisibility(View.VISIBLE);
            linearBtn5.setVisibility(View.VISIBLE);
            linearBtn6.setVisibility(View.VISIBLE);
            linearBtn7.setVisibility(View.VISIBLE);
            linearBtn8.setVisibility(View.VISIBLE);
            linearBtn9.setVisibility(View.VISIBLE);
            linearBtn10.setVisibility(View.VISIBLE);
            linearBtn11.setVisibility(View.VISIBLE);
            linearBtn12.setVisibility(View.VISIBLE);
            linearBtn13.setVisibility(View.VISIBLE);
            linearBtn14.setVisibility(View.VISIBLE);
            linearBtn15.setVisibility(View.VISIBLE);
            linearBtn16.setVisibility(View.VISIBLE);
        }
        // Both views must be found before the first list load and before the filter listener below
        // uses them.
        lvBaby=findViewById(R.id.listview_babyname);
        filterButton=findViewById(R.id.filterButton);
        // The helper is built before the copy check, because that check calls getReadableDatabase
        // on it.
        mDBHelper = new DatabaseHelper(this);
        // The bundled database is copied only when no file with this name exists under the app's
        // databases directory. The helper is opened first, and then copyDatabase writes over that
        // same file.
        if (!getApplicationContext().getDatabasePath("babyname.db").exists()) {
            mDBHelper.getReadableDatabase();
            // The Toast is the only visible sign of the copy result. The list query below runs
            // either way.
            Toast.makeText(MainActivity.this,copyDatabase(MainActivity.this) ? "Copy Database success" : "Copy Database Error", Toast.LENGTH_SHORT).show();
        }
        // filterCode was set to 1 above, so this block always runs here. It shows the first 100
        // rows for the letter without a religion filter.
        if(filterCode==1){
            mBabyList = mDBHelper.getBabyList("SELECT * FROM " + babyTable() + " WHERE alphaseq=" + letterLiteral() + " LIMIT 0, 100");
            adapter = new ListBabyAdapter(MainActivity.this, mBabyList);
            lvBaby.setAdapter(adapter);
        }
        // Each tap builds a new dialog first, because DialogBox assigns the dialog field on which
        // show is then called.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            DialogBox();
                dialog.show();
            }
        });

    }

    /* Table name quoted as an SQL identifier */
    private String babyTable() {
        // Wraps the gender in double quotes and doubles any double quote inside it, so SQL reads
        // it as one table name. For example, boysname becomes "boysname" and a"b becomes "a""b".
        return "\"" + AlphabetLetterGender.replace("\"", "\"\"") + "\"";
    }

    /* Selected letter as an SQL string literal */
    private String letterLiteral() {
        // sqlEscapeString wraps the text in single quotes and doubles any single quote inside it,
        // so A becomes 'A' and O'K becomes 'O''K'. String.valueOf turns a missing letter into the
        // text null, which then matches only an alphaseq holding that text.
        return DatabaseUtils.sqlEscapeString(String.valueOf(AlphabetLetter));
    }

    /* Copies the bundled database from the assets */
    private boolean copyDatabase(Context context) {
        // Streams the asset into the databases directory in 1024-byte chunks. read returns -1 at
        // the end of the stream, which ends the loop. It returns true only after the output is
        // flushed and closed. Any exception, such as a missing asset or directory, is printed and
        // gives false, and onCreate reports that in a Toast. Both streams are closed on the way
        // out, also when a read or write throws. The output is the same file that onCreate checks.
        // FileOutputStream only opens it if the databases directory already exists.
        try (InputStream inputStream = context.getAssets().open("babyname.db");
             OutputStream outputStream = new FileOutputStream(context.getDatabasePath("babyname.db").getPath())) {
            // A 1024-byte buffer. Each pass writes only the number of bytes just read, so a short
            // final chunk is written without padding.
            byte[] buff = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            // This explicit close runs before the success log and the return. Try-with-resources
            // then closes the stream again, and a second close on a FileOutputStream has no
            // effect.
            outputStream.flush();
            outputStream.close();
            Log.v("MainActivity ", "DB Copied");
            return true;
        } catch (Exception e) {
            // The stack trace goes only to the log's error output. The caller learns of the
            // failure through the false result.
            e.printStackTrace();
            // No partial or empty file is left behind, so the next start copies again.
            context.getDatabasePath("babyname.db").delete();
            return false;
        }
    }

    /**
     * Asks ConnectivityManager for the active network once. The answer is a snapshot that is not
     * stored.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network, and the check below
        // treats that as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so an ad request may start before
        // traffic can flow.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    private void loadAdView() {
        // Each call creates a new native banner and replaces the field, so after a reconnect,
        // callbacks from the old banner are ignored by the check in onAdLoaded. The placement ID
        // comes from the banner string resource. The replaced banner first lets go of the ad views
        // it registered on the shared container.
        if (mNativeBannerAd != null) {
            mNativeBannerAd.unregisterView();
        }
        // The banner is built with the application context, so its context does not point at this
        // activity. The anonymous listener below still holds the activity, which is why onDestroy
        // releases it.
        mNativeBannerAd = new NativeBannerAd(getApplicationContext(), getString(R.string.banner));
        mNativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged with the SDK's message. No retry is scheduled, and
                // the container stays empty if no banner has loaded yet.
                Log.e(TAG, "native ad error" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any banner other than the one in the field, such as one
                // that a reconnect replaced while it was still loading.
                if (mNativeBannerAd == null || mNativeBannerAd != ad) {
                    return;
                }
                // The flag keeps mAdView from being added twice across reloads. Later banners
                // reuse the view that is already attached.
                if (!isAdViewAdded) {
                    isAdViewAdded = true;
                    mNativeBannerAdContainer.addView(mAdView);
                }
                // Render the Native Banner Ad
                mNativeBannerAd.unregisterView();
                // The unregisterView in loadAdView dropped the previous registration, and the
                // choices container is emptied here. That way a reloaded banner neither stacks a
                // second options view nor registers its views twice.
                AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), mNativeBannerAd, mNativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 30);
                mAdChoicesContainer.removeAllViews();
                mAdChoicesContainer.addView(adOptionsView);
                // inflateAd writes the new ad's texts into the same views and registers them with
                // this banner.
                inflateAd(mNativeBannerAd, mAdView);
                // The listener only logs which part was pressed, on ACTION_DOWN, by comparing the
                // touched view's ID with the IDs from the banner layout.
                mNativeBannerAd.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Log which ad component was touched
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            int viewId = view.getId();
                            if (viewId == R.id.native_ad_call_to_action) {
                                Log.d(TAG, "Call to action button clicked");
                            } else if (viewId == R.id.native_icon_view) {
                                Log.d(TAG, "Main image clicked");
                            } else {
                                Log.d(TAG, "Other ad component clicked");
                            }
                        }
                        // Returning false leaves the touch unconsumed, so the SDK's own click
                        // handling still runs after the log line.
                        return false;
                    }
                });
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Starts the asynchronous request with media caching set to ALL. The result arrives in
        // onAdLoaded or onError above.
        mNativeBannerAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

        /**
         * Fills the banner layout from a loaded ad and registers it with the SDK. adView must be
         * the inflated native_banner_ad_unit layout, since each findViewById below expects one of
         * its IDs, and a missing one would make the calls that follow throw.
         */
        private void inflateAd (NativeBannerAd ad, View adView){
            // Create native UI using the ad metadata.
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when an ad has no call to action.
            nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // The title view shows the advertiser's name, and the line below shows the ad's social
            // context text.
            nativeAdTitle.setText(ad.getAdvertiserName());
            nativeAdSocialContext.setText(ad.getAdSocialContext());
            // Register the CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Only the call-to-action button goes in the clickable list; the title and context
            // texts are left out.
            clickableViews.add(nativeAdCallToAction);
            // Registration ties the container and the icon media view to this ad. unregisterView
            // in loadAdView and in onAdLoaded drops it before a newer banner registers the same
            // views.
            ad.registerViewForInteraction(mNativeBannerAdContainer, nativeAdIconView, clickableViews);
            // The sponsored label text comes from a string resource, not from the ad data.
            sponsoredLabel.setText(R.string.sponsored);
        }

    @Override
    protected void onResume() {
        super.onResume();
        // The static field holds this activity so that network changes reach
        // onNetworkConnectionChanged. It is set again on every resume, so the activity resumed
        // last is the one held.
        ConnectivityReceiver.connectivityReceiverListener = this;
    }

    @Override
    protected void onDestroy() {
        // Both ads are released with the screen, since their listeners hold this activity.
        if (interstitialAd != null) {
            // The interstitial and the banner are checked for null separately, since either one
            // may never have been created when the screen started offline.
            interstitialAd.destroy();
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isconnected) {
        // A reconnect starts new loads for both ads. Each load replaces the previous object,
        // unregistering the old banner and destroying the old interstitial.
        if(isconnected){
            isconected=true;
            loadAdView();
            LoadIntestitial();
        }
        else{
            isconected=false;
            // Going offline only removes pending interstitialLoader runs from the handler. Ads
            // that have already loaded are kept.
            handler.removeCallbacks(interstitialLoader);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so anything posted to it runs
     * on the main looper, where the ad objects are made.
     */
    private Handler handler = new Handler();
    /**
     * Runs LoadIntestitial when posted to handler. Its pending runs are the ones removed when the
     * network drops.
     */
    private Runnable interstitialLoader = new Runnable() {
        @Override
        public void run() {
                LoadIntestitial();
        }
    };

    /**
     * Replaces any existing interstitial. The old one is destroyed and the field cleared before
     * the new request, so at most one interstitial is held at a time.
     */
    private void LoadIntestitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        // The placement ID comes from the interstitial string resource. The application context
        // keeps the ad's context from pointing at this activity.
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
                // Failures are only logged. showInterstitial checks isAdLoaded, so an ad that
                // failed is never shown.
                Log.e(TAG, "Interstitial Ad failed to load:" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A loaded interstitial is not shown here; it waits until showInterstitial is
                // called.
                Log.e(TAG, "Interstitial Ad  loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Starts the asynchronous load, with video caching requested through CacheFlag.VIDEO.
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }
    /**
     * Shows the interstitial only when one exists and has finished loading. Otherwise the call
     * does nothing and does not start a new load.
     */
    public void showInterstitial() {
        if (interstitialAd != null&&interstitialAd.isAdLoaded()) {
                interstitialAd.show();
        }
    }
}
