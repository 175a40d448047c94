/*
 * Runs a bone-naming quiz with sound, plus optional banner and interstitial ads. onCreate creates
 * the media players, reads the audio and ad settings from shared preferences, sets up both ads
 * only when adsFlag is not 3793, binds the views and calls nextQuestion. nextQuestion draws a
 * number from 1 to 10 that has not yet been used in the current cycle, stores it in correctAnswer
 * and shows the matching bone image. A tap on an option runs one of the jomN handlers, which plays
 * that option's name and then compares selectedAnswer with correctAnswer. A correct answer starts
 * the shared Countdown, which calls nextQuestion when it ends; a wrong answer removes that option
 * and lets the player try again. Every exit goes through leaveGame, which shows a loaded
 * interstitial first and finishes when that ad closes.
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


public class jogo_ossos extends AppCompatActivity {

    /**
     * Number from 1 to 10 of the last tapped option, set by the jomN handlers and compared inside
     * their completion listeners.
     */
    int selectedAnswer;
    /**
     * Number from 1 to 10 drawn by nextQuestion; jomN is the correct answer exactly when N equals
     * this value.
     */
    int correctAnswer;


    /**
     * answerPlayer plays option names and the error sound, effectPlayer plays short effects, and
     * backgroundMusic loops; onCreate creates all three and onDestroy releases them.
     */
    MediaPlayer answerPlayer, effectPlayer, backgroundMusic;

    private AdView bannerAd;

    private LinearLayout adContainer;

    /**
     * Set by the load callback and cleared once the ad is shown, fails to show or is dismissed;
     * leaveGame shows it only while it is non-null.
     */
    private InterstitialAd interstitialAd;

    ImageView correctImage, boneImage;
    LinearLayout rowOne, rowTwo;
    /**
     * All sixteen option views are handled alike by disableOptions, enableOptions and showOptions.
     */
    ImageView choiceImage1, choiceImage2, choiceImage3, choiceImage4, choiceImage5, choiceImage6, choiceImage7, choiceImage8;
    ImageView choiceImageAlt1, choiceImageAlt2, choiceImageAlt3, choiceImageAlt4, choiceImageAlt5, choiceImageAlt6, choiceImageAlt7, choiceImageAlt8;

    Animation vanishAnimation;

    /**
     * adsFlag comes from "adsSilabando", and the value 3793 skips all ad code; audioSetting 2
     * enables music; adCount is a launch counter that stops at 4; rowIndex 1 or 2 picks the option
     * row shown.
     */
    int adsFlag, adCount, audioSetting, rowIndex;

    SharedPreferences adsPrefs, prefs;
    SharedPreferences.Editor prefsEditor;

    Random random = new Random();
    /**
     * Numbers from 1 to 10 already used in the current cycle; created on first use and emptied
     * once all ten are present.
     */
    List<Integer> drawnIndices;
    /**
     * Uses the system display density and truncates the result: 35 dp at density 1.5 gives 52.5,
     * which becomes 52 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Back presses go through leaveGame so that a loaded interstitial can be shown before the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        leaveGame();
    }

    /**
     * Converts the screen width to dp for the adaptive banner: 1080 px at density 2.75 gives
     * 392.7, truncated to 392 dp.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Only called after bannerAd has been created and added to its container; the size is set
     * before loadAd because the banner needs a size to load.
     */
    private void loadBannerAd() {
        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdSize adSize = computeAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }

    /**
     * A single instance created with the activity and reused for every correct answer: about 2.3 s
     * in total with ticks about once a second. leaveGame and the ad-dismiss path cancel it so that
     * no nextQuestion runs after the exit.
     */
    final Countdown countdown = new Countdown(2300, 1000);
    /**
     * Plays the success effect and starts the delay that leads to the next question; the options
     * stay disabled until nextQuestion enables them again.
     */
    public void onCorrect() {
        playEffect(R.raw.acertouee);
        countdown.start();
    }


    /**
     * Called at the start of every tap handler so that a second tap can't change selectedAnswer
     * before the completion listener checks it.
     */
    public void disableOptions() {
        // disable the buttons:
        choiceImage1.setClickable(false);
        choiceImage2.setClickable(false);
        choiceImage3.setClickable(false);
        choiceImage4.setClickable(false);
        choiceImage5.setClickable(false);
        choiceImage6.setClickable(false);
        choiceImage7.setClickable(false);
        choiceImage8.setClickable(false);
        choiceImageAlt1.setClickable(false);
        choiceImageAlt2.setClickable(false);
        choiceImageAlt3.setClickable(false);
        choiceImageAlt4.setClickable(false);
        choiceImageAlt5.setClickable(false);
        choiceImageAlt6.setClickable(false);
        choiceImageAlt7.setClickable(false);
        choiceImageAlt8.setClickable(false);
    }


    /**
     * Draws by rejection: it repeats random draws from 0 to 9 until draw + 1 is not in
     * drawnIndices. Example: with [3, 7] used, a draw of 2 gives 3 and is rejected, a draw of 6
     * gives 7 and is rejected, and a draw of 0 adds 1.
     */
    public void nextQuestion()
    {
        int correctIndex;

        if (drawnIndices == null) {
            drawnIndices = new ArrayList<>();
        }

        // Without this reset, the do-while loop below could never end once all ten numbers have
        // been used.
        if (drawnIndices.size() == 10) {
            drawnIndices.clear(); // clear the set of drawn indices when all numbers have been drawn
        }

        do {
            correctIndex = random.nextInt(10);
        } while (drawnIndices.contains(correctIndex + 1));

        drawnIndices.add(correctIndex + 1);

        // Each case sets correctAnswer to the drawn number, so it matches the jomN handler with
        // the same N; cases 1, 7, 9 and 10 use row 2, and the rest use row 1.
        switch (correctIndex + 1){
            case 1:
                correctAnswer = 1;
                rowIndex = 2;
                boneImage.setImageResource(R.drawable.jon_femur);
                break;

            case 2:
                correctAnswer = 2;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_cranio);
                break;

            case 3:
                correctAnswer = 3;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_ulna);
                break;

            case 4:
                correctAnswer = 4;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_clavicula);
                break;

            case 5:
                correctAnswer = 5;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_falanges);
                break;

            case 6:
                correctAnswer = 6;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_costelas);
                break;

            case 7:
                correctAnswer = 7;
                rowIndex =2;
                boneImage.setImageResource(R.drawable.jon_tibia);
                break;

            case 8:
                correctAnswer = 8;
                rowIndex =1;
                boneImage.setImageResource(R.drawable.jon_vertebras);
                break;

            case 9:
                correctAnswer = 9;
                rowIndex =2;
                boneImage.setImageResource(R.drawable.jon_humero);
                break;

            case 10:
                correctAnswer = 10;
                rowIndex =2;
                boneImage.setImageResource(R.drawable.jon_pelve);
                break;
        }

        playEffect(R.raw.aleatorio);

        // Exactly one row is made visible and animated; the other is set to GONE.
        if (rowIndex == 1) {
            rowOne.setVisibility(View.VISIBLE);
            rowTwo.setVisibility(View.GONE);
            rowOne.startAnimation(vanishAnimation);
        }

        if (rowIndex == 2) {
            rowOne.setVisibility(View.GONE);
            rowTwo.setVisibility(View.VISIBLE);
            rowTwo.startAnimation(vanishAnimation);
        }

        // showOptions undoes the GONE and red or green state left from the last question, and
        // enableOptions reverses the disableOptions call made by the tap that ended it.
        boneImage.setVisibility(View.VISIBLE);
        showOptions();
        boneImage.startAnimation(vanishAnimation);
        enableOptions();
    };


    public void enableOptions() {
        // enable the buttons:
        choiceImage1.setClickable(true);
        choiceImage2.setClickable(true);
        choiceImage3.setClickable(true);
        choiceImage4.setClickable(true);
        choiceImage5.setClickable(true);
        choiceImage6.setClickable(true);
        choiceImage7.setClickable(true);
        choiceImage8.setClickable(true);
        choiceImageAlt1.setClickable(true);
        choiceImageAlt2.setClickable(true);
        choiceImageAlt3.setClickable(true);
        choiceImageAlt4.setClickable(true);
        choiceImageAlt5.setClickable(true);
        choiceImageAlt6.setClickable(true);
        choiceImageAlt7.setClickable(true);
        choiceImageAlt8.setClickable(true);
    }


    /**
     * Called by Countdown.onFinish just before nextQuestion makes the bone and one row visible
     * again.
     */
    public void hideQuestion() {
        boneImage.setVisibility(View.GONE);
        rowOne.setVisibility(View.GONE);
        rowTwo.setVisibility(View.GONE);
    };

    /**
     * Immersive sticky mode on API 19 and higher; onResume calls this again so the bars are hidden
     * after the activity returns to the foreground.
     */
    public void hideSystemBars() {
        if (Build.VERSION.SDK_INT >= 19) {
            View view = this.getWindow().getDecorView();
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // hide nav bar
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // hide status bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }


    /**
     * An inner class so that its callbacks can reach the activity's views and call nextQuestion.
     */
    public class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs on each tick; the background of correctImage must be an AnimationDrawable, or
            // the cast throws.
            correctImage.setVisibility(View.VISIBLE);
            ((AnimationDrawable) correctImage.getBackground()).start();

        }

        @Override
        public void onFinish() {
            // Hides the success image and the current question, then loads a new question.
            correctImage.setVisibility(View.GONE);
            hideQuestion();
            nextQuestion();
        }
    }



    /**
     * Replaces the existing player with a new one for effectId and starts it; when effectPlayer is
     * null, both steps are skipped. Exceptions are printed rather than thrown, so a sound error
     * does not stop the game.
     */
    public void playEffect(int effectId) {
        try {
            if (effectPlayer != null) {
                effectPlayer.reset();
                effectPlayer.release();
                effectPlayer = MediaPlayer.create(jogo_ossos.this, effectId);
            }

            if (effectPlayer != null) {
                effectPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Releases the current player and creates a new one, so any completion listener must be set
     * again after each call; the jomN handlers do this right after calling it.
     */
    public void playAnswerSound(int id)
    {
        if (answerPlayer != null) {
            answerPlayer.reset();
            answerPlayer.release();			answerPlayer = MediaPlayer.create(jogo_ossos.this, id);        }
        if (answerPlayer != null) {
            answerPlayer.start();
        }
    };

    /**
     * Works depth-first: it detaches each background drawable's callback from its view, then
     * removes all children of each group. It is called on both exit paths and in onDestroy.
     */
    private void recycleView(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recycleView(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }


    /**
     * Resets all sixteen options to visible with a transparent background before a new question is
     * shown.
     */
    public void showOptions() {
        choiceImage1.setVisibility(View.VISIBLE);
        choiceImage2.setVisibility(View.VISIBLE);
        choiceImage3.setVisibility(View.VISIBLE);
        choiceImage4.setVisibility(View.VISIBLE);
        choiceImage5.setVisibility(View.VISIBLE);
        choiceImage6.setVisibility(View.VISIBLE);
        choiceImage7.setVisibility(View.VISIBLE);
        choiceImage8.setVisibility(View.VISIBLE);
        choiceImageAlt1.setVisibility(View.VISIBLE);
        choiceImageAlt2.setVisibility(View.VISIBLE);
        choiceImageAlt3.setVisibility(View.VISIBLE);
        choiceImageAlt4.setVisibility(View.VISIBLE);
        choiceImageAlt5.setVisibility(View.VISIBLE);
        choiceImageAlt6.setVisibility(View.VISIBLE);
        choiceImageAlt7.setVisibility(View.VISIBLE);
        choiceImageAlt8.setVisibility(View.VISIBLE);
        choiceImage1.setBackgroundColor(Color.TRANSPARENT);
        choiceImage2.setBackgroundColor(Color.TRANSPARENT);
        choiceImage3.setBackgroundColor(Color.TRANSPARENT);
        choiceImage4.setBackgroundColor(Color.TRANSPARENT);
        choiceImage5.setBackgroundColor(Color.TRANSPARENT);
        choiceImage6.setBackgroundColor(Color.TRANSPARENT);
        choiceImage7.setBackgroundColor(Color.TRANSPARENT);
        choiceImage8.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt1.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt2.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt3.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt4.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt5.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt6.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt7.setBackgroundColor(Color.TRANSPARENT);
        choiceImageAlt8.setBackgroundColor(Color.TRANSPARENT);

    };


    /**
     * Takes a View so that it can serve as a click handler; the view is not used, and the exit
     * goes through leaveGame.
     */
    public void voltar(View v) {
        leaveGame();
    }




    /**
     * Plays the click sound first. When ads are on and an interstitial is loaded, it shows the ad
     * and returns, and the callback in onCreate finishes the activity later.
     */
    public void leaveGame() {
        playEffect(R.raw.clique);

        if (adsFlag != 3793) {
            if (interstitialAd != null) {
                interstitialAd.show(jogo_ossos.this);
                return;
            }
        }

        // no interstitial to show: leave right away
        countdown.cancel();
        finish();
        // finish does not destroy the views at once, so RootView can still be found here.
        recycleView(findViewById(R.id.RootView));
        System.gc();
    }




    /**
     * Option 1 (femur): records the choice, locks all options and plays the name sound; the answer
     * is judged only after that sound ends.
     */
    public void jom1(final View choice) {
        selectedAnswer = 1;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.femur);
        // answerPlayer was replaced by playAnswerSound, so the listener is set on the new player.
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    // Correct path: the tapped view turns green and the options stay locked until
                    // the next question.
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    // Wrong path: the error sound replaces answerPlayer again, so a new listener
                    // is attached to that player after the call.
                    choice.setBackgroundColor(Color.RED);
                    playAnswerSound(R.raw.errou);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Once the error sound ends, the wrong option is removed for this
                            // question and the others can be tapped again.
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 2 (cranio), judged against case 2 of nextQuestion; here the error sound starts before
     * the view turns red, and the result is the same.
     */
    public void jom2(final View choice) {
        selectedAnswer = 2;
        disableOptions();
        playAnswerSound(R.raw.cranio);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }

    /**
     * Option 3 (ulna); a tap locks the options until the name sound has finished and the answer is
     * judged.
     */
    public void jom3(final View choice) {
        selectedAnswer = 3;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.ulna);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer

                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }

    /**
     * Option 4 (clavicula); the tapped view, not a fixed field, is coloured and hidden, so
     * whichever view calls this handler is the one affected.
     */
    public void jom4(final View choice) {
        selectedAnswer = 4;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.clavicula);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 5 (falanges), correct when nextQuestion drew 5; a wrong tap costs only that option,
     * and the question stays.
     */
    public void jom5(final View choice) {
        selectedAnswer = 5;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.falanges);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 6 (costelas); a match calls onCorrect, and the delayed nextQuestion then shows the
     * options again.
     */
    public void jom6(final View choice) {
        selectedAnswer = 6;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.costelas);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }



    /**
     * Option 7 (tibia), correct for case 7, which shows row 2.
     */
    public void jom7(final View choice) {
        selectedAnswer = 7;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.tibia);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 8 (vertebra sound), correct when correctAnswer is 8.
     */
    public void jom8(final View choice) {
        selectedAnswer = 8;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.vertebra);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 9 (humero), correct for case 9, which shows row 2.
     */
    public void jom9(final View choice) {
        selectedAnswer = 9;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.humero);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }


    /**
     * Option 10 (pelve), correct for case 10; it follows the same lock, judge and unlock sequence
     * as the other nine.
     */
    public void jom10(final View choice) {
        selectedAnswer = 10;
        disableOptions();
        //  play sound
        playAnswerSound(R.raw.pelve);
        answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //check answer
                if ( selectedAnswer == correctAnswer ) {
                    choice.setBackgroundColor(Color.GREEN);
                    onCorrect();
                }
                else {
                    playAnswerSound(R.raw.errou);
                    choice.setBackgroundColor(Color.RED);
                    answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            choice.setVisibility(View.GONE);
                            enableOptions();
                        }});
                }
            }});
    }




    /**
     * setContentView must come before every findViewById, and all the views must be bound before
     * the final nextQuestion call, which uses boneImage, both rows and every option.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ativ_ossos);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, //NOTIFICATION BAR REMOVE
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // effectPlayer and answerPlayer start with the click sound so that playEffect and
        // playAnswerSound have a player to replace.
        backgroundMusic = MediaPlayer.create(jogo_ossos.this, R.raw.fundo3);
        effectPlayer = MediaPlayer.create(jogo_ossos.this, R.raw.clique);
        answerPlayer = MediaPlayer.create(jogo_ossos.this, R.raw.clique);
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.4f, 0.4f);


        // Music starts only when the stored value is 2; if no value is stored, the default of 0
        // leaves it off.
        SharedPreferences mutedPrefs = getSharedPreferences("corpomuted", Context.MODE_PRIVATE);
        audioSetting = mutedPrefs.getInt("audio", 0);

        if (audioSetting == 2) {
            backgroundMusic.start();
        }


        adsPrefs = getSharedPreferences("SILABANDOSTUDIO", Context.MODE_PRIVATE);
        adsFlag = adsPrefs.getInt("adsSilabando", 0);


        hideSystemBars();




        // Adds 1 while the stored count is 3 or less, so it stops at 4: a stored 3 becomes 4, and
        // a stored 4 stays 4.
        prefs = getSharedPreferences("InstrumentosMusicais", MODE_PRIVATE);
        adCount = prefs.getInt("anuncio", 0);
        if (adCount <= 3)
        {
            adCount = adCount + 1;
            prefsEditor = prefs.edit();
            prefsEditor.putInt("anuncio", adCount);
            prefsEditor.apply();
            prefsEditor.commit();
        }



        if (adsFlag != 3793) {
            AdSize adSize = computeAdSize();
            RelativeLayout adViewer = findViewById(R.id.adViewer);


            adContainer = findViewById(R.id.adView);

            // Height is the adaptive banner height plus 10 dp, converted to px: a 50 dp banner at
            // density 2.0 gives 120 px.
            RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight() + 10));


            // The container is pinned to the top of its parent through the layout params set here.
            adViewer.setLayoutParams(lp);
            bannerAd = new AdView(this);
            ((RelativeLayout.LayoutParams) adViewer.getLayoutParams())
                    .addRule(RelativeLayout.ALIGN_PARENT_TOP);


            // The ad unit id must be set before loadBannerAd calls loadAd.
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adContainer.addView(bannerAd);
            loadBannerAd();



            AdRequest adRequest = new AdRequest.Builder().build();

            // Loading is asynchronous; until onAdLoaded runs, interstitialAd stays null and
            // leaveGame exits at once.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",adRequest, new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.getMessage());
                            jogo_ossos.this.interstitialAd = null;
                        }


                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            // The content callback is attached as soon as the ad arrives, so any
                            // later show from leaveGame ends in one of the callbacks below.
                            jogo_ossos.this.interstitialAd = ad;


                            Log.i("ContentValues", "onAdLoaded");

                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d("TAG", "The ad was dismissed.");
                                    interstitialAd = null;
                                    countdown.cancel();
                                    finish();
                                    recycleView(findViewById(R.id.RootView));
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
                                    // Clearing the field here means leaveGame will not try to show
                                    // the same ad a second time.
                                    interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });
                        }});
        }




        // Binds the rows, the animation and every option, which nextQuestion and the handlers use
        // without null checks.
        rowOne = findViewById(R.id.sequencia1);
        rowTwo = findViewById(R.id.sequencia2);
        vanishAnimation = AnimationUtils.loadAnimation(this, R.anim.vanish);
        choiceImage1 = findViewById(R.id.imageView51);
        choiceImage2 = findViewById(R.id.imageView52);
        choiceImage3 = findViewById(R.id.imageView53);
        choiceImage4 = findViewById(R.id.imageView54);
        choiceImage5 = findViewById(R.id.imageView55);
        choiceImage6 = findViewById(R.id.imageView56);
        choiceImage7 = findViewById(R.id.imageView57);
        choiceImage8 = findViewById(R.id.imageView58);

        choiceImageAlt1 = findViewById(R.id.imageView51a);
        choiceImageAlt2 = findViewById(R.id.imageView52a);
        choiceImageAlt3 = findViewById(R.id.imageView53a);
        choiceImageAlt4 = findViewById(R.id.imageView54a);
        choiceImageAlt5 = findViewById(R.id.imageView55a);
        choiceImageAlt6 = findViewById(R.id.imageView56a);
        choiceImageAlt7 = findViewById(R.id.imageView57a);
        choiceImageAlt8 = findViewById(R.id.imageView58a);

        correctImage = findViewById(R.id.acertou);
        boneImage = findViewById(R.id.jogo);

        // Shows the first question once every view it uses has been bound.
        nextQuestion();
    }


    /**
     * Stops and releases the effect, answer and music players, then detaches view drawables.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // bannerAd exists only when the ad setup ran, hence the null check.
        if (bannerAd != null) bannerAd.destroy();

        if(effectPlayer != null){
            effectPlayer.stop();
            effectPlayer.release();	}
        if(answerPlayer != null){
            answerPlayer.stop();
            answerPlayer.release();	}
        if(backgroundMusic != null){
            backgroundMusic.stop();
            backgroundMusic.release();	}

        // Detaches the drawable callbacks and empties the view tree again as the activity is
        // destroyed.
        recycleView(findViewById(R.id.RootView));
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while the music is playing; onResume restarts it according to audioSetting.
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemBars();
        // Calling start on a MediaPlayer that is already playing has no effect, so the first
        // resume after onCreate does not restart the track.
        if (audioSetting == 2) {
            backgroundMusic.start();
        }
    }

}
