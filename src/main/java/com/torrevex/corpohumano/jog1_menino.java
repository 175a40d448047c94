/*
 * A dress-up screen where the player builds a figure from five layered parts (body, hand, foot,
 * chest, leg), each with ten options chosen through click handlers that take a View. onCreate
 * reads stored preferences to decide whether to show a banner and preload an interstitial ad,
 * bumps a stored counter, binds the views, starts looping music when the saved audio mode is 2,
 * and draws a random body. Section handlers hide every option panel and then show one, while
 * option handlers swap a part image and its icon and play a click sound. Back and voltar both go
 * through exitActivity, which shows a loaded interstitial first when ads are on and finishes from
 * its callbacks; otherwise it finishes at once and empties the view tree. onPause and onResume
 * pause and restart the music, and onDestroy releases the players and the banner.
 */
package com.torrevex.corpohumano;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

/**
 * Every view and player field is assigned in onCreate, so the click handlers rely on onCreate
 * having run first; bannerAd is the only field left null when ads are off.
 */
public class jog1_menino extends AppCompatActivity {

    /**
     * The five images layered on the figure; each part handler writes only its own image, so parts
     * change independently of each other.
     */
    ImageView bodyImage, handImage, footImage, chestImage, legImage;
    /**
     * Icons that mirror the current choice for each part; every handler sets an image and its icon
     * together so the two stay in step.
     */
    ImageView bodyIcon, handIcon, footIcon, chestIcon, legIcon;
    /**
     * Option panels for the five parts; hideAllSections followed by one setVisibility(VISIBLE)
     * leaves exactly one panel showing.
     */
    LinearLayout bodySection, handSection, footSection, chestSection, legSection;
    /**
     * Read from "corpomuted" in onCreate; only the value 2 starts the background music, both in
     * onCreate and in onResume, and the default 0 leaves it silent.
     */
    int audioMode;
    MediaPlayer backgroundPlayer, clickPlayer;
    /**
     * Loaded from the "anuncio" key; onCreate increments it only while it is at most 3, so it
     * stops at 4: stored 0 becomes 1, 3 becomes 4, and 4 stays 4.
     */
    int adCount;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Set by the load callback and cleared when the ad is shown or fails, so exitActivity shows it
     * at most once and falls back to finishing directly whenever it is null.
     */
    private InterstitialAd interstitialAd;
    Random random = new Random();
    /**
     * Read from "adsSilabando"; when it equals 3793 no banner or interstitial is created and exits
     * finish directly, while any other value, including the default 0, turns ads on.
     */
    int adsFlag;
    SharedPreferences adPrefs;
    private LinearLayout adContainer;
    /**
     * Created only in the ads-on branch of onCreate, which is why onDestroy checks it for null
     * before destroying it.
     */
    private AdView bannerAd;

    //método para converter dp para pixel
    public static int dpToPx(int dp) {
        // Uses the system display metrics, so it needs no activity and can be static; the cast
        // truncates, so 50 dp at density 2.75 gives 137 px rather than 137.5.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example 1080 px at
     * density 2.625 gives 411 dp, which then picks a banner height for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    //Método para carregar o banner através do id
    private void loadBanner() {

        // Requires bannerAd to be constructed with its ad unit id already set, which onCreate does
        // before calling this.
        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize();
        // The size is computed again here instead of reusing the one onCreate used to size the
        // frame, so both come from the same width calculation.
        bannerAd.setAdSize(adSize);

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
    }

    /**
     * Walks the tree depth first, detaching each background drawable's callback and recursing into
     * every child before removeAllViews, so the loop still sees the children while counting them;
     * a second call on an emptied tree only clears the root's background.
     */
    private void unbindViews(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindViews(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    //sorteia a imagem de corpo
    public void setRandomBodyImage(){
        // nextInt(10) gives 0 to 9, and index n selects the pair numbered n + 1, so the default
        // branch is never reached; for example 4 selects cm_mod1_5 with icm_corpo5, the same pair
        // corpo5 sets.
        int randomIndex = random.nextInt(10);
        switch (randomIndex){
            case 0: bodyImage.setImageResource(R.drawable.cm_mod1_1); bodyIcon.setImageResource(R.drawable.icm_corpo1); break;
            case 1: bodyImage.setImageResource(R.drawable.cm_mod1_2); bodyIcon.setImageResource(R.drawable.icm_corpo2); break;
            case 2: bodyImage.setImageResource(R.drawable.cm_mod1_3); bodyIcon.setImageResource(R.drawable.icm_corpo3); break;
            case 3: bodyImage.setImageResource(R.drawable.cm_mod1_4); bodyIcon.setImageResource(R.drawable.icm_corpo4); break;
            case 4: bodyImage.setImageResource(R.drawable.cm_mod1_5); bodyIcon.setImageResource(R.drawable.icm_corpo5); break;
            case 5: bodyImage.setImageResource(R.drawable.cm_mod1_6); bodyIcon.setImageResource(R.drawable.icm_corpo6); break;
            case 6: bodyImage.setImageResource(R.drawable.cm_mod1_7); bodyIcon.setImageResource(R.drawable.icm_corpo7); break;
            case 7: bodyImage.setImageResource(R.drawable.cm_mod1_8); bodyIcon.setImageResource(R.drawable.icm_corpo8); break;
            case 8: bodyImage.setImageResource(R.drawable.cm_mod1_9); bodyIcon.setImageResource(R.drawable.icm_corpo9); break;
            case 9: bodyImage.setImageResource(R.drawable.cm_mod1_10); bodyIcon.setImageResource(R.drawable.icm_corpo10); break;
            default: break;
        }
    }

    //método para esconder a ui do sistema (modo imersivo)
    public void hideSystemUi() {
        // The immersive sticky flags need API 19; on older versions nothing changes. The method is
        // called from onCreate and onResume so the mode is put back after the activity returns.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    //método para tocar o som
    public void playSound(int resId) {
        // Each call throws away the current click player and builds a new one for resId, so one
        // player serves both the clique and clique3 sounds; if create ever returns null, every
        // later call skips playback. Any exception is printed and swallowed, so a sound failure
        // never stops the image swap that follows in the caller.
        try {
            // Verifica se clickPlayer não é nulo antes de tentar reutilizá-lo
            if (clickPlayer != null) {
                clickPlayer.reset(); // Reseta o player para reutilizá-lo
                clickPlayer.release(); // Libera recursos existentes
                clickPlayer = MediaPlayer.create(this, resId); // Recria o player com o recurso especificado
            }
            if (clickPlayer != null) {
                clickPlayer.start(); // Inicia a reprodução do som
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //método para esconder todas as seções
    public void hideAllSections() {
        // Uses GONE rather than INVISIBLE so the hidden panels take no space in the layout.
        bodySection.setVisibility(View.GONE);
        handSection.setVisibility(View.GONE);
        footSection.setVisibility(View.GONE);
        chestSection.setVisibility(View.GONE);
        legSection.setVisibility(View.GONE);
    }

    //método para sair da activity
    public void exitActivity(){
        // Either the ad is shown and finishing is left to its dismissal callback, or the activity
        // finishes here; the click plays in both cases.
        playSound(R.raw.clique);
        //AD CODE
        if ( adsFlag != 3793) {
            // No finish here: onAdDismissedFullScreenContent, or a failed show through it,
            // finishes once the ad is gone.
            if(interstitialAd != null) interstitialAd.show(this);
            else {
                finish();
                // finish only schedules destruction, so RootView still exists and can be emptied
                // right after it.
                unbindViews(findViewById(R.id.RootView));
                System.gc();
            }
        }
        else {
            finish();
            unbindViews(findViewById(R.id.RootView));
            System.gc();
        }
    }

    //método para trocar o personagem
    public void corpo1(View view) {
        // Handler n for the body sets cm_mod1_n and icm_corpon, the same pairs setRandomBodyImage
        // draws from.
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_1);
        bodyIcon.setImageResource(R.drawable.icm_corpo1);
    }

    public void corpo10(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_10);
        bodyIcon.setImageResource(R.drawable.icm_corpo10);
    }

    public void corpo2(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_2);
        bodyIcon.setImageResource(R.drawable.icm_corpo2);
    }

    public void corpo3(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_3);
        bodyIcon.setImageResource(R.drawable.icm_corpo3);
    }

    public void corpo4(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_4);
        bodyIcon.setImageResource(R.drawable.icm_corpo4);
    }

    public void corpo5(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_5);
        bodyIcon.setImageResource(R.drawable.icm_corpo5);
    }

    public void corpo6(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_6);
        bodyIcon.setImageResource(R.drawable.icm_corpo6);
    }

    public void corpo7(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_7);
        bodyIcon.setImageResource(R.drawable.icm_corpo7);
    }

    public void corpo8(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_8);
        bodyIcon.setImageResource(R.drawable.icm_corpo8);
    }

    public void corpo9(View view) {
        playSound(R.raw.clique);
        bodyImage.setImageResource(R.drawable.cm_mod1_9);
        bodyIcon.setImageResource(R.drawable.icm_corpo9);
    }

    /**
     * The section switches use clique3, unlike the clique sound of the option handlers.
     */
    public void ir_corpo(View view){
        playSound(R.raw.clique3);
        hideAllSections();
        bodySection.setVisibility(View.VISIBLE);
    }

    public void ir_mao(View view){
        playSound(R.raw.clique3);
        hideAllSections();
        handSection.setVisibility(View.VISIBLE);
    }

    public void ir_pe(View view){
        playSound(R.raw.clique3);
        hideAllSections();
        footSection.setVisibility(View.VISIBLE);
    }

    public void ir_peito(View view){
        playSound(R.raw.clique3);
        hideAllSections();
        chestSection.setVisibility(View.VISIBLE);
    }

    public void ir_perna(View view){
        playSound(R.raw.clique3);
        hideAllSections();
        legSection.setVisibility(View.VISIBLE);
    }

    /**
     * Hand options 1 to 9 use cm_mod2_n for the image.
     */
    public void mao1(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_1);
        handIcon.setImageResource(R.drawable.icm_mao1);
    }

    /**
     * Unlike options 1 to 9, option 10 puts the drawable nada on the hand image rather than a
     * cm_mod2 image; foot, chest and leg option 10 do the same.
     */
    public void mao10(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.nada);
        handIcon.setImageResource(R.drawable.icm_mao10);
    }

    public void mao2(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_2);
        handIcon.setImageResource(R.drawable.icm_mao2);
    }

    public void mao3(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_3);
        handIcon.setImageResource(R.drawable.icm_mao3);
    }

    public void mao4(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_4);
        handIcon.setImageResource(R.drawable.icm_mao4);
    }

    public void mao5(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_5);
        handIcon.setImageResource(R.drawable.icm_mao5);
    }

    public void mao6(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_6);
        handIcon.setImageResource(R.drawable.icm_mao6);
    }

    public void mao7(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_7);
        handIcon.setImageResource(R.drawable.icm_mao7);
    }

    public void mao8(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_8);
        handIcon.setImageResource(R.drawable.icm_mao8);
    }

    public void mao9(View view) {
        playSound(R.raw.clique);
        handImage.setImageResource(R.drawable.cm_mod2_9);
        handIcon.setImageResource(R.drawable.icm_mao9);
    }

    //método onBackPressed
    @Override
    public void onBackPressed() {
        // Routing back through exitActivity makes it behave exactly like voltar, ad included.
        exitActivity();
    }

    //método onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, or every lookup returns null.
        setContentView(R.layout.ativ2_menino);

        //BANNER CODE
        //localizando arquivo de preferences para ligar ou desligar todos os anúncios
        adPrefs = getSharedPreferences("SILABANDOBERGMAN",0);
        // This flag decides the whole ad branch below and the branch taken later by exitActivity.
        adsFlag = adPrefs.getInt("adsSilabando",0);

        //deixa a activity em tela cheia
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //AD CODE
        if ( adsFlag != 3793) {
            //calcula o tamanho adaptativo do banner
            AdSize adSize = getAdSize();

            //extrai dados do layout xml
            RelativeLayout bannerFrame = findViewById(R.id.adViewer);
            // The frame is sized to the banner plus 10 dp: a 50 dp banner gives 60 dp, or 165 px
            // at density 2.75.
            adContainer = findViewById(R.id.adView);

            //seta os parâmetros do layout
            bannerFrame.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight() + 10)));

            //seta as propriedades do banner a partir dos resources e parent View
            bannerAd = new AdView(this);
            // Adds ALIGN_PARENT_TOP to the params set on the frame just above.
            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerFrame.getLayoutParams();
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            //seta a id de reporte do banner
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            // The banner goes into the inner container, not into the frame itself.
            adContainer.addView(bannerAd);

            // Initiate a generic request.
            loadBanner();

            // Loading is asynchronous: until onAdLoaded runs, interstitialAd stays null and an
            // exit finishes without any ad.
            InterstitialAd.load(
                    jog1_menino.this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the field null, so exits simply finish.
                            Log.i("ContentValues", loadAdError.getMessage());
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // Storing the ad here is what lets exitActivity show it.
                            interstitialAd = ad;

                            Log.i("ContentValues", "onAdLoaded");

                            // The callback is attached before the ad can be shown, so every
                            // dismissal passes through the finish path below.
                            interstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            //called when fullscreen content is dismissed
                                            //make sure to set your reference to null so you don't show it a second time
                                            Log.d("TAG", "The ad was dismissed.");
                                            // Clearing first means an exit that arrives after this
                                            // point cannot show the same ad again.
                                            interstitialAd = null;
                                            // This is where the ads-on exit really ends: finish,
                                            // empty the view tree, request garbage collection.
                                            finish();
                                            unbindViews(findViewById(R.id.RootView));
                                            System.gc();
                                        }

                                        // Clearing on show means any later exitActivity call finds
                                        // null and finishes directly.
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            //called when fullscreen content is shown
                                            //make sure to set your refernce to null so you don't show it twice
                                            interstitialAd = null;
                                            Log.d("TAG", "The ad was shown.");
                                        }
                                        // Failing to show delegates to the dismissal path, so the
                                        // user still leaves the screen.
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            //called when fullscreen content failed to show
                                            // don't forget to set the ad reference to null so you
                                            // don't show the ad a second time.
                                            interstitialAd = null;
                                            // Nothing was shown: the exit ends as on dismissal.
                                            onAdDismissedFullScreenContent();
                                        }
                                    });
                        }
                    });
        }

        //instancia o arquivo de preferências do app
        prefs = getSharedPreferences("InstrumentosMusicais", Context.MODE_PRIVATE);
        // This counter lives in the "InstrumentosMusicais" preferences, separate from the ad flag
        // file.
        adCount = prefs.getInt("anuncio", 0);

        //inicia a checagem para alteração
        if (adCount <= 3) {
            // Only reached for stored values 0 to 3, so the stored number never goes above 4.
            adCount = adCount + 1;
            editor = prefs.edit();
            editor.putInt("anuncio", adCount);
            editor.apply();
            editor.commit();
        }

        //declara os componentes
        bodyImage = findViewById(R.id.imageView67);
        handImage = findViewById(R.id.imageView66);
        footImage = findViewById(R.id.imageView68);
        chestImage = findViewById(R.id.imageView69);
        legImage = findViewById(R.id.imageView70);

        // Icons bound in the same part order as the images above.
        bodyIcon = findViewById(R.id.imageView59);
        handIcon = findViewById(R.id.imageView59a);
        footIcon = findViewById(R.id.imageView59b);
        chestIcon = findViewById(R.id.imageView59c);
        legIcon = findViewById(R.id.imageView59de);

        // Panels bound in the same order; every section handler needs all five.
        bodySection = findViewById(R.id.s_corpo);
        handSection = findViewById(R.id.s_mao);
        footSection = findViewById(R.id.s_pe);
        chestSection = findViewById(R.id.s_peito);
        legSection = findViewById(R.id.s_perna);

        //seleciona a seção e a troca
        hideAllSections();
        // The body panel is the one shown on entry.
        bodySection.setVisibility(View.VISIBLE);

        //cria o objeto backgroundPlayer a partir da música no diretório raw
        backgroundPlayer = MediaPlayer.create(jog1_menino.this, R.raw.fundo3);

        //cria o objeto clickPlayer a partir do som no diretório raw
        clickPlayer = MediaPlayer.create(this, R.raw.clique);

        //seta o backgroundPlayer para tocar em looping, ou seja, de repetição
        backgroundPlayer.setLooping(true);
        // Music plays at 40% on both channels so the click sounds stand out.
        backgroundPlayer.setVolume(0.4F, 0.4F);

        //instancia o arquivo de preferências para resgatar a opção de audio
        SharedPreferences mutedSettings = getSharedPreferences("corpomuted", Context.MODE_PRIVATE);
        // Any value other than 2, including a missing key, keeps the music off.
        audioMode = mutedSettings.getInt("audio", 0);

        //verifica e ativa o backgroundPlayer
        if(audioMode == 2) backgroundPlayer.start();

        //escolhe a imagem de corpo aleatoriamente
        setRandomBodyImage();

        //ativa a hide system ui
        hideSystemUi();
    }

    //método onDestroy
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when ads are off, since the banner is never created then.
        if (bannerAd != null) bannerAd.destroy();

        //verifica se clickPlayer não é nulo
        if(clickPlayer != null){
            // Stopping before release covers a click sound that is still playing.
            clickPlayer.stop();
            clickPlayer.release();
        }

        //verifica se backgroundPlayer não é nulo
        if(backgroundPlayer != null){
            // The looping music is stopped and released here; onPause only pauses it.
            backgroundPlayer.stop();
            backgroundPlayer.release();
        }

        //apaga a referência dos objetos de layout da memória
        unbindViews(findViewById(R.id.RootView));

        //solicita coleta de lixo de memória
        System.gc();
    }

    //método onPause
    @Override
    protected void onPause() {
        // Pausing only when playing avoids calling pause on a player that never started because
        // the audio mode was not 2.
        super.onPause();

        //verifica se backgroundPlayer não é nulo e pausa o player
        if(backgroundPlayer != null && backgroundPlayer.isPlaying()) backgroundPlayer.pause();
    }

    //método onResume
    @Override
    protected void onResume() {
        // Runs after onCreate and after every onPause, restarting the music only when the audio
        // mode is 2.
        super.onResume();

        //inicia o player para tocar novamente
        if(audioMode == 2)backgroundPlayer.start();

        //ativa a hideSystemUi()
        hideSystemUi();
    }

    /**
     * Foot options 1 to 9 use cm_mod3_n for the image.
     */
    public void pe1(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_1);
        footIcon.setImageResource(R.drawable.icm_pe1);
    }

    /**
     * Like the other option 10 handlers, it shows nada on the foot image with its own icon.
     */
    public void pe10(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.nada);
        footIcon.setImageResource(R.drawable.icm_pe10);
    }

    public void pe2(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_2);
        footIcon.setImageResource(R.drawable.icm_pe2);
    }

    public void pe3(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_3);
        footIcon.setImageResource(R.drawable.icm_pe3);
    }

    public void pe4(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_4);
        footIcon.setImageResource(R.drawable.icm_pe4);
    }

    public void pe5(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_5);
        footIcon.setImageResource(R.drawable.icm_pe5);
    }

    public void pe6(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_6);
        footIcon.setImageResource(R.drawable.icm_pe6);
    }

    public void pe7(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_7);
        footIcon.setImageResource(R.drawable.icm_pe7);
    }

    public void pe8(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_8);
        footIcon.setImageResource(R.drawable.icm_pe8);
    }

    public void pe9(View view) {
        playSound(R.raw.clique);
        footImage.setImageResource(R.drawable.cm_mod3_9);
        footIcon.setImageResource(R.drawable.icm_pe9);
    }

    /**
     * Chest options 1 to 9 use cm_mod4_n for the image.
     */
    public void peito1(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_1);
        chestIcon.setImageResource(R.drawable.icm_peito1);
    }

    /**
     * The chest image gets nada while the icon shows icm_peito10.
     */
    public void peito10(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.nada);
        chestIcon.setImageResource(R.drawable.icm_peito10);
    }

    public void peito2(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_2);
        chestIcon.setImageResource(R.drawable.icm_peito2);
    }

    public void peito3(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_3);
        chestIcon.setImageResource(R.drawable.icm_peito3);
    }

    public void peito4(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_4);
        chestIcon.setImageResource(R.drawable.icm_peito4);
    }

    public void peito5(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_5);
        chestIcon.setImageResource(R.drawable.icm_peito5);
    }

    public void peito6(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_6);
        chestIcon.setImageResource(R.drawable.icm_peito6);
    }

    public void peito7(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_7);
        chestIcon.setImageResource(R.drawable.icm_peito7);
    }

    public void peito8(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_8);
        chestIcon.setImageResource(R.drawable.icm_peito8);
    }

    public void peito9(View view) {
        playSound(R.raw.clique);
        chestImage.setImageResource(R.drawable.cm_mod4_9);
        chestIcon.setImageResource(R.drawable.icm_peito9);
    }

    /**
     * Leg options 1 to 9 use cm_mod5_n for the image.
     */
    public void perna1(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_1);
        legIcon.setImageResource(R.drawable.icm_perna1);
    }

    /**
     * The leg image gets nada while the icon shows icm_perna10.
     */
    public void perna10(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.nada);
        legIcon.setImageResource(R.drawable.icm_perna10);
    }

    public void perna2(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_2);
        legIcon.setImageResource(R.drawable.icm_perna2);
    }

    public void perna3(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_3);
        legIcon.setImageResource(R.drawable.icm_perna3);
    }

    public void perna4(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_4);
        legIcon.setImageResource(R.drawable.icm_perna4);
    }

    public void perna5(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_5);
        legIcon.setImageResource(R.drawable.icm_perna5);
    }

    public void perna6(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_6);
        legIcon.setImageResource(R.drawable.icm_perna6);
    }

    public void perna7(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_7);
        legIcon.setImageResource(R.drawable.icm_perna7);
    }

    public void perna8(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_8);
        legIcon.setImageResource(R.drawable.icm_perna8);
    }

    public void perna9(View view) {
        playSound(R.raw.clique);
        legImage.setImageResource(R.drawable.cm_mod5_9);
        legIcon.setImageResource(R.drawable.icm_perna9);
    }

    /**
     * The on-screen return button, identical to the back key.
     */
    public void voltar(View view) {
        exitActivity();
    }
}
