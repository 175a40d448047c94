/*
 * Checks the splash screen. The launcher intent must point at splash. The music button must switch
 * "audio" in "corpomuted" to 2 and then away from 2. Every tagged button in R.id.botoes must open
 * the screen its tag names, and that screen must be declared and set up without finishing.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        Telas.somDoHost();
    }

    @Test
    public void oLancadorAbreSplashEOBotaoDeMusicaLigaEDesliga() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(splash.class.getName(), launcher.getComponent().getClassName());

        splash activity = Robolectric.buildActivity(splash.class, launcher).setup().get();
        activity.findViewById(R.id.musica).performClick();
        // From the default 0, the first click stores 2.
        assertEquals(2, context.getSharedPreferences("corpomuted", 0).getInt("audio", 0));
        activity.findViewById(R.id.musica).performClick();
        // The second click stores 0; the test only requires a value other than 2.
        assertNotEquals(2, context.getSharedPreferences("corpomuted", 0).getInt("audio", 0));
    }

    @Test
    public void cadaBotaoDeTelaAbreASuaTela() throws Exception {
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        ViewGroup botoes = activity.findViewById(R.id.botoes);
        for (int i = 0; i < botoes.getChildCount(); i++) {
            View botao = botoes.getChildAt(i);
            // Children without a tag are skipped.
            if (botao.getTag() == null) continue;
            botao.performClick();
            Intent aberta = shadowOf(activity).getNextStartedActivity();
            Class<? extends Activity> tela =
                    Class.forName(aberta.getComponent().getClassName()).asSubclass(Activity.class);
            // abrir opens package name + "." + tag, so the class's simple name must equal the tag.
            assertEquals(tela.getSimpleName(), botao.getTag());
            // Resolves only if the screen is declared in the manifest.
            assertNotNull(activity.getPackageManager().resolveActivity(aberta, 0));
            // The opened screen must get through setup without finishing itself.
            assertFalse(Robolectric.buildActivity(tela, aberta).setup().get().isFinishing());
        }
    }
}
