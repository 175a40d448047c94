/*
 * Plays each quiz screen through a round. The prompt is the resource shown in R.id.jogo, and an
 * option counts as right when its picture is the same resource. errar taps a non-matching option
 * and acertar the matching one, each stepping the looper clock through the feedback delays. jogar
 * makes one miss and then N right answers, requiring every answered prompt to be new, so a round
 * of N shows N distinct prompts. Other tests check that closing mid-answer stops the answer, and
 * that music plays only with "audio" set to 2.
 */
package com.torrevex.corpohumano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * A screen may lack some of these rows; opcao skips the ones findViewById does not find.
     */
    static final int[] FILEIRAS = {R.id.sequencia1, R.id.sequencia2, R.id.sequencia3};

    @Before
    public void setUp() {
        Telas.somDoHost();
    }

    /** An option of the row shown: the one that shows the prompt, or one that does not. */
    static View opcao(Activity activity, boolean certa) {
        int pergunta = Telas.imagem(activity, R.id.jogo);
        ViewGroup mostrada = null;
        for (int id : FILEIRAS) {
            View fileira = activity.findViewById(id);
            if (fileira != null && fileira.getVisibility() == View.VISIBLE) {
                // At most one row may be visible at a time.
                assertEquals(null, mostrada);
                mostrada = (ViewGroup) fileira;
            }
        }
        // If no row is visible, mostrada is still null and this line throws.
        for (int i = 0; i < mostrada.getChildCount(); i++) {
            View v = mostrada.getChildAt(i);
            // With certa true this picks an option showing the prompt; with false, one that does
            // not. Hidden options, such as one already missed, are skipped.
            if (v.getVisibility() == View.VISIBLE && (Telas.imagem(activity, v.getId()) == pergunta) == certa) return v;
        }
        return null;
    }

    static int cor(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    /** A right tap, after its sound, turns green and, after the check mark, brings the next prompt. */
    static int acertar(Activity activity) {
        int pergunta = Telas.imagem(activity, R.id.jogo);
        View certa = opcao(activity, true);
        assertNotNull(certa);
        // Down plus up, then idle, so the option's click listener fires.
        Telas.tocarESoltar(certa);
        // Timeline from the tap: green at 150 ms, the check mark shown at 1250 ms and hidden at
        // 2750 ms.
        Telas.esperar(150);
        assertEquals(Color.GREEN, cor(certa));
        assertEquals(R.raw.acertouee, Telas.ultimoSom());
        Telas.esperar(1100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.acertou).getVisibility());
        Telas.esperar(1500);
        assertEquals(View.GONE, activity.findViewById(R.id.acertou).getVisibility());
        // The prompt is read before the tap because a right answer replaces it.
        return pergunta;
    }

    /** A wrong tap, after its sound, turns red, says "errou" and, after that, hides the option. */
    static void errar(Activity activity) {
        View errada = opcao(activity, false);
        Telas.tocarESoltar(errada);
        Telas.esperar(150);
        assertEquals(Color.RED, cor(errada));
        assertEquals(R.raw.errou, Telas.ultimoSom());
        // At 150 ms the wrong option is red but still shown; by 300 ms it is gone.
        assertEquals(View.VISIBLE, errada.getVisibility());
        Telas.esperar(150);
        assertEquals(View.GONE, errada.getVisibility());
    }

    private void jogar(Class<? extends Activity> tela, int perguntas) {
        Activity activity = Robolectric.buildActivity(tela).setup().get();
        // The miss comes first, so the round must go on after a wrong answer.
        errar(activity);
        Set<Integer> vistas = new HashSet<>();
        for (int i = 0; i < perguntas; i++) {
            // HashSet.add returns false for a prompt already seen, so any repeat within the round
            // fails.
            assertTrue(vistas.add(acertar(activity)));
        }
        Telas.clicar(activity, R.string.voltar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void jogoDaCabecaMostraCadaParteUmaVezPorRodada() {
        jogar(jogo_m_cabeca.class, 11);
    }

    @Test
    public void jogoDoCorpoDoMeninoMostraCadaParteUmaVezPorRodada() {
        jogar(jogo_m_corpo.class, 17);
    }

    @Test
    public void jogoDoCorpoDaMeninaMostraCadaParteUmaVezPorRodada() {
        jogar(jogo_n_corpo.class, 17);
    }

    @Test
    public void jogoDosOrgaosMostraCadaOrgaoUmaVezPorRodada() {
        jogar(jogo_orgaos.class, 8);
    }

    @Test
    public void jogoDosOssosMostraCadaOssoUmaVezPorRodada() {
        jogar(jogo_ossos.class, 10);
    }

    /** Closed while an answer is being said, the quiz lets that answer go unjudged. */
    @Test
    public void fecharOJogoDosOssosCalaAResposta() {
        ActivityController<jogo_ossos> tela = Robolectric.buildActivity(jogo_ossos.class).setup();
        View errada = opcao(tela.get(), false);
        Telas.tocarESoltar(errada);
        // The screen is destroyed before the 150 ms at which the answer would be judged.
        tela.pause().stop().destroy();
        Telas.esperar(300);
        // Still transparent means the wrong answer was never marked red.
        assertEquals(Color.TRANSPARENT, cor(errada));
        // The last player made must have reached END, the state after it is released.
        assertEquals(ShadowMediaPlayer.State.END, Telas.criados.get(Telas.criados.size() - 1).getState());
    }

    @Test
    public void aMusicaSoTocaComOAjusteEm2() {
        for (Class<? extends Activity> tela : new Class[] {jogo_m_cabeca.class, jogo_m_corpo.class, jogo_n_corpo.class}) {
            for (int audio : new int[] {0, 2}) {
                // commit writes synchronously, so the setting is in place before onCreate reads
                // it.
                RuntimeEnvironment.getApplication().getSharedPreferences("corpomuted", 0)
                        .edit().putInt("audio", audio).commit();
                // Clears the players so tocando sees only the ones this screen creates.
                Telas.criados.clear();
                // Only create() runs, so the music has to start in onCreate.
                Robolectric.buildActivity(tela).create();
                assertEquals(tela.getSimpleName(), audio == 2, Telas.tocando(R.raw.fundo3));
            }
        }
    }
}
