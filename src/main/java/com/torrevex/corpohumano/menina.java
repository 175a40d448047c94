/*
 * Runs one screen with a tappable human figure. Touching a hotspot shows a detail picture and a
 * description string, plays a narrated clip and stores the chosen part in selectedPart, while
 * navState and lastNavState mark whether a detail is open. A toggle flips between the front and
 * back figures by swapping which hotspot layouts are visible; falar replays the clip and foto
 * shows a photo for the part held in selectedPart, so both rely on the hotspot listeners having
 * set it. onCreate reads stored preferences for music and ads, builds a banner and loads an
 * interstitial unless the ad flag is 3793, and then wires every listener. exitScreen, reached from
 * back and voltar, first closes an open detail; otherwise it leaves through the interstitial or
 * finishes directly, and the lifecycle methods pause, resume and finally release the players, the
 * banner and the view tree.
 */
package com.torrevex.corpohumano;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * All state lives in plain fields shared by the class's methods and by the anonymous touch
 * listeners built in onCreate; touch handlers and lifecycle methods run on the main thread, so
 * they never overlap.
 */
public class menina extends AppCompatActivity {

	/**
	 * Hotspots are grouped by part number: several views share one part, such as the three head
	 * spots on part 1 and the four knee spots on part 8, so any of them opens or closes the same
	 * detail. backToggle flips the figure, and the eleven resetSpot views only close whatever is
	 * open.
	 */
	ImageView figureImage, detailImage, photoView, overlayView, headSpot1, headSpot2, headSpot3, neckSpot, chestSpot,
			bellySpot, armSpot1, armSpot2, legSpot1, handSpot1, handSpot2, handSpot3, handSpot4, footSpot1, kneeSpot1,
			kneeSpot2, kneeSpot3, kneeSpot4, shoulderSpot1, shoulderSpot2, fingersSpot1, fingersSpot2, fingersSpot3,
			fingersSpot4, napeSpot, backSpot, buttockSpot, heelSpot, elbowSpot1, elbowSpot2, hairSpot, backToggle,
			resetSpot1, resetSpot2, resetSpot3, resetSpot4, resetSpot5, resetSpot6, resetSpot7, resetSpot8, resetSpot9,
			resetSpot10, resetSpot11;
	/**
	 * The front figure (figureVariant 1) shows bodyPartLayout1 and bodyPartLayout2, and the back
	 * figure (figureVariant 2) shows bodyPartLayout3 and bodyPartLayout4; onCreate and backToggle
	 * each leave exactly two of them visible.
	 */
	LinearLayout bodyPartLayout1, bodyPartLayout2, bodyPartLayout3, bodyPartLayout4;
	TextView descriptionText;
	MediaPlayer backgroundMusic, clickSound;

	/**
	 * navState is 1 with no detail open and 2 while one is; every assignment in this class gives
	 * lastNavState the same value, so the two always agree. selectedPart is 0 for none or 1 to 17
	 * for a part, and it is not cleared when a detail is closed by its own hotspot. photoState is
	 * 1 while photoView is hidden and 99 after foto shows it. adsState 3793 skips all ad setup,
	 * audioSetting 2 enables music, and adCounter is a launch count that stops at 4.
	 */
	int figureVariant, navState, lastNavState, selectedPart, photoState, adsState, audioSetting, adCounter;

	// Anuncios
	private AdSize createAdSize() {
		// The adaptive banner size is requested in dp, so the screen width is read in pixels and
		// divided by the display density.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics( outMetrics);

		float widthPixels = outMetrics.widthPixels;
		// Example: 1080 px at density 2.625 gives about 411.4 dp, and the int cast on the next
		// line makes it 411.
		float widthDp = widthPixels / outMetrics.density;
		// The returned size's height follows the width and the current orientation; onCreate uses
		// that height to size the ad strip before the banner is loaded.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) widthDp);
	}

	// Anuncios

	SharedPreferences adPrefs, instrumentPrefs;
	/**
	 * Editor taken in onCreate only to store the launch counter.
	 */
	SharedPreferences.Editor prefsEditor;

	/**
	 * Container that receives bannerAd as its child; it and bannerAd stay null when adsState is
	 * 3793.
	 */
	private LinearLayout adContainer;
	private AdView bannerAd;
	/**
	 * Holds a loaded interstitial from onAdLoaded until it is shown or fails to show; while it is
	 * null, exitScreen finishes without an ad.
	 */
	private InterstitialAd interstitialAd;


	/**
	 * Uses the system display density, not this activity's resources, and truncates toward zero:
	 * 60 dp at density 2.625 is 157.5 and becomes 157 px. Being static, it needs no Context.
	 */
	public static int dpToPx(int dp) {
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}
	
	/**
	 * Builds a fresh request and loads it into bannerAd, so bannerAd must already exist and carry
	 * its ad unit id; onCreate calls it only after creating the banner and setting the id, and
	 * only when ads are on.
	 */
	@SuppressLint("NewApi")
	private void loadBannerAd() {

		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = createAdSize();
		// The size must be set before loadAd is called with the request.
		bannerAd.setAdSize(adSize);
		bannerAd.loadAd(adRequest);
	}
	
	/**
	 * Walks the tree depth first: each view's background drawable has its callback cleared so it
	 * stops pointing at the view, and each ViewGroup is emptied after its children are visited.
	 * The children must be walked before removeAllViews, because the loop reaches them through
	 * getChildCount and getChildAt and would find none once they were removed. v must be non-null,
	 * since getBackground is called on it straight away.
	 */
	@SuppressLint("NewApi")
	private void releaseViewTree(View v) {
		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				releaseViewTree(((ViewGroup) v).getChildAt(i));
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Requests immersive sticky fullscreen: the status and navigation bars are hidden, the layout
	 * flags keep content laid out as if the bars were absent, and a swipe brings the bars back
	 * only briefly. Below API 19 nothing is set, since IMMERSIVE_STICKY starts at that level.
	 * onResume calls this again so the flags are back whenever the screen returns.
	 */
	@SuppressWarnings("deprecation")
	public void hideSystemUi() {

		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		}

	}

	/**
	 * Each call throws away the current clickSound player and builds a new one for soundId, so a
	 * new clip cuts off any clip still playing and only one clip sounds at a time. The background
	 * music is a separate player and keeps running. Any exception from the player is printed and
	 * swallowed, so a failed sound never breaks the touch handling that called it.
	 */
	public void playSound(int soundId) {

		try {
			// The old player is replaced only while one exists; if MediaPlayer.create ever returns
			// null, clickSound stays null and every later call plays nothing.
			if (clickSound != null) {
				clickSound.reset();
				clickSound.release();
				clickSound = MediaPlayer.create(this, soundId);
			}
			// Second test covers the player just created, since create can return null.
			if (clickSound != null) {
				clickSound.start();
			}
		}

		catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Always plays the click first, then picks one of two cases. With a detail open (navState 2)
	 * it hides the photo, overlay, detail picture and text, resets state to the browse values and
	 * stays on the screen. Otherwise it leaves: through the interstitial when ads are on and one
	 * has loaded, or by finishing at once. Example: back pressed with the knee detail open only
	 * closes it; a second back press exits.
	 */
	public void exitScreen() {
		playSound(R.raw.clique);
		if (navState == 2) {
			photoView.setVisibility(View.GONE);
			photoState = 1;
			overlayView.setVisibility(View.GONE);
			detailImage.setVisibility(View.GONE);
			descriptionText.setVisibility(View.GONE);
			navState = 1;
			lastNavState = 1;
			// Clearing the part here means falar plays nothing and foto finds no matching photo
			// until a hotspot is tapped again.
			selectedPart = 0;
		} else {
			// 3793 marks ads as disabled
			if (adsState != 3793 && interstitialAd != null) {
				// Returning keeps the activity running behind the ad;
				// onAdDismissedFullScreenContent, or onAdFailedToShowFullScreenContent through it,
				// then finishes the activity.
				interstitialAd.show(this);
				return;
			}
			
			// finish only schedules the end of the activity, so the view tree still exists for
			// findViewById on the next line; its drawables are then detached and its views
			// removed, and System.gc only asks the runtime for a collection.
			finish();
			releaseViewTree(findViewById(R.id.RootView));
			System.gc();
		}
	}

	/**
	 * Replays the narration for the part last opened, using the same part numbers the hotspot
	 * listeners assign; the values are distinct, so at most one branch runs. A part closed by
	 * tapping its own hotspot keeps its number and still plays, while after a reset spot, the back
	 * toggle or exitScreen the number is 0, no branch matches and nothing plays. The public void
	 * (View) signature is the shape layout onClick attributes require.
	 */
	public void falar(View v) {
		if (selectedPart == 1) {
			playSound(R.raw.cabeca);
		}
		if (selectedPart == 2) {
			playSound(R.raw.pescoco);
		}
		if (selectedPart == 3) {
			playSound(R.raw.peito);
		}
		if (selectedPart == 4) {
			playSound(R.raw.barriga);
		}
		if (selectedPart == 5) {
			playSound(R.raw.braco);
		}
		if (selectedPart == 6) {
			playSound(R.raw.perna);
		}
		if (selectedPart == 7) {
			playSound(R.raw.pe);
		}
		if (selectedPart == 8) {
			playSound(R.raw.joelho);
		}
		if (selectedPart == 9) {
			playSound(R.raw.ombro);
		}
		if (selectedPart == 10) {
			playSound(R.raw.mao);
		}
		if (selectedPart == 11) {
			playSound(R.raw.dedos);
		}
		if (selectedPart == 12) {
			playSound(R.raw.nuca);
		}
		if (selectedPart == 13) {
			playSound(R.raw.costas);
		}
		if (selectedPart == 14) {
			playSound(R.raw.bumbum);
		}
		if (selectedPart == 15) {
			playSound(R.raw.calcanhar);
		}
		if (selectedPart == 16) {
			playSound(R.raw.cotovelo);
		}
		if (selectedPart == 17) {
			playSound(R.raw.cabelo);
		}
	}

	/**
	 * Toggles a photo for the current part. With photoState 1 it plays the flash sound, shows
	 * photoView with the photo for selectedPart and moves to 99; any other state plays a click,
	 * hides photoView and returns to 1. With selectedPart 0 no image branch runs, so photoView
	 * becomes visible with whatever image it last held. Hotspot closes and reset spots leave the
	 * photo as it is; backToggle and the detail-closing branch of exitScreen hide it and set
	 * photoState back to 1.
	 */
	public void foto(View v) {
		if (photoState == 1) {
			playSound(R.raw.flash);
			photoView.setVisibility(View.VISIBLE);
			if (selectedPart == 1) {
				photoView.setImageResource(R.drawable.foto_cabecan);
			}
			if (selectedPart == 2) {
				photoView.setImageResource(R.drawable.foto_pescoco);
			}
			if (selectedPart == 3) {
				photoView.setImageResource(R.drawable.foto_peito);
			}
			if (selectedPart == 4) {
				photoView.setImageResource(R.drawable.foto_barriga);
			}
			if (selectedPart == 5) {
				photoView.setImageResource(R.drawable.foto_braco);
			}
			if (selectedPart == 6) {
				photoView.setImageResource(R.drawable.foto_perna);
			}
			if (selectedPart == 7) {
				photoView.setImageResource(R.drawable.foto_pe);
			}
			if (selectedPart == 8) {
				photoView.setImageResource(R.drawable.foto_joelho);
			}
			if (selectedPart == 9) {
				photoView.setImageResource(R.drawable.foto_ombro);
			}
			if (selectedPart == 10) {
				photoView.setImageResource(R.drawable.foto_mao);
			}
			if (selectedPart == 11) {
				photoView.setImageResource(R.drawable.foto_dedos);
			}
			if (selectedPart == 12) {
				photoView.setImageResource(R.drawable.foto_nuca);
			}
			if (selectedPart == 13) {
				photoView.setImageResource(R.drawable.foto_costas);
			}
			if (selectedPart == 14) {
				photoView.setImageResource(R.drawable.foto_bumbum);
			}
			if (selectedPart == 15) {
				photoView.setImageResource(R.drawable.foto_calcanhar);
			}
			if (selectedPart == 16) {
				photoView.setImageResource(R.drawable.foto_cotovelo);
			}
			if (selectedPart == 17) {
				photoView.setImageResource(R.drawable.foto_cabelon);
			}
			// 99 is only ever compared against 1, so any value other than 1 makes the next call
			// hide the photo.
			photoState = 99;
		} else {
			playSound(R.raw.clique);
			photoView.setVisibility(View.GONE);
			photoState = 1;
		}
	}

	/**
	 * Back goes through exitScreen, so it first closes an open detail instead of leaving; the
	 * superclass method is not called, so the activity ends only through finish.
	 */
	@Override
	public void onBackPressed() {
		exitScreen();
	}

	/**
	 * Order matters here: the layout must be set before any findViewById, and descriptionText,
	 * detailImage, photoView and overlayView must be looked up before the listeners that use them
	 * can run. The listeners read these fields when a touch arrives, not when they are created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menina);	
		// FLAG_FULLSCREEN hides the status bar through the window; hideSystemUi later adds the
		// navigation bar flags on the decor view.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		descriptionText = (TextView) findViewById(R.id.textoDesc);
		descriptionText.setVisibility(View.GONE);

		// Two players are created: the looping background track at 40% volume on both channels,
		// and a first clickSound that playSound replaces on every call. MediaPlayer.create returns
		// a prepared player, so start can follow without prepare.
		backgroundMusic = MediaPlayer.create(this, R.raw.fundo2);
		clickSound = MediaPlayer.create(this, R.raw.clique);
		backgroundMusic.setLooping(true);
		backgroundMusic.setVolume(0.4f, 0.4f);
		// Musica
		SharedPreferences audioPrefs = getSharedPreferences("corpomuted", MODE_PRIVATE);
		// Only the value 2 starts music; the default 0 for a missing key and any other value keep
		// it silent, and onResume repeats the same test.
		audioSetting = audioPrefs.getInt("audio", 0);
		if (audioSetting == 2) {
			backgroundMusic.start();
		}

		// Anuncios

		adPrefs = getSharedPreferences("SILABANDOAPP", 0);
		// A missing key reads as 0, so ads are on unless the stored value is exactly 3793.
		adsState = adPrefs.getInt("adsSilabando", 0);

		if (adsState != 3793) {

			// The strip's height comes from this size, and the size depends on screen width and
			// orientation, so a rotation that rebuilds the activity recomputes both.
			AdSize size = createAdSize();
			RelativeLayout adLayout = (RelativeLayout) findViewById( R.id.adViewer);
			RelativeLayout.LayoutParams params;
			adContainer = (LinearLayout) findViewById(R.id.adView);
			// The ad strip height is the ad size's getHeight() value in dp plus 10 dp of padding,
			// converted to pixels. For example, 50 + 10 dp at density 2.0 gives 120 px.
			params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					dpToPx(size.getHeight() + 10));

			// These params replace whatever size the layout file gave adLayout.
			adLayout.setLayoutParams(params);
			
			bannerAd = new AdView(this);
			// getLayoutParams returns the params object set just above, so ALIGN_PARENT_TOP is
			// added to that same object.
			params = ( RelativeLayout.LayoutParams) adLayout.getLayoutParams();
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			// The ad unit id must be on the banner before it loads, which happens in loadBannerAd
			// two lines below.
			bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adContainer.addView(bannerAd);
			loadBannerAd();
			// The interstitial loads in the background and reports through this callback; until
			// onAdLoaded runs, interstitialAd stays null and exitScreen finishes without an ad.
			InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
					new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
						@Override
						public void onAdFailedToLoad(LoadAdError adError) {
							// On failure the message is logged and the field cleared; no retry is
							// made, so this screen exits without an interstitial.
							Log.i("ContentValues", adError.getMessage());
							interstitialAd = null;
						}

						@Override
						public void onAdLoaded(InterstitialAd ad) {
							// The full-screen callback is attached as soon as the ad is stored and
							// before exitScreen can reach show, so dismissal and show failure are
							// both handled.
							interstitialAd = ad;
							Log.i("ContentValues", "onAdLoaded");
							interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
								@Override
								public void onAdDismissedFullScreenContent() {
									// exitScreen returned without finishing when it showed the ad,
									// so the exit completes here with the same finish, view
									// release and gc steps as its direct path.
									Log.d("TAG", "The ad was dismissed.");
									interstitialAd = null;
									finish();
									releaseViewTree(findViewById(R.id.RootView));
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
									// A loaded interstitial can be shown only once, so the
									// reference is dropped as soon as it appears; a later
									// exitScreen call would then finish directly.
									interstitialAd = null;
									Log.d("TAG", "The ad was shown.");
								}
							});
						}
					});

		}

		// Launch counter kept in its own preference file: the stored count, default 0, is raised
		// by one while it is 3 or less.
		instrumentPrefs = getSharedPreferences("InstrumentosMusicais", MODE_PRIVATE);
		adCounter = instrumentPrefs.getInt("anuncio", 0);
		// Example: stored 3 passes the test and is saved as 4; on every later launch 4 fails the
		// test and the stored value stays 4.
		if (adCounter <= 3) {
			adCounter++;
			prefsEditor = instrumentPrefs.edit();
			prefsEditor.putInt("anuncio", adCounter);
			prefsEditor.apply();
			prefsEditor.commit();

		}	

		// Start state: no detail open, no part chosen and the photo hidden, the same values
		// backToggle and exitScreen restore.
		navState = 1;
		lastNavState = 1;
		selectedPart = 0;
		photoState = 1;

		// overlayView and photoView start hidden; hotspot taps show overlayView, and only foto
		// shows photoView.
		overlayView = (ImageView) findViewById(R.id.imageView85);
		photoView = (ImageView) findViewById(R.id.imageView84);
		photoView.setVisibility(View.GONE);
		overlayView.setVisibility(View.GONE);

		bodyPartLayout1 = (LinearLayout) findViewById(R.id.corpo1);
		bodyPartLayout2 = (LinearLayout) findViewById(R.id.corpo2);
		bodyPartLayout3 = (LinearLayout) findViewById(R.id.corpo3);
		bodyPartLayout4 = (LinearLayout) findViewById(R.id.corpo4);

		// Every id looked up here must exist in the menina layout: findViewById gives null for a
		// missing id, and the setOnTouchListener call below would then throw.
		figureImage = (ImageView) findViewById(R.id.imageView67);
		backToggle = (ImageView) findViewById(R.id.imageView13bc);
		headSpot1 = (ImageView) findViewById(R.id.imageView1);
		headSpot2 = (ImageView) findViewById(R.id.imageView26);
		headSpot3 = (ImageView) findViewById(R.id.imageView17);
		neckSpot = (ImageView) findViewById(R.id.imageView12);
		chestSpot = (ImageView) findViewById(R.id.imageView13);
		bellySpot = (ImageView) findViewById(R.id.imageView3);
		armSpot1 = (ImageView) findViewById(R.id.imageView20);
		armSpot2 = (ImageView) findViewById(R.id.imageView28);
		legSpot1 = (ImageView) findViewById(R.id.imageView2);
		handSpot1 = (ImageView) findViewById(R.id.imageView42);
		handSpot2 = (ImageView) findViewById(R.id.imageView21);
		handSpot3 = (ImageView) findViewById(R.id.imageView29);
		handSpot4 = (ImageView) findViewById(R.id.imageView34);
		resetSpot1 = (ImageView) findViewById(R.id.imageView41);
		resetSpot2 = (ImageView) findViewById(R.id.imageView16);
		resetSpot3 = (ImageView) findViewById(R.id.imageView15);
		resetSpot4 = (ImageView) findViewById(R.id.imageView25);
		resetSpot5 = (ImageView) findViewById(R.id.imageView33);
		resetSpot6 = (ImageView) findViewById(R.id.imageView27);
		resetSpot7 = (ImageView) findViewById(R.id.imageView19);
		resetSpot8 = (ImageView) findViewById(R.id.imageView89);
		resetSpot9 = (ImageView) findViewById(R.id.imageView40);
		resetSpot10 = (ImageView) findViewById(R.id.imageView30);
		resetSpot11 = (ImageView) findViewById(R.id.imageView22);
		footSpot1 = (ImageView) findViewById(R.id.imageView4);
		// The two other foot spots share the first one's listener.
		ImageView footSpot2 = (ImageView) findViewById(R.id.imageView24);
		ImageView footSpot3 = (ImageView) findViewById(R.id.imageView86);
		detailImage = (ImageView) findViewById(R.id.mostrar);
		detailImage.setVisibility(View.GONE);
		descriptionText.setVisibility(View.GONE);
		kneeSpot1 = (ImageView) findViewById(R.id.imageView17n);
		kneeSpot2 = (ImageView) findViewById(R.id.imageView18n);
		kneeSpot3 = (ImageView) findViewById(R.id.imageView19n);
		kneeSpot4 = (ImageView) findViewById(R.id.imageView21n);
		shoulderSpot1 = (ImageView) findViewById(R.id.imageView16n);
		shoulderSpot2 = (ImageView) findViewById(R.id.imageView20n);
		fingersSpot1 = (ImageView) findViewById(R.id.imageView11n);
		fingersSpot2 = (ImageView) findViewById(R.id.imageView12n);
		fingersSpot3 = (ImageView) findViewById(R.id.imageView5n);
		fingersSpot4 = (ImageView) findViewById(R.id.imageView4n);
		napeSpot = (ImageView) findViewById(R.id.imageView9n);
		backSpot = (ImageView) findViewById(R.id.imageView8n);
		buttockSpot = (ImageView) findViewById(R.id.imageView7n);
		heelSpot = (ImageView) findViewById(R.id.imageView6n);
		elbowSpot1 = (ImageView) findViewById(R.id.imageView10n);
		elbowSpot2 = (ImageView) findViewById(R.id.imageView14n);
		hairSpot = (ImageView) findViewById(R.id.imageView1n);

		// The first screen shows the front figure with layouts 1 and 2, the same result as the
		// else branch of backToggle.
		figureVariant = 1;
		figureImage.setImageResource(R.drawable.menina99);
		bodyPartLayout1.setVisibility(View.VISIBLE);
		bodyPartLayout2.setVisibility(View.VISIBLE);
		bodyPartLayout3.setVisibility(View.GONE);
		bodyPartLayout4.setVisibility(View.GONE);

		// The flags are set once the content view exists; onResume runs right after onCreate and
		// sets them again.
		hideSystemUi();

		// Acts on ACTION_DOWN only: it clears any open detail, the photo and the selection, then
		// flips figureVariant between 1 and 2 together with the figure image, the visible layouts
		// and the toggle icon. Returning true for the down event claims the gesture; other actions
		// return false.
		backToggle.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					playSound(R.raw.clique);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.photoState = 1;
					menina.this.selectedPart = 0;
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					photoView.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					// Example: from the start state (variant 1) a tap shows menina2 with layouts 3
					// and 4 and sets variant 2; the next tap restores menina99 with layouts 1 and
					// 2 and sets variant 1.
					if (figureVariant == 1) {
						bodyPartLayout1.setVisibility(View.GONE);
						bodyPartLayout2.setVisibility(View.GONE);
						bodyPartLayout3.setVisibility(View.VISIBLE);
						bodyPartLayout4.setVisibility(View.VISIBLE);
						figureImage.setImageResource(R.drawable.menina2);
						backToggle.setImageResource(R.drawable.ic_costas2);
						figureVariant = 2;
					}

					else {
						figureImage.setImageResource(R.drawable.menina99);
						bodyPartLayout1.setVisibility(View.VISIBLE);
						bodyPartLayout2.setVisibility(View.VISIBLE);
						bodyPartLayout3.setVisibility(View.GONE);
						bodyPartLayout4.setVisibility(View.GONE);
						backToggle.setImageResource(R.drawable.ic_costas1);
						figureVariant = 1;
					}
					return true;
				}
				return false;
			}
		});

		// Tapping the part that is already shown hides it; any other tap shows the tapped part
		headSpot1.setOnTouchListener(new View.OnTouchListener() {
			// Head hotspot, part 1. Like every part listener below, it acts on ACTION_DOWN only:
			// it closes the head detail when that detail is open and otherwise opens it.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					// Since lastNavState always equals navState, this test holds exactly when the
					// head detail is open, and the inner test then holds too because selectedPart
					// is already 1. Example: a first tap with nothing open shows the head and sets
					// navState 2 and selectedPart 1; a second tap closes it with clique3 and
					// navState 1; a third opens it again because navState is back to 1.
					if (lastNavState != 1 && selectedPart == 1) {
						if (lastNavState == 2 || selectedPart == 1){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							// Closing leaves selectedPart at 1, so falar and foto keep acting on
							// the head until another part, a reset spot, the back toggle or
							// exitScreen changes it.
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					// Opening a part while another is open needs no close step: the text, sound
					// and picture are overwritten in place and the overlay stays visible.
					descriptionText.setText(getResources().getString(R.string.cabeca));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cabeca);
					detailImage.setImageResource(R.drawable.n_cabeca);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					// navState 2 makes exitScreen close this detail instead of leaving the screen
					// on the next back press.
					navState = 2;
					lastNavState = 2;
					selectedPart = 1;
					return true;
				}
				return false;
			}
		});
		// Second head spot, also part 1 with the same resources: tapping any head spot while the
		// head detail is open closes it.
		headSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 1) {
						if (lastNavState == 2 || selectedPart == 1){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.cabeca));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cabeca);
					detailImage.setImageResource(R.drawable.n_cabeca);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 1;
					return true;
				}
				return false;
			}
		});
		// Third head spot, handled exactly like the first two.
		headSpot3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 1) {
						if (lastNavState == 2 || selectedPart == 1){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.cabeca));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cabeca);
					detailImage.setImageResource(R.drawable.n_cabeca);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 1;
					return true;
				}
				return false;
			}
		});

		// Neck, part 2: the same open and close rules as the head spots, with the pescoco text,
		// sound and picture.
		neckSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 2) {
						if (lastNavState == 2 || selectedPart == 2){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.pescoco));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.pescoco);
					detailImage.setImageResource(R.drawable.n_pescoco);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 2;
					return true;
				}
				return false;
			}
		});

		// Chest, part 3, one spot, with the peito resources.
		chestSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 3) {
						if (lastNavState == 2 || selectedPart == 3){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.peito));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.peito);
					detailImage.setImageResource(R.drawable.n_peito);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 3;
					return true;
				}
				return false;
			}
		});

		// Belly, part 4, one spot, with the barriga resources.
		bellySpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 4) {
						if (lastNavState == 2 || selectedPart == 4){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.barriga));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.barriga);
					detailImage.setImageResource(R.drawable.n_barriga);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 4;
					return true;
				}
				return false;
			}
		});

		// First of two arm spots for part 5; with the arm open, a tap on either arm spot closes
		// it.
		armSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 5) {
						if (lastNavState == 2 || selectedPart == 5){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					// Here the sound starts before the text is set, unlike the other listeners;
					// every change runs within one touch callback, so the screen ends up the same.
					playSound(R.raw.braco);
					descriptionText.setText(getResources().getString(R.string.braco));
					descriptionText.setVisibility(View.VISIBLE);
					detailImage.setImageResource(R.drawable.n_braco);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 5;
					return true;
				}
				return false;
			}
		});

		// Second arm spot, part 5, with the usual order of text, sound and picture.
		armSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 5) {
						if (lastNavState == 2 || selectedPart == 5){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.braco));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.braco);
					detailImage.setImageResource(R.drawable.n_braco);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 5;
					return true;
				}
				return false;
			}
		});

		// Leg, part 6, one spot; its picture is n_pernas while its string and sound are perna.
		legSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 6) {
						if (lastNavState == 2 || selectedPart == 6){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.perna));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.perna);
					detailImage.setImageResource(R.drawable.n_pernas);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 6;
					return true;
				}
				return false;
			}
		});

		// One listener object serves all three foot spots for part 7; it keeps no state of its own
		// and only reads and writes the activity's fields, so sharing it acts like three separate
		// copies.
		View.OnTouchListener footListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 7) {
						if (lastNavState == 2 || selectedPart == 7){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.pe));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.pe);
					detailImage.setImageResource(R.drawable.n_pe);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 7;
					return true;
				}
				return false;
			}
		};
		// Each view holds one touch listener, and these three calls give every foot spot this
		// shared one.
		footSpot1.setOnTouchListener(footListener);
		footSpot2.setOnTouchListener(footListener);
		footSpot3.setOnTouchListener(footListener);

		// First of four knee spots, all part 8 with the joelho resources; with the knee open, a
		// tap on any knee spot closes it.
		kneeSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 8) {
						if (lastNavState == 2 || selectedPart == 8){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.joelho));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.joelho);
					detailImage.setImageResource(R.drawable.n_joelho);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 8;
					return true;
				}
				return false;
			}
		});

		// Second knee spot, part 8.
		kneeSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 8) {
						if (lastNavState == 2 || selectedPart == 8){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.joelho));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.joelho);
					detailImage.setImageResource(R.drawable.n_joelho);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 8;
					return true;
				}
				return false;
			}
		});
		
		// Third knee spot, part 8.
		kneeSpot3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 8) {
						if (lastNavState == 2 || selectedPart == 8){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.joelho));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.joelho);
					detailImage.setImageResource(R.drawable.n_joelho);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 8;
					return true;
				}
				return false;
			}
		});

		// Fourth knee spot, part 8.
		kneeSpot4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 8) {
						if (lastNavState == 2 || selectedPart == 8){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.joelho));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.joelho);
					detailImage.setImageResource(R.drawable.n_joelho);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 8;
					return true;
				}
				return false;
			}
		});

		// First shoulder spot, part 9, with the ombro resources.
		shoulderSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 9) {
						if (lastNavState == 2 || selectedPart == 9){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.ombro));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.ombro);
					detailImage.setImageResource(R.drawable.n_ombro);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 9;
					return true;
				}
				return false;
			}
		});

		// Second shoulder spot, part 9; either shoulder spot closes an open shoulder detail.
		shoulderSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 9) {
						if (lastNavState == 2 || selectedPart == 9){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.ombro));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.ombro);
					detailImage.setImageResource(R.drawable.n_ombro);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 9;
					return true;
				}
				return false;
			}
		});

		// First of four hand spots for part 10; their picture is n_maos while the string and sound
		// are mao.
		handSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 10) {
						if (lastNavState == 2 || selectedPart == 10){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.mao));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.mao);
					detailImage.setImageResource(R.drawable.n_maos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 10;
					return true;
				}
				return false;
			}
		});
		
		// Second hand spot, part 10.
		handSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 10) {
						if (lastNavState == 2 || selectedPart == 10){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.mao));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.mao);
					detailImage.setImageResource(R.drawable.n_maos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 10;
					return true;
				}
				return false;
			}
		});

		// Third hand spot, part 10.
		handSpot3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 10) {
						if (lastNavState == 2 || selectedPart == 10){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.mao));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.mao);
					detailImage.setImageResource(R.drawable.n_maos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 10;
					return true;
				}
				return false;
			}
		});

		// Fourth hand spot, part 10.
		handSpot4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 10) {
						if (lastNavState == 2 || selectedPart == 10){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.mao));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.mao);
					detailImage.setImageResource(R.drawable.n_maos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 10;
					return true;
				}
				return false;
			}
		});

		// First of four finger spots, part 11, with the dedos resources.
		fingersSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 11) {
						if (lastNavState == 2 || selectedPart == 11){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.dedos));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.dedos);
					detailImage.setImageResource(R.drawable.n_dedos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 11;
					return true;
				}
				return false;
			}
		});

		// Second finger spot, part 11.
		fingersSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 11) {
						if (lastNavState == 2 || selectedPart == 11){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.dedos));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.dedos);
					detailImage.setImageResource(R.drawable.n_dedos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 11;
					return true;
				}
				return false;
			}
		});

		// Third finger spot, part 11.
		fingersSpot3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 11) {
						if (lastNavState == 2 || selectedPart == 11){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.dedos));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.dedos);
					detailImage.setImageResource(R.drawable.n_dedos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 11;
					return true;
				}
				return false;
			}
		});

		// Fourth finger spot, part 11.
		fingersSpot4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 11) {
						if (lastNavState == 2 || selectedPart == 11){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.dedos));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.dedos);
					detailImage.setImageResource(R.drawable.n_dedos);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 11;
					return true;
				}
				return false;
			}
		});

		// Nape, part 12, one spot, with the nuca resources.
		napeSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 12) {
						if (lastNavState == 2 || selectedPart == 12){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.nuca));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.nuca);
					detailImage.setImageResource(R.drawable.n_nuca);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 12;
					return true;
				}
				return false;
			}
		});

		// Back of the body, part 13, with the costas resources; this is separate from backToggle,
		// which changes the figure.
		backSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 13) {
						if (lastNavState == 2 || selectedPart == 13){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.costas));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.costas);
					detailImage.setImageResource(R.drawable.n_costas);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 13;
					return true;
				}
				return false;
			}
		});

		// Part 14, one spot, with the bumbum resources.
		buttockSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 14) {
						if (lastNavState == 2 || selectedPart == 14){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.bumbum));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.bumbum);
					detailImage.setImageResource(R.drawable.n_bumbum);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 14;
					return true;
				}
				return false;
			}
		});

		// Heel, part 15, one spot, with the calcanhar resources.
		heelSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 15) {
						if (lastNavState == 2 || selectedPart == 15){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.calcanhar));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.calcanhar);
					detailImage.setImageResource(R.drawable.n_calcanhar);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 15;
					return true;
				}
				return false;
			}
		});

		// First elbow spot, part 16, with the cotovelo resources.
		elbowSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 16) {
						if (lastNavState == 2 || selectedPart == 16){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.cotovelo));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cotovelo);
					detailImage.setImageResource(R.drawable.n_cotovelo);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 16;
					return true;
				}
				return false;
			}
		});

		// Second elbow spot, part 16; either elbow spot closes an open elbow detail.
		elbowSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 16) {
						if (lastNavState == 2 || selectedPart == 16){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.cotovelo));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cotovelo);
					detailImage.setImageResource(R.drawable.n_cotovelo);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 16;
					return true;
				}
				return false;
			}
		});

		// Hair, part 17, the highest part number; falar and foto both have a branch for it.
		hairSpot.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					if (lastNavState != 1 && selectedPart == 17) {
						if (lastNavState == 2 || selectedPart == 17){
							playSound(R.raw.clique3);
							detailImage.setVisibility(View.GONE);
							descriptionText.setVisibility(View.GONE);
							overlayView.setVisibility(View.GONE);
							navState = 1;
							lastNavState = 1;
							return true;
						}
					}
					descriptionText.setText(getResources().getString(R.string.cabelo));
					descriptionText.setVisibility(View.VISIBLE);
					playSound(R.raw.cabelo);
					detailImage.setImageResource(R.drawable.n_cabelo);
					detailImage.setVisibility(View.VISIBLE);
					overlayView.setVisibility(View.VISIBLE);
					navState = 2;
					lastNavState = 2;
					selectedPart = 17;
					return true;
				}
				return false;
			}
		});

		// Reset spots close without any sound and set selectedPart to 0, unlike a hotspot's own
		// close, which plays clique3 and keeps the part; afterwards falar plays nothing and the
		// next hotspot tap always opens its part.
		resetSpot1.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					// Reset spots hide the detail picture, the text and overlayView. photoView
					// keeps its current visibility.
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					// navState 1 lets exitScreen leave the screen on the next back press.
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Second reset spot, identical to the first.
		resetSpot2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Third reset spot, identical.
		resetSpot3.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Fourth reset spot, identical.
		resetSpot4.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Fifth reset spot, identical.
		resetSpot5.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Sixth reset spot, identical.
		resetSpot6.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Seventh reset spot, identical.
		resetSpot7.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Eighth reset spot, identical.
		resetSpot8.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Ninth reset spot, identical.
		resetSpot9.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Tenth reset spot, identical.
		resetSpot10.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});

		// Eleventh reset spot, identical.
		resetSpot11.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean pressAction = event.getAction() == MotionEvent.ACTION_DOWN;
				if (pressAction) {
					detailImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					overlayView.setVisibility(View.GONE);
					menina.this.navState = 1;
					menina.this.lastNavState = 1;
					menina.this.selectedPart = 0;
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Frees what the screen holds: the banner is destroyed if it was made, both players are
	 * stopped and released, and the view tree is detached. Each player is checked for null, since
	 * MediaPlayer.create can return null, and a released player must not be used again.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// bannerAd is null when ads were off, as onCreate creates it only when adsState is not
		// 3793.
		if (bannerAd != null) bannerAd.destroy();
		if (clickSound != null) {
			clickSound.stop();
			clickSound.release();
		}
		if (backgroundMusic != null) {
			backgroundMusic.stop();
			backgroundMusic.release();
		}
		// Runs after super.onDestroy, so the views are still reachable through findViewById.
		releaseViewTree(findViewById(R.id.RootView));
		System.gc();
	}

	/**
	 * pause keeps the playback position for onResume, and the isPlaying test skips the call when
	 * music is off or already paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (backgroundMusic != null && backgroundMusic.isPlaying()) {
			backgroundMusic.pause();
		}
	}

	/**
	 * Runs after onCreate and after every return to the screen; hideSystemUi sets the flags again,
	 * and with audioSetting 2 start resumes the paused track from where it stopped. audioSetting
	 * is read only in onCreate, so a change to the stored value takes effect only when the screen
	 * is created again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		hideSystemUi();
		if (audioSetting == 2) {
			backgroundMusic.start();
		}
	}

	/**
	 * Same path as the back button: it closes an open detail first and otherwise leaves, through
	 * the interstitial when one is loaded; its public void (View) shape is the one layout onClick
	 * attributes require.
	 */
	public void voltar(View v) {
		exitScreen();
	}

}
