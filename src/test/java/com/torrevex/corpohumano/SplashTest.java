package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void oLancadorAbreSplashEOBotaoDeMusicaLigaEDesliga() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(splash.class.getName(), launcher.getComponent().getClassName());

        splash activity = Robolectric.buildActivity(splash.class, launcher).setup().get();
        activity.findViewById(R.id.musica).performClick();
        assertEquals(2, context.getSharedPreferences("corpomuted", 0).getInt("audio", 0));
        activity.findViewById(R.id.musica).performClick();
        assertNotEquals(2, context.getSharedPreferences("corpomuted", 0).getInt("audio", 0));
    }
}
