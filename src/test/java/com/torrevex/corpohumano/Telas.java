package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test helpers: what a person does on a screen. */
final class Telas {

    /**
     * The shadow of every player made since somDoHost, in the order made; cleared by somDoHost.
     */
    static final List<ShadowMediaPlayer> criados = new ArrayList<>();

    private Telas() {
    }

    /** The host's media info: every sound lasts 100 ms and is ready at once. */
    static void somDoHost() {
        criados.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> criados.add(shadow));
        // 100 ms long and ready after 0 ms, for every data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The resource that an image view's picture (or, with none, its background) was made from. */
    static int imagem(Activity activity, int viewId) {
        ImageView view = activity.findViewById(viewId);
        // A view with no picture is read by its background.
        Drawable imagem = view.getDrawable() != null ? view.getDrawable() : view.getBackground();
        return shadowOf(imagem).getCreatedFromResId();
    }

    /** The sound of the last player made: each sound a screen plays gets a new player. */
    static int ultimoSom() {
        // Throws if no player has been made yet.
        return criados.get(criados.size() - 1).getSourceResId();
    }

    /** Whether a player made for the given sound is playing. */
    static boolean tocando(int som) {
        for (ShadowMediaPlayer player : criados) {
            if (player.getSourceResId() == som && player.getState() == ShadowMediaPlayer.State.STARTED) return true;
        }
        return false;
    }

    /** Lets the given time pass on the screen's clock. */
    static void esperar(long ms) {
        // Moves the main looper's clock forward, running every post that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger put down on a view. */
    static void tocar(View view) {
        // Only a down at (1, 1), and the looper is not run, so anything it posts waits for the
        // caller.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** A finger put down on a view and lifted: a click only where the view takes one. */
    static void tocarESoltar(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the one view that shows the given word, as a person would. */
    static void clicar(Activity activity, int textoId) {
        ArrayList<View> achados = new ArrayList<>();
        activity.findViewById(R.id.RootView).findViewsWithText(achados,
                activity.getString(textoId), View.FIND_VIEWS_WITH_TEXT);
        // The word must be on exactly one view under RootView, or the test fails.
        assertEquals(1, achados.size());
        achados.get(0).performClick();
    }
}
