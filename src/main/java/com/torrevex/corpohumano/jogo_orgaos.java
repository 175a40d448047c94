/*
 * Runs an organ-matching quiz screen: each round shows one of eight organ images, and the player
 * taps one of the option images to name it. showNextQuestion draws an organ not yet shown in the
 * current cycle of eight and stores its number in answer. Each jom handler stores its own number
 * in selected, locks the options, plays a spoken name, and compares selected with answer when that
 * audio ends. A correct tap starts feedbackTimer, whose onFinish loads the next question. Banner
 * and interstitial ads are set up only when the stored adFlag is not 3793, and exitGame shows the
 * interstitial before finishing when one is loaded.
 */
package com.torrevex.corpohumano;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class jogo_orgaos extends AppCompatActivity {

    LinearLayout sequenceLayout;
    ImageView gameImage;
    ImageView optionView1, optionView2, optionView3, optionView4, optionView5, optionView6, optionView7, optionView8;
    Animation vanishAnim;
    /**
     * selected is set by the last tapped handler and answer by showNextQuestion; they are only
     * compared inside completion listeners, after the options have been locked.
     */
    int selected, answer;
    /**
     * Organ numbers already shown in the current cycle; created lazily and cleared once all eight
     * have appeared.
     */
    List<Integer> drawn;
    Random random = new Random();
    ImageView hitImage;

    /**
     * Runs for 2300 ms with a 1000 ms tick; it is started only on a correct answer and is
     * cancelled on every exit path so that onFinish cannot build a question after finish().
     */
    final FeedbackTimer feedbackTimer = new FeedbackTimer(2300, 1000);

    /**
     * Read once in onCreate; only the value 2 makes onCreate and onResume start the background
     * music.
     */
    int audioSetting;
    MediaPlayer bgMusic;
    MediaPlayer effectPlayer;
    MediaPlayer voicePlayer;
    SharedPreferences musicPrefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Converts dp to pixels with the system display density, truncating the result; for example,
     * 60 dp at density 2.75 gives 165 px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }

    /**
     * Builds an anchored adaptive banner size for the current orientation from the screen width in
     * dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Width in dp is pixels divided by density, truncated; for example, 1080 px at density
        // 2.625 gives 411.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    private LinearLayout adContainer;
    private AdView bannerAd;

    /**
     * Requires bannerAd to exist already, and onCreate creates it only when ads are enabled; the
     * size must be set before loadAd is called.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * Loaded from the SILABANDOSTUDIO preferences; when it equals 3793, onCreate sets up no banner
     * or interstitial, and exitGame always takes the direct finish path.
     */
    int adFlag;
    SharedPreferences silabandoPrefs;

    /**
     * Launch counter kept in the InstrumentosMusicais preferences under the key anuncio.
     */
    int adCounter;

    /**
     * Walks the view tree depth-first, detaches each background drawable's callback, and then
     * empties every ViewGroup.
     */
    private void releaseViews(View view){
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // Children are visited before removeAllViews, because once they are removed getChildCount
        // returns 0 and the loop would reach nothing.
        if (view instanceof  ViewGroup){
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                releaseViews(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * The back button follows the same path as the on-screen back action, so an interstitial may
     * appear first.
     */
    @Override
    public void onBackPressed() {
        exitGame();
    }
    /**
     * Options stay disabled from here on; the timer's onFinish calls showNextQuestion, which
     * enables them again.
     */
    public void showCorrectFeedback() {
        playEffect(R.raw.acertouee);
        feedbackTimer.start();
    }

    /**
     * Called at the start of every jom handler so that a second tap cannot change selected while
     * the spoken name is still playing.
     */
    public void disableOptions(){
        optionView1.setClickable(false);
        optionView2.setClickable(false);
        optionView3.setClickable(false);
        optionView4.setClickable(false);
        optionView5.setClickable(false);
        optionView6.setClickable(false);
        optionView7.setClickable(false);
        optionView8.setClickable(false);
    }

    /**
     * Picks the next organ, sets answer and the image, restores all options, starts the vanish
     * animation, and unlocks input.
     */
    public void showNextQuestion() {
        int organNumber, randomIndex;
        if (drawn == null) {
            drawn = new ArrayList<Integer>();
        }
        // When the list is full it is emptied to start a new cycle, so the organ just shown can be
        // drawn again right away.
        if (drawn.size() == 8) {
            drawn.clear();
        }
        // Draw an organ that was not shown yet in this round
        randomIndex = random.nextInt(8);
        organNumber = randomIndex + 1;
        // Rejection loop; it always ends because the list holds at most seven numbers when it
        // runs. With seven drawn, one value in eight is accepted, so it takes about eight tries on
        // average.
        while (drawn.contains(organNumber)) {
            randomIndex = random.nextInt(8);
            organNumber = randomIndex + 1;
        }
        drawn.add(organNumber);
        // organNumber is always between 1 and 8 here, so the default branch is never taken and
        // answer always equals organNumber.
        switch (organNumber) {
            case 1:
                answer = 1;
                gameImage.setImageResource(R.drawable.jon_coracao);
                break;
            case 2:
                answer = 2;
                gameImage.setImageResource(R.drawable.jon_pulmao);
                break;
            case 3:
                answer = 3;
                gameImage.setImageResource(R.drawable.jon_cerebro);
                break;
            case 4:
                answer = 4;
                gameImage.setImageResource(R.drawable.jon_bexiga);
                break;
            case 5:
                answer = 5;
                gameImage.setImageResource(R.drawable.jon_intestino);
                break;
            case 6:
                answer = 6;
                gameImage.setImageResource(R.drawable.jon_rins);
                break;
            case 7:
                answer = 7;
                gameImage.setImageResource(R.drawable.jon_estomago);
                break;
            case 8:
                answer = 8;
                gameImage.setImageResource(R.drawable.jon_figado);
                break;
            default:
                break;
        }
        playEffect(R.raw.aleatorio);

        sequenceLayout.setVisibility(View.VISIBLE);
        gameImage.setVisibility(View.VISIBLE);
        // Makes options hidden after wrong answers visible again and clears the green or red
        // backgrounds from the previous question.
        showOptions();
        gameImage.startAnimation(vanishAnim);
        // Unlocks taps only after the new answer and image are in place.
        enableOptions();
    }

    public void enableOptions(){
        optionView1.setClickable(true);
        optionView2.setClickable(true);
        optionView3.setClickable(true);
        optionView4.setClickable(true);
        optionView5.setClickable(true);
        optionView6.setClickable(true);
        optionView7.setClickable(true);
        optionView8.setClickable(true);
    }

    /**
     * Called from the timer's onFinish just before showNextQuestion makes both views visible
     * again.
     */
    public void hideGameImage() {
        gameImage.setVisibility(View.GONE);
        sequenceLayout.setVisibility(View.GONE);
    }

    /**
     * Applied only on API 19 and above; onResume calls it again so the system bars are hidden
     * after the activity returns.
     */
    public void setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Releases the previous player and creates a new one for the given sound. If the field is
     * null, no player is created, and nothing plays. Any exception is printed and ignored.
     */
    public void playEffect(int id) {
        try {
            if (effectPlayer != null) {
                effectPlayer.reset();
                effectPlayer.release();
                // MediaPlayer.create returns null when it fails, which is why the second null
                // check guards start().
                effectPlayer = MediaPlayer.create(this, id);
            }
            if (effectPlayer != null)
                effectPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like playEffect but without a try block. Because it replaces voicePlayer with a new
     * instance, callers must attach their completion listener after calling it.
     */
    public void playVoice(int id) {
        if (voicePlayer != null) {
            voicePlayer.reset();
            voicePlayer.release();
            voicePlayer = MediaPlayer.create(this, id);
        }
        if (voicePlayer != null)
            voicePlayer.start();
    }

    public void showOptions() {
        optionView1.setVisibility(View.VISIBLE);
        optionView2.setVisibility(View.VISIBLE);
        optionView3.setVisibility(View.VISIBLE);
        optionView4.setVisibility(View.VISIBLE);
        optionView5.setVisibility(View.VISIBLE);
        optionView6.setVisibility(View.VISIBLE);
        optionView7.setVisibility(View.VISIBLE);
        optionView8.setVisibility(View.VISIBLE);
        // Resets the result colours, since the tapped option's background is set to GREEN or RED
        // in the jom handlers.
        optionView1.setBackgroundColor(Color.TRANSPARENT);
        optionView2.setBackgroundColor(Color.TRANSPARENT);
        optionView3.setBackgroundColor(Color.TRANSPARENT);
        optionView4.setBackgroundColor(Color.TRANSPARENT);
        optionView5.setBackgroundColor(Color.TRANSPARENT);
        optionView6.setBackgroundColor(Color.TRANSPARENT);
        optionView7.setBackgroundColor(Color.TRANSPARENT);
        optionView8.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Holds a loaded interstitial. It is set back to null whenever an ad is shown, fails to show,
     * or fails to load, so exitGame shows any single ad at most once.
     */
    private InterstitialAd interstitialAd;
    public void exitGame() {
        playEffect(R.raw.clique);
        // When an ad is shown, finishing is left to the full-screen callbacks set up in onCreate.
        if (adFlag != 3793  && interstitialAd != null) {                                interstitialAd.show(jogo_orgaos.this);
        } else {
            // Cancelling first stops a pending onFinish from calling showNextQuestion on a closing
            // activity.
            feedbackTimer.cancel();
            finish();
            // Runs after finish(), which only schedules destruction, so the views can still be
            // found and released here.
            releaseViews(findViewById(R.id.RootView));
            System.gc();
        }
    }

    /**
     * Its View parameter matches the signature Android uses for click handlers named in layout
     * XML; it just calls exitGame.
     */
    public void voltar(View view) {
        exitGame();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativ_orgaos);

        // Hides the status bar through window flags; setImmersiveMode later also hides the
        // navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The players are created before the preferences are read so that bgMusic exists when
        // audioSetting is checked; effectPlayer and voicePlayer must be non-null here for
        // playEffect and playVoice to work later.
        bgMusic = MediaPlayer.create(this, R.raw.fundo3);
        effectPlayer = MediaPlayer.create(this, R.raw.clique);
        voicePlayer = MediaPlayer.create(this, R.raw.clique);
        bgMusic.setLooping(true);
        bgMusic.setVolume(0.4f, 0.4f);

		SharedPreferences pref = getSharedPreferences("corpomuted",
                Context.MODE_PRIVATE);
        // A missing key defaults to 0, which leaves the music off.
        audioSetting = pref.getInt("audio", 0);
        if (audioSetting == 2) {
            bgMusic.start();
        }

        silabandoPrefs = getSharedPreferences("SILABANDOSTUDIO", Context.MODE_PRIVATE);
        adFlag = silabandoPrefs.getInt("adsSilabando", 0);

        setImmersiveMode();

        musicPrefs = getSharedPreferences("InstrumentosMusicais",
                Context.MODE_PRIVATE);
        adCounter = musicPrefs.getInt("anuncio", 0);
        // The counter grows only while it is 3 or less, so it stops at 4; a stored 3 becomes 4,
        // and a stored 4 stays 4.
        if(adCounter <= 3){
            adCounter++;
            prefsEditor = musicPrefs.edit();
            prefsEditor.putInt("anuncio", adCounter);
            prefsEditor.apply();
            prefsEditor.commit();
        }

        // Every ad object is created inside this branch, so bannerAd and interstitialAd stay null
        // when adFlag is 3793.
        if(adFlag != 3793) {

            AdSize adSize = getAdSize();
            RelativeLayout adViewer = (RelativeLayout) findViewById(R.id.adViewer);
            adContainer = (LinearLayout) findViewById(R.id.adView);
            // The container height is the adaptive banner height plus 10 dp, converted to pixels
            // with dpToPx.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight() + 10));
            adViewer.setLayoutParams(layoutParams);
            bannerAd = new AdView(this);
            ((RelativeLayout.LayoutParams) adViewer.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            adContainer.addView(bannerAd);

            // Start loading the ad in the background.
            loadBanner();

            AdRequest request = new AdRequest.Builder().build();
            // Loads asynchronously; if the player exits before onAdLoaded runs, interstitialAd is
            // still null and exitGame finishes directly.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // The full-screen callback is attached as soon as the ad arrives, so every way
                    // of ending a shown ad leads back to finishing the activity.
                    interstitialAd = ad;
                    Log.i("ContentValues", "onAdLoaded");
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("TAG", "The ad was dismissed.");
                            // Dismissal repeats the exitGame else-branch, because exitGame skipped
                            // finishing when it showed the ad.
                            interstitialAd = null;
                            feedbackTimer.cancel();
                            finish();
                            releaseViews(findViewById(R.id.RootView));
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
                            // Clearing the field here stops a later back press from trying to show
                            // the same ad again.
                            interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });

                }
            });
        }

        // These lookups must run before showNextQuestion, which uses the image, the layout, the
        // options and vanishAnim.
        sequenceLayout = findViewById(R.id.sequencia1);
        vanishAnim = AnimationUtils.loadAnimation(jogo_orgaos.this, R.anim.vanish);
        optionView1 = findViewById(R.id.imageView51);
        optionView2 = findViewById(R.id.imageView52);
        optionView3 = findViewById(R.id.imageView53);
        optionView4 = findViewById(R.id.imageView54);
        optionView5 = findViewById(R.id.imageView55);
        optionView6 = findViewById(R.id.imageView56);
        optionView7 = findViewById(R.id.imageView57);
        optionView8 = findViewById(R.id.imageView58);
        hitImage = findViewById(R.id.acertou);
        gameImage = findViewById(R.id.jogo);

        // The first question appears at once, with options already enabled.
        showNextQuestion();
    }

    /**
     * Stops and releases all three players and destroys the banner when one exists. The null
     * checks cover a failed MediaPlayer.create and a disabled banner.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) bannerAd.destroy();
        if (effectPlayer != null) {
            effectPlayer.stop();
            effectPlayer.release();
        }
        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
        }

        if (bgMusic != null) {
            bgMusic.stop();
            bgMusic.release();
        }
        // Runs after super.onDestroy, while the content view can still be found.
        releaseViews(findViewById(R.id.RootView));
        System.gc();
    }

    /**
     * Pauses only when the music is playing, which avoids calling pause on a player that was never
     * started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (bgMusic != null) {
            if (bgMusic.isPlaying())
                bgMusic.pause();
        }
    }

    /**
     * Restarts the music after onPause; it also runs right after onCreate, which has already
     * started it when audioSetting is 2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setImmersiveMode();
		if (audioSetting == 2) {
            bgMusic.start();
        }
    }

    /**
     * Drives the success feedback: while counting down it shows hitImage and its frame animation,
     * and at the end it moves on to the next question.
     */
    public class FeedbackTimer extends CountDownTimer {

        public FeedbackTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            hitImage.setVisibility(View.GONE);
            hideGameImage();
            // This is the only place a new question follows a correct answer.
            showNextQuestion();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            hitImage.setVisibility(View.VISIBLE);
            // The cast requires hitImage's background to be an AnimationDrawable; calling start on
            // each tick while it is already running keeps it going.
            AnimationDrawable frameAnimation = (AnimationDrawable) hitImage.getBackground();
            frameAnimation.start();
        }
    }

    /**
     * Option handler for organ 1. It locks input, speaks the name, and judges the tap when the
     * speech ends.
     */
    public void jom1(final View view) {
        selected = 1;
        disableOptions();
        playVoice(R.raw.coracao);
        // The listener is attached after playVoice, because playVoice swaps in a new player and a
        // listener set earlier would be lost.
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On a wrong tap the chosen view turns red, the wrong-answer voice plays, and only
                // after that clip ends is the view hidden and input unlocked, so the player cannot
                // pick the same option again this question.
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    view.setBackgroundColor(Color.RED);
                    playVoice(R.raw.errou);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Hiding the option removes it until showOptions restores it for the
                            // next question.
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets selected to 10, which never equals answer because answer is always 1 to 8, so this
     * handler always takes the red branch.
     */
    public void jom10(final View view) {
        selected = 10;
        disableOptions();
        playVoice(R.raw.pelve);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 2 and the lung voice clip.
     */
    public void jom2(final View view) {
        selected = 2;
        disableOptions();
        playVoice(R.raw.pulmao);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });

    }

    /**
     * Same flow as jom1, with selected set to 3 and the brain clip.
     */
    public void jom3(final View view) {
        selected = 3;
        disableOptions();
        playVoice(R.raw.cerebro);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 4 and the bladder clip.
     */
    public void jom4(final View view) {
        selected = 4;
        disableOptions();
        playVoice(R.raw.bexiga);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 5 and the intestine clip.
     */
    public void jom5(final View view) {
        selected = 5;
        disableOptions();
        playVoice(R.raw.intestino);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 6 and the kidneys clip.
     */
    public void jom6(final View view) {
        selected = 6;
        disableOptions();
        playVoice(R.raw.rins);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 7 and the stomach clip.
     */
    public void jom7(final View view) {
        selected = 7;
        disableOptions();
        playVoice(R.raw.estomago);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as jom1, with selected set to 8 and the liver clip.
     */
    public void jom8(final View view) {
        selected = 8;
        disableOptions();
        playVoice(R.raw.figado);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets selected to 9, which is outside answer's range of 1 to 8, so every tap here is judged
     * wrong and the view is then hidden.
     */
    public void jom9(final View view) {
        selected = 9;
        disableOptions();
        playVoice(R.raw.humero);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (selected == answer) {
                    view.setBackgroundColor(Color.GREEN);
                    showCorrectFeedback();
                } else {
                    playVoice(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // After the wrong-answer clip ends, all options are clickable again,
                            // including those already hidden, which stay out of reach while they
                            // are GONE.
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
}
