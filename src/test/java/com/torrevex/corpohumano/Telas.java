package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

/** Test helpers: what a person does on a screen. */
final class Telas {

    private Telas() {
    }

    /** The host's media info: every sound lasts 100 ms and is ready at once. */
    static void somDoHost() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The resource that an image view's picture was made from. */
    static int imagem(Activity activity, int viewId) {
        return shadowOf(((ImageView) activity.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the one view that shows the given word, as a person would. */
    static void clicar(Activity activity, int textoId) {
        ArrayList<View> achados = new ArrayList<>();
        activity.findViewById(R.id.RootView).findViewsWithText(achados,
                activity.getString(textoId), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, achados.size());
        achados.get(0).performClick();
    }
}
