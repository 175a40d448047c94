/*
 * Tests the coloring screens in native graphics mode, so real bitmaps are drawn and pixels can be
 * read. A touch on the palette must pick the color under the finger and paint both swatches with
 * it. A touch on the drawing must then fill the touched region with that color and leave the white
 * corner alone. Both FloodFillActivity and FloodFillActivity_M run the same check.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloodFillTest {

    // The palette's circle and the picture's background, as the placeholders draw them.
    static final int AMARELO = Color.rgb(250, 210, 0);
    static final int BRANCO = Color.WHITE;

    @Before
    public void preencherNaHora() {
        // Runs each AsyncTask's background work on the calling thread, so the fill is finished by
        // the time tocar idles the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void tocar(View v, int x, int y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs work posted to the main looper, such as a task's result, before the test reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int cor(View v) {
        // Throws ClassCastException if the swatch's background is not a plain color.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private void paletaEDesenhoColorem(Class<? extends Activity> tela) {
        Activity activity = Robolectric.buildActivity(tela).setup().get();
        ImageView paleta = activity.findViewById(R.id.colorpal);
        ImageView desenho = activity.findViewById(R.id.floodfill);
        // Red is the swatch color before any touch.
        assertEquals(Color.RED, cor(activity.findViewById(R.id.showcolor)));

        tocar(paleta, paleta.getWidth() / 2, paleta.getHeight() / 2);
        assertEquals(AMARELO, cor(activity.findViewById(R.id.showcolor)));
        assertEquals(AMARELO, cor(activity.findViewById(R.id.imageView8)));

        // Half the width is used as both x and y, so a 400 px wide drawing is touched at (200,
        // 200).
        int meio = desenho.getWidth() / 2;
        tocar(desenho, meio, meio);
        Bitmap pintado = ((BitmapDrawable) desenho.getDrawable()).getBitmap();
        assertEquals(AMARELO, pintado.getPixel(meio, meio));
        // A pixel near the corner keeps the background white, showing the fill stopped at the
        // touched region.
        assertEquals(BRANCO, pintado.getPixel(5, 5));
    }

    @Test
    public void floodFillActivityPintaARegiaoTocadaComACorDaPaleta() {
        paletaEDesenhoColorem(FloodFillActivity.class);
    }

    @Test
    public void floodFillActivityMPintaARegiaoTocadaComACorDaPaleta() {
        paletaEDesenhoColorem(FloodFillActivity_M.class);
    }

    @Test
    public void voltarFechaATela() {
        Activity activity = Robolectric.buildActivity(FloodFillActivity.class).setup().get();
        Telas.clicar(activity, R.string.voltar);
        assertTrue(activity.isFinishing());
    }
}
