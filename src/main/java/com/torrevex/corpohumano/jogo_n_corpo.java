/*
 * A tap-to-match quiz screen: it shows a random picture out of 17 and waits for the player to tap
 * one of 24 grid cells, whose handlers jom1 to jom17 each record a part id and play that part's
 * sound. When the answer sound ends, the tapped id is compared with the one drawn. A match turns
 * the cell green and starts RoundTimer, which shows a reward image for 2.3 s and then draws the
 * next picture. A mismatch turns the cell red, plays an error sound, hides that cell and lets the
 * player tap again. Unless adsFlag equals 3793 it also loads a banner and an interstitial, and
 * leaving the screen then waits for the interstitial to be dismissed before finishing.
 */
package com.torrevex.corpohumano;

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

/**
 * Round state lives in fields shared by showNextPart, the tap handlers, their completion listeners
 * and the timer, so all of them must run on the main thread in the order the sounds and timer
 * impose.
 */
public class jogo_n_corpo extends AppCompatActivity {
	ImageView mainImage;
	ImageView rewardImage;
	private LinearLayout adContainer;
	private InterstitialAd adInterstitial;
	private AdView adView;
	/**
	 * expectedPart is the id from 1 to 17 drawn by showNextPart, selectedPart is the id of the
	 * last tapped handler, and rowIndex from 1 to 3 picks the single sequence row shown;
	 * audioSetting 2 turns background music on and adsFlag 3793 turns ads off.
	 */
	int adCounter, rowIndex, expectedPart, selectedPart, audioSetting, adsFlag;
	SharedPreferences instrumentPrefs, silabandoPrefs;
	SharedPreferences.Editor instrumentPrefsEditor;
	LinearLayout sequenceRow1, sequenceRow2, sequenceRow3;
	Animation vanishAnimation;
	Random random = new Random();
	/**
	 * Ids already drawn in the current cycle; created lazily and emptied once all 17 are in it.
	 */
	List<Integer> usedParts;
	/**
	 * sfxPlayer plays the prompt, click and success sounds on its own player, so they never fire
	 * the completion listeners that drive a round on answerPlayer.
	 */
	MediaPlayer sfxPlayer;
	MediaPlayer musicPlayer;
	MediaPlayer answerPlayer;
	/**
	 * One timer, built once, is restarted after every correct answer: 2300 ms in total with onTick
	 * about once a second, then onFinish starts the next round.
	 */
	final RoundTimer roundTimer = new RoundTimer(2300, 1000);
	ImageView gridCell01, gridCell02, gridCell03, gridCell04, gridCell05, gridCell06, gridCell07, gridCell08, gridCell09,
			gridCell10, gridCell11, gridCell12, gridCell13, gridCell14, gridCell15, gridCell16, gridCell17, gridCell18,
			gridCell19, gridCell20, gridCell21, gridCell22, gridCell23, gridCell24;

	/**
	 * Scales by the system display density and truncates, e.g. 60 dp at density 2.75 gives 165.0,
	 * so 165 px.
	 */
	public static int dpToPx(int dp) {
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		int px = (int) (dp * (displayMetrics.density));
		return px;
	}

	/**
	 * Width in dp is the pixel width divided by density, truncated: 1080 px at density 2.75 gives
	 * 392.7, so a 392 dp anchored adaptive banner for the current orientation.
	 */
	private AdSize buildAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float widthPixels = outMetrics.widthPixels;
		int screenWidthDp = (int) (widthPixels / outMetrics.density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidthDp);
	}

	/**
	 * Needs adView to exist already; onCreate calls it only after creating and attaching the
	 * AdView.
	 */
	private void loadAdRequest() {
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = buildAdSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	/**
	 * Depth-first teardown: clears each background drawable's callback so the drawable no longer
	 * points back at its view, and visits children before removeAllViews, since removing first
	 * would make getChildCount return 0 and skip them.
	 */
	private void recycleViews(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				recycleViews(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * The grid stays disabled from the tap until RoundTimer's onFinish calls showNextPart, so the
	 * player cannot tap again while the success sound and reward run.
	 */
	public void onCorrectAnswer() {
		playSound(R.raw.acertouee);
		roundTimer.start();
	}

	/**
	 * Called at the start of every tap so a second tap cannot overwrite selectedPart while the
	 * first answer's sound is still playing.
	 */
	public void disableGridCells() {
		gridCell01.setClickable(false);
		gridCell02.setClickable(false);
		gridCell03.setClickable(false);
		gridCell04.setClickable(false);
		gridCell05.setClickable(false);
		gridCell06.setClickable(false);
		gridCell07.setClickable(false);
		gridCell08.setClickable(false);
		gridCell09.setClickable(false);
		gridCell10.setClickable(false);
		gridCell11.setClickable(false);
		gridCell12.setClickable(false);
		gridCell13.setClickable(false);
		gridCell14.setClickable(false);
		gridCell15.setClickable(false);
		gridCell16.setClickable(false);
		gridCell17.setClickable(false);
		gridCell18.setClickable(false);
		gridCell19.setClickable(false);
		gridCell20.setClickable(false);
		gridCell21.setClickable(false);
		gridCell22.setClickable(false);
		gridCell23.setClickable(false);
		gridCell24.setClickable(false);
	}

	/**
	 * Draws an id from 1 to 17 not yet used in this cycle by retrying random picks, sets the
	 * picture and row for it, plays the prompt and reopens the grid. With 16 ids used only one is
	 * left, so the loop retries until the generator hits it, about 17 tries on average; an id can
	 * repeat right after a cycle is cleared.
	 */
	public void showNextPart() {
		if (usedParts == null) {
			usedParts = new ArrayList<>();
		}
		// With all 17 ids used no free id remains, and the retry loop below would never end
		// without this reset.
		if (usedParts.size() == 17) {
			usedParts.clear();
		}
		// nextInt(17) returns 0 to 16, so adding 1 gives the range 1 to 17.
		int nextRandom = random.nextInt(17) + 1;
		while (usedParts.contains(nextRandom)) {
			nextRandom = random.nextInt(17) + 1;
		}
		usedParts.add(nextRandom);
		// Each case sets expectedPart equal to the drawn id, so handler jomN counts as correct
		// only when N equals it; rowIndex picks which of the three rows goes with that picture.
		switch (nextRandom) {
			case 1:
				expectedPart = 1;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jon_barriga);
				break;
			case 2:
				expectedPart = 2;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jon_braco);
				break;
			case 3:
				expectedPart = 3;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jon_cabeca);
				break;
			case 4:
				expectedPart = 4;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jon_mao);
				break;
			case 5:
				expectedPart = 5;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jom_pe);
				break;
			case 6:
				expectedPart = 6;
				rowIndex = 3;
				mainImage.setImageResource(R.drawable.jon_peito);
				break;
			case 7:
				expectedPart = 7;
				rowIndex = 3;
				mainImage.setImageResource(R.drawable.jon_perna);
				break;
			case 8:
				expectedPart = 8;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jom_pescoco);
				break;
			case 9:
				expectedPart = 9;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jom_ombro);
				break;
			case 10:
				expectedPart = 10;
				rowIndex = 3;
				mainImage.setImageResource(R.drawable.jom_joelho);
				break;
			case 11:
				expectedPart = 11;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jom_nuca);
				break;
			case 12:
				expectedPart = 12;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jom_calcanhar);
				break;
			case 13:
				expectedPart = 13;
				rowIndex = 2;
				mainImage.setImageResource(R.drawable.jom_bumbum);
				break;
			case 14:
				expectedPart = 14;
				rowIndex = 3;
				mainImage.setImageResource(R.drawable.jon_cabelo);
				break;
			case 15:
				expectedPart = 15;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jon_costas);
				break;
			case 16:
				expectedPart = 16;
				rowIndex = 1;
				mainImage.setImageResource(R.drawable.jon_dedos);
				break;
			case 17:
				expectedPart = 17;
				rowIndex = 3;
				mainImage.setImageResource(R.drawable.jon_cotovelo);
				break;
		}
		// The prompt goes through sfxPlayer, leaving answerPlayer and its listeners untouched.
		playSound(R.raw.aleatorio);
		// Exactly one of the three rows is made visible and animated; the other two are GONE.
		if (rowIndex == 1) {
			sequenceRow1.setVisibility(View.VISIBLE);
			sequenceRow2.setVisibility(View.GONE);
			sequenceRow3.setVisibility(View.GONE);
			sequenceRow1.startAnimation(vanishAnimation);
		}
		if (rowIndex == 2) {
			sequenceRow1.setVisibility(View.GONE);
			sequenceRow2.setVisibility(View.VISIBLE);
			sequenceRow3.setVisibility(View.GONE);
			sequenceRow2.startAnimation(vanishAnimation);
		}
		if (rowIndex == 3) {
			sequenceRow1.setVisibility(View.GONE);
			sequenceRow2.setVisibility(View.GONE);
			sequenceRow3.setVisibility(View.VISIBLE);
			sequenceRow3.startAnimation(vanishAnimation);
		}
		// The picture is shown again after hideAllParts; showGridCells brings back cells hidden by
		// wrong taps and clears their red or green, and enableGridCells reopens taps last.
		mainImage.setVisibility(View.VISIBLE);
		showGridCells();
		mainImage.startAnimation(vanishAnimation);
		enableGridCells();
	}

	/**
	 * Called when a new round starts and after a wrong answer's error sound ends; cells hidden
	 * with GONE stay hidden even though they become clickable.
	 */
	public void enableGridCells() {
		gridCell01.setClickable(true);
		gridCell02.setClickable(true);
		gridCell03.setClickable(true);
		gridCell04.setClickable(true);
		gridCell05.setClickable(true);
		gridCell06.setClickable(true);
		gridCell07.setClickable(true);
		gridCell08.setClickable(true);
		gridCell09.setClickable(true);
		gridCell10.setClickable(true);
		gridCell11.setClickable(true);
		gridCell12.setClickable(true);
		gridCell13.setClickable(true);
		gridCell14.setClickable(true);
		gridCell15.setClickable(true);
		gridCell16.setClickable(true);
		gridCell17.setClickable(true);
		gridCell18.setClickable(true);
		gridCell19.setClickable(true);
		gridCell20.setClickable(true);
		gridCell21.setClickable(true);
		gridCell22.setClickable(true);
		gridCell23.setClickable(true);
		gridCell24.setClickable(true);
	}

	/**
	 * RoundTimer's onFinish calls this just before showNextPart, which shows the picture and one
	 * row again.
	 */
	public void hideAllParts() {
		mainImage.setVisibility(View.GONE);
		sequenceRow1.setVisibility(View.GONE);
		sequenceRow2.setVisibility(View.GONE);
		sequenceRow3.setVisibility(View.GONE);
	}

	/**
	 * The immersive flags are set only on API 19 and up; older devices keep only the
	 * FLAG_FULLSCREEN set in onCreate. onResume calls this again to restore the flags.
	 */
	public void hideSystemUi() {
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
	 * Releases the current player and creates a fresh one for the resource, then starts it. It
	 * depends on sfxPlayer being non-null, which onCreate sets up; once MediaPlayer.create returns
	 * null, later calls play nothing. Any exception is printed and swallowed.
	 */
	public void playSound(int soundResource) {
		try {
			if (this.sfxPlayer != null) {
				this.sfxPlayer.reset();
				this.sfxPlayer.release();
				this.sfxPlayer = MediaPlayer.create(this, soundResource);
			}
			if (this.sfxPlayer != null) {
				this.sfxPlayer.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like playSound but without the try block, so exceptions reach the caller. It replaces
	 * answerPlayer with a new instance, so callers must set a completion listener after this call,
	 * on the new player.
	 */
	public void playAnswerSound(int soundResource) {
		if (this.answerPlayer != null) {
			this.answerPlayer.reset();
			this.answerPlayer.release();
			this.answerPlayer = MediaPlayer.create(this, soundResource);
		}
		if (this.answerPlayer != null) {
			this.answerPlayer.start();
		}
	}

	/**
	 * Resets the grid for a new round: every cell becomes visible again and loses the green or red
	 * background left by earlier taps.
	 */
	public void showGridCells() {
		gridCell01.setVisibility(View.VISIBLE);
		gridCell02.setVisibility(View.VISIBLE);
		gridCell03.setVisibility(View.VISIBLE);
		gridCell04.setVisibility(View.VISIBLE);
		gridCell05.setVisibility(View.VISIBLE);
		gridCell06.setVisibility(View.VISIBLE);
		gridCell07.setVisibility(View.VISIBLE);
		gridCell08.setVisibility(View.VISIBLE);
		gridCell09.setVisibility(View.VISIBLE);
		gridCell10.setVisibility(View.VISIBLE);
		gridCell11.setVisibility(View.VISIBLE);
		gridCell12.setVisibility(View.VISIBLE);
		gridCell13.setVisibility(View.VISIBLE);
		gridCell14.setVisibility(View.VISIBLE);
		gridCell15.setVisibility(View.VISIBLE);
		gridCell16.setVisibility(View.VISIBLE);
		gridCell17.setVisibility(View.VISIBLE);
		gridCell18.setVisibility(View.VISIBLE);
		gridCell19.setVisibility(View.VISIBLE);
		gridCell20.setVisibility(View.VISIBLE);
		gridCell21.setVisibility(View.VISIBLE);
		gridCell22.setVisibility(View.VISIBLE);
		gridCell23.setVisibility(View.VISIBLE);
		gridCell24.setVisibility(View.VISIBLE);
		gridCell01.setBackgroundColor(Color.TRANSPARENT);
		gridCell02.setBackgroundColor(Color.TRANSPARENT);
		gridCell03.setBackgroundColor(Color.TRANSPARENT);
		gridCell04.setBackgroundColor(Color.TRANSPARENT);
		gridCell05.setBackgroundColor(Color.TRANSPARENT);
		gridCell06.setBackgroundColor(Color.TRANSPARENT);
		gridCell07.setBackgroundColor(Color.TRANSPARENT);
		gridCell08.setBackgroundColor(Color.TRANSPARENT);
		gridCell09.setBackgroundColor(Color.TRANSPARENT);
		gridCell10.setBackgroundColor(Color.TRANSPARENT);
		gridCell11.setBackgroundColor(Color.TRANSPARENT);
		gridCell12.setBackgroundColor(Color.TRANSPARENT);
		gridCell13.setBackgroundColor(Color.TRANSPARENT);
		gridCell14.setBackgroundColor(Color.TRANSPARENT);
		gridCell15.setBackgroundColor(Color.TRANSPARENT);
		gridCell16.setBackgroundColor(Color.TRANSPARENT);
		gridCell17.setBackgroundColor(Color.TRANSPARENT);
		gridCell18.setBackgroundColor(Color.TRANSPARENT);
		gridCell19.setBackgroundColor(Color.TRANSPARENT);
		gridCell20.setBackgroundColor(Color.TRANSPARENT);
		gridCell21.setBackgroundColor(Color.TRANSPARENT);
		gridCell22.setBackgroundColor(Color.TRANSPARENT);
		gridCell23.setBackgroundColor(Color.TRANSPARENT);
		gridCell24.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Shared by the system back key and the voltar handler. With ads on and an interstitial
	 * loaded, it only shows the ad and leaves finishing to onAdDismissedFullScreenContent;
	 * otherwise it closes at once.
	 */
	public void exitGame() {
		playSound(R.raw.clique);
		// adInterstitial is null until loading succeeds and again once an ad has been shown or has
		// failed, so in those cases the screen closes directly.
		if (this.adsFlag != 3793 && this.adInterstitial != null) {
				this.adInterstitial.show(this);
		} else {
			// The timer is cancelled before finishing so a pending onFinish cannot call
			// showNextPart on a closing screen.
			this.roundTimer.cancel();
			finish();
			recycleViews(findViewById(R.id.RootView));
			System.gc();
		}
	}

	/**
	 * The back key does not close the screen at once; it follows exitGame, which may show an
	 * interstitial first.
	 */
	@Override
	public void onBackPressed() {
		exitGame();
	}

	/**
	 * Order matters: layout, audio, preferences and ads come first, then view lookups, and
	 * showNextPart runs last because it uses the rows, grid cells, picture and vanishAnimation
	 * found just above it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ativ_corpo_menina);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Music loops at 40 percent volume and starts only when the stored audio value is 2, the
		// same test onResume uses.
		this.musicPlayer = MediaPlayer.create(this, R.raw.fundo3);
		// Both effect players start out holding the click sound so that playSound and
		// playAnswerSound find a non-null player to replace.
		this.sfxPlayer = MediaPlayer.create(this, R.raw.clique);
		this.answerPlayer = MediaPlayer.create(this, R.raw.clique);
		this.musicPlayer.setLooping(true);
		this.musicPlayer.setVolume(0.4f, 0.4f);
		this.audioSetting = getSharedPreferences("corpomuted", MODE_PRIVATE).getInt("audio", 0);
		if (this.audioSetting == 2) {
			this.musicPlayer.start();
		}
		this.silabandoPrefs = getSharedPreferences("SILABANDOPREFS", 0);
		// adsFlag comes from a separate preferences file; the value 3793 skips all ad setup here
		// and the interstitial in exitGame.
		this.adsFlag = this.silabandoPrefs.getInt("adsSilabando", 0);
		hideSystemUi();
		this.instrumentPrefs = getSharedPreferences("InstrumentosMusicais", MODE_PRIVATE);
		// Counts launches and stops at 4: starting from 0, each launch adds 1 while the stored
		// value is 3 or less, so the value goes 1, 2, 3, 4 and then stays.
		this.adCounter = this.instrumentPrefs.getInt("anuncio", 0);
		if (this.adCounter <= 3) {
			this.adCounter++;
			this.instrumentPrefsEditor = this.instrumentPrefs.edit();
			this.instrumentPrefsEditor.putInt("anuncio", this.adCounter);
			this.instrumentPrefsEditor.apply();
			this.instrumentPrefsEditor.commit();
		}
		// Without ads, adView and adInterstitial stay null, and onDestroy and exitGame both check
		// for that.
		if (this.adsFlag != 3793) {
			AdSize adSize = buildAdSize();
			RelativeLayout adViewer = (RelativeLayout) findViewById(R.id.adViewer);
			this.adContainer = (LinearLayout) findViewById(R.id.adView);
			// Reserves the banner height plus 10 dp, converted to pixels, at full width.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(10 + adSize.getHeight()));
			adViewer.setLayoutParams(layoutParams);
			// The AdView is created in code and placed in the adView container, and the adViewer
			// holder is pinned to the top of its parent.
			this.adView = new AdView(this);
			((RelativeLayout.LayoutParams) adViewer.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
			this.adView.setAdUnitId("BANNER_AD_UNIT_ID");
			this.adContainer.addView(this.adView);
			loadAdRequest();
			// The interstitial loads asynchronously; until onAdLoaded runs, adInterstitial is null
			// and exitGame closes without an ad.
			InterstitialAd.load(this, "INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError adError) {
					// On failure the message is logged and the field stays null, so exiting falls
					// back to the direct close.
					Log.i("ContentValues", adError.getMessage());
					jogo_n_corpo.this.adInterstitial = null;
				}

				@Override
				public void onAdLoaded(InterstitialAd ad) {
					jogo_n_corpo.this.adInterstitial = ad;
					Log.i("ContentValues", "onAdLoaded");
					// The callback is attached when loading finishes, before exitGame can call
					// show on this ad.
					jogo_n_corpo.this.adInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Runs the same close as the direct branch of exitGame: cancel the
							// timer, finish, tear down the views.
							Log.d("TAG", "The ad was dismissed.");
							jogo_n_corpo.this.adInterstitial = null;
							jogo_n_corpo.this.roundTimer.cancel();
							jogo_n_corpo.this.finish();
							jogo_n_corpo.this.recycleViews(jogo_n_corpo.this.findViewById(R.id.RootView));
							System.gc();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							jogo_n_corpo.this.adInterstitial = null;
							// Nothing was shown: the exit ends as on dismissal.
							onAdDismissedFullScreenContent();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// The field is cleared as soon as the ad appears so it is never shown
							// twice; closing still waits for dismissal.
							jogo_n_corpo.this.adInterstitial = null;
							Log.d("TAG", "The ad was shown.");
						}
					});
				}
			});
		}
		// The grid cells are not looked up in id order: for example gridCell17 maps to
		// imageView52aa and gridCell24 to imageView51aa.
		this.sequenceRow1 = (LinearLayout) findViewById(R.id.sequencia1);
		this.sequenceRow2 = (LinearLayout) findViewById(R.id.sequencia2);
		this.sequenceRow3 = (LinearLayout) findViewById(R.id.sequencia3);
		this.vanishAnimation = AnimationUtils.loadAnimation(this, R.anim.vanish);
		this.gridCell01 = (ImageView) findViewById(R.id.imageView51);
		this.gridCell02 = (ImageView) findViewById(R.id.imageView52);
		this.gridCell03 = (ImageView) findViewById(R.id.imageView53);
		this.gridCell04 = (ImageView) findViewById(R.id.imageView54);
		this.gridCell05 = (ImageView) findViewById(R.id.imageView55);
		this.gridCell06 = (ImageView) findViewById(R.id.imageView56);
		this.gridCell07 = (ImageView) findViewById(R.id.imageView57);
		this.gridCell08 = (ImageView) findViewById(R.id.imageView58);
		this.gridCell09 = (ImageView) findViewById(R.id.imageView51a);
		this.gridCell10 = (ImageView) findViewById(R.id.imageView52a);
		this.gridCell11 = (ImageView) findViewById(R.id.imageView53a);
		this.gridCell12 = (ImageView) findViewById(R.id.imageView54a);
		this.gridCell13 = (ImageView) findViewById(R.id.imageView55a);
		this.gridCell14 = (ImageView) findViewById(R.id.imageView56a);
		this.gridCell15 = (ImageView) findViewById(R.id.imageView57a);
		this.gridCell16 = (ImageView) findViewById(R.id.imageView58a);
		this.gridCell17 = (ImageView) findViewById(R.id.imageView52aa);
		this.gridCell18 = (ImageView) findViewById(R.id.imageView53aa);
		this.gridCell19 = (ImageView) findViewById(R.id.imageView54aa);
		this.gridCell20 = (ImageView) findViewById(R.id.imageView55aa);
		this.gridCell21 = (ImageView) findViewById(R.id.imageView56aa);
		this.gridCell22 = (ImageView) findViewById(R.id.imageView57aa);
		this.gridCell23 = (ImageView) findViewById(R.id.imageView58aa);
		this.gridCell24 = (ImageView) findViewById(R.id.imageView51aa);
		this.rewardImage = (ImageView) findViewById(R.id.acertou);
		this.mainImage = (ImageView) findViewById(R.id.jogo);
		((AnimationDrawable) ((ImageView) findViewById(R.id.fundojogo)).getBackground()).start();
		// The first round starts only after every view and the animation above are ready.
		showNextPart();
	}

	/**
	 * Releases the effects, answer and music players and detaches view drawables; the activity
	 * must not play sounds after this.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// adView exists only when ads were enabled in onCreate.
		if (this.adView != null) this.adView.destroy();
		if (this.sfxPlayer != null) {
			this.sfxPlayer.stop();
			this.sfxPlayer.release();
		}
		if (this.answerPlayer != null) {
			this.answerPlayer.stop();
			this.answerPlayer.release();
		}
		if (this.musicPlayer != null) {
			this.musicPlayer.stop();
			this.musicPlayer.release();
		}
		recycleViews(findViewById(R.id.RootView));
		System.gc();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Music is paused only when it is actually playing, so a player that was never started is
		// left alone.
		if (this.musicPlayer != null && this.musicPlayer.isPlaying()) {
			this.musicPlayer.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideSystemUi();
		// Music resumes only when the stored audio value is 2; immersive mode is set again first.
		if (this.audioSetting == 2) {
			this.musicPlayer.start();
		}
	}

	/**
	 * Tap handler for id 1: records the choice, locks the grid and says the part's name, then
	 * decides when that sound ends. For example, with expectedPart 10 a tap here turns the cell
	 * red, plays the error sound, then hides the cell and reopens the grid; the hidden cell
	 * returns at the next showNextPart.
	 */
	public void jom1(final View view) {
		this.selectedPart = 1;
		disableGridCells();
		playAnswerSound(R.raw.barriga);
		// The listener is attached after playAnswerSound, because that call replaced answerPlayer
		// with a new instance.
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				// The comparison uses the fields at completion time, and the grid stays locked
				// until then, so selectedPart cannot change in between.
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					// The grid stays locked; RoundTimer reopens it through showNextPart.
					onCorrectAnswer();
					return;
				}
				view.setBackgroundColor(Color.RED);
				// The error sound gets a fresh answerPlayer, so the listener below has to be
				// attached to that new player.
				playAnswerSound(R.raw.errou);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						// The wrong cell is hidden so it cannot be picked again this round;
						// enableGridCells then reopens the rest.
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow as jom1 for id 10, except that here the error sound starts before the cell turns
	 * red.
	 */
	public void jom10(final View view) {
		this.selectedPart = 10;
		disableGridCells();
		playAnswerSound(R.raw.joelho);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 11; a match leaves the grid locked until the timer starts the next round.
	 */
	public void jom11(final View view) {
		this.selectedPart = 11;
		disableGridCells();
		playAnswerSound(R.raw.nuca);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 12, with its own part sound.
	 */
	public void jom12(final View view) {
		this.selectedPart = 12;
		disableGridCells();
		playAnswerSound(R.raw.calcanhar);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 13; a wrong tap hides only this cell.
	 */
	public void jom13(final View view) {
		this.selectedPart = 13;
		disableGridCells();
		playAnswerSound(R.raw.bumbum);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 14, with its own part sound.
	 */
	public void jom14(final View view) {
		this.selectedPart = 14;
		disableGridCells();
		playAnswerSound(R.raw.cabelo);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 15, with its own part sound.
	 */
	public void jom15(final View view) {
		this.selectedPart = 15;
		disableGridCells();
		playAnswerSound(R.raw.costas);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 16, with its own part sound.
	 */
	public void jom16(final View view) {
		this.selectedPart = 16;
		disableGridCells();
		playAnswerSound(R.raw.dedos);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 17, the highest id showNextPart can draw.
	 */
	public void jom17(final View view) {
		this.selectedPart = 17;
		disableGridCells();
		playAnswerSound(R.raw.cotovelo);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 2, with its own part sound.
	 */
	public void jom2(final View view) {
		this.selectedPart = 2;
		disableGridCells();
		playAnswerSound(R.raw.braco);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 3, with its own part sound.
	 */
	public void jom3(final View view) {
		this.selectedPart = 3;
		disableGridCells();
		playAnswerSound(R.raw.cabeca);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 4, with its own part sound.
	 */
	public void jom4(final View view) {
		this.selectedPart = 4;
		disableGridCells();
		playAnswerSound(R.raw.mao);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 5, with its own part sound.
	 */
	public void jom5(final View view) {
		this.selectedPart = 5;
		disableGridCells();
		playAnswerSound(R.raw.pe);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 6, with its own part sound.
	 */
	public void jom6(final View view) {
		this.selectedPart = 6;
		disableGridCells();
		playAnswerSound(R.raw.peito);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 7, with its own part sound.
	 */
	public void jom7(final View view) {
		this.selectedPart = 7;
		disableGridCells();
		playAnswerSound(R.raw.perna);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 8, with its own part sound.
	 */
	public void jom8(final View view) {
		this.selectedPart = 8;
		disableGridCells();
		playAnswerSound(R.raw.pescoco);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * Same flow for id 9, with its own part sound.
	 */
	public void jom9(final View view) {
		this.selectedPart = 9;
		disableGridCells();
		playAnswerSound(R.raw.ombro);
		this.answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				if (selectedPart == expectedPart) {
					view.setBackgroundColor(Color.GREEN);
					onCorrectAnswer();
					return;
				}
				playAnswerSound(R.raw.errou);
				view.setBackgroundColor(Color.RED);
				answerPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer player) {
						view.setVisibility(View.GONE);
						enableGridCells();
					}
				});
			}
		});
	}

	/**
	 * On-screen back control; it takes the same path as the system back key, including any
	 * interstitial.
	 */
	public void voltar(View view) {
		exitGame();
	}

	/**
	 * An inner class so its callbacks can reach rewardImage, hideAllParts and showNextPart on the
	 * enclosing activity.
	 */
	public class RoundTimer extends CountDownTimer {

		public RoundTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Hides the reward and the current picture and rows, then draws the next part, which
			// also clears the grid colours and reopens taps.
			rewardImage.setVisibility(View.GONE);
			hideAllParts();
			showNextPart();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Runs on each tick while the timer counts down; it keeps the reward visible and
			// starts its background animation, whose cast requires rewardImage's background to be
			// an AnimationDrawable.
			rewardImage.setVisibility(View.VISIBLE);
			((AnimationDrawable) rewardImage.getBackground()).start();
		}
	}
}
