/*
 * Runs a dress-up style screen with six panels, only one visible at a time, each showing a large
 * image and a small icon that the user swaps by tapping numbered choices. Layout-bound click
 * handlers call playSound and then set both images, while the ir_ handlers switch panels through
 * hideAllLayouts. Stored preferences decide whether banner and interstitial ads load and whether
 * looping background music plays. Leaving through back or voltar goes through exitWithAd, which
 * either shows the loaded interstitial and finishes from its dismiss callback, or finishes at once
 * and strips the view tree.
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

/**
 * All public methods taking a View are click handlers, so their names must stay matched to the
 * onClick attributes in the layout ativ3_menino.
 */
public class jog2_menino extends AppCompatActivity {

    /**
     * Small preview icons, one per panel, each changed together with the matching large image
     * below.
     */
    ImageView corpoIcon, maoIcon, peIcon, peitoIcon, pernaIcon, topoIcon;
    /**
     * Large images that each handler replaces; a panel keeps its last choice while hidden because
     * panels are only toggled, never rebuilt.
     */
    ImageView corpoImage, maoImage, peImage, peitoImage, pernaImage, topoImage;
    /**
     * Panel containers; hideAllLayouts plus one setVisibility(VISIBLE) keeps exactly one of them
     * shown.
     */
    LinearLayout corpoLayout, maoLayout, peLayout, peitoLayout, pernaLayout, topoLayout;
    /**
     * Null until the load callback succeeds, and set back to null once the ad shows, fails to show
     * or is dismissed, so exitWithAd shows it at most once.
     */
    private InterstitialAd interstitialAd;
    /**
     * clickPlayer is replaced by a fresh MediaPlayer on every playSound call, so no other code
     * should keep a reference to an old instance.
     */
    MediaPlayer backgroundPlayer, clickPlayer;
    /**
     * adsState gates all ad work against the value 3793; adCount is read and bumped in onCreate
     * but not used elsewhere here; sound_on equal to 2 enables music.
     */
    int adsState, adCount, sound_on;
    SharedPreferences adsPrefs, musicPrefs;
    SharedPreferences.Editor editor;
    /**
     * Created only when ads are enabled, which is why onDestroy checks it for null before
     * destroying it.
     */
    private AdView bannerAd;
    private LinearLayout adContainer;

    /**
     * Multiplies by the system-wide display density and truncates; for example 60 dp at density
     * 2.0 gives 120 px, and 61 dp at density 1.5 gives 91 px after dropping the 0.5.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Converts the screen width from pixels to dp, because the adaptive banner size API expects a
     * width in dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Truncation rounds down, so a width of 1080 px at density 2.75 yields 392 dp rather than
        // 392.7.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requires bannerAd to be created and attached first; onCreate calls this only after adding
     * the AdView to its container.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();

        // The size must be set before loadAd, since an AdView cannot load without a size.
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }
    /**
     * Walks the whole tree depth first, detaching each background drawable from its view and then
     * emptying every group, so no drawable keeps calling back into a removed view.
     */
    private void recycleViews(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        // Children are recursed before removeAllViews, because after removal getChildCount would
        // return zero and the loop would skip them.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                recycleViews(viewGroup.getChildAt(i));
            }
            viewGroup.removeAllViews();
        }
    }

    /**
     * The sticky immersive flags are cleared by the system on some interactions, which is why
     * onResume calls this again.
     */
    public void enableImmersiveMode() {
        // These system UI flags exist from API level 19 onward; on older devices the window relies
        // only on the fullscreen flag set in onCreate.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Both branches release the current player and create a new one for the given raw resource, so
     * a quick second tap cuts off the first sound and starts the new one from the beginning.
     */
    public void playSound(int resource) {
        try {
            // Any failure, such as create returning null and the next call throwing, is caught and
            // printed, so a tap still updates its images even when no sound plays.
            if (clickPlayer.isPlaying()) {
                clickPlayer.stop();
                clickPlayer.release();
                clickPlayer = MediaPlayer.create(this, resource);
                clickPlayer.start();
            } else {
                clickPlayer.stop();
                clickPlayer.release();
                clickPlayer = MediaPlayer.create(this, resource);
                clickPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every panel switch and onCreate start from this all-hidden state before revealing one panel.
     */
    public void hideAllLayouts(){
        corpoLayout.setVisibility(View.GONE);
        maoLayout.setVisibility(View.GONE);
        peLayout.setVisibility(View.GONE);
        peitoLayout.setVisibility(View.GONE);
        pernaLayout.setVisibility(View.GONE);
        topoLayout.setVisibility(View.GONE);
    }

    /**
     * The click sound plays before either exit path, so it is heard even when the ad takes over
     * the screen.
     */
    public void exitWithAd() {
        playSound(R.raw.clique); // Tocar o som de clique antes de fechar
        // The ad is shown only when ads are enabled and the interstitial has already loaded; in
        // that case finish happens later in onAdDismissedFullScreenContent, not here.
        if (adsState != 3793 && interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // finish runs before the teardown so the activity is already closing while its views
            // are emptied.
            finish();
            recycleViews(findViewById(R.id.RootView));
            System.gc();
        }
    }

    /**
     * Choice N in each group of ten sets the large image to the Nth module drawable and the icon
     * to the Nth icon drawable, keeping the pair in step; corpo5, for example, shows cm1_mod1_5
     * with icm_cab5.
     */
    public void corpo1(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_1);
        corpoIcon.setImageResource(R.drawable.icm_cab1);
    }
    public void corpo2(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_2);
        corpoIcon.setImageResource(R.drawable.icm_cab2);
    }
    public void corpo3(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_3);
        corpoIcon.setImageResource(R.drawable.icm_cab3);
    }
    public void corpo4(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_4);
        corpoIcon.setImageResource(R.drawable.icm_cab4);
    }
    public void corpo5(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_5);
        corpoIcon.setImageResource(R.drawable.icm_cab5);
    }
    public void corpo6(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_6);
        corpoIcon.setImageResource(R.drawable.icm_cab6);
    }
    public void corpo7(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_7);
        corpoIcon.setImageResource(R.drawable.icm_cab7);
    }
    public void corpo8(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_8);
        corpoIcon.setImageResource(R.drawable.icm_cab8);
    }
    public void corpo9(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_9);
        corpoIcon.setImageResource(R.drawable.icm_cab9);
    }
    public void corpo10(View v){
        playSound(R.raw.clique);
        corpoImage.setImageResource(R.drawable.cm1_mod1_10);
        corpoIcon.setImageResource(R.drawable.icm_cab10);
    }

    /**
     * Panel switches use the clique3 sound, unlike the choice taps, which use clique.
     */
    public void ir_corpo(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        corpoLayout.setVisibility(View.VISIBLE);
    }
    public void ir_mao(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        maoLayout.setVisibility(View.VISIBLE);
    }
    public void ir_pe(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        peLayout.setVisibility(View.VISIBLE);
    }
    public void ir_peito(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        peitoLayout.setVisibility(View.VISIBLE);
    }
    public void ir_perna(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        pernaLayout.setVisibility(View.VISIBLE);
    }
    public void ir_topo(View v){
        playSound(R.raw.clique3);
        hideAllLayouts();
        topoLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Same pattern as the first group, pairing cm1_mod2_N with icn_bocN in the second panel.
     */
    public void mao1(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_1);
        maoIcon.setImageResource(R.drawable.icn_boc1);
    }
    public void mao2(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_2);
        maoIcon.setImageResource(R.drawable.icn_boc2);
    }
    public void mao3(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_3);
        maoIcon.setImageResource(R.drawable.icn_boc3);
    }
    public void mao4(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_4);
        maoIcon.setImageResource(R.drawable.icn_boc4);
    }
    public void mao5(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_5);
        maoIcon.setImageResource(R.drawable.icn_boc5);
    }
    public void mao6(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_6);
        maoIcon.setImageResource(R.drawable.icn_boc6);
    }
    public void mao7(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_7);
        maoIcon.setImageResource(R.drawable.icn_boc7);
    }
    public void mao8(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_8);
        maoIcon.setImageResource(R.drawable.icn_boc8);
    }
    public void mao9(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_9);
        maoIcon.setImageResource(R.drawable.icn_boc9);
    }
    public void mao10(View v){
        playSound(R.raw.clique);
        maoImage.setImageResource(R.drawable.cm1_mod2_10);
        maoIcon.setImageResource(R.drawable.icn_boc10);
    }

    /**
     * Pairs cm1_mod3_N with icm_olhoN for the third panel.
     */
    public void pe1(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_1);
        peIcon.setImageResource(R.drawable.icm_olho1);
    }
    public void pe2(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_2);
        peIcon.setImageResource(R.drawable.icm_olho2);
    }
    public void pe3(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_3);
        peIcon.setImageResource(R.drawable.icm_olho3);
    }
    public void pe4(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_4);
        peIcon.setImageResource(R.drawable.icm_olho4);
    }
    public void pe5(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_5);
        peIcon.setImageResource(R.drawable.icm_olho5);
    }
    public void pe6(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_6);
        peIcon.setImageResource(R.drawable.icm_olho6);
    }
    public void pe7(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_7);
        peIcon.setImageResource(R.drawable.icm_olho7);
    }
    public void pe8(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_8);
        peIcon.setImageResource(R.drawable.icm_olho8);
    }
    public void pe9(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_9);
        peIcon.setImageResource(R.drawable.icm_olho9);
    }
    public void pe10(View v){
        playSound(R.raw.clique);
        peImage.setImageResource(R.drawable.cm1_mod3_10);
        peIcon.setImageResource(R.drawable.icm_olho10);
    }

    /**
     * Pairs cm1_mod4_N with icn_narN for the fourth panel.
     */
    public void peito1(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_1);
        peitoIcon.setImageResource(R.drawable.icn_nar1);
    }
    public void peito2(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_2);
        peitoIcon.setImageResource(R.drawable.icn_nar2);
    }
    public void peito3(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_3);
        peitoIcon.setImageResource(R.drawable.icn_nar3);
    }
    public void peito4(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_4);
        peitoIcon.setImageResource(R.drawable.icn_nar4);
    }
    public void peito5(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_5);
        peitoIcon.setImageResource(R.drawable.icn_nar5);
    }
    public void peito6(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_6);
        peitoIcon.setImageResource(R.drawable.icn_nar6);
    }
    public void peito7(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_7);
        peitoIcon.setImageResource(R.drawable.icn_nar7);
    }
    public void peito8(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_8);
        peitoIcon.setImageResource(R.drawable.icn_nar8);
    }
    public void peito9(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_9);
        peitoIcon.setImageResource(R.drawable.icn_nar9);
    }
    public void peito10(View v){
        playSound(R.raw.clique);
        peitoImage.setImageResource(R.drawable.cm1_mod4_10);
        peitoIcon.setImageResource(R.drawable.icn_nar10);
    }
    /**
     * Pairs cm1_mod5_N with icn_somN for the fifth panel.
     */
    public void perna1(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_1);
        pernaIcon.setImageResource(R.drawable.icn_som1);
    }
    public void perna2(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_2);
        pernaIcon.setImageResource(R.drawable.icn_som2);
    }
    public void perna3(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_3);
        pernaIcon.setImageResource(R.drawable.icn_som3);
    }
    public void perna4(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_4);
        pernaIcon.setImageResource(R.drawable.icn_som4);
    }
    public void perna5(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_5);
        pernaIcon.setImageResource(R.drawable.icn_som5);
    }
    public void perna6(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_6);
        pernaIcon.setImageResource(R.drawable.icn_som6);
    }
    public void perna7(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_7);
        pernaIcon.setImageResource(R.drawable.icn_som7);
    }
    public void perna8(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_8);
        pernaIcon.setImageResource(R.drawable.icn_som8);
    }
    public void perna9(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_9);
        pernaIcon.setImageResource(R.drawable.icn_som9);
    }
    public void perna10(View v){
        playSound(R.raw.clique);
        pernaImage.setImageResource(R.drawable.cm1_mod5_10);
        pernaIcon.setImageResource(R.drawable.icn_som10);
    }

    /**
     * Pairs cm1_mod6_N with icn_oreN for the sixth panel; these handlers are named top rather than
     * topo.
     */
    public void top1(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_1);
        topoIcon.setImageResource(R.drawable.icn_ore1);
    }
    public void top2(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_2);
        topoIcon.setImageResource(R.drawable.icn_ore2);
    }
    public void top3(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_3);
        topoIcon.setImageResource(R.drawable.icn_ore3);
    }
    public void top4(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_4);
        topoIcon.setImageResource(R.drawable.icn_ore4);
    }
    public void top5(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_5);
        topoIcon.setImageResource(R.drawable.icn_ore5);
    }
    public void top6(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_6);
        topoIcon.setImageResource(R.drawable.icn_ore6);
    }
    public void top7(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_7);
        topoIcon.setImageResource(R.drawable.icn_ore7);
    }
    public void top8(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_8);
        topoIcon.setImageResource(R.drawable.icn_ore8);
    }
    public void top9(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_9);
        topoIcon.setImageResource(R.drawable.icn_ore9);
    }
    public void top10(View v){
        playSound(R.raw.clique);
        topoImage.setImageResource(R.drawable.cm1_mod6_10);
        topoIcon.setImageResource(R.drawable.icn_ore10);
    }

    public void voltar(View v){
        exitWithAd(); // Chamando exitWithAd aqui
    }
    /**
     * super.onBackPressed is not called, so the system back action never closes the screen
     * directly and every exit goes through the ad path.
     */
    @Override
    public void onBackPressed() {
        exitWithAd(); // Chamando exitWithAd aqui também
    }

    /**
     * Order matters here: the content view must be set before any findViewById, and clickPlayer
     * must exist before any tap reaches playSound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativ3_menino);

        // This preference value decides for the whole screen whether the banner is built and the
        // interstitial loaded.
        adsPrefs = getSharedPreferences("SILABANDOPREFS", Context.MODE_PRIVATE);
        adsState = adsPrefs.getInt("adsSilabando", 0);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // When adsState equals 3793, bannerAd and interstitialAd both stay null, and exitWithAd
        // and onDestroy handle those nulls.
        if (adsState != 3793) {
            AdSize adSize = getAdSize();

            RelativeLayout adViewer = findViewById(R.id.adViewer);
            adContainer = findViewById(R.id.adView);

            // The strip height adds 10 dp to the adaptive banner height, so a 50 dp banner at
            // density 2.0 gets a strip of dpToPx(60), which is 120 px.
            adViewer.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(adSize.getHeight() + 10)));

            bannerAd = new AdView(this);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adViewer.getLayoutParams();
            // The rule is added to the params object already attached to adViewer, so it takes
            // effect at the next layout pass without setting the params again.
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(bannerAd);

            // Loading starts right after attachment, so the banner can appear while the rest of
            // onCreate is still running.
            loadBannerAd();

            // The interstitial loads in the background; if the user leaves before it arrives,
            // interstitialAd is still null and exitWithAd finishes at once.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ia) {
                    // The callback is set when the ad loads, so dismissal logic exists before
                    // exitWithAd can call show.
                    interstitialAd = ia;
                    Log.i("ContentValues", "onAdLoaded");
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Clearing the field first means any later exitWithAd call takes the
                            // direct finish branch.
                            interstitialAd = null;
                            finish();
                            recycleViews(findViewById(R.id.RootView));
                            System.gc();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAd = null;
                            // Nothing was shown: the exit ends as on dismissal.
                            onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared as soon as the ad appears, so a second back press while the
                            // ad is on screen does not try to show it again.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }
            });
        }

        // The counter goes up by one only while it is 3 or less, so it stops at 4: a stored 3
        // becomes 4 and is saved, and a stored 4 is left as it is.
        musicPrefs = getSharedPreferences("InstrumentosMusicais", Context.MODE_PRIVATE);
        adCount = musicPrefs.getInt("anuncio", 0);
        if (adCount <= 3) {
            adCount += 1;
            editor = musicPrefs.edit();
            editor.putInt("anuncio", adCount);
            editor.apply();
            // apply writes asynchronously and commit writes the same edit synchronously, so the
            // new value is on disk before onCreate continues.
            editor.commit();
        }

        // These view ids must exist in ativ3_menino, or the handlers will fail when they use the
        // null fields.
        corpoImage = findViewById(R.id.imageView81);
        maoImage = findViewById(R.id.imageView66);
        peImage = findViewById(R.id.imageView68);
        peitoImage = findViewById(R.id.imageView69);
        pernaImage = findViewById(R.id.imageView70);
        topoImage = findViewById(R.id.imageView71);

        corpoIcon = findViewById(R.id.imageView59);
        maoIcon = findViewById(R.id.imageView59a);
        peIcon = findViewById(R.id.imageView59b);
        peitoIcon = findViewById(R.id.imageView59c);
        pernaIcon = findViewById(R.id.imageView59de);
        topoIcon = findViewById(R.id.imageView6000de);

        corpoLayout = findViewById(R.id.s_corpo);
        maoLayout = findViewById(R.id.s_mao);
        peLayout = findViewById(R.id.s_pe);
        peitoLayout = findViewById(R.id.s_peito);
        pernaLayout = findViewById(R.id.s_perna);
        topoLayout = findViewById(R.id.s_topo);

        // The first panel is the one shown on entry; the handlers for the other panels are reached
        // through the ir_ switches.
        hideAllLayouts();
        corpoLayout.setVisibility(View.VISIBLE);

        // Both players are created here, and onDestroy stops and releases them; playSound swaps
        // clickPlayer for a new one on each tap.
        backgroundPlayer = MediaPlayer.create(this, R.raw.fundo3);
        clickPlayer = MediaPlayer.create(this, R.raw.clique);
        // Looping at 40 percent volume keeps the music under the click sounds.
        backgroundPlayer.setLooping(true);
        backgroundPlayer.setVolume(0.4f, 0.4f);

        SharedPreferences soundPrefs = getSharedPreferences("corpomuted", Context.MODE_PRIVATE);
        sound_on = soundPrefs.getInt("audio", 0);
        // Any stored value other than 2, including the default 0 when nothing was saved, leaves
        // the music off.
        if (sound_on == 2) {
            backgroundPlayer.start();
        }
        // Called after the content is set so the flags apply to the current decor view.
        enableImmersiveMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The AdView exists only when ads were enabled, hence the null check.
        if (bannerAd != null) bannerAd.destroy();
        if (clickPlayer != null) {
            clickPlayer.stop();
            clickPlayer.release();
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.stop();
            backgroundPlayer.release();
        }
        // Clears drawable callbacks and child views once more, even if exitWithAd already did so
        // before finish.
        recycleViews(findViewById(R.id.RootView));
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player's position so onResume can continue the loop from the same
        // point.
        if (backgroundPlayer != null && backgroundPlayer.isPlaying()) {
            backgroundPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the sound_on value read in onCreate, so a change saved elsewhere takes effect only
        // when this screen is created again.
        if (sound_on == 2) {
            backgroundPlayer.start();
        }
        enableImmersiveMode();
    }
}
