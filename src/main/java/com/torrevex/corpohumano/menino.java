/*
 * Runs one screen where touching a region of a figure, shown from the front (drawable menino1) or
 * the back (menino2), plays that part's sound, shows its description text and detail image, and
 * shows a selection mark; other handlers replay the sound, toggle a photo of the part, or leave.
 * Shared int fields carry the state: menuState, mirrored by pendingState, says whether a part is
 * open, selectedPart holds the part number 1 to 17 that falar and foto map to resources,
 * photoState toggles the photo, and bodyView picks front or back. onCreate must run first, since
 * it binds every view, creates both MediaPlayers and reads the stored preferences. Unless the
 * stored ads value is 3793, it also builds a banner and starts loading an interstitial. Leaving
 * goes through exitScreen: it closes an open part first, else shows a loaded interstitial whose
 * callbacks finish the activity, else finishes directly.
 */
package com.torrevex.corpohumano;

import android.annotation.TargetApi;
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
import android.view.View.OnTouchListener;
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
 * Every touch handler, button method and lifecycle callback runs on the UI thread and reads and
 * writes the same plain int fields below, so no locking is involved. A handler's effect depends
 * only on the current values of pendingState and selectedPart.
 */
public class menino extends AppCompatActivity {
	
	// variaveis globais
	int menuState;
	/**
	 * Every assignment to menuState in this class is followed by copying it here, so the two
	 * always hold the same value. The touch handlers test pendingState: 1 means no part is open
	 * and 2 means a part's text and image are showing.
	 */
	int pendingState;
	/**
	 * Part number for the last opened part: 1 head, 2 neck, 3 chest, 4 belly, 5 arm, 6 leg, 7
	 * foot, 8 knee, 9 shoulder, 10 hand, 11 fingers, 12 nape, 13 back, 14 buttocks, 15 heel, 16
	 * elbow, 17 hair. Only backToggle, the blank areas and exitScreen reset it to 0. Closing a
	 * part by touching it again leaves it set.
	 */
	int selectedPart;
	/**
	 * Two values are used: 1 while the photo is hidden and 99 while foto has made it visible. foto
	 * flips between them, and exitScreen and backToggle force it back to 1.
	 */
	int photoState;
	/**
	 * Read once in onCreate from the "corpomuted" preferences under "audio", defaulting to 0. Only
	 * the value 2 starts the background music, both in onCreate and in every onResume.
	 */
	int audioSetting;
	/**
	 * 1 while the front layouts are shown and 2 while the back layouts are shown; backToggle flips
	 * it and swaps the figure drawable to match.
	 */
	int bodyView;
	/**
	 * Launch counter kept in the "InstrumentosMusicais" preferences under "anuncio". onCreate
	 * raises it by one per launch until it reaches 4 and then leaves it unchanged.
	 */
	int announceCount;
	
	/**
	 * Views bound in onCreate. The named body parts open a part on touch. The blankArea views
	 * close whatever is open without a sound. backToggle flips front and back. selectionMark,
	 * detailImage and photoView are the overlays that the handlers show and hide.
	 */
	ImageView selectionMark, figure, head1, head2, head3, neck, chest, belly, arm1, arm2, leg, hand1, hand2, hand3, hand4,
	  blankArea1, blankArea2, blankArea3, blankArea4, blankArea5, blankArea6, blankArea7, blankArea8, blankArea9, blankArea10,
	  blankArea11, foot1, foot2, foot3, detailImage, knee1, knee2, knee3, knee4, shoulder1, shoulder2, finger1, finger2,
	  finger3, finger4, nape, back, buttocks, heel, elbow1, elbow2, hair, backToggle, photoView;
	
	/**
	 * frontPart1 and frontPart2 are visible only while bodyView is 1, and backPart1 and backPart2
	 * only while it is 2, so just one side's views can be touched at a time.
	 */
	LinearLayout frontPart1, frontPart2, backPart1, backPart2;
	/**
	 * Shows the string resource of the open part. It is hidden whenever no part is open.
	 */
	TextView descriptionText;
	/**
	 * clickPlayer is rebuilt on every playSound call to play one short raw resource. musicPlayer
	 * loops the background track at 40% volume and is paused and resumed with the activity.
	 */
	MediaPlayer clickPlayer, musicPlayer;
	
	// para an√∫ncios
	SharedPreferences adPrefs;

	/**
	 * Stored int read from the "SILABANDOSTUDIO" preferences under "adsSilabando", defaulting to
	 * 0. Any value other than 3793 turns on the banner and interstitial paths. With 3793, bannerAd
	 * and interstitialAd stay null for the whole life of the activity.
	 */
	int adsMode;

	/**
	 * Converts the screen width from pixels to dp before passing it to getCurrentOrientationAnchoredAdaptiveBannerAdSize. For example, 1080 px
	 * at density 2.625 gives 411 dp after the int cast. The result is used both for the container
	 * height in onCreate and in loadBannerAd, so both see the same value.
	 */
	private AdSize buildAdSize() {
		// Reads the metrics of the activity's own window display rather than the system resources
		// that dpToPx uses, so the two may disagree on multi-display setups.
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		DisplayMetrics metricsInfo = new DisplayMetrics();
		defaultDisplay.getMetrics(metricsInfo);
		float deviceDensity = metricsInfo.density;
		float screenWidth = metricsInfo.widthPixels;
		float adWidthValue = screenWidth / deviceDensity;
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidthValue);
	}

	/**
	 * Created only in the ads branch of onCreate. It stays null otherwise, which is why onDestroy
	 * checks it before destroy.
	 */
	private AdView bannerAd;
	/**
	 * Inner LinearLayout (R.id.adView) that receives the banner. Its RelativeLayout parent
	 * R.id.adViewer is the one resized in onCreate.
	 */
	private LinearLayout adContainer;
	/**
	 * Null until the asynchronous load succeeds, and reset to null once the ad is shown, fails to
	 * show, is dismissed or fails to load. exitScreen shows an interstitial only while this is
	 * non-null, so each loaded ad is shown at most once.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Assumes bannerAd already exists and has its ad unit id, which onCreate sets before calling
	 * here. The size is recomputed through buildAdSize, so it matches the container height
	 * computed earlier in onCreate as long as the display has not changed in between.
	 */
	private void loadBannerAd() {
		AdRequest adRequestBuilder = new AdRequest.Builder().build();
		AdSize adDimensions = buildAdSize();
		bannerAd.setAdSize(adDimensions);
		bannerAd.loadAd(adRequestBuilder);
	}

  // fim banner
  //
  SharedPreferences instrumentPrefs;
  /**
   * Editor taken from instrumentPrefs only when the launch counter still needs raising.
   */
  SharedPreferences.Editor instrumentEditor;

  // density
  public static int dpToPx(final int dp) {
    // Multiplies by the system density and truncates toward zero. For example, 60 dp at density
    // 2.625 gives 157.5, which becomes 157 px. Inputs are small dp values, so the int product does
    // not overflow.
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
  }

  // end of density //

	private void recycleView(View viewRef) {
		// Clearing the drawable callback drops the background's reference back to this view, so
		// the drawable no longer keeps the view reachable.
		if (viewRef.getBackground() != null) {
			viewRef.getBackground().setCallback(null);
		}
		// Children are recursed first, and removeAllViews runs only after the loop. This keeps
		// getChildCount stable while iterating: it is depth-first, and each subtree is stripped
		// before its parent detaches it. A leaf view only gets its background cleared.
		if (viewRef instanceof ViewGroup) {
			for (int childIndex = 0; childIndex < ((ViewGroup) viewRef).getChildCount(); childIndex++) {
				recycleView(((ViewGroup) viewRef).getChildAt(childIndex));
			}

			((ViewGroup) viewRef).removeAllViews();
		}
	}

	/**
	 * Applies immersive-sticky fullscreen on API 19 and above, hiding both the status bar and the
	 * navigation bar while laying content out behind them. Older versions rely only on the
	 * FLAG_FULLSCREEN set in onCreate. onResume calls this again so the bars are hidden each time
	 * the activity returns to the front.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void hideSystemUi() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			this.getWindow().getDecorView().setSystemUiVisibility(0
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Replaces the single click player with a fresh one for the given raw resource and starts it,
	 * so a new sound cuts off the previous one. The replacement happens only while clickPlayer is
	 * non-null. If MediaPlayer.create returns null, this call plays nothing, and every later call
	 * skips both steps because the null check fails. Any exception is printed and swallowed, so a
	 * sound failure never breaks the calling touch handler.
	 */
	public void playSound(int rawResourceId) {
		try {
			if (null != clickPlayer) {
				clickPlayer.reset();
				clickPlayer.release();
				clickPlayer = MediaPlayer.create(this, rawResourceId);
			}
			if (null != clickPlayer) {
				clickPlayer.start();
			}
		} catch (Exception playbackError) {
			playbackError.printStackTrace();
		}
	}

	/**
	 * Three outcomes in priority order. With a part open (menuState 2), it hides the photo, mark,
	 * image and text and resets the state, so the activity stays. Otherwise, with ads on and an
	 * interstitial loaded, it shows the ad, and the ad's dismiss or fail callback finishes the
	 * activity. Otherwise it finishes at once. For example, with adsMode 0 and the ad still
	 * loading, interstitialAd is null, so the third branch runs.
	 */
	public void exitScreen() {
		playSound(R.raw.clique);
		// Only menuState is checked here. A part closed by touching it again leaves menuState at
		// 1, so the next back press goes straight to the ad or finish path.
		if (menuState == 2) {
			photoView.setVisibility(View.GONE);
			photoState = 1;
			selectionMark.setVisibility(View.GONE);
			detailImage.setVisibility(View.GONE);
			descriptionText.setVisibility(View.GONE);
			menuState = 1;
			pendingState = menuState;
			selectedPart = 0;
		} else if (adsMode != 3793 && interstitialAd != null) {
			// finish is not called here; the FullScreenContentCallback set in onCreate completes
			// the exit after the ad closes.
			interstitialAd.show(this);
		} else {
			finish();
			// Runs right after finish; the activity is still alive at this point, so findViewById
			// still finds the root, and its tree is stripped before onDestroy recycles it again.
			recycleView(findViewById(R.id.RootView));
			System.gc();
		} 
	}
	
	/**
	 * Routes the system back key through exitScreen, so back first closes an open part instead of
	 * leaving.
	 */
	@Override
	public void onBackPressed() {
		exitScreen();
	}
	
	/**
	 * Order matters: the layout must be set before any findViewById, both players must exist
	 * before any touch can call playSound, and the state fields get their starting values before
	 * the listeners are attached. All the touch listeners are anonymous classes that read and
	 * write the activity's fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.menino);
		// Hides the status bar on every API level; hideSystemUi later adds immersive mode on API
		// 19 and above.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		 descriptionText = (TextView) findViewById(R.id.textoDesc);
		 // Starts hidden; it becomes visible only when a part handler opens a part.
		 descriptionText.setVisibility(View.GONE);
		 
		 musicPlayer = MediaPlayer.create(this, R.raw.fundo2);
		 // Must be created here, because playSound only replaces an existing player. If this
		 // player were null, no click or part sound would ever play.
		 clickPlayer = MediaPlayer.create(this, R.raw.clique);		 
		 // Looping is set before any start call so the track repeats from its first play.
		 musicPlayer.setLooping(true);
		 musicPlayer.setVolume(0.4f, 0.4f);
		 
		 SharedPreferences audioPref = getSharedPreferences("corpomuted", Context.MODE_PRIVATE);
		 // Default 0 when nothing is stored, which leaves the music off.
		 audioSetting = audioPref.getInt("audio", 0);
		 if (audioSetting == 2) {
			 musicPlayer.start();
		 }

		 // Ads //
		adPrefs = getSharedPreferences("SILABANDOSTUDIO", MODE_PRIVATE);
		// Default 0 when nothing is stored, which differs from 3793 and so enables ads.
		adsMode = adPrefs.getInt("adsSilabando", 0);

		instrumentPrefs = getSharedPreferences("InstrumentosMusicais", MODE_PRIVATE);
		announceCount = instrumentPrefs.getInt("anuncio", 0);
		// Trace: a stored 3 passes the check and is written back as 4. On the next launch, 4 fails
		// the check, so the value stays at 4 from then on. A missing key reads as 0 and is written
		// as 1.
		if (announceCount <= 3) {
			announceCount = announceCount + 1;
			instrumentEditor = instrumentPrefs.edit();
			instrumentEditor.putInt("anuncio", announceCount);
			// apply writes asynchronously and commit then writes the same edit synchronously, so
			// the value is on disk before onCreate continues.
			instrumentEditor.apply();
			instrumentEditor.commit();
		}

		// The banner and the interstitial are skipped only when adsMode equals 3793 exactly. In
		// that case bannerAd stays null and exitScreen always finishes directly.
		if (adsMode != 3793) {
			AdSize adDimensions = buildAdSize();
			RelativeLayout primaryAdContainer = findViewById(R.id.adViewer);
			adContainer = findViewById(R.id.adView);
			// Sizes the outer container to the adaptive banner height plus 10 dp of room,
			// converted with dpToPx. For example, a 50 dp banner at density 2.625 gives (50 + 10)
			// × 2.625 = 157.5, truncated to 157 px, with full parent width.
			RelativeLayout.LayoutParams initParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(adDimensions.getHeight() + 10));
			primaryAdContainer.setLayoutParams(initParams);
			bannerAd = new AdView(this);
			((RelativeLayout.LayoutParams) primaryAdContainer.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
			bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			// The banner is added to the inner container before loading so the ad can render into
			// it once loadAdSize sets its size.
			adContainer.addView(bannerAd);
			loadBannerAd();
			AdRequest interstitialRequest = new AdRequest.Builder().build();
			// Asynchronous load. interstitialAd stays null until onAdLoaded runs, so an early back
			// press takes the plain finish path in exitScreen.
			InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", interstitialRequest, new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitial) {
					// From here on, a back press with no open part shows this ad instead of
					// finishing.
					interstitialAd = interstitial;
					Log.i("ContentValues", "onAdLoaded");
					// The callback is attached before exitScreen can reach show, because
					// interstitialAd only becomes non-null in this same method.
					interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							Log.d("TAG", "The ad was dismissed.");
							// Clearing the field first means any later exitScreen call, even one
							// arriving before finish takes effect, takes the plain finish branch.
							interstitialAd = null;
							// This is the finish that exitScreen deferred when it showed the ad;
							// the same view recycling and gc follow as in exitScreen's last
							// branch.
							finish();
							recycleView(findViewById(R.id.RootView));
							System.gc();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Called when fullscreen content failed to show.
							interstitialAd = null;
							// Nothing was shown: the exit ends as on dismissal.
							onAdDismissedFullScreenContent();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Called when fullscreen content is shown.
							interstitialAd = null;
							// Only logs. The activity is finished by the dismiss callback, not
							// here.
							Log.d("TAG", "The ad was shown.");
						}
					});
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// Handle the error
					Log.i("ContentValues", loadAdError.getMessage());
					// Leaves the field null, so every exitScreen call with no open part finishes
					// directly; no reload is attempted.
					interstitialAd = null;
				}
			});

		}
		 
		 // Starting state: nothing open, no part selected, photo hidden. The first touch on any
		 // part therefore opens it, since pendingState is 1.
		 menuState = 1;
		 pendingState = menuState;
		 selectedPart = 0;
		 photoState = 1;
		 
		 // selectionMark and photoView start hidden; the part handlers show the mark, and foto
		 // shows the photo.
		 selectionMark = (ImageView) findViewById(R.id.imageView82);
		 photoView = (ImageView) findViewById(R.id.imageView83);
		 photoView.setVisibility(View.GONE);
		 selectionMark.setVisibility(View.GONE);
		 
		 // The four layouts that group the front and back views; their visibility is set from
		 // bodyView just below.
		 frontPart1 = (LinearLayout) findViewById(R.id.corpo1);
		 frontPart2 = (LinearLayout) findViewById(R.id.corpo2);
		 backPart1 = (LinearLayout) findViewById(R.id.corpo3);
		 backPart2 = (LinearLayout) findViewById(R.id.corpo4);
		 
		 figure = (ImageView) findViewById(R.id.imageView67);
		 // backToggle is the only view that flips between front and back; it also swaps its own
		 // icon to match.
		 backToggle = (ImageView) findViewById(R.id.imageView13bc);
		 
		 // Three views share part number 1, so touching any of them opens the same head entry, and
		 // a second touch on any of them closes it.
		 head1 = (ImageView) findViewById(R.id.imageView1);
		 head2 = (ImageView) findViewById(R.id.imageView26);
		 head3 = (ImageView) findViewById(R.id.imageView17);
		 
		 neck = (ImageView) findViewById(R.id.imageView12);
		 chest = (ImageView) findViewById(R.id.imageView13);
		 belly = (ImageView) findViewById(R.id.imageView3);
		 
		 // arm1 and arm2 share part number 5; leg is part 6.
		 arm1 = (ImageView) findViewById(R.id.imageView20);
		 arm2 = (ImageView) findViewById(R.id.imageView28);
		 leg = (ImageView) findViewById(R.id.imageView2);
		 
		 // All four hand views share part number 10.
		 hand1 = (ImageView) findViewById(R.id.imageView42);
		 hand2 = (ImageView) findViewById(R.id.imageView21);
		 hand3 = (ImageView) findViewById(R.id.imageView29);
		 hand4 = (ImageView) findViewById(R.id.imageView34);
		 
		 // The eleven blankArea views only close an open part; they play no sound and do not hide
		 // the photo.
		 blankArea1 = (ImageView) findViewById(R.id.imageView41);
		 blankArea2 = (ImageView) findViewById(R.id.imageView16);
		 blankArea3 = (ImageView) findViewById(R.id.imageView15);
		 blankArea4 = (ImageView) findViewById(R.id.imageView25);
		 blankArea5 = (ImageView) findViewById(R.id.imageView33);

		 blankArea6 = (ImageView) findViewById(R.id.imageView27);
		 blankArea7 = (ImageView) findViewById(R.id.imageView19);
    	 
		 blankArea8 = (ImageView) findViewById(R.id.imageView89);
		 blankArea9 = (ImageView) findViewById(R.id.imageView40);
		 blankArea10 = (ImageView) findViewById(R.id.imageView30);
		 blankArea11 = (ImageView) findViewById(R.id.imageView22);
		 
		 // foot1, foot2 and foot3 share part number 7.
		 foot1 = (ImageView) findViewById(R.id.imageView4);
		 foot2 = (ImageView) findViewById(R.id.imageView24);
		 foot3 = (ImageView) findViewById(R.id.imageView86);
		
		 detailImage = (ImageView) findViewById(R.id.mostrar);
		 // The detail image starts hidden. The description text is hidden again here even though
		 // it was already hidden right after being bound.
		 detailImage.setVisibility(View.GONE);
		 descriptionText.setVisibility(View.GONE);
		 
		 // The four knee views share part number 8, the two shoulders part 9, and the four finger
		 // views part 11.
		 knee1 = (ImageView) findViewById(R.id.imageView17n);
		 knee2 = (ImageView) findViewById(R.id.imageView18n);
		 knee3 = (ImageView) findViewById(R.id.imageView19n);
		 knee4 = (ImageView) findViewById(R.id.imageView21n);
		 
		 shoulder1 = (ImageView) findViewById(R.id.imageView16n);
		 shoulder2 = (ImageView) findViewById(R.id.imageView20n);
		 
		 finger1 = (ImageView) findViewById(R.id.imageView11n);
		 finger2 = (ImageView) findViewById(R.id.imageView12n);
		 finger3 = (ImageView) findViewById(R.id.imageView5n);
		 finger4 = (ImageView) findViewById(R.id.imageView4n);
		 
		 // nape, back, buttocks and heel take part numbers 12 to 15, the two elbows share 16, and
		 // hair is 17.
		 nape = (ImageView) findViewById(R.id.imageView9n);
		 back = (ImageView) findViewById(R.id.imageView8n);
		 buttocks = (ImageView) findViewById(R.id.imageView7n);
		 heel = (ImageView) findViewById(R.id.imageView6n);
		 
		 elbow1 = (ImageView) findViewById(R.id.imageView10n);
		 elbow2 = (ImageView) findViewById(R.id.imageView14n);
		 
		 hair = (ImageView) findViewById(R.id.imageView1n);
		 
		 // Starts on the front side: front layouts visible, back layouts gone, figure set to
		 // menino1.
		 bodyView = 1;
	     figure.setImageResource(R.drawable.menino1);
	     frontPart1.setVisibility(View.VISIBLE);
	     frontPart2.setVisibility(View.VISIBLE);
	     backPart1.setVisibility(View.GONE);
	     backPart2.setVisibility(View.GONE);
	     // Applied here as well as in onResume, which also runs right after onCreate.
	     hideSystemUi();
	  	 
	  	// Flips between front and back on each touch-down. It first closes any open part and hides
	  	// the photo, so no text, image or photo from one side stays on screen after switching to
	  	// the other side.
	  	backToggle.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	  				playSound (R.raw.clique);
					  // Resets every state field to its starting value. selectedPart becomes 0, so
					  // falar and foto have no part to act on until a new part is touched.
					  menuState = 1;
	  				pendingState = menuState;
					  photoState = 1;
					  selectedPart = 0;
					  detailImage.setVisibility(View.GONE);
					  descriptionText.setVisibility(View.GONE);
					  photoView.setVisibility(View.GONE);
					  selectionMark.setVisibility(View.GONE);
	  				// bodyView decides the direction: 1 switches to the back (menino2, icon
	  				// ic_costasm2, bodyView 2), and any other value switches to the front.
	  				if (bodyView == 1) {
	  					frontPart1.setVisibility(View.GONE);
	    	  			frontPart2.setVisibility(View.GONE);
	    	  			backPart1.setVisibility(View.VISIBLE);
	    	  			backPart2.setVisibility(View.VISIBLE);
	    	  			figure.setImageResource(R.drawable.menino2);
	    	  			backToggle.setImageResource(R.drawable.ic_costasm2);
	    	  			bodyView = 2;
	    	  		} else {
	    	  			figure.setImageResource(R.drawable.menino1);
	    	  			frontPart1.setVisibility(View.VISIBLE);
	    	  			frontPart2.setVisibility(View.VISIBLE);
	    	  			backPart1.setVisibility(View.GONE);
	    	  			backPart2.setVisibility(View.GONE);
	    	  			backToggle.setImageResource(R.drawable.ic_costasm1);
	    	  			bodyView = 1;
	    	  		}
	  				// Consuming ACTION_DOWN lets the rest of the gesture reach this listener,
	  				// where the other actions return false and change nothing.
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	
	  	// head1 handler. When no part is open, or another part is open, it plays the cabeca sound,
	  	// sets the text and detail image, shows the mark, and sets part 1 with state 2. When part
	  	// 1 itself is open, it plays clique3, hides the overlays and sets state 1, keeping
	  	// selectedPart at 1.
	  	head1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			// Only touch-down acts, so one tap triggers one open or close even though MOVE and
	  			// UP events also arrive.
	  			if (actionDown) {
	    	  		// touching the part that is already open closes it, any other touch opens the part
	    	  		if (pendingState == 1 || selectedPart != 1) {
	    	  			playSound (R.raw.cabeca);
	    	  			descriptionText.setText(getResources().getString(R.string.cabeca));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cabeca);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 1;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// head2 handler. It uses the same part number 1 as head1, so opening from head1 and
	  	// touching head2 closes the entry. Trace: pendingState 2, selectedPart 1, so the open test
	  	// fails and the else branch runs.
	  	head2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 1) {
	    	  			playSound (R.raw.cabeca);
	    	  			descriptionText.setText(getResources().getString(R.string.cabeca));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cabeca);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 1;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// head3 handler, the third view mapped to part 1. Its behavior matches head1 and head2
	  	// exactly.
	  	head3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 1) {
	    	  			playSound (R.raw.cabeca);
	    	  			descriptionText.setText(getResources().getString(R.string.cabeca));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cabeca);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 1;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// neck handler for part 2, opening with the pescoco sound, string and image.
	  	neck.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		// Trace with head open (pendingState 2, selectedPart 1): 1 != 2 makes the test
	    	  		// true, so touching the neck switches straight from head to neck without a
	    	  		// close step.
	    	  		if (pendingState == 1 || selectedPart != 2) {
	    	  			playSound (R.raw.pescoco);
	    	  			descriptionText.setText(getResources().getString(R.string.pescoco));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_pescoco);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 2;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// chest handler for part 3, using the peito sound, string and detail image.
	  	chest.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 3) {
	    	  			playSound (R.raw.peito);
	    	  			descriptionText.setText(getResources().getString(R.string.peito));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_peito);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 3;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// belly handler for part 4, using the barriga resources.
	  	belly.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 4) {
	    	  			playSound (R.raw.barriga);
	    	  			descriptionText.setText(getResources().getString(R.string.barriga));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_barriga);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 4;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// arm1 handler for part 5, using the braco sound, string and detail image.
	  	arm1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 5) {
	    	  			playSound (R.raw.braco);
	    	  			descriptionText.setText(getResources().getString(R.string.braco));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_braco);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 5;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  				
	  		}
	  	});
	  	
	  	// arm2 handler, sharing part 5 with arm1, so either arm view can close an arm entry opened
	  	// by the other.
	  	arm2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 5) {
	    	  			playSound (R.raw.braco);
	    	  			descriptionText.setText(getResources().getString(R.string.braco));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_braco);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 5;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// leg handler for part 6; its detail drawable is m_pernas.
	  	leg.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 6) {
	    	  			playSound (R.raw.perna);
	    	  			descriptionText.setText(getResources().getString(R.string.perna));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_pernas);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 6;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	
	  	// foot1 handler for part 7, using the pe resources; foot2 and foot3 below share the same
	  	// number.
	  	foot1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 7) {
	    	  			playSound (R.raw.pe);
	    	  			descriptionText.setText(getResources().getString(R.string.pe));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_pe);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 7;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// foot2 handler for part 7. Its logic is the same as foot1's, so touching it while a foot
	  	// entry is open closes that entry.
	  	foot2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 7) {
	    	  			playSound (R.raw.pe);
	    	  			descriptionText.setText(getResources().getString(R.string.pe));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_pe);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 7;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// foot3 handler, the last of the three views mapped to part 7.
	  	foot3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 7) {
	    	  			playSound (R.raw.pe);
	    	  			descriptionText.setText(getResources().getString(R.string.pe));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_pe);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 7;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// knee1 handler for part 8, using the joelho resources; knee2 to knee4 share this number.
	  	knee1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 8) {
	    	  			playSound (R.raw.joelho);
	    	  			descriptionText.setText(getResources().getString(R.string.joelho));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_joelho);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 8;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// knee2 handler for part 8, behaving like knee1.
	  	knee2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 8) {
	    	  			playSound (R.raw.joelho);
	    	  			descriptionText.setText(getResources().getString(R.string.joelho));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_joelho);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 8;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// knee3 handler for part 8, behaving like knee1.
	  	knee3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 8) {
	    	  			playSound (R.raw.joelho);
	    	  			descriptionText.setText(getResources().getString(R.string.joelho));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_joelho);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 8;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// knee4 handler for part 8, the fourth view that opens or closes the knee entry.
	  	knee4.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 8) {
	    	  			playSound (R.raw.joelho);
	    	  			descriptionText.setText(getResources().getString(R.string.joelho));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_joelho);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 8;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// shoulder1 handler for part 9, using the ombro resources.
	  	shoulder1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 9) {
	    	  			playSound (R.raw.ombro);
	    	  			descriptionText.setText(getResources().getString(R.string.ombro));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_ombro);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 9;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// shoulder2 handler, sharing part 9 with shoulder1.
	  	shoulder2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 9) {
	    	  			playSound (R.raw.ombro);
	    	  			descriptionText.setText(getResources().getString(R.string.ombro));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_ombro);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 9;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// hand1 handler for part 10; its detail drawable is m_maos, and hand2 to hand4 share this
	  	// number.
	  	hand1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 10) {
	    	  			playSound (R.raw.mao);
	    	  			descriptionText.setText(getResources().getString(R.string.mao));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_maos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 10;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// hand2 handler for part 10, behaving like hand1.
	  	hand2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 10) {
	    	  			playSound (R.raw.mao);
	    	  			descriptionText.setText(getResources().getString(R.string.mao));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_maos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 10;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// hand3 handler for part 10, behaving like hand1.
	  	hand3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 10) {
	    	  			playSound (R.raw.mao);
	    	  			descriptionText.setText(getResources().getString(R.string.mao));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_maos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 10;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// hand4 handler for part 10, the fourth view that opens or closes the hand entry.
	  	hand4.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 10) {
	    	  			playSound (R.raw.mao);
	    	  			descriptionText.setText(getResources().getString(R.string.mao));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_maos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 10;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Blank-area handler. On touch-down it closes any open part silently and sets selectedPart
	  	// to 0, so falar afterwards plays nothing. Unlike a second touch on a part, this clears
	  	// the selection. The photo overlay's visibility and photoState are left as they are.
	  	blankArea1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea4.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea5.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea6.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea7.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});

	  	// Same silent close and selection reset as blankArea1, applied to imageView89.
	  	blankArea8.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
					menuState = 1;
					pendingState = menuState;
					selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});

	  	// Same silent close and selection reset as blankArea1.
	  	blankArea9.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
					menuState = 1;
					pendingState = menuState;
					selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1.
	  	blankArea10.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// Same silent close and selection reset as blankArea1, the last of the eleven blank areas.
	  	blankArea11.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
		  			detailImage.setVisibility(View.GONE);
			    	descriptionText.setVisibility(View.GONE);
			    	selectionMark.setVisibility(View.GONE);
			    	menuState = 1;
			    	pendingState = menuState;
			    	selectedPart = 0;
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// finger1 handler for part 11, using the dedos resources; finger2 to finger4 share this
	  	// number.
	  	finger1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 11) {
	    	  			playSound (R.raw.dedos);
	    	  			descriptionText.setText(getResources().getString(R.string.dedos));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_dedos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 11;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// finger2 handler for part 11, behaving like finger1.
	  	finger2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 11) {
	    	  			playSound (R.raw.dedos);
	    	  			descriptionText.setText(getResources().getString(R.string.dedos));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_dedos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 11;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// finger3 handler for part 11, behaving like finger1.
	  	finger3.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 11) {
	    	  			playSound (R.raw.dedos);
	    	  			descriptionText.setText(getResources().getString(R.string.dedos));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_dedos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 11;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// finger4 handler for part 11, the fourth view that opens or closes the fingers entry.
	  	finger4.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 11) {
	    	  			playSound (R.raw.dedos);
	    	  			descriptionText.setText(getResources().getString(R.string.dedos));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_dedos);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 11;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// nape handler for part 12, using the nuca resources.
	  	nape.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 12) {
	    	  			playSound (R.raw.nuca);
	    	  			descriptionText.setText(getResources().getString(R.string.nuca));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_nuca);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 12;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// back handler for part 13, using the costas resources. This is a view field named back,
	  	// separate from backToggle.
	  	back.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 13) {
	    	  			playSound (R.raw.costas);
	    	  			descriptionText.setText(getResources().getString(R.string.costas));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_costas);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 13;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// buttocks handler for part 14, using the bumbum resources.
	  	buttocks.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 14) {
	    	  			playSound (R.raw.bumbum);
	    	  			descriptionText.setText(getResources().getString(R.string.bumbum));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_bumbum);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 14;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// heel handler for part 15, using the calcanhar resources.
	  	heel.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 15) {
	    	  			playSound (R.raw.calcanhar);
	    	  			descriptionText.setText(getResources().getString(R.string.calcanhar));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_calcanhar);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 15;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// elbow1 handler for part 16, using the cotovelo resources; elbow2 shares this number.
	  	elbow1.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 16) {
	    	  			playSound (R.raw.cotovelo);
	    	  			descriptionText.setText(getResources().getString(R.string.cotovelo));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cotovelo);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 16;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// elbow2 handler, sharing part 16 with elbow1.
	  	elbow2.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 16) {
	    	  			playSound (R.raw.cotovelo);
	    	  			descriptionText.setText(getResources().getString(R.string.cotovelo));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cotovelo);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 16;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  	// hair handler for part 17, the highest part number that falar and foto map.
	  	hair.setOnTouchListener(new OnTouchListener() {
	  		
	  		@Override
	  		public boolean onTouch(View v, MotionEvent event) {
	  			boolean actionDown = event.getAction()==MotionEvent.ACTION_DOWN;
	  			if (actionDown) {
	    	  		if (pendingState == 1 || selectedPart != 17) {
	    	  			playSound (R.raw.cabelo);
	    	  			descriptionText.setText(getResources().getString(R.string.cabelo));
	    	  			descriptionText.setVisibility(View.VISIBLE);
	    	  			detailImage.setImageResource(R.drawable.m_cabelo);
	    	  			detailImage.setVisibility(View.VISIBLE);
	    	  			selectionMark.setVisibility(View.VISIBLE);
	    	  			menuState = 2;
	    	  			pendingState = menuState;
	    	  			selectedPart = 17;
	    	  		} else {
	    	  			playSound (R.raw.clique3);
	    	  			detailImage.setVisibility(View.GONE);
	    	  			descriptionText.setVisibility(View.GONE);
	    	  			selectionMark.setVisibility(View.GONE);
	    	  			menuState = 1;
	    	  			pendingState = menuState;
	    	  		}
	  				return true;
	  			} else {
	  				return false;
	  			}
	  		}
	  	});
	  	
	  }
	  
	  /**
	   * Releases the banner and both players, then strips the view tree. If exitScreen or the ad
	   * callback already recycled the root, the recursion finds no children and only clears the
	   * root's background callback.
	   */
	  @Override
	  protected void onDestroy() {
	  	super.onDestroy();
	  	// bannerAd is null whenever adsMode was 3793, so the check avoids calling destroy on
	  	// nothing.
	  	if (bannerAd != null) bannerAd.destroy();
		  if (null != clickPlayer) {
			  // stop precedes release for each player; after release the fields still hold the
			  // released objects, which is fine only because the activity is ending.
			  clickPlayer.stop();
			  clickPlayer.release();
		  }
		  if (null != musicPlayer) {
			  musicPlayer.stop();
			  musicPlayer.release();
		  }
		  recycleView(findViewById(R.id.RootView));
	  	System.gc();
	  }
	  
	  @Override
	  protected void onPause() {
	  	super.onPause();
		  // Pauses only a playing track, so a muted session (music never started) is left alone.
		  if (null != musicPlayer) {
			  if (musicPlayer.isPlaying()) {
				  musicPlayer.pause();
			  }
		  }
	  }
	  
	  /**
	   * Runs after onCreate and after each return to the activity. It re-applies immersive mode
	   * and, when audioSetting is 2, restarts the music that onPause paused.
	   */
	  @Override
	  protected void onResume() {
		  super.onResume();
		  hideSystemUi();
		  if (audioSetting == 2) {
			  musicPlayer.start();
		  }
	  }
	 
	
	  /**
	   * Replays the sound of selectedPart through playSound. The chain of ifs uses the same
	   * numbering as the touch handlers; at most one branch matches, and selectedPart 0 plays
	   * nothing. Because closing a part by touching it again keeps selectedPart, this still plays
	   * that part's sound while nothing is shown.
	   */
	  public void falar(View view) {
	     	if (selectedPart == 1) {
	     		playSound (R.raw.cabeca);
	     	}
	     	if (selectedPart == 2) {
	     		playSound (R.raw.pescoco);
	     	}
	     	if (selectedPart == 3) {
	     		playSound (R.raw.peito);
	     	}
	     	if (selectedPart == 4) {
	     		playSound (R.raw.barriga);
	     	}
	     	if (selectedPart == 5) {
	     		playSound (R.raw.braco);
	     	}
	     	if (selectedPart == 6) {
	     		playSound (R.raw.perna);
	     	}
	     	if (selectedPart == 7) {
	     		playSound (R.raw.pe);
	     	}
	     	if (selectedPart == 8) {
	     		playSound (R.raw.joelho);
	     	}
	     	if (selectedPart == 9) {
	     		playSound (R.raw.ombro);
	     	}
	     	if (selectedPart == 10) {
	     		playSound (R.raw.mao);
	     	}
	     	if (selectedPart == 11) {
	     		playSound (R.raw.dedos);
	     	}	
	     	if (selectedPart == 12) {
	     		playSound (R.raw.nuca);
	     	}
	     	if (selectedPart == 13) {
	     		playSound (R.raw.costas);
	     	}
	     	if (selectedPart == 14) {
	     		playSound (R.raw.bumbum);
	     	}
	     	if (selectedPart == 15) {
	     		playSound (R.raw.calcanhar);
	     	}
	     	if (selectedPart == 16) {
	     		playSound(R.raw.cotovelo);
	     	}
	     	if (selectedPart == 17) {
	     		playSound(R.raw.cabelo);
	     	}
		  }
	     	
	  /**
	   * Same path as the system back key: closes an open part first, otherwise leaves through the
	   * ad or finish branch.
	   */
	  public void voltar(View whichView) {
		  exitScreen();
	  }

	  /**
	   * Toggles the photo overlay. With photoState 1, it plays the flash sound, shows photoView,
	   * picks the photo for selectedPart and sets photoState to 99. Any other photoState hides the
	   * photo with a click sound and resets it to 1.
	   */
	  public void foto(View whichView) {	
		  // Trace: the first call shows the photo (1 becomes 99), the second hides it (99 becomes
		  // 1), and so on. exitScreen and backToggle also hide it and set 1, so the next call
		  // always shows.
		  if (photoState == 1) { 
			  playSound (R.raw.flash);		    		
			  // With selectedPart 0, none of the branches below sets an image, so photoView
			  // becomes visible with whatever drawable it last held, or none.
			  photoView.setVisibility(View.VISIBLE);
			  if (selectedPart == 1) {
				  photoView.setImageResource (R.drawable.foto_cabecam); 
		     	}
		     	if (selectedPart == 2) {
		     		photoView.setImageResource (R.drawable.foto_pescoco);
		     	}
		     	if (selectedPart == 3) {
		     		photoView.setImageResource (R.drawable.foto_peito);
		     	}
		     	if (selectedPart == 4) {
		     		photoView.setImageResource (R.drawable.foto_barriga);
		     	}
		     	if (selectedPart == 5) {
		     		photoView.setImageResource (R.drawable.foto_braco);
		     	}
		     	if (selectedPart == 6) {
		     		photoView.setImageResource (R.drawable.foto_perna);
		     	}
		     	if (selectedPart == 7) {
		     		photoView.setImageResource (R.drawable.foto_pe);
		     	}
		     	if (selectedPart == 8) {
		     		photoView.setImageResource (R.drawable.foto_joelho);
		     	}
		     	if (selectedPart == 9) {
		     		photoView.setImageResource (R.drawable.foto_ombro);
		     	}
		     	if (selectedPart == 10) {
		     		photoView.setImageResource (R.drawable.foto_mao);
		     	}
		     	if (selectedPart == 11) {
		     		photoView.setImageResource (R.drawable.foto_dedos);
		     	}
		     	if (selectedPart == 12) {
		     		photoView.setImageResource (R.drawable.foto_nuca);
		     	}
		     	if (selectedPart == 13) {
		     		photoView.setImageResource (R.drawable.foto_costas);
		     	}  
		     	if (selectedPart == 14) {
		     		photoView.setImageResource (R.drawable.foto_bumbum);
		     	}
		     	if (selectedPart == 15) {
		     		photoView.setImageResource (R.drawable.foto_calcanhar);
		     	}
		     	if (selectedPart == 16) {
		     		photoView.setImageResource(R.drawable.foto_cotovelo);
		     	}
		     	if (selectedPart == 17) {
		     		photoView.setImageResource(R.drawable.foto_cabelom);
		     	}
		    	// Set after the image is chosen; any value other than 1 sends the next call to the
		    	// hide branch.
		    	photoState = 99;
			} else  { 
				playSound (R.raw.clique);
				photoView.setVisibility(View.GONE);
				photoState = 1;					
			}
	  }
}
