/*
 * Runs a head-parts quiz screen: a randomly chosen part image is shown, and the player taps one of
 * sixteen option images to name it. Each tap disables every option, plays that part's name, and
 * when the sound ends compares chosenIndex with correctIndex. A right answer turns the option
 * green and starts flashTimer, whose finish hides the part and draws the next one. A wrong answer
 * turns the option red, plays an error sound, then hides that option and re-enables the rest.
 * Banner and interstitial ads are set up unless the stored ads value equals 3793, and every exit
 * goes through exitGame, which shows a loaded interstitial before finishing.
 */
package com.torrevex.corpohumano;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

public class jogo_m_cabeca extends AppCompatActivity {

    /**
     * Rebuilt on each playClickSound call; plays the new-part, correct-answer and exit click
     * sounds.
     */
    MediaPlayer clickPlayer;
    /**
     * Rebuilt on each answer tap; the jom handlers attach their completion listeners to it after
     * playAnswerSound returns, so they always target the newest player.
     */
    MediaPlayer answerPlayer;
    MediaPlayer backgroundMusic;
    /**
     * Set by showRandomPart to 1 or 2; selects which of the two sequence rows is made visible for
     * the current part.
     */
    int rowIndex;
    /**
     * Read from the "corpomuted" preferences; background music starts only when it equals 2, both
     * in onCreate and onResume.
     */
    int audioSetting;
    LinearLayout sequenceRow1, sequenceRow2;
    ImageView gamePart;
    ImageView option1, option2, option3, option4, option5, option6, option7, option8;
    ImageView altOption1, altOption2, altOption3, altOption4, altOption5, altOption6, altOption7, altOption8;
    ImageView correctImage;
    Animation vanishAnimation;
    SharedPreferences gamePrefs, instrumentPrefs;
    /**
     * When this equals 3793, onCreate skips all ad setup and exitGame finishes directly.
     */
    int adsSetting;
    Random random = new Random();
    /**
     * Parts (values 1 to 11) already shown in the current round; emptied once all 11 have been
     * used.
     */
    List<Integer> pickedParts;
    SharedPreferences.Editor prefsEditor;
    /**
     * Launch counter in the "InstrumentosMusicais" preferences; it is raised only while it is 3 or
     * less, so it climbs 0, 1, 2, 3, 4 and then stays at 4.
     */
    int announcementCount;

    /**
     * Number of the option last tapped; stays fixed until the answer sound finishes because
     * disableOptions blocks further taps.
     */
    int chosenIndex;
    /**
     * Number of the part on screen, written by showRandomPart with the same value as the drawn
     * part.
     */
    int correctIndex;
    private LinearLayout adContainer;
    /**
     * Runs 2300 ms with a 1000 ms interval: onTick shows the correct-answer animation and onFinish
     * moves on to the next part.
     */
    final FlashCountdown flashTimer = new FlashCountdown(2300, 1000);
    /**
     * Scales by the system display density and truncates: 60 dp at density 2.75 gives 165.0,
     * returned as 165 px.
     */
    public static int dpToPx(int dp)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density);
        return px;
    }
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    /**
     * Converts the screen width to dp for the adaptive banner: 1080 px at density 2.75 is 392.7,
     * cast to 392.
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


    /**
     * Requires bannerAd to exist already; onCreate calls it only after creating the AdView and
     * adding it to the container.
     */
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size to the ad view.
        bannerAd.setAdSize(adSize);
        // Start loading the ad into the ad view.
        bannerAd.loadAd(adRequest);

    }
    /**
     * Walks the tree depth-first, clearing each background's drawable callback and emptying every
     * group after its children are handled; the view passed in must not be null, since
     * getBackground is called on it first.
     */
    private void releaseViews(View theView) {
        Drawable backgroundDrawable = theView.getBackground();
        if (backgroundDrawable != null) backgroundDrawable.setCallback(null);
        if (theView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) theView).getChildCount(); i++)
                releaseViews(((ViewGroup)theView).getChildAt(i));
            ((ViewGroup)theView).removeAllViews();
        }
    }

    /**
     * The order matters: the layout is set before any findViewById, and showRandomPart runs last
     * because it uses the option views, rows and animation bound just above it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativ_cabeca_menino);
        gamePrefs = getSharedPreferences("SILABANDOBERGMAN", Context.MODE_PRIVATE);
        adsSetting = gamePrefs.getInt("adsSilabando", 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backgroundMusic = MediaPlayer.create(this, R.raw.fundo3);
        clickPlayer = MediaPlayer.create(this, R.raw.clique);
        // Starts on the click sound and is replaced by the first answer tap.
        answerPlayer = MediaPlayer.create(this, R.raw.clique);
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.4f, 0.4f);
        SharedPreferences audioSharedPrefs = getSharedPreferences("corpomuted",Context.MODE_PRIVATE);
        audioSetting = audioSharedPrefs.getInt("audio", 0);
        // Only the setting value 2 plays music; any other stored value, including the default 0,
        // leaves it silent.
        if (audioSetting == 2)
        backgroundMusic.start();
        hideSystemUi();
        instrumentPrefs=getSharedPreferences("InstrumentosMusicais",Context.MODE_PRIVATE);
        announcementCount = instrumentPrefs.getInt("anuncio", 0);
        // Raises the stored counter by one per launch until it reaches 4.
        if (announcementCount <= 3) {
            announcementCount = announcementCount + 1;
            prefsEditor = instrumentPrefs.edit();
            prefsEditor.putInt("anuncio", announcementCount);
            prefsEditor.apply();
            prefsEditor.commit();
        }
        // All banner and interstitial work happens only in this branch; otherwise bannerAd and
        // interstitialAd stay null.
        if(adsSetting!=3793) {
            AdSize adSize = getAdSize();
            RelativeLayout adViewer = (RelativeLayout) findViewById(R.id.adViewer);
            adContainer = (LinearLayout) findViewById(R.id.adView);
            // Sizes the ad area to the banner height plus 10 dp, converted to pixels: a 50 dp
            // banner at density 2 gives (50 + 10) × 2 = 120 px.
            adViewer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight()+10)));

            bannerAd = new AdView(this);
            ((RelativeLayout.LayoutParams)adViewer.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adContainer.addView(bannerAd);
            loadBannerAd();
            AdRequest adRequest = new AdRequest.Builder().build();

            // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs; an exit
            // before then takes the direct finish path in exitGame.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The interstitial reference stays null until
                    // an ad is loaded.
                    jogo_m_cabeca.this.interstitialAd = interstitialAd;

                    Log.i("ContentValues", "onAdLoaded");
                    // The exit finishes in these callbacks rather than in exitGame, because show()
                    // returns before the ad closes.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // The loaded ad is used once; clearing the field makes any later exit
                            // take the no-ad path.
                            jogo_m_cabeca.this.interstitialAd = null;
                            // Cancelling first stops a pending onFinish from drawing a new part on
                            // a finishing activity.
                            flashTimer.cancel();
                            finish();
                            releaseViews(findViewById(R.id.RootView));
                            System.gc();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            jogo_m_cabeca.this.interstitialAd = null;
                            // Nothing was shown: the exit ends as on dismissal.
                            onAdDismissedFullScreenContent();
                        }



                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            jogo_m_cabeca.this.interstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i("ContentValues", loadAdError.getMessage());
                    // With no local of this name here, this assignment clears the activity's
                    // field.
                    interstitialAd = null;
                }
            });
        }


        // Binds the two sequence rows, the sixteen option images, the correct-answer image and the
        // part image used by the game methods below.
        sequenceRow1 = findViewById(R.id.sequencia1);
        sequenceRow2 = findViewById(R.id.sequencia2);
        vanishAnimation = AnimationUtils.loadAnimation(this, R.anim.vanish);
        option1 = findViewById(R.id.imageView51);
        option2 = findViewById(R.id.imageView52);
        option3 = findViewById(R.id.imageView53);
        option4 = findViewById(R.id.imageView54);
        option5 = findViewById(R.id.imageView55);
        option6 = findViewById(R.id.imageView56);
        option7 = findViewById(R.id.imageView57);
        option8 = findViewById(R.id.imageView58);
        altOption1 = findViewById(R.id.imageView51a);
        altOption2 = findViewById(R.id.imageView52a);
        altOption3 = findViewById(R.id.imageView53a);
        altOption4 = findViewById(R.id.imageView54a);
        altOption5 = findViewById(R.id.imageView55a);
        altOption6 = findViewById(R.id.imageView56a);
        altOption7 = findViewById(R.id.imageView57a);
        altOption8 = findViewById(R.id.imageView58a);
        correctImage = findViewById(R.id.acertou);
        gamePart = findViewById(R.id.jogo);
        ImageView fundoJogo3 = findViewById(R.id.fundojogo);
        // The cast requires the layout to give this view an AnimationDrawable background; any
        // other drawable type would throw here.
        AnimationDrawable frameAnimation3 = (AnimationDrawable) fundoJogo3.getBackground();
        frameAnimation3.start();
        showRandomPart();
    }

    /**
     * Plays the click, then exits one of three ways: showing a loaded interstitial (finishing on
     * dismissal), finishing at once when none is loaded, or finishing at once when ads are off.
     */
    public void exitGame(){
        playClickSound(R.raw.clique);
        if(adsSetting!=3793) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                flashTimer.cancel();
                finish();
                releaseViews(findViewById(R.id.RootView));
                System.gc();
            }
        }
        else {
            flashTimer.cancel();
            finish();
            releaseViews(findViewById(R.id.RootView));
            System.gc();}
    }
    /**
     * Sends the back button through the same ad-aware exit instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        exitGame();
    }
    /**
     * Takes a View so it can serve as a click handler for a layout button; it only forwards to
     * exitGame.
     */
    public void voltar(View view){
        exitGame();
    }
    /**
     * Releases the click, answer and music players, so no answer callback runs after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner exists only when ads were enabled in onCreate.
        if (bannerAd != null) bannerAd.destroy();

        if (clickPlayer != null) {
            clickPlayer.stop();
            clickPlayer.release();
        }
        if (answerPlayer != null) {
            answerPlayer.stop();
            answerPlayer.release();
        }
        if (backgroundMusic != null) {
            backgroundMusic.stop();
            backgroundMusic.release();
        }
        // Detaches background drawables and clears the view tree after the players are gone.
        releaseViews(findViewById(R.id.RootView));
        System.gc();
    }
    /**
     * Only pauses; onResume decides from audioSetting whether to restart the music.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (backgroundMusic != null && backgroundMusic.isPlaying()){
            backgroundMusic.pause();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();
        if(audioSetting==2)
        backgroundMusic.start();

    }
    /**
     * On API 19 and up, hides the status and navigation bars with sticky immersive mode; it is
     * called again in onResume because the bars can come back while the activity is paused.
     */
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
    }
    /**
     * Releases the old player before building one for the new sound, so the field never holds more
     * than one live player; MediaPlayer.create can return null, hence the second check, and any
     * exception is printed and ignored.
     */
    public void playClickSound(int soundResource) {
        try {
            if (clickPlayer != null) {
                clickPlayer.reset();
                clickPlayer.release();
                clickPlayer = MediaPlayer.create(this, soundResource);
            }

            if (clickPlayer != null)
                clickPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Same rebuild pattern as playClickSound but without a catch; callers attach completion
     * listeners to the returned field value, so the player must be in place before they do.
     */
    public void playAnswerSound(int soundResource){
        if (answerPlayer != null) {
            answerPlayer.reset();
            answerPlayer.release();
            answerPlayer = MediaPlayer.create(this, soundResource);
        }

        if (answerPlayer != null)
            answerPlayer.start();
    }
    /**
     * Answer handler for part 1: it records the choice, blocks all options, says the part's name,
     * and judges only when that sound finishes; for example, with correctIndex 4 a tap here turns
     * red, plays the error sound, then hides this option and re-enables the others.
     */
    public void jom1(View view) {
        chosenIndex = 1;
        disableOptions();
        playAnswerSound(R.raw.cabelo);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    view.setBackgroundColor(Color.RED);
                    playAnswerSound(R.raw.errou);
                    // playAnswerSound has just replaced answerPlayer with the error sound, so the
                    // follow-up listener must be set on the new player.
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // The wrong option stays hidden until showOptions runs for the next
                            // part.
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 10; same judge-on-completion flow as jom1, with the red color set
     * after the error sound starts.
     */
    public void jom10(View view) {
        chosenIndex = 10;
        disableOptions();
        playAnswerSound(R.raw.testa);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 11, judged against correctIndex once its name sound completes.
     */
    public void jom11(View view) {
        chosenIndex = 11;
        disableOptions();
        playAnswerSound(R.raw.queixo);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 2, judged when its name sound completes.
     */
    public void jom2(View view) {
        chosenIndex = 2;
        disableOptions();
        playAnswerSound(R.raw.nariz);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 3, judged when its name sound completes.
     */
    public void jom3(View view) {
        chosenIndex = 3;
        disableOptions();
        playAnswerSound(R.raw.orelha);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 4, judged when its name sound completes.
     */
    public void jom4(View view) {
        chosenIndex = 4;
        disableOptions();
        playAnswerSound(R.raw.sobrancelha);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 5, judged when its name sound completes.
     */
    public void jom5(View view) {
        chosenIndex = 5;
        disableOptions();
        playAnswerSound(R.raw.olho);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 6, judged when its name sound completes.
     */
    public void jom6(View view) {
        chosenIndex = 6;
        disableOptions();
        playAnswerSound(R.raw.boca);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 7, judged when its name sound completes.
     */
    public void jom7(View view) {
        chosenIndex = 7;
        disableOptions();
        playAnswerSound(R.raw.lingua);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 8, judged when its name sound completes.
     */
    public void jom8(View view) {
        chosenIndex = 8;
        disableOptions();
        playAnswerSound(R.raw.dentes);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Answer handler for part 9, judged when its name sound completes.
     */
    public void jom9(View view) {
        chosenIndex = 9;
        disableOptions();
        playAnswerSound(R.raw.bochecha);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                            celebrateCorrect();
                } else {
                    playAnswerSound(R.raw.errou);
                    view.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            view.setVisibility(View.GONE);
                            enableOptions();
                        }
                    });
                }
            }
        });
    }
    /**
     * Draws parts without repeats inside a round: with pickedParts [3, 7], a draw of 2 means part
     * 3 and is rejected, so the loop draws again until it lands on an unused part; once all 11 are
     * used the list is cleared, so the next draw may repeat the previous round's last part.
     */
    public void showRandomPart() {
        if (pickedParts == null) {
            pickedParts = new ArrayList<>();
        }
        if (pickedParts.size() == 11) {
            pickedParts.clear();
        }
        // Pick a part (1..11) not shown yet in this round
        int partIndex = random.nextInt(11);
        while (pickedParts.contains(partIndex + 1)) {
            partIndex = random.nextInt(11);
        }
        partIndex++;
        pickedParts.add(partIndex);
        // Each case sets correctIndex to the drawn number and picks the row: parts 2, 3, 5, 6, 9
        // and 11 use row 1, while parts 1, 4, 7, 8 and 10 use row 2.
        switch (partIndex) {
            case 1:
                correctIndex = 1;
                rowIndex = 2;
                gamePart.setImageResource(R.drawable.jomc_cabelo);
                break;
            case 2:
                correctIndex = 2;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_nariz);
                break;
            case 3:
                correctIndex = 3;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_orelha);
                break;
            case 4:
                correctIndex = 4;
                rowIndex = 2;
                gamePart.setImageResource(R.drawable.jomc_sobrancelha);
                break;
            case 5:
                correctIndex = 5;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_olhos);
                break;
            case 6:
                correctIndex = 6;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_boca);
                break;
            case 7:
                correctIndex = 7;
                rowIndex = 2;
                gamePart.setImageResource(R.drawable.jomc_lingua);
                break;
            case 8:
                correctIndex = 8;
                rowIndex = 2;
                gamePart.setImageResource(R.drawable.jomc_dentes);
                break;
            case 9:
                correctIndex = 9;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_bochecha);
                break;
            case 10:
                correctIndex = 10;
                rowIndex = 2;
                gamePart.setImageResource(R.drawable.jomc_testa);
                break;
            case 11:
                correctIndex = 11;
                rowIndex = 1;
                gamePart.setImageResource(R.drawable.jomc_queixo);
                break;
        }
        playClickSound(R.raw.aleatorio);
        // Exactly one row is shown, since every case sets rowIndex to 1 or 2.
        if (rowIndex == 1) {
            sequenceRow1.setVisibility(View.VISIBLE);
            sequenceRow2.setVisibility(View.GONE);
            sequenceRow1.startAnimation(vanishAnimation);
        }
        if (rowIndex == 2) {
            sequenceRow1.setVisibility(View.GONE);
            sequenceRow2.setVisibility(View.VISIBLE);
            sequenceRow2.startAnimation(vanishAnimation);
        }
        gamePart.setVisibility(View.VISIBLE);
        // Resets the options before enabling them, undoing the colors and hidden options left by
        // the previous part.
        showOptions();
        gamePart.startAnimation(vanishAnimation);
        enableOptions();
    }
    /**
     * Turns off taps on all sixteen option views so chosenIndex cannot change while an answer
     * sound is playing.
     */
    public void disableOptions()
      {option1.setClickable(false); option2.setClickable(false); option3.setClickable(false); option4.setClickable(false); option5.setClickable(false);
        option6.setClickable(false); option7.setClickable(false); option8.setClickable(false);
        altOption1.setClickable(false); altOption2.setClickable(false); altOption3.setClickable(false); altOption4.setClickable(false); altOption5.setClickable(false);
        altOption6.setClickable(false); altOption7.setClickable(false); altOption8.setClickable(false);
    }
    /**
     * Restores taps on all sixteen views; it is called after a wrong answer's error sound and at
     * the end of showRandomPart.
     */
    public void enableOptions()
      {option1.setClickable(true); option2.setClickable(true); option3.setClickable(true); option4.setClickable(true); option5.setClickable(true);
        option6.setClickable(true); option7.setClickable(true); option8.setClickable(true);
        altOption1.setClickable(true); altOption2.setClickable(true); altOption3.setClickable(true); altOption4.setClickable(true); altOption5.setClickable(true);
        altOption6.setClickable(true); altOption7.setClickable(true); altOption8.setClickable(true);
    }

/**
 * An inner class, so its callbacks reach the activity's views and methods directly; one instance
 * serves every correct answer.
 */
public class FlashCountdown extends CountDownTimer {

    public FlashCountdown(long startTime, long interval) {
        super(startTime, interval);
    }

    /**
     * Clears the celebration and the current part, then draws the next part, which also re-enables
     * the options.
     */
    @Override
    public void onFinish() {
    correctImage.setVisibility(View.GONE);
    hideParts();
    showRandomPart();
    }

    /**
     * Shows the correct-answer image and starts its frame animation on each tick; its background
     * must be an AnimationDrawable for the cast to work.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    correctImage.setVisibility(View.VISIBLE);
    AnimationDrawable frameAnimation3 = (AnimationDrawable) correctImage.getBackground();
    frameAnimation3.start();
    }
}
/**
 * Plays the success sound and starts the 2300 ms flash; options stay disabled until the timer's
 * onFinish calls showRandomPart.
 */
public void celebrateCorrect()
    {
        playClickSound(R.raw.acertouee);
        flashTimer.start();
    }
/**
 * Hides the part image and both rows before the next part is drawn.
 */
public void hideParts()
{
    gamePart.setVisibility(View.GONE);
    sequenceRow1.setVisibility(View.GONE);
    sequenceRow2.setVisibility(View.GONE);
}
/**
 * Makes all sixteen options visible again with transparent backgrounds, clearing the green, red
 * and hidden states left by earlier answers.
 */
public void showOptions()
{
    option1.setVisibility(View.VISIBLE); option2.setVisibility(View.VISIBLE); option3.setVisibility(View.VISIBLE); option4.setVisibility(View.VISIBLE); option5.setVisibility(View.VISIBLE);
    option6.setVisibility(View.VISIBLE); option7.setVisibility(View.VISIBLE); option8.setVisibility(View.VISIBLE);
    altOption1.setVisibility(View.VISIBLE); altOption2.setVisibility(View.VISIBLE); altOption3.setVisibility(View.VISIBLE); altOption4.setVisibility(View.VISIBLE); altOption5.setVisibility(View.VISIBLE);
    altOption6.setVisibility(View.VISIBLE); altOption7.setVisibility(View.VISIBLE); altOption8.setVisibility(View.VISIBLE);
    option1.setBackgroundColor(Color.TRANSPARENT); option2.setBackgroundColor(Color.TRANSPARENT); option3.setBackgroundColor(Color.TRANSPARENT); option4.setBackgroundColor(Color.TRANSPARENT); option5.setBackgroundColor(Color.TRANSPARENT);
    option6.setBackgroundColor(Color.TRANSPARENT); option7.setBackgroundColor(Color.TRANSPARENT); option8.setBackgroundColor(Color.TRANSPARENT);
    altOption1.setBackgroundColor(Color.TRANSPARENT); altOption2.setBackgroundColor(Color.TRANSPARENT); altOption3.setBackgroundColor(Color.TRANSPARENT); altOption4.setBackgroundColor(Color.TRANSPARENT); altOption5.setBackgroundColor(Color.TRANSPARENT);
    altOption6.setBackgroundColor(Color.TRANSPARENT); altOption7.setBackgroundColor(Color.TRANSPARENT); altOption8.setBackgroundColor(Color.TRANSPARENT);
}
}
