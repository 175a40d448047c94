package com.torrevex.corpohumano;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class CorpoHumano extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here and again in onCreate, so it is called twice per process start.
        MultiDex.install(this);
    }



    @Override
    public void onCreate()

    {
        super.onCreate();

        MultiDex.install(this);

    }
}
