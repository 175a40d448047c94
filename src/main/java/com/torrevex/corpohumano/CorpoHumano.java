package com.torrevex.corpohumano;

import android.app.Application;
import android.content.Context;

public class CorpoHumano extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // m0.a_2.l runs here and again in onCreate, so it is called twice per process start.
        m0.a_2.l(this);
    }



    @Override
    public void onCreate()

    {
        super.onCreate();

        m0.a_2.l(this);

    }
}
