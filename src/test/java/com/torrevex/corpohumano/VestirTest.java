/*
 * Tests the dressing screens. Tapping a tab's word must show its section and hide every other
 * section the layout has. Tapping the n-th item of that section puts its picture on a layer view
 * and its thumbnail on the section's icon. Where the section has the "nada" item, tapping it
 * resets the layer to the nada drawable. Each test ends with voltar, which must finish the screen.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VestirTest {

    /**
     * Not every screen has all six sections; the null check below skips the absent ones.
     */
    static final int[] SECOES = {R.id.s_corpo, R.id.s_mao, R.id.s_pe, R.id.s_peito, R.id.s_perna, R.id.s_topo};

    @Before
    public void setUp() {
        Telas.somDoHost();
    }

    /**
     * Opens a section by its tab, taps item n of it, and checks the layer and the section icon;
     * where the section ends in a "nada" item, that item clears the layer. Then voltar leaves.
     */
    private void vestir(Class<? extends Activity> tela, int aba, int secao, int n,
                        int camada, int imagem, int icone, int miniatura, boolean temNada) {
        Activity activity = Robolectric.buildActivity(tela).setup().get();
        Telas.clicar(activity, aba);
        for (int id : SECOES) {
            View s = activity.findViewById(id);
            if (s != null) assertEquals(id == secao ? View.VISIBLE : View.GONE, s.getVisibility());
        }
        ((ViewGroup) activity.findViewById(secao)).getChildAt(n - 1).performClick();
        assertEquals(imagem, Telas.imagem(activity, camada));
        assertEquals(miniatura, Telas.imagem(activity, icone));
        if (temNada) {
            ((ViewGroup) activity.findViewById(secao)).getChildAt(9).performClick();
            assertEquals(R.drawable.nada, Telas.imagem(activity, camada));
        }
        Telas.clicar(activity, R.string.voltar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jog1MeninoVesteAMaoEONadaLimpaACamada() {
        // Boy's hand item 3: layer imageView66 gets cm_mod2_3 and icon imageView59a gets icm_mao3.
        vestir(jog1_menino.class, R.string.aba_mao, R.id.s_mao, 3,
                R.id.imageView66, R.drawable.cm_mod2_3, R.id.imageView59a, R.drawable.icm_mao3, true);
    }

    @Test
    public void jog1MeninaVesteOPeEONadaLimpaACamada() {
        vestir(jog1_meninA.class, R.string.aba_pe, R.id.s_pe, 4,
                R.id.imageView68, R.drawable.cn_mod3_4, R.id.imageView59b, R.drawable.icn_pe4, true);
    }

    @Test
    public void jog2MeninoPoeAsOrelhas() {
        // Top section item 7 on jog2_menino; temNada is false, so no "nada" tap is made.
        vestir(jog2_menino.class, R.string.aba_orelha, R.id.s_topo, 7,
                R.id.imageView71, R.drawable.cm1_mod6_7, R.id.imageView6000de, R.drawable.icn_ore7, false);
    }
}
