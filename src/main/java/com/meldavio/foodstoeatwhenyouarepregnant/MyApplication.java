package com.meldavio.foodstoeatwhenyouarepregnant;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.meldavio.foodstoeatwhenyouarepregnant.connection.ConnectivityReceiver;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once for the whole app; the screen in front receives the changes.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
