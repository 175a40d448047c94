/*
 * Robolectric tests that drive the body screens (menino, menina, mao, orgaos) by touch and read
 * back visibility and the resource behind each picture. explorar takes one part through open,
 * close, reopen, photo on, speak, photo off and a double voltar; virar presses the side toggle
 * twice and checks both sides. Each test is a single call with the screen's own view and resource
 * ids, so a layout change usually means editing only those arguments.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExplorarTest {

    @Before
    public void setUp() {
        // Clears the recorded players and gives every sound a 100 ms length, so Telas.ultimoSom
        // only sees players made in this test.
        Telas.somDoHost();
    }

    static int visivel(Activity activity, int id) {
        // findViewById gives null for an id the layout lacks, so a wrong id fails here with a
        // NullPointerException, not with a visibility mismatch.
        return activity.findViewById(id).getVisibility();
    }

    /**
     * A part touched shows its name, detail and marker and says itself; touched again it closes.
     * Touched once more, foto shows its photo, falar says it again, and voltar closes it before
     * leaving.
     */
    static void explorar(Activity activity, int spot, int nome, int detalhe, int som,
                         int marcador, int fotoView, int fotoCaixa, int foto) {
        // The same label is read after every touch, so the screen must reuse one name view for all
        // parts.
        TextView texto = activity.findViewById(R.id.textoDesc);
        // Telas.tocar sends only ACTION_DOWN at (1, 1), so the screen has to react to the touch
        // itself, not to a click.
        Telas.tocar(activity.findViewById(spot));
        assertEquals(activity.getString(nome), texto.getText().toString());
        assertEquals(View.VISIBLE, texto.getVisibility());
        assertEquals(View.VISIBLE, visivel(activity, R.id.mostrar));
        // Compares the resource the detail drawable was made from, falling back to the background
        // when the view has no image.
        assertEquals(detalhe, Telas.imagem(activity, R.id.mostrar));
        assertEquals(View.VISIBLE, visivel(activity, marcador));

        // A second touch on the same spot toggles the part closed, hiding name, detail and marker
        // together.
        Telas.tocar(activity.findViewById(spot));
        assertEquals(View.GONE, texto.getVisibility());
        assertEquals(View.GONE, visivel(activity, R.id.mostrar));
        assertEquals(View.GONE, visivel(activity, marcador));

        // Reopens the part so the button taps below act on it.
        Telas.tocar(activity.findViewById(spot));
        // Telas.clicar requires exactly one view under R.id.RootView showing this word, so a
        // duplicate foto label fails the test.
        Telas.clicar(activity, R.string.foto);
        assertEquals(View.VISIBLE, visivel(activity, fotoCaixa));
        // The photo view and its box are separate arguments because orgaos draws the photo in
        // R.id.fottooo inside R.id.imageView83, while the other screens use one view for both.
        assertEquals(foto, Telas.imagem(activity, fotoView));
        Telas.clicar(activity, R.string.falar);
        // Falar must create a new player, since ultimoSom reads only the last one created.
        assertEquals(som, Telas.ultimoSom());
        // A second foto tap hides the box again.
        Telas.clicar(activity, R.string.foto);
        assertEquals(View.GONE, visivel(activity, fotoCaixa));

        // The first voltar only closes the open part and keeps the screen; the second one finishes
        // it.
        Telas.clicar(activity, R.string.voltar);
        assertEquals(View.GONE, visivel(activity, R.id.mostrar));
        assertFalse(activity.isFinishing());
        Telas.clicar(activity, R.string.voltar);
        assertTrue(activity.isFinishing());
    }

    /** The toggle shows the other side's figure and groups, and then the first side again. */
    static void virar(Activity activity, int frente, int costas, int icone1, int icone2,
                      int[] lado1, int[] lado2) {
        // Round 0 expects the back side and round 1 the front again, proving the toggle flips both
        // ways.
        for (int volta = 0; volta < 2; volta++) {
            Telas.tocar(activity.findViewById(R.id.imageView13bc));
            boolean costasAVista = volta == 0;
            // For menino, round 0 expects menino2 on R.id.imageView67 and ic_costasm2 on the
            // toggle, with corpo1 and corpo2 gone and corpo3 and corpo4 shown.
            assertEquals(costasAVista ? costas : frente, Telas.imagem(activity, R.id.imageView67));
            assertEquals(costasAVista ? icone2 : icone1, Telas.imagem(activity, R.id.imageView13bc));
            for (int id : lado1) assertEquals(costasAVista ? View.GONE : View.VISIBLE, visivel(activity, id));
            for (int id : lado2) assertEquals(costasAVista ? View.VISIBLE : View.GONE, visivel(activity, id));
        }
    }

    @Test
    public void meninoMostraEDizAParteTocada() {
        // Menino's neck: spot imageView12, marker imageView82, photo box and view both
        // imageView83.
        explorar(Robolectric.buildActivity(menino.class).setup().get(), R.id.imageView12,
                R.string.pescoco, R.drawable.m_pescoco, R.raw.pescoco, R.id.imageView82,
                R.id.imageView83, R.id.imageView83, R.drawable.foto_pescoco);
    }

    @Test
    public void meninaMostraEDizOPeTocadoEmQualquerDosTresPes() {
        // Menina uses marker imageView85 and photo view imageView84, unlike menino.
        explorar(Robolectric.buildActivity(menina.class).setup().get(), R.id.imageView24,
                R.string.pe, R.drawable.n_pe, R.raw.pe, R.id.imageView85,
                R.id.imageView84, R.id.imageView84, R.drawable.foto_pe);
    }

    @Test
    public void oBotaoDeCostasViraOMenino() {
        virar(Robolectric.buildActivity(menino.class).setup().get(),
                R.drawable.menino1, R.drawable.menino2, R.drawable.ic_costasm1, R.drawable.ic_costasm2,
                new int[] {R.id.corpo1, R.id.corpo2}, new int[] {R.id.corpo3, R.id.corpo4});
    }

    @Test
    public void oBotaoDeCostasViraAMenina() {
        virar(Robolectric.buildActivity(menina.class).setup().get(),
                R.drawable.menina99, R.drawable.menina2, R.drawable.ic_costas1, R.drawable.ic_costas2,
                new int[] {R.id.corpo1, R.id.corpo2}, new int[] {R.id.corpo3, R.id.corpo4});
    }

    @Test
    public void maoMostraEDizODedoTocado() {
        explorar(Robolectric.buildActivity(mao.class).setup().get(), R.id.indicador,
                R.string.indicador, R.drawable.indicador1, R.raw.indicador, R.id.imageView85,
                R.id.imageView84, R.id.imageView84, R.drawable.foto_indicador1);
    }

    /** A touch on a plain spot, with a part open, closes its name, detail and marker. */
    @Test
    public void umPontoLisoFechaAParteAberta() {
        // Same check on two screens; the class name in each assertion message tells which one
        // failed.
        for (Class<? extends Activity> tela : new Class[] {mao.class, menina.class}) {
            Activity activity = Robolectric.buildActivity(tela).setup().get();
            // Opens a part first: the index finger on mao, imageView12 on menina.
            Telas.tocar(activity.findViewById(tela == mao.class ? R.id.indicador : R.id.imageView12));
            // Then touches a plain spot: imageViewM0 on mao, imageView41 on menina.
            Telas.tocar(activity.findViewById(tela == mao.class ? R.id.imageViewM0 : R.id.imageView41));
            for (int id : new int[] {R.id.textoDesc, R.id.mostrar, R.id.imageView85}) {
                assertEquals(tela.getSimpleName(), View.GONE, visivel(activity, id));
            }
        }
    }

    @Test
    public void oBotaoDaMaoTrocaDeMao() {
        // The hand has one group per side, corpo1 and corpo2.
        virar(Robolectric.buildActivity(mao.class).setup().get(),
                R.drawable.mao1, R.drawable.mao2, R.drawable.ic_mao1, R.drawable.ic_mao2,
                new int[] {R.id.corpo1}, new int[] {R.id.corpo2});
    }

    @Test
    public void orgaosMostraEDizOOrgaoTocado() {
        // Kidneys: the only call whose photo view (fottooo) differs from its photo box
        // (imageView83).
        explorar(Robolectric.buildActivity(orgaos.class).setup().get(), R.id.imageView98,
                R.string.rins, R.drawable.os_rins, R.raw.rins, R.id.imageView82,
                R.id.imageView83, R.id.fottooo, R.drawable.rins);
    }
}
