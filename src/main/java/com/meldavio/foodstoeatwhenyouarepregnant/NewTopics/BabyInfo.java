/*
 * Shows one week of the baby's growth full screen without a title bar. The heading is the week
 * name passed in, and the body is the baby_growth string array's entry at the passed index.
 */
package com.meldavio.foodstoeatwhenyouarepregnant.NewTopics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.meldavio.foodstoeatwhenyouarepregnant.R;

/**
 * One week of the baby's growth: started from Topic1 with the week's name in "BabyWeek" and its
 * zero-based index in "BabyWeekNum".
 */
public class BabyInfo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because requesting a feature
        // after the content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.babyinfo);
        Intent intent = getIntent();
        TextView weekHeading = findViewById(R.id.weekHeading);
        weekHeading.setText(intent.getStringExtra("BabyWeek"));
        TextView weekText = findViewById(R.id.weekText);
        // With no "BabyWeekNum" extra the index falls back to 0, the first entry. An index at or
        // past the array's length throws ArrayIndexOutOfBoundsException.
        weekText.setText(getResources().getStringArray(R.array.baby_growth)[intent.getIntExtra("BabyWeekNum", 0)]);
    }
}
