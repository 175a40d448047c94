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
        Telas.somDoHost();
    }

    static int visivel(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * A part touched shows its name, detail and marker and says itself; touched again it closes.
     * Touched once more, foto shows its photo, falar says it again, and voltar closes it before
     * leaving.
     */
    static void explorar(Activity activity, int spot, int nome, int detalhe, int som,
                         int marcador, int fotoView, int foto) {
        TextView texto = activity.findViewById(R.id.textoDesc);
        Telas.tocar(activity.findViewById(spot));
        assertEquals(activity.getString(nome), texto.getText().toString());
        assertEquals(View.VISIBLE, texto.getVisibility());
        assertEquals(View.VISIBLE, visivel(activity, R.id.mostrar));
        assertEquals(detalhe, Telas.imagem(activity, R.id.mostrar));
        assertEquals(View.VISIBLE, visivel(activity, marcador));

        Telas.tocar(activity.findViewById(spot));
        assertEquals(View.GONE, texto.getVisibility());
        assertEquals(View.GONE, visivel(activity, R.id.mostrar));
        assertEquals(View.GONE, visivel(activity, marcador));

        Telas.tocar(activity.findViewById(spot));
        Telas.clicar(activity, R.string.foto);
        assertEquals(View.VISIBLE, visivel(activity, fotoView));
        assertEquals(foto, Telas.imagem(activity, fotoView));
        Telas.clicar(activity, R.string.falar);
        assertEquals(som, Telas.ultimoSom());
        Telas.clicar(activity, R.string.foto);
        assertEquals(View.GONE, visivel(activity, fotoView));

        Telas.clicar(activity, R.string.voltar);
        assertEquals(View.GONE, visivel(activity, R.id.mostrar));
        assertFalse(activity.isFinishing());
        Telas.clicar(activity, R.string.voltar);
        assertTrue(activity.isFinishing());
    }

    /** The toggle shows the back figure and its groups, and the first side again. */
    static void virar(Activity activity, int frente, int costas, int icone1, int icone2) {
        Telas.tocar(activity.findViewById(R.id.imageView13bc));
        assertEquals(costas, Telas.imagem(activity, R.id.imageView67));
        assertEquals(icone2, Telas.imagem(activity, R.id.imageView13bc));
        assertEquals(View.GONE, visivel(activity, R.id.corpo1));
        assertEquals(View.GONE, visivel(activity, R.id.corpo2));
        assertEquals(View.VISIBLE, visivel(activity, R.id.corpo3));
        assertEquals(View.VISIBLE, visivel(activity, R.id.corpo4));
        Telas.tocar(activity.findViewById(R.id.imageView13bc));
        assertEquals(frente, Telas.imagem(activity, R.id.imageView67));
        assertEquals(icone1, Telas.imagem(activity, R.id.imageView13bc));
        assertEquals(View.VISIBLE, visivel(activity, R.id.corpo1));
        assertEquals(View.GONE, visivel(activity, R.id.corpo3));
    }

    @Test
    public void meninoMostraEDizAParteTocada() {
        explorar(Robolectric.buildActivity(menino.class).setup().get(), R.id.imageView12,
                R.string.pescoco, R.drawable.m_pescoco, R.raw.pescoco, R.id.imageView82,
                R.id.imageView83, R.drawable.foto_pescoco);
    }

    @Test
    public void meninaMostraEDizOPeTocadoEmQualquerDosTresPes() {
        explorar(Robolectric.buildActivity(menina.class).setup().get(), R.id.imageView24,
                R.string.pe, R.drawable.n_pe, R.raw.pe, R.id.imageView85,
                R.id.imageView84, R.drawable.foto_pe);
    }

    @Test
    public void oBotaoDeCostasViraOMenino() {
        virar(Robolectric.buildActivity(menino.class).setup().get(),
                R.drawable.menino1, R.drawable.menino2, R.drawable.ic_costasm1, R.drawable.ic_costasm2);
    }

    @Test
    public void oBotaoDeCostasViraAMenina() {
        virar(Robolectric.buildActivity(menina.class).setup().get(),
                R.drawable.menina99, R.drawable.menina2, R.drawable.ic_costas1, R.drawable.ic_costas2);
    }
}
