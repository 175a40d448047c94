package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/** Test helpers: what a person does on a screen. */
final class Telas {

    private Telas() {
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
