/*
 * Runs one screen of the app: a body picture whose touch areas select one of eight organs, showing
 * that organ's image, a description string and a marker, and playing that organ's sound. The
 * integer fields currentState, previousState, selectedOrgan and photoState are the shared state
 * that every touch listener, goBack, falar and foto read and rewrite. onCreate reads saved audio
 * and ad settings from SharedPreferences, starts background music, sets up a banner and an
 * interstitial ad unless ads are turned off, then wires all listeners. Leaving goes through
 * goBack: with an organ shown it returns to the body view; otherwise it shows the loaded
 * interstitial or finishes the activity.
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


public class orgaos extends AppCompatActivity {
	/**
	 * Organ touch areas: each organ code from 1 to 8 has one to four ImageViews, and every view of
	 * an organ gets an identical listener that sets the same selectedOrgan value.
	 */
	ImageView heartHotspot, brainHotspot1, brainHotspot2, brainHotspot3, lungHotspot1, lungHotspot2, lungHotspot3, liverHotspot1, liverHotspot2, stomachHotspot1, stomachHotspot2, stomachHotspot3, kidneyHotspot1, kidneyHotspot2, intestineHotspot1, intestineHotspot2, bladderHotspot, intestineHotspot3, intestineHotspot4;
	/**
	 * Tapping any of these views hides the organ panel and sets selectedOrgan back to 0, with no
	 * sound played.
	 */
	ImageView resetHotspot1, resetHotspot2, resetHotspot3, resetHotspot4, resetHotspot5, resetHotspot6, resetHotspot7, resetHotspot8, resetHotspot9, resetHotspot10, resetHotspot11, resetHotspot12, resetHotspot13;
	/**
	 * photoImage sits inside photoOverlay and shows the full picture that foto picks; organImage
	 * and selectedOrganMarker are shown together with descriptionText while an organ is selected.
	 */
	ImageView photoImage, organImage, selectedOrganMarker;
	TextView descriptionText;
	RelativeLayout photoOverlay;
	LinearLayout bodyLayout;
	/**
	 * currentState and previousState hold 1 for the plain body view and 2 while an organ is shown,
	 * and every handler in this class sets both to the same value. selectedOrgan is 0 for none or
	 * 1 to 8 for an organ, and photoState is 1 while the photo overlay is closed and 99 while it
	 * is open.
	 */
	int currentState, previousState, selectedOrgan, photoState;
	/**
	 * clickSound is one shared player that playSound swaps for each new sound, while
	 * backgroundMusic loops for the whole life of the screen.
	 */
	MediaPlayer backgroundMusic, clickSound;
	SharedPreferences instrumentPrefs, silabandoPrefs;
	SharedPreferences.Editor instrumentPrefsEditor;
	/**
	 * audioSetting comes from the "corpomuted" preferences, and only the value 2 starts the music.
	 * When adsSetting is 3793, no ad views are built and goBack finishes directly; adCounter is a
	 * persisted count kept in the "InstrumentosMusicais" preferences.
	 */
	int audioSetting, adsSetting, adCounter;
	/**
	 * Stays null until the interstitial loads, and is set back to null once it is shown or fails
	 * to show, so goBack falls back to finish() in those cases.
	 */
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private LinearLayout adContainer;

	/**
	 * Converts using the system-wide display density and truncates the result toward zero; for
	 * example, 60 dp at density 1.5 gives 90 px, and 25 dp at density 1.5 gives 37 px from 37.5.
	 */
	public static int dpToPx(int dp) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		return (int) (dp * density);
	}

	/**
	 * Returns an adaptive banner size for the full screen width in the current orientation; for
	 * example, 1080 px wide at density 2.625 gives a width of 411 dp, since 411.43 is truncated.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		// The ads API takes the width in dp, so the pixel width is divided by the density.
		int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Requires bannerAd to be built and given its unit id already, which onCreate does before it
	 * calls this; the size has to be set before loadAd is called.
	 */
	private void loadBanner() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		AdSize adSize = getAdSize();
		bannerAd.setAdSize(adSize);
		bannerAd.loadAd(adRequest);
	}

	/**
	 * Walks the view tree depth first, clearing each background drawable's callback so the
	 * drawable stops pointing back at its view, then empties every ViewGroup.
	 */
	private void recycleViews(View v) {

		if (v.getBackground() != null) {
			v.getBackground().setCallback(null);
		}
		if (v instanceof ViewGroup) {
			// The children are visited before removeAllViews, because once the views are removed
			// getChildCount returns 0 and the loop would reach nothing.
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				recycleViews(((ViewGroup) v).getChildAt(i));
			}
			((ViewGroup) v).removeAllViews();
		}
	}

	/**
	 * Immersive sticky mode needs API 19, so older devices keep only the window flag set in
	 * onCreate; onResume calls this again because the system can clear these flags.
	 */
	public void hideSystemUi() {
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Every click plays through the single clickSound player: the old player is reset and
	 * released, and a new one is made for soundId, so only one effect sounds at a time. If
	 * MediaPlayer.create returns null, the second check skips start, and any exception is printed
	 * and swallowed.
	 */
	public void playSound(int soundId) {

		try {
			if (clickSound != null) {
				// The player is released before its reference is replaced, so the old native
				// player does not stay allocated.
				clickSound.reset();
				clickSound.release();
				clickSound = MediaPlayer.create(this, soundId);
			}

			if (clickSound != null) {
				clickSound.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared by the back key and voltar. In state 2 it closes the photo overlay and the organ
	 * panel and clears the selection. In state 1 it leaves the screen, through the interstitial if
	 * one is loaded.
	 */
	public void goBack() {
		playSound(R.raw.clique);
		// An organ is on screen, so the panel is closed and the selection is fully cleared, which
		// differs from a second tap on the organ, where selectedOrgan keeps its value.
		if (currentState == 2) {
			photoOverlay.setVisibility(View.GONE);
			photoState = 1;
			selectedOrganMarker.setVisibility(View.GONE);
			organImage.setVisibility(View.GONE);
			descriptionText.setVisibility(View.GONE);
			currentState = 1;
			previousState = 1;
			selectedOrgan = 0;
		} else {
			// The activity is not finished here; the ad's dismiss callback, or its failed-to-show
			// callback, calls finish() once the ad goes away.
			if (adsSetting != 3793 && interstitialAd != null) {
				interstitialAd.show(orgaos.this);
			} else {
				// finish() only schedules the close, so the view tree is still there to be walked
				// and emptied right after.
				finish();
				recycleViews(findViewById(R.id.RootView));
				System.gc();
			}
		}
	}

	/**
	 * Replays the sound for the current selectedOrgan using the same raw resource as the organ's
	 * touch listener; with selectedOrgan 0 nothing is played.
	 */
	public void falar(View v) {
		if (selectedOrgan == 1) {
			playSound(R.raw.cerebro);
		}
		if (selectedOrgan == 2) {
			playSound(R.raw.coracao);
		}
		if (selectedOrgan == 3) {
			playSound(R.raw.pulmao);
		}
		if (selectedOrgan == 4) {
			playSound(R.raw.figado);
		}
		if (selectedOrgan == 5) {
			playSound(R.raw.estomago);
		}
		if (selectedOrgan == 6) {
			playSound(R.raw.rins);
		}
		if (selectedOrgan == 7) {
			playSound(R.raw.intestino);
		}
		if (selectedOrgan == 8) {
			playSound(R.raw.bexiga);
		}
	}

	/**
	 * Toggles the photo overlay. When it is closed (photoState 1), this plays the flash sound,
	 * shows the overlay, sets the background of photoImage for organs 1 to 8 and marks the overlay
	 * open; any other photoState closes it again.
	 */
	public void foto(View v) {
		if (photoState == 1) {
			playSound(R.raw.flash);
			photoOverlay.setVisibility(View.VISIBLE);
			// With selectedOrgan 0 none of these branches matches, and photoImage keeps whatever
			// background it had before.
			if (selectedOrgan == 1) {
				photoImage.setBackgroundResource(R.drawable.cerebro);
			}
			if (selectedOrgan == 2) {
				photoImage.setBackgroundResource(R.drawable.coracao);
			}
			if (selectedOrgan == 3) {
				photoImage.setBackgroundResource(R.drawable.pulmao);
			}
			if (selectedOrgan == 4) {
				photoImage.setBackgroundResource(R.drawable.figado);
			}
			if (selectedOrgan == 5) {
				photoImage.setBackgroundResource(R.drawable.estomago);
			}
			if (selectedOrgan == 6) {
				photoImage.setBackgroundResource(R.drawable.rins);
			}
			if (selectedOrgan == 7) {
				photoImage.setBackgroundResource(R.drawable.intestino);
			}
			if (selectedOrgan == 8) {
				photoImage.setBackgroundResource(R.drawable.bexiga);
			}
			// 99 just means "not 1", so the next call takes the closing branch.
			photoState = 99;
		} else {
			// Closing plays the plain click sound and puts photoState back to 1, so the next call
			// opens the overlay again.
			playSound(R.raw.clique);
			photoOverlay.setVisibility(View.GONE);
			photoState = 1;
		}
	}

	@Override
	public void onBackPressed() {
		// Sends the system back key through goBack, so it first closes an open organ before
		// leaving the screen.
		goBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before any findViewById below, because every lookup needs it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.orgaos);
		// Hides the status bar in addition to the immersive flags.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		descriptionText = (TextView) findViewById(R.id.textoDesc);
		descriptionText.setVisibility(View.GONE);

		// Both players are created up front; playSound only swaps clickSound when a player already
		// exists, so this first instance is what makes later clicks work.
		backgroundMusic = MediaPlayer.create(this, R.raw.fundo2);
		clickSound = MediaPlayer.create(this, R.raw.clique);

		backgroundMusic.setLooping(true);
		backgroundMusic.setVolume(0.4f, 0.4f);
		// The audio preference is read once here, and onResume checks the same stored value later,
		// so changes made elsewhere are not seen until the screen is opened again.
		audioSetting = getSharedPreferences("corpomuted", Context.MODE_PRIVATE).getInt("audio", 0);

		if (audioSetting == 2) {
			backgroundMusic.start();
		}

		// ******************* AD *******************//
		silabandoPrefs = getSharedPreferences("SILABANDOEXEMPLO", Context.MODE_PRIVATE);
		// Missing keys read as 0, which is not 3793, so ads are on by default.
		adsSetting = silabandoPrefs.getInt("adsSilabando", 0);

		instrumentPrefs = getSharedPreferences("InstrumentosMusicais", Context.MODE_PRIVATE);
		// The stored count goes up by one on each visit until it reaches 4, then stays there: a
		// stored 0 becomes 1, a stored 3 becomes 4, and a stored 4 is left as it is.
		adCounter = instrumentPrefs.getInt("anuncio", 0);
		if (adCounter <= 3) {
			adCounter = adCounter + 1;
			instrumentPrefsEditor = instrumentPrefs.edit();
			instrumentPrefsEditor.putInt("anuncio", adCounter);
			// apply() writes in the background and commit() then writes again synchronously, so
			// the value is on disk by the time this step ends.
			instrumentPrefsEditor.apply();
			instrumentPrefsEditor.commit();
		}
		// Everything ad related, the banner and the interstitial load, runs only when adsSetting
		// differs from 3793; otherwise bannerAd and adContainer stay null.
		if (adsSetting != 3793) {
			AdSize adSize = getAdSize();
			RelativeLayout bannerLayout = findViewById(R.id.adViewer);
			adContainer = findViewById(R.id.adView);
			// The banner area is sized from adSize.getHeight() plus 10, converted from dp to pixels.
			// For example, a height of 50 gives 60 dp, which is 120 px at density 2.0. The layout is set
			// before bannerAd is added so the container already has its final height.
			bannerLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight() + 10)));
			// This is the same params object just attached to bannerLayout, so adding the
			// ALIGN_PARENT_TOP rule to it changes the attached layout in place.
			RelativeLayout.LayoutParams adViewParams = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
			bannerAd = new AdView(this);
			adViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

			// The AdView is placed in its container before loadBanner, so the loaded ad has a
			// parent with the reserved height.
			adContainer.addView(bannerAd);
			loadBanner();
			//Banner end
			InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError e) {
					// A failed load is only logged; leaving interstitialAd null makes goBack use
					// its plain finish path.
					Log.i("ContentValues", e.getMessage());
					interstitialAd = null;
				}

				@Override
				public void onAdLoaded(InterstitialAd ad) {
					// The full-screen callback is attached to the loaded ad, so what happens after
					// the ad is shown or dismissed is decided here rather than in goBack.
					interstitialAd = ad;
					Log.i("ContentValues", "onAdLoaded");
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d("TAG", "The ad was dismissed.");
							interstitialAd = null;
							finish();
							recycleViews(findViewById(R.id.RootView));
							System.gc();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// If showing fails, the reference is dropped and the exit ends as on
							// dismissal.
							interstitialAd = null;
							onAdDismissedFullScreenContent();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// The reference is cleared as soon as the ad appears, because an
							// interstitial is shown only once; finish() still happens later, on
							// dismissal.
							interstitialAd = null;
							Log.d("TAG", "The ad was shown.");
						}
					});
				}
			});
			//*************** AD END *******************//
		}

		// Start state: body view, nothing selected, photo overlay closed.
		currentState = 1;
		previousState = 1;
		selectedOrgan = 0;
		photoState = 1;
		// The marker and the photo views start hidden and are shown by the organ listeners and by
		// foto.
		selectedOrganMarker = (ImageView) findViewById(R.id.imageView82);
		photoImage = (ImageView) findViewById(R.id.imageView83);
		photoOverlay = (RelativeLayout) findViewById(R.id.fottooo);
		photoOverlay.setVisibility(View.GONE);
		selectedOrganMarker.setVisibility(View.GONE);
		bodyLayout = (LinearLayout) findViewById(R.id.corpo1);

		// Lookups are grouped by organ; the number in each id does not follow the organ order.
		brainHotspot1 = (ImageView) findViewById(R.id.imageView134);
		brainHotspot2 = (ImageView) findViewById(R.id.imageView234);
		brainHotspot3 = (ImageView) findViewById(R.id.imageView126);
		heartHotspot = (ImageView) findViewById(R.id.imageView294);
		lungHotspot1 = (ImageView) findViewById(R.id.imageView96);
		lungHotspot2 = (ImageView) findViewById(R.id.imageView194);
		lungHotspot3 = (ImageView) findViewById(R.id.imageView128);
		liverHotspot1 = (ImageView) findViewById(R.id.imageView97);
		liverHotspot2 = (ImageView) findViewById(R.id.imageView197);
		ImageView extraHotspot = (ImageView) findViewById(R.id.imageView296);
		stomachHotspot1 = (ImageView) findViewById(R.id.imageView198);
		stomachHotspot2 = (ImageView) findViewById(R.id.imageView297);
		stomachHotspot3 = (ImageView) findViewById(R.id.imageView129);
		kidneyHotspot1 = (ImageView) findViewById(R.id.imageView98);
		kidneyHotspot2 = (ImageView) findViewById(R.id.imageView103);
		intestineHotspot1 = (ImageView) findViewById(R.id.imageView99);
		intestineHotspot2 = (ImageView) findViewById(R.id.imageView101);
		intestineHotspot3 = (ImageView) findViewById(R.id.imageView298);
		intestineHotspot4 = (ImageView) findViewById(R.id.imageView104);
		bladderHotspot = (ImageView) findViewById(R.id.imageView299);

		// Thirteen views share the same reset behavior.
		resetHotspot1 = (ImageView) findViewById(R.id.imageView33);
		resetHotspot2 = (ImageView) findViewById(R.id.imageView106);
		resetHotspot3 = (ImageView) findViewById(R.id.imageView100);
		resetHotspot4 = (ImageView) findViewById(R.id.imageView133);
		resetHotspot5 = (ImageView) findViewById(R.id.imageView140);
		resetHotspot6 = (ImageView) findViewById(R.id.imageView102);
		resetHotspot7 = (ImageView) findViewById(R.id.imageView233);
		resetHotspot8 = (ImageView) findViewById(R.id.imageView240);
		resetHotspot9 = (ImageView) findViewById(R.id.imageView200);
		resetHotspot10 = (ImageView) findViewById(R.id.imageView125);
		resetHotspot11 = (ImageView) findViewById(R.id.imageView127);
		resetHotspot12 = (ImageView) findViewById(R.id.imageView0);
		resetHotspot13 = (ImageView) findViewById(R.id.imageView105);

		// The organ image and the description start hidden; only a tap on an organ shows them.
		organImage = (ImageView) findViewById(R.id.mostrar);
		organImage.setVisibility(View.GONE);
		descriptionText.setVisibility(View.GONE);

		bodyLayout.setVisibility(View.VISIBLE);
		// Applied here for the first launch and again in onResume.
		hideSystemUi();
		// Organ listener pattern, used for every organ: only ACTION_DOWN is handled. If an organ
		// is shown and it is this one, the tap hides the panel. Otherwise the tap shows this
		// organ's sound, text and image and records its code. Other actions return false, so the
		// view does not take the rest of the gesture.
		brainHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// When previousState is 1 (nothing shown), the tap always falls through to
					// showing the organ, even if selectedOrgan still holds this organ's code.
					if (previousState != 1) {
						if (selectedOrgan == 1) {
							// Inside this branch selectedOrgan is already 1, so this test always
							// passes and the hide steps run.
							if (previousState == 2 || selectedOrgan == 1) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								// selectedOrgan keeps the value 1 after this. For example, tapping
								// organ 1 twice hides it and leaves selectedOrgan at 1 and
								// previousState at 1, so a third tap shows it again.
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					// Reached either from the body view or while another organ is shown, so
					// tapping a different organ switches the panel straight across.
					playSound(R.raw.cerebro);
					descriptionText.setText(getResources().getString(R.string.cerebro));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_cerebro);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					// Both state fields become 2, which goBack reads as "an organ is open".
					currentState = 2;
					previousState = 2;
					selectedOrgan = 1;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 1, with the same logic and resources as the first.
		brainHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 1) {
							if (previousState == 2 || selectedOrgan == 1) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.cerebro);
					descriptionText.setText(getResources().getString(R.string.cerebro));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_cerebro);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 1;
					handled = true;
				}
				return handled;
			}
		});
		// Third view for code 1, again the same as the first.
		brainHotspot3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 1) {
							if (previousState == 2 || selectedOrgan == 1) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.cerebro);
					descriptionText.setText(getResources().getString(R.string.cerebro));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_cerebro);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 1;
					handled = true;
				}
				return handled;
			}
		});
		// Code 2 uses the coracao sound, string and or_coracao image; a second tap on it while it
		// is shown hides the panel.
		heartHotspot.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 2) {
							if (previousState == 2 || selectedOrgan == 2) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.coracao);
					descriptionText.setText(getResources().getString(R.string.coracao));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_coracao);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 2;
					handled = true;
				}
				return handled;
			}
		});
		// Code 3 has three views, all using the pulmao sound and string and the or_pulmao image.
		lungHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 3) {
							if (previousState == 2 || selectedOrgan == 3) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.pulmao);
					descriptionText.setText(getResources().getString(R.string.pulmao));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_pulmao);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 3;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 3.
		lungHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 3) {
							if (previousState == 2 || selectedOrgan == 3) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.pulmao);
					descriptionText.setText(getResources().getString(R.string.pulmao));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_pulmao);
					organImage.setVisibility(View.VISIBLE);

					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 3;
					handled = true;
				}
				return handled;
			}
		});
		// Third view for code 3.
		lungHotspot3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 3) {
							if (previousState == 2 || selectedOrgan == 3) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.pulmao);
					descriptionText.setText(getResources().getString(R.string.pulmao));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_pulmao);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 3;
					handled = true;
				}
				return handled;
			}
		});
		// Code 4 uses the figado resources; two views share it.
		liverHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 4) {
							if (previousState == 2 || selectedOrgan == 4) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.figado);
					descriptionText.setText(getResources().getString(R.string.figado));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_figado);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 4;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 4.
		liverHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 4) {
							if (previousState == 2 || selectedOrgan == 4) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.figado);
					descriptionText.setText(getResources().getString(R.string.figado));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_figado);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 4;
					handled = true;
				}
				return handled;
			}
		});
		// Code 5 uses the estomago resources and has three views.
		stomachHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 5) {
							if (previousState == 2 || selectedOrgan == 5) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.estomago);
					descriptionText.setText(getResources().getString(R.string.estomago));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_estomago);

					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 5;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 5.
		stomachHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 5) {
							if (previousState == 2 || selectedOrgan == 5) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.estomago);
					descriptionText.setText(getResources().getString(R.string.estomago));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_estomago);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 5;
					handled = true;
				}
				return handled;
			}
		});
		// Third view for code 5.
		stomachHotspot3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 5) {
							if (previousState == 2 || selectedOrgan == 5) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.estomago);
					descriptionText.setText(getResources().getString(R.string.estomago));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_estomago);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 5;
					handled = true;
				}
				return handled;
			}
		});
		// Code 6 uses the rins sound and string, but its image resource is os_rins rather than the
		// or_ prefix the other organs use.
		kidneyHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 6) {
							if (previousState == 2 || selectedOrgan == 6) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.rins);
					descriptionText.setText(getResources().getString(R.string.rins));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.os_rins);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 6;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 6, also using os_rins.
		kidneyHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 6) {
							if (previousState == 2 || selectedOrgan == 6) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.rins);
					descriptionText.setText(getResources().getString(R.string.rins));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.os_rins);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 6;
					handled = true;
				}
				return handled;
			}
		});
		// Code 7 has four views, all using the intestino resources.
		intestineHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 7) {
							if (previousState == 2 || selectedOrgan == 7) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.intestino);
					descriptionText.setText(getResources().getString(R.string.intestino));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_intestino);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 7;
					handled = true;
				}
				return handled;
			}
		});
		// Second view for code 7.
		intestineHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 7) {
							if (previousState == 2 || selectedOrgan == 7) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.intestino);
					descriptionText.setText(getResources().getString(R.string.intestino));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_intestino);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 7;
					handled = true;
				}
				return handled;
			}
		});
		// Third view for code 7.
		intestineHotspot3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 7) {
							if (previousState == 2 || selectedOrgan == 7) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.intestino);
					descriptionText.setText(getResources().getString(R.string.intestino));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_intestino);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 7;
					handled = true;
				}
				return handled;
			}
		});
		// Fourth view for code 7.
		intestineHotspot4.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 7) {
							if (previousState == 2 || selectedOrgan == 7) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.intestino);
					descriptionText.setText(getResources().getString(R.string.intestino));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_intestino);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 7;
					handled = true;
				}
				return handled;
			}
		});
		// Code 8 uses the bexiga resources and is the only organ with a single view.
		bladderHotspot.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (previousState != 1) {
						if (selectedOrgan == 8) {
							if (previousState == 2 || selectedOrgan == 8) {
								playSound(R.raw.clique3);
								organImage.setVisibility(View.GONE);
								descriptionText.setVisibility(View.GONE);
								selectedOrganMarker.setVisibility(View.GONE);
								currentState = 1;
								previousState = 1;
								return true;
							}
							return true;
						}
					}
					playSound(R.raw.bexiga);
					descriptionText.setText(getResources().getString(R.string.bexiga));
					descriptionText.setVisibility(View.VISIBLE);
					organImage.setImageResource(R.drawable.or_bexiga);
					organImage.setVisibility(View.VISIBLE);
					selectedOrganMarker.setVisibility(View.VISIBLE);
					currentState = 2;
					previousState = 2;
					selectedOrgan = 8;
					handled = true;
				}
				return handled;
			}
		});
		// Reset pattern, used for every reset view: it hides the panel silently and clears
		// selectedOrgan to 0. It leaves the photo overlay and photoState alone, so after a reset
		// falar plays nothing and foto opens the overlay without changing its picture.
		resetHotspot1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		// Same reset steps as the first reset view.
		resetHotspot2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot4.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot5.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot6.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		// Same reset steps, as for each of the other reset views.
		resetHotspot7.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot8.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot9.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot10.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot11.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		resetHotspot12.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
		// Last reset view, with the same steps as the rest.
		resetHotspot13.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				boolean handled = false;
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					organImage.setVisibility(View.GONE);
					descriptionText.setVisibility(View.GONE);
					selectedOrganMarker.setVisibility(View.GONE);
					currentState = 1;
					previousState = 1;
					selectedOrgan = 0;
					handled = true;
				}
				return handled;
			}
		});
	}

	/**
	 * Frees the native resources: the banner, both media players, and the view tree's drawable
	 * callbacks. bannerAd is null when ads were off, which is why it is checked first.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (bannerAd != null) bannerAd.destroy();
		// clickSound may be a player that playSound created after onCreate; whichever instance is
		// current at this point is the one released.
		if (clickSound != null) {
			clickSound.stop();
			clickSound.release();
		}

		if (backgroundMusic != null) {
			backgroundMusic.stop();
			backgroundMusic.release();
		}
		// The same view recycling as goBack's exit path, and it also runs when the system destroys
		// the screen without a back press.
		recycleViews(findViewById(R.id.RootView));
		System.gc();
	}

	/**
	 * The music is paused, not stopped, so onResume can call start() again on the same player and
	 * continue from where it was.
	 */
	protected void onPause() {
		super.onPause();

		if (backgroundMusic != null && backgroundMusic.isPlaying()) {
			backgroundMusic.pause();
		}
	}

	/**
	 * Resume also runs right after onCreate, so start() is called a second time on the first
	 * launch; calling start() on a player that is already playing has no further effect.
	 */
	protected void onResume() {
		super.onResume();
		hideSystemUi();

		if (audioSetting == 2) {
			backgroundMusic.start();
		}
	}

	/**
	 * Takes a View so it can act as a click handler, and follows the same path as the back key.
	 */
	public void voltar(View v) {
		goBack();
	}
}
