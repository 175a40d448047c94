/*
 * Runs a body-parts matching game: a random picture of one of 17 body parts is shown, and the
 * player taps one of 24 option images whose spoken name is then checked against it.
 * showNextQuestion draws an unused prompt number, sets correctIndex and layoutIndex, and shows the
 * picture and one of three sequence rows. Each jomN handler sets chosenIndex, locks all options
 * and plays its name on voicePlayer. When that audio completes, a match turns the option green and
 * starts countdownTimer, which blinks the check mark and then loads the next question. A miss
 * turns it red, plays a second clip, then hides that option and unlocks the rest. onCreate must
 * bind every view before its first showNextQuestion call, and unless adsFlag is 3793 it also loads
 * a banner and an interstitial that exitGame shows before finishing.
 */
package com.torrevex.corpohumano;

import android.annotation.SuppressLint;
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


@SuppressWarnings("deprecation")
public class jogo_m_corpo extends AppCompatActivity {

    /**
     * Multiplies by the system display density and truncates toward zero, so 60 dp at density 2.0
     * gives 120 px and 60 dp at density 2.75 gives 165 px. onCreate uses it to size the banner
     * container from the ad height plus 10 dp.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * One Animation loaded in onCreate and shared by gameImage and whichever sequence row is
     * visible. showNextQuestion restarts it on both for every new prompt.
     */
    Animation vanishAnimation;
    /**
     * Source of the prompt draws in showNextQuestion.
     */
    Random random = new Random();
    /**
     * All 24 options are bound in onCreate and are locked, unlocked and reset as a group. A wrong
     * answer hides only the tapped view. correctMark must have an AnimationDrawable background,
     * because CorrectBlinkTimer casts it.
     */
    ImageView gameImage, bodyOption1, bodyOption2, bodyOption3, bodyOption4, bodyOption5, bodyOption6, bodyOption7, bodyOption8,
           bodyOption9, bodyOption10, bodyOption11, bodyOption12, bodyOption13, bodyOption14, bodyOption15, bodyOption16,
            bodyOption17, bodyOption18, bodyOption19, bodyOption20, bodyOption21, bodyOption22, bodyOption23, bodyOption24, correctMark;
    /**
     * backgroundMusic loops for the whole screen. playEffect and playVoice release and replace
     * effectPlayer and voicePlayer on each call, so any listener must be attached to the instance
     * left after that call.
     */
    MediaPlayer backgroundMusic, effectPlayer, voicePlayer;
    /**
     * chosenIndex is written by the jomN handlers, and correctIndex by showNextQuestion. Both hold
     * values from 1 to 17 and are compared only in the voice completion callbacks. layoutIndex is
     * 1, 2 or 3 and picks the visible sequence row.
     */
    int chosenIndex,layoutIndex,correctIndex;
    SharedPreferences instrumentsPrefs, silabandoPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * audioMode comes from the "audio" key of "corpomuted", and music plays only when it is 2.
     * adCounter is the "anuncio" count, which onCreate raises up to a stored maximum of 4.
     */
    int audioMode,adCounter;
    /**
     * Read from "adsSilabando". When it equals 3793, onCreate builds no ads and exitGame finishes
     * at once.
     */
    int adsFlag;

    //AD
    private LinearLayout adContainer;
    /**
     * Null until the load callback delivers an ad. It is set back to null when the ad is shown,
     * fails to show or is dismissed, so exitGame shows any one loaded ad at most once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created only in the ads branch of onCreate, which is why onDestroy checks it for null.
     */
    private AdView bannerAd;
    /**
     * The timer runs 2300 ms with a 1000 ms tick, so onTick fires about twice and keeps restarting
     * the check-mark animation before onFinish moves on. exitGame and
     * onAdDismissedFullScreenContent cancel it so it does not call into views after finish().
     */
    final CorrectBlinkTimer countdownTimer = new CorrectBlinkTimer(2300, 1000);
    /**
     * Prompt numbers already used in the current round. It is created lazily and cleared once all
     * 17 have appeared.
     */
    List<Integer> usedItems;
    /**
     * Three rows from the layout, and exactly one is visible per prompt according to layoutIndex.
     */
    LinearLayout sequenceLayout1, sequenceLayout2, sequenceLayout3;

    /**
     * Converts the screen width from pixels to dp, because the adaptive size call takes dp. For
     * example, 1080 px at density 2.75 gives 392 dp after truncation. The result is an anchored
     * banner size for the current orientation at that width.
     */
    private AdSize buildAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * The size is set on the AdView before loadAd, because an AdView needs its size before its
     * first load.
     */
    private void loadBannerAd() {

        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = buildAdSize();

        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);
    }
    /**
     * Walks the view tree depth first. It detaches each background drawable's callback so
     * drawables no longer point back at their views, then empties every ViewGroup. exitGame, the
     * interstitial dismissal and onDestroy call it on R.id.RootView.
     */
    private void releaseViews(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            // Children are visited before removeAllViews. Removing them first would make
            // getChildCount return 0 and leave the subtree untouched.
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                releaseViews(((ViewGroup)view).getChildAt(i));
            }
            ((ViewGroup)view).removeAllViews();
        }
    }

    /**
     * The options stay locked from the handler that called this. Only the timer's onFinish,
     * through showNextQuestion, unlocks them again.
     */
    public void onCorrectAnswer() {
        playEffect(R.raw.acertouee);
        countdownTimer.start();
    }

    /**
     * An inner class rather than a static one, so its callbacks can reach correctMark and the
     * question methods of the activity.
     */
    public class CorrectBlinkTimer extends CountDownTimer {
        public CorrectBlinkTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick makes the mark visible and restarts its frame animation from the start.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            correctMark.setVisibility(View.VISIBLE);
            ((AnimationDrawable) correctMark.getBackground()).start();
        }

        /**
         * Hides the mark and the old question before drawing the next one, so the new picture and
         * row replace the old ones cleanly.
         */
        @Override
        public void onFinish() {
            correctMark.setVisibility(View.GONE);
            hideQuestion();
            showNextQuestion();
        }
    }

    /**
     * Called first in every jomN handler, so no second tap can change chosenIndex while a name or
     * the miss clip is playing.
     */
    public void disableOptions() {
        bodyOption1.setClickable(false);
        bodyOption2.setClickable(false);
        bodyOption3.setClickable(false);
        bodyOption4.setClickable(false);
        bodyOption5.setClickable(false);
        bodyOption6.setClickable(false);
        bodyOption7.setClickable(false);
        bodyOption8.setClickable(false);
        bodyOption9.setClickable(false);
        bodyOption10.setClickable(false);
        bodyOption11.setClickable(false);
        bodyOption12.setClickable(false);
        bodyOption13.setClickable(false);
        bodyOption14.setClickable(false);
        bodyOption15.setClickable(false);
        bodyOption16.setClickable(false);
        bodyOption17.setClickable(false);
        bodyOption18.setClickable(false);
        bodyOption19.setClickable(false);
        bodyOption20.setClickable(false);
        bodyOption21.setClickable(false);
        bodyOption22.setClickable(false);
        bodyOption23.setClickable(false);
        bodyOption24.setClickable(false);
    }

    /**
     * Called after the miss clip finishes and as the final step of showNextQuestion. Options
     * hidden by a miss remain hidden until showOptions runs.
     */
    public void enableOptions() {
        bodyOption1.setClickable(true);
        bodyOption2.setClickable(true);
        bodyOption3.setClickable(true);
        bodyOption4.setClickable(true);
        bodyOption5.setClickable(true);
        bodyOption6.setClickable(true);
        bodyOption7.setClickable(true);
        bodyOption8.setClickable(true);
        bodyOption9.setClickable(true);
        bodyOption10.setClickable(true);
        bodyOption11.setClickable(true);
        bodyOption12.setClickable(true);
        bodyOption13.setClickable(true);
        bodyOption14.setClickable(true);
        bodyOption15.setClickable(true);
        bodyOption16.setClickable(true);
        bodyOption17.setClickable(true);
        bodyOption18.setClickable(true);
        bodyOption19.setClickable(true);
        bodyOption20.setClickable(true);
        bodyOption21.setClickable(true);
        bodyOption22.setClickable(true);
        bodyOption23.setClickable(true);
        bodyOption24.setClickable(true);
    }

    /**
     * Chooses a prompt not yet used in this round, sets up the answer and layout for it, and then
     * shows and unlocks the options. It is called once from onCreate and after each correct answer
     * from CorrectBlinkTimer.onFinish.
     */
    public void showNextQuestion() {
        if (usedItems == null) {
            usedItems = new ArrayList<>();
        }
        // The list is cleared before drawing once all 17 numbers are in it. Without this, the loop
        // below would find no unused number and never end.
        if (usedItems.size() == 17) {
            usedItems.clear();
        }
        int promptNumber;
        // nextInt(17) gives 0 to 16, and adding 1 maps that onto cases 1 to 17. For example, a
        // draw of 16 gives promptNumber 17, the last case.
        int randomIndex = random.nextInt(17);
        promptNumber = randomIndex + 1;
        // Redraws until it finds an unused number. With k numbers used, each draw succeeds with
        // chance (17-k)/17, so when 16 are used it takes about 17 draws on average.
        while (usedItems.contains(promptNumber)){
            randomIndex = random.nextInt(17);
            promptNumber = randomIndex + 1;
        }
        usedItems.add(promptNumber);

        // correctIndex always equals promptNumber, and it is matched against the chosenIndex set by
        // the jomN handlers. The answer prompted by this case must stay paired with the handler that
        // sets the same number, or a right tap will be scored as wrong. layoutIndex picks which of
        // the three sequence rows is shown for this prompt.
        switch (promptNumber) {
            case 1:
                correctIndex = 1;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_barriga);
                break;
            case 2:
                correctIndex = 2;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_braco);
                break;
            case 3:
                correctIndex = 3;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_cabeca);
                break;
            case 4:
                correctIndex = 4;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_mao);
                break;
            case 5:
                correctIndex = 5;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_pe);
                break;
            case 6:
                correctIndex = 6;
                layoutIndex = 3;
                gameImage.setImageResource(R.drawable.jom_peito);
                break;
            case 7:
                correctIndex = 7;
                layoutIndex = 3;
                gameImage.setImageResource(R.drawable.jom_perna);
                break;
            case 8:
                correctIndex = 8;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_pescoco);
                break;
            case 9:
                correctIndex = 9;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_ombro);
                break;
            case 10:
                correctIndex = 10;
                layoutIndex = 3;
                gameImage.setImageResource(R.drawable.jom_joelho);
                break;
            case 11:
                correctIndex = 11;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_nuca);
                break;
            case 12:
                correctIndex = 12;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_calcanhar);
                break;
            case 13:
                correctIndex = 13;
                layoutIndex = 2;
                gameImage.setImageResource(R.drawable.jom_bumbum);
                break;
            case 14:
                correctIndex = 14;
                layoutIndex = 3;
                gameImage.setImageResource(R.drawable.jom_cabelo);
                break;
            case 15:
                correctIndex = 15;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_costas);
                break;
            case 16:
                correctIndex = 16;
                layoutIndex = 1;
                gameImage.setImageResource(R.drawable.jom_dedos);
                break;
            case 17:
                correctIndex = 17;
                layoutIndex = 3;
                gameImage.setImageResource(R.drawable.jom_cotovelo);
                break;
        }

        // A cue sound plays for every new prompt.
        playEffect(R.raw.aleatorio);
            // Each branch shows one row and hides the other two, so only the row selected by
            // layoutIndex is visible and animated.
            if (layoutIndex == 1) {
                sequenceLayout1.setVisibility(View.VISIBLE);
                sequenceLayout2.setVisibility(View.GONE);
                sequenceLayout3.setVisibility(View.GONE);
                sequenceLayout1.startAnimation(vanishAnimation);
            }
            if (layoutIndex == 2) {
                sequenceLayout1.setVisibility(View.GONE);
                sequenceLayout2.setVisibility(View.VISIBLE);
                sequenceLayout3.setVisibility(View.GONE);
                sequenceLayout2.startAnimation(vanishAnimation);
            }
            if (layoutIndex == 3) {
                sequenceLayout1.setVisibility(View.GONE);
                sequenceLayout2.setVisibility(View.GONE);
                sequenceLayout3.setVisibility(View.VISIBLE);
                sequenceLayout3.startAnimation(vanishAnimation);
            }
            // showOptions brings back options hidden by misses and clears the green or red
            // backgrounds left from the previous prompt.
            gameImage.setVisibility(View.VISIBLE);
            showOptions();
            gameImage.startAnimation(vanishAnimation);
            // Options are unlocked only after the new correctIndex and picture are in place, so no
            // tap is checked against the previous prompt.
            enableOptions();
    }

    /**
     * Hides the picture and all three rows. The options are left alone, because showOptions resets
     * them for the next prompt.
     */
    public void hideQuestion() {
        gameImage.setVisibility(View.GONE);
        sequenceLayout1.setVisibility(View.GONE);
        sequenceLayout2.setVisibility(View.GONE);
        sequenceLayout3.setVisibility(View.GONE);
    }

    /**
     * Requests sticky immersive full screen, with flags that need API 19 or later, hence the
     * version check. onCreate and onResume both call it because the system bars can return after
     * the screen loses focus.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Releases the current effect player and creates a new one for the given resource.
     * MediaPlayer.create can return null, so start is guarded by a second check. A new player is
     * made only when one already exists, so the instance created in onCreate starts the chain. Any
     * exception is printed and the call returns without sound.
     */
    public void playEffect(int soundResId) {
        try {
            if (effectPlayer != null) {
                effectPlayer.reset();
                effectPlayer.release();
                effectPlayer = MediaPlayer.create(this, soundResId);
            }

            if (effectPlayer != null) {
                effectPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like playEffect without the try block. Every jomN handler sets a completion listener
     * on voicePlayer right after calling this, so the listener lands on the new player.
     */
    public void playVoice(int soundResId) {
        if (voicePlayer != null) {
            voicePlayer.reset();
            voicePlayer.release();
            voicePlayer = MediaPlayer.create(this, soundResId);
        }
        if (voicePlayer != null) {
            voicePlayer.start();
        }
    }

    /**
     * Makes all 24 options visible again and clears their backgrounds to transparent, which undoes
     * the results of the previous prompt.
     */
    public void showOptions() {
        bodyOption1.setVisibility(View.VISIBLE);
        bodyOption2.setVisibility(View.VISIBLE);
        bodyOption3.setVisibility(View.VISIBLE);
        bodyOption4.setVisibility(View.VISIBLE);
        bodyOption5.setVisibility(View.VISIBLE);
        bodyOption6.setVisibility(View.VISIBLE);
        bodyOption7.setVisibility(View.VISIBLE);
        bodyOption8.setVisibility(View.VISIBLE);
        bodyOption9.setVisibility(View.VISIBLE);
        bodyOption10.setVisibility(View.VISIBLE);
        bodyOption11.setVisibility(View.VISIBLE);
        bodyOption12.setVisibility(View.VISIBLE);
        bodyOption13.setVisibility(View.VISIBLE);
        bodyOption14.setVisibility(View.VISIBLE);
        bodyOption15.setVisibility(View.VISIBLE);
        bodyOption16.setVisibility(View.VISIBLE);
        bodyOption17.setVisibility(View.VISIBLE);
        bodyOption18.setVisibility(View.VISIBLE);
        bodyOption19.setVisibility(View.VISIBLE);
        bodyOption20.setVisibility(View.VISIBLE);
        bodyOption21.setVisibility(View.VISIBLE);
        bodyOption22.setVisibility(View.VISIBLE);
        bodyOption23.setVisibility(View.VISIBLE);
        bodyOption24.setVisibility(View.VISIBLE);
        bodyOption1.setBackgroundColor(Color.TRANSPARENT);
        bodyOption2.setBackgroundColor(Color.TRANSPARENT);
        bodyOption3.setBackgroundColor(Color.TRANSPARENT);
        bodyOption4.setBackgroundColor(Color.TRANSPARENT);
        bodyOption5.setBackgroundColor(Color.TRANSPARENT);
        bodyOption6.setBackgroundColor(Color.TRANSPARENT);
        bodyOption7.setBackgroundColor(Color.TRANSPARENT);
        bodyOption8.setBackgroundColor(Color.TRANSPARENT);
        bodyOption9.setBackgroundColor(Color.TRANSPARENT);
        bodyOption10.setBackgroundColor(Color.TRANSPARENT);
        bodyOption11.setBackgroundColor(Color.TRANSPARENT);
        bodyOption12.setBackgroundColor(Color.TRANSPARENT);
        bodyOption13.setBackgroundColor(Color.TRANSPARENT);
        bodyOption14.setBackgroundColor(Color.TRANSPARENT);
        bodyOption15.setBackgroundColor(Color.TRANSPARENT);
        bodyOption16.setBackgroundColor(Color.TRANSPARENT);
        bodyOption17.setBackgroundColor(Color.TRANSPARENT);
        bodyOption18.setBackgroundColor(Color.TRANSPARENT);
        bodyOption19.setBackgroundColor(Color.TRANSPARENT);
        bodyOption20.setBackgroundColor(Color.TRANSPARENT);
        bodyOption21.setBackgroundColor(Color.TRANSPARENT);
        bodyOption22.setBackgroundColor(Color.TRANSPARENT);
        bodyOption23.setBackgroundColor(Color.TRANSPARENT);
        bodyOption24.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Plays the click, then either shows a loaded interstitial or finishes at once. When adsFlag
     * is 3793, or no ad has loaded, the direct path runs.
     */
    public void exitGame() {
        playEffect(R.raw.clique);
        if (adsFlag != 3793) {
            if (interstitialAd != null) {
                // When an interstitial is loaded, exiting waits on it. The activity is finished in
                // onAdDismissedFullScreenContent, not here, which a failed show also calls.
                interstitialAd.show(jogo_m_corpo.this);
            } else {

                // finish() does not destroy the activity right away, so the views still exist for
                // releaseViews to walk just after it.
                countdownTimer.cancel();
                finish();
                releaseViews(findViewById(R.id.RootView));
                System.gc();
            }
        }else{
            countdownTimer.cancel();
            finish();
            releaseViews(findViewById(R.id.RootView));
            System.gc();
        }
    }

    /**
     * Every jomN handler follows this pattern. It records its own number, locks all options and
     * speaks the body part's name. The answer is judged only when that speech ends, against the
     * correctIndex in force at that moment. Here the number is 1, which pairs with case 1 of
     * showNextQuestion (jom_barriga).
     */
    public void jom1(View view) {
        chosenIndex = 1;
        disableOptions();
        playVoice(R.raw.barriga);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // A match colors the option green and hands control to onCorrectAnswer, whose
                // timer later loads the next prompt.
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
                } else {
                    // On a miss the option turns red and the miss clip plays. When that clip ends,
                    // the tapped option is hidden so it cannot be chosen again for this prompt,
                    // and the rest are unlocked.
                    view.setBackgroundColor(Color.RED);
                    playVoice(R.raw.errou);
                    // This listener must be set after playVoice(R.raw.errou), because that call
                    // replaced voicePlayer. A listener set before it would sit on the released
                    // player.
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
     * The same flow as jom1 with the number 2, which pairs with case 2 (jom_braco). Here the miss
     * clip starts before the red color is set, which does not change the outcome.
     */
    public void jom2(View view) {
        chosenIndex = 2;
        disableOptions();
        playVoice(R.raw.braco);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 3, which pairs with case 3 (jom_cabeca) and sequence
     * row 1.
     */
    public void jom3(View view) {
        chosenIndex = 3;
        disableOptions();
        playVoice(R.raw.cabeca);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 4, which pairs with case 4 (jom_mao).
     */
    public void jom4(View view) {
        chosenIndex = 4;
        disableOptions();
        playVoice(R.raw.mao);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 5, which pairs with case 5 (jom_pe).
     */
    public void jom5(View view) {
        chosenIndex = 5;
        disableOptions();
        playVoice(R.raw.pe);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 6, which pairs with case 6 (jom_peito) and sequence
     * row 3.
     */
    public void jom6(View view) {
        chosenIndex = 6;
        disableOptions();
        playVoice(R.raw.peito);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 7, which pairs with case 7 (jom_perna).
     */
    public void jom7(View view) {
        chosenIndex = 7;
        disableOptions();
        playVoice(R.raw.perna);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 8, which pairs with case 8 (jom_pescoco).
     */
    public void jom8(View view) {
        chosenIndex = 8;
        disableOptions();
        playVoice(R.raw.pescoco);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 9, which pairs with case 9 (jom_ombro).
     */
    public void jom9(View view) {
        chosenIndex = 9;
        disableOptions();
        playVoice(R.raw.ombro);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 10, which pairs with case 10 (jom_joelho).
     */
    public void jom10(View view) {
        chosenIndex = 10;
        disableOptions();
        playVoice(R.raw.joelho);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 11, which pairs with case 11 (jom_nuca).
     */
    public void jom11(View view) {
        chosenIndex = 11;
        disableOptions();
        playVoice(R.raw.nuca);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 12, which pairs with case 12 (jom_calcanhar).
     */
    public void jom12(View view) {
        chosenIndex = 12;
        disableOptions();
        playVoice(R.raw.calcanhar);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 13, which pairs with case 13 (jom_bumbum).
     */
    public void jom13(View view) {
        chosenIndex = 13;
        disableOptions();
        playVoice(R.raw.bumbum);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 14, which pairs with case 14 (jom_cabelo).
     */
    public void jom14(View view) {
        chosenIndex = 14;
        disableOptions();
        playVoice(R.raw.cabelo);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 15, which pairs with case 15 (jom_costas).
     */
    public void jom15(View view) {
        chosenIndex = 15;
        disableOptions();
        playVoice(R.raw.costas);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 16, which pairs with case 16 (jom_dedos).
     */
    public void jom16(View view) {
        chosenIndex = 16;
        disableOptions();
        playVoice(R.raw.dedos);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The same flow as jom1 with the number 17, the last case (jom_cotovelo). The 17 handlers
     * cover every number that showNextQuestion can draw.
     */
    public void jom17(View view) {
        chosenIndex = 17;
        disableOptions();
        playVoice(R.raw.cotovelo);
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (chosenIndex == correctIndex) {
                    view.setBackgroundColor(Color.GREEN);
                    onCorrectAnswer();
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
     * The system back action takes the same exit path, so it also shows a loaded interstitial
     * first. super is not called, so the activity closes only through exitGame.
     */
    @Override
    public void onBackPressed() {
        exitGame();
    }

    /**
     * A click handler with a View parameter that leads to the same exit path as the back action.
     */
    public void voltar(View v) {
        exitGame();
    }

    /**
     * Sets up the window, audio, preferences, ads and views, then shows the first prompt. The
     * views must be bound before showNextQuestion runs at the end.
     */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ativ_corpo_menino);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The effect and voice players both start with the click clip, so that playEffect and
        // playVoice have a non-null player to replace on their first call.
        backgroundMusic = MediaPlayer.create(this, R.raw.fundo3);
        effectPlayer = MediaPlayer.create(this, R.raw.clique);
        voicePlayer = MediaPlayer.create(this, R.raw.clique);
        // The music loops at 40% volume on both channels.
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.4f, 0.4f);
        SharedPreferences getPrefs = getSharedPreferences("corpomuted", MODE_PRIVATE);
        audioMode = getPrefs.getInt("audio", 0);

        // Only the value 2 starts the music. The default 0, or any other value, leaves it silent.
        // Effects and voices do not check this setting.
        if(audioMode == 2) {
            backgroundMusic.start();
        }
        silabandoPrefs = getSharedPreferences("SILABANDOESTUDIO", MODE_PRIVATE);
        adsFlag = silabandoPrefs.getInt("adsSilabando", 0);
        hideSystemUi();

        //Para Anunciar
        instrumentsPrefs = getSharedPreferences("InstrumentosMusicais", Context.MODE_PRIVATE);
        // The stored count goes up by one only while it is 3 or less, so it stops at 4. For
        // example, a stored 3 becomes 4, and a stored 4 stays as it is.
        adCounter = instrumentsPrefs.getInt("anuncio", 0);
        if (adCounter <= 3){
            ++adCounter;
            prefsEditor = instrumentsPrefs.edit();
            prefsEditor.putInt("anuncio", adCounter);
            prefsEditor.apply();
            prefsEditor.commit();
        }
        // The banner and interstitial are set up only when adsFlag is not 3793.
        if (adsFlag != 3793) {
            // Computed here only to size the container. loadBannerAd computes the size again for
            // the AdView.
            AdSize adSize = buildAdSize();

            // RelativeLayout que conterá o banner
            RelativeLayout adViewer = (RelativeLayout) findViewById(R.id.adViewer);

            adContainer = (LinearLayout) findViewById(R.id.adView);

            // The container is made as tall as the adaptive banner plus 10 dp. For example, a 50
            // dp ad gives 60 dp, which is 120 px at density 2.0.
            adViewer.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(adSize.getHeight()+10)
            ));

            // Cria um novo banner.
            bannerAd = new AdView(this);

            // These are the params just set above, so addRule changes the same object and pins the
            // container to the top of its parent.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adViewer.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            // An ad unit id must be set before the first load.
            bannerAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

            // The banner is added to its container before it loads, so the ad fills space already
            // sized above.
            adContainer.addView(bannerAd);

            // Carrega o banner.
            loadBannerAd();

            // Carrega o anuncio intersticial
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/2222222222",
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.getMessage());
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i("ContentValues", "onAdLoaded");
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Chamado quando o intersticial é fechado
                                    Log.d("TAG", "The ad was dismissed.");
                                    interstitialAd = null;
                                    countdownTimer.cancel();
                                    finish();
                                    releaseViews(findViewById(R.id.RootView));
                                    System.gc();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Chamado quando o intersticial não pôde ser mostrado.
                                    interstitialAd = null;
                                    // Nothing was shown: the exit ends as on dismissal.
                                    onAdDismissedFullScreenContent();}

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Chamado quando o anúncio intersticial é mostrado.
                                    interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }
                    });
        }
        // These lookups and the option bindings below must come before showNextQuestion, which
        // uses every one of them.
        sequenceLayout1 =(LinearLayout) findViewById(R.id.sequencia1);
        sequenceLayout2 =(LinearLayout) findViewById(R.id.sequencia2);
        sequenceLayout3 =(LinearLayout) findViewById(R.id.sequencia3);
        vanishAnimation = AnimationUtils.loadAnimation(this, R.anim.vanish);
        // The view ids do not follow the option numbers in order. For example, bodyOption24 is
        // bound to imageView51aa, and bodyOption17 to imageView52aa.
        bodyOption1 = (ImageView) findViewById(R.id.imageView51);
        bodyOption2 = (ImageView) findViewById(R.id.imageView52);
        bodyOption3 = (ImageView) findViewById(R.id.imageView53);
        bodyOption4 = (ImageView) findViewById(R.id.imageView54);
        bodyOption5 = (ImageView) findViewById(R.id.imageView55);
        bodyOption6 = (ImageView) findViewById(R.id.imageView56);
        bodyOption7 = (ImageView) findViewById(R.id.imageView57);
        bodyOption8 = (ImageView) findViewById(R.id.imageView58);
        bodyOption9 = (ImageView) findViewById(R.id.imageView51a);
        bodyOption10 = (ImageView) findViewById(R.id.imageView52a);
        bodyOption11 = (ImageView) findViewById(R.id.imageView53a);
        bodyOption12 = (ImageView) findViewById(R.id.imageView54a);
        bodyOption13 = (ImageView) findViewById(R.id.imageView55a);
        bodyOption14 = (ImageView) findViewById(R.id.imageView56a);
        bodyOption15 = (ImageView) findViewById(R.id.imageView57a);
        bodyOption16 = (ImageView) findViewById(R.id.imageView58a);
        bodyOption17 = (ImageView) findViewById(R.id.imageView52aa);
        bodyOption18 = (ImageView) findViewById(R.id.imageView53aa);
        bodyOption19 = (ImageView) findViewById(R.id.imageView54aa);
        bodyOption20 = (ImageView) findViewById(R.id.imageView55aa);
        bodyOption21 = (ImageView) findViewById(R.id.imageView56aa);
        bodyOption22 = (ImageView) findViewById(R.id.imageView57aa);
        bodyOption23 = (ImageView) findViewById(R.id.imageView58aa);
        bodyOption24 = (ImageView) findViewById(R.id.imageView51aa);

        correctMark = (ImageView) findViewById(R.id.acertou);
        gameImage = (ImageView) findViewById(R.id.jogo);
        // The background of this view is cast to AnimationDrawable and started, so its frames run
        // for the whole screen.
        ImageView rocketImage = (ImageView) findViewById(R.id.fundojogo);
        AnimationDrawable rocket = (AnimationDrawable) rocketImage.getBackground();
        rocket.start();
        // Draws the first prompt. Later prompts come only from CorrectBlinkTimer.onFinish.
        showNextQuestion();
    }

    /**
     * Destroys the banner if one exists, stops and releases all three players, and then clears the
     * view tree. The null checks cover the case where the ads branch never ran.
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
        if (backgroundMusic != null) {
            backgroundMusic.stop();
            backgroundMusic.release();
        }
        // This runs again even when an exit path has already released the views. The second pass
        // finds empty groups.
        releaseViews(findViewById(R.id.RootView));
        System.gc();
    }

    /**
     * The music pauses only if it is playing, so the muted mode is unaffected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
    }

    /**
     * The music restarts under the same audioMode rule as onCreate. The system UI is hidden again
     * because returning to the screen can bring the bars back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(audioMode == 2) {
            backgroundMusic.start();
        }
        hideSystemUi();
    }

}
