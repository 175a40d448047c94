/*
 * Runs a screen that builds a figure from five stacked image layers (body, hand, foot, chest,
 * leg). Each layer has a panel of ten option buttons, and the ir_* handlers switch which single
 * panel is visible. Each option handler plays a click, then sets that layer's image and the icon
 * that marks the current choice. onCreate counts launches, reads a stored flag that decides
 * whether a top banner and an interstitial are loaded, binds the views, starts looping music when
 * the stored audio mode is 2, and picks a random body image. Back and voltar both go through
 * exitScreen, which finishes the screen directly or after the interstitial closes; onPause,
 * onResume and onDestroy manage the music, banner and view teardown.
 */
package com.torrevex.corpohumano;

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

public class jog1_meninA extends AppCompatActivity {
	
	/**
	 * Created in onCreate from fundo3, set to loop at 40% volume; started only when musicMode is
	 * 2, paused in onPause and released in onDestroy.
	 */
	MediaPlayer backgroundMusic;
	/**
	 * Holds whichever sound played last, because playSound replaces it with a new player on every
	 * call; onCreate creates it first so playSound has a player to replace.
	 */
	MediaPlayer clickSound;
	/**
	 * Each *Image view is one layer of the figure and each *Icon view shows the option currently
	 * chosen for that layer; mainImage and corpoIcon form the body pair.
	 */
	ImageView mainImage, maoImage, peImage, peitoImage, pernaImage, corpoIcon, maoIcon, peIcon, peitoIcon, pernaIcon;
	/**
	 * After hideAllSections plus one setVisibility call, exactly one of these five panels is
	 * visible.
	 */
	LinearLayout corpoLayout, maoLayout, peLayout, peitoLayout, pernaLayout;
	/**
	 * Read once in onCreate from key "audio" of "corpomuted", then reused by onResume; only the
	 * value 2 plays music, and any other value, including the default 0, leaves it silent.
	 */
	int musicMode;
	/**
	 * Null until onAdLoaded runs. It is cleared again when the ad shows, fails to show or is
	 * dismissed, so exitScreen can show a given ad at most once.
	 */
	private InterstitialAd interstitialAd;
	Random random = new Random();
	/**
	 * adsFlag comes from key "adsSilabando" and disables every ad path only when it equals 3793;
	 * the default 0 enables ads. launchCount mirrors the "anuncio" counter that onCreate raises.
	 */
	int adsFlag, launchCount;
	SharedPreferences prefs, silabandoPrefs;
	SharedPreferences.Editor prefsEditor;
	private LinearLayout adContainer;
	private AdView bannerAd;
	
	/**
	 * Uses the system display density, not the activity's, and truncates the result. Example: 60
	 * dp at density 2.625 is 157.5, returned as 157 px.
	 */
	public static int dpToPx(int dp) {
	    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
	    int px = (int) (dp * displayMetrics.density);       
	    return px;
	}
	
	/**
	 * Returns the adaptive anchored banner size for the current orientation, with its width given
	 * in dp. Example: 1080 px wide at density 2.625 gives 411.43, truncated to 411 dp.
	 */
	private AdSize getAdSize() {
	    // Determine the screen width (less decorations) to use for the ad width.
	    final Display display = getWindowManager().getDefaultDisplay();
	    final DisplayMetrics outMetrics = new DisplayMetrics();
	    display.getMetrics(outMetrics);
	
	    final float widthPixels = outMetrics.widthPixels;
	    final float density = outMetrics.density;
	
	    final int adWidth = (int) (widthPixels / density);
	    
	    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
	
	private void loadBanner() {

        // Request a banner ad.
        AdRequest request = new AdRequest.Builder()
            .build();

        // The size must be set on the AdView before loadAd. bannerAd is created and attached in
        // onCreate before this call, and only when ads are enabled.
        AdSize adSize = getAdSize();
        bannerAd.setAdSize( adSize );
        bannerAd.loadAd( request );

    }
	
	/**
	 * Walks the tree depth first, detaching each background drawable's callback so the drawables
	 * no longer point back at their views. It then empties every ViewGroup while keeping the root
	 * itself. The view passed in must not be null, so R.id.RootView has to exist in the layout.
	 */
	private void recycleViews(View view)
    {
    	if (view.getBackground() != null)
    	view.getBackground().setCallback(null);
    	if (view instanceof ViewGroup)
    	{
    	// Children are visited before removeAllViews, because removing them first would make
    	// getChildCount return 0 and skip their subtrees.
    	for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
    	recycleViews(((ViewGroup) view).getChildAt(i));
    	((ViewGroup) view).removeAllViews();
    	}
    }
	
	public void randomizeMainImage(){
		int randomNumber;
	    // nextInt(10) returns 0 to 9, and adding 1 maps it onto cases 1 to 10, so the default
	    // branch is never taken. Example: 4 becomes 5, which shows cn_mod1_5 with icn_corpo5, the
	    // same pair corpo5 sets.
	    randomNumber = random.nextInt(10) + 1;

	    switch (randomNumber) {
	        case 1:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_1);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo1);
	           break;
	        case 2:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_2);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo2);
	          break;
	        case 3:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_3);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo3);
	            break;
	        case 4:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_4);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo4);
	            break;
	        case 5:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_5);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo5);
	            break;
	        case 6:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_6);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo6);
	            break;
	        case 7:
	      	  mainImage.setImageResource(R.drawable.cn_mod1_7);
	      	  corpoIcon.setImageResource(R.drawable.icn_corpo7);
	            break;
			case 8:
				mainImage.setImageResource(R.drawable.cn_mod1_8);
				corpoIcon.setImageResource(R.drawable.icn_corpo8);
				break;
			case 9:
				mainImage.setImageResource(R.drawable.cn_mod1_9);
				corpoIcon.setImageResource(R.drawable.icn_corpo9);
				break;
			case 10:
				mainImage.setImageResource(R.drawable.cn_mod1_10);
				corpoIcon.setImageResource(R.drawable.icn_corpo10);
				break;
	        default:
	            break;
	    }
	}
	
	public void hideSystemUi(){
		// IMMERSIVE_STICKY needs API 19. On older devices only the FLAG_FULLSCREEN set in onCreate
		// applies. onResume calls this again to reapply the flags whenever the screen returns.
		if (Build.VERSION.SDK_INT >= 19){
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
	}
	
	/**
	 * Every tap handler routes its sound through here. When clickSound is null neither branch runs
	 * and the call is silent, and any exception from the player is caught and printed so a tap
	 * never crashes the screen.
	 */
	public void playSound(int sound){
		try{
		if ( clickSound != null) {
			// The old player is reset and released before the new one is created, so a sound still
			// playing is cut off by the next tap.
			clickSound.reset(); //reset the mediaplayer
			clickSound.release();
			clickSound = MediaPlayer.create(jog1_meninA.this, sound);
		}
		if (clickSound != null)
		    clickSound.start();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void hideAllSections(){
		corpoLayout.setVisibility(View.GONE);
		maoLayout.setVisibility(View.GONE);
		peLayout.setVisibility(View.GONE);
		peitoLayout.setVisibility(View.GONE);
		pernaLayout.setVisibility(View.GONE);
	}
	
	/**
	 * When ads are enabled and an interstitial has loaded, this only shows it. finish() then runs
	 * from the dismissal callback in onCreate. If the ad fails to show, the reference is cleared
	 * and that callback still finishes the screen.
	 */
	public void exitScreen() {
		playSound(R.raw.clique);
		// When ads are enabled but no interstitial is loaded yet, or it has already been used,
		// this falls through to the same immediate finish as the ads-off branch. finish() only
		// schedules teardown, so findViewById still finds RootView in the following line.
		if (adsFlag != 3793){
			if ( interstitialAd != null) {
				interstitialAd.show(jog1_meninA.this);
	        } else {
	            finish();
	            recycleViews(findViewById(R.id.RootView));
	            System.gc();
	        }
		}
		else{
			finish();
			recycleViews(findViewById(R.id.RootView));
			System.gc();
		}
		
    }
	
	/**
	 * Layout click handlers for the body layer: corpoN sets body image N with icon N, the same
	 * pairs randomizeMainImage chooses from.
	 */
	public void corpo1(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_1);
		corpoIcon.setImageResource(R.drawable.icn_corpo1);
	}
	
	public void corpo10(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_10);
		corpoIcon.setImageResource(R.drawable.icn_corpo10);
	}
	
	public void corpo2(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_2);
		corpoIcon.setImageResource(R.drawable.icn_corpo2);
	}
	
	public void corpo3(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_3);
		corpoIcon.setImageResource(R.drawable.icn_corpo3);
	}
	
	public void corpo4(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_4);
		corpoIcon.setImageResource(R.drawable.icn_corpo4);
	}
	
	public void corpo5(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_5);
		corpoIcon.setImageResource(R.drawable.icn_corpo5);
	}
	
	public void corpo6(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_6);
		corpoIcon.setImageResource(R.drawable.icn_corpo6);
	}
	
	public void corpo7(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_7);
		corpoIcon.setImageResource(R.drawable.icn_corpo7);
	}
	
	public void corpo8(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_8);
		corpoIcon.setImageResource(R.drawable.icn_corpo8);
	}
	
	public void corpo9(View view){
		playSound(R.raw.clique);
		mainImage.setImageResource(R.drawable.cn_mod1_9);
		corpoIcon.setImageResource(R.drawable.icn_corpo9);
	}
	
	/**
	 * Section buttons use clique3, a different sound from the option buttons, and show only the
	 * chosen panel.
	 */
	public void ir_corpo(View view){
		playSound(R.raw.clique3);
		hideAllSections();
		corpoLayout.setVisibility(View.VISIBLE);
	}
	
	public void ir_mao(View view){
		playSound(R.raw.clique3);
		hideAllSections();
		maoLayout.setVisibility(View.VISIBLE);
	}
	
	public void ir_pe(View view){
		playSound(R.raw.clique3);
		hideAllSections();
		peLayout.setVisibility(View.VISIBLE);
	}
	
	public void ir_peito(View view){
		playSound(R.raw.clique3);
		hideAllSections();
		peitoLayout.setVisibility(View.VISIBLE);
	}
	
	public void ir_perna(View view){
		playSound(R.raw.clique3);
		hideAllSections();
		pernaLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hand options: maoN shows cn_mod2_N with icon N.
	 */
	public void mao1(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_1);
		maoIcon.setImageResource(R.drawable.icn_mao1);
	}
	
	/**
	 * Option 10 sets the nada drawable instead of a cn_mod2 image; pe10, peito10 and perna10 do
	 * the same for their layers, while corpo10 has its own image.
	 */
	public void mao10(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.nada);
		maoIcon.setImageResource(R.drawable.icn_mao10);
	}
	
	public void mao2(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_2);
		maoIcon.setImageResource(R.drawable.icn_mao2);
	}
	
	public void mao3(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_3);
		maoIcon.setImageResource(R.drawable.icn_mao3);
	}
	
	public void mao4(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_4);
		maoIcon.setImageResource(R.drawable.icn_mao4);
	}
	
	public void mao5(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_5);
		maoIcon.setImageResource(R.drawable.icn_mao5);
	}
	
	public void mao6(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_6);
		maoIcon.setImageResource(R.drawable.icn_mao6);
	}
	
	public void mao7(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_7);
		maoIcon.setImageResource(R.drawable.icn_mao7);
	}
	
	public void mao8(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_8);
		maoIcon.setImageResource(R.drawable.icn_mao8);
	}
	
	public void mao9(View view){
		playSound(R.raw.clique);
		maoImage.setImageResource(R.drawable.cn_mod2_9);
		maoIcon.setImageResource(R.drawable.icn_mao9);
	}
	
	@Override
	public void onBackPressed(){
		// Back behaves exactly like the voltar button, including the interstitial step.
		exitScreen();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The counter stops at 4: a stored 3 is written back as 4, and from then on the <=3 check
		// skips the write. Example: first launch reads 0 and stores 1.
		prefs = getSharedPreferences("InstrumentosMusicais", MODE_PRIVATE);
        launchCount = prefs.getInt("anuncio",0);
        if (launchCount <=3){
        	launchCount = launchCount + 1;
        	prefsEditor = prefs.edit();
        	prefsEditor.putInt("anuncio", launchCount);
        	prefsEditor.apply();
        	prefsEditor.commit();
        }
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.ativ2_menina);
		
		// Mode 0 is MODE_PRIVATE.
		silabandoPrefs = getSharedPreferences("SILABANDOPREFS", 0);
        adsFlag = silabandoPrefs.getInt("adsSilabando", 0);
        
      //Hide the status bar
      		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        		
        		// All banner and interstitial setup happens only inside this branch, so with the
        		// flag at 3793 bannerAd and interstitialAd both stay null.
        		if (adsFlag != 3793){
        		    
        			//banner ads
      				AdSize adSize = getAdSize();
      		        RelativeLayout layout = (RelativeLayout) findViewById(R.id.adViewer);
      		        adContainer = (LinearLayout) findViewById(R.id.adView);

      		        // The ad row is given the banner height plus 10 dp, converted to pixels.
      		        // Example: a 50 dp banner gives 60 dp, which is 157 px at density 2.625. The
      		        // row is then pinned to the top of its parent.
      		        layout.setLayoutParams(
      		                new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, dpToPx( adSize.getHeight() + 10) ) ); 

      		        bannerAd = new AdView(this);
      		        ((RelativeLayout.LayoutParams)layout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_TOP);
      		        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

      		        // The AdView is attached to its container before loadBanner requests an ad
      		        // into it.
      		        adContainer.addView(bannerAd);
      				loadBanner();
        			
        		//Interstitial ads
        			InterstitialAd.load(jog1_meninA.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    // The load is asynchronous. Until onAdLoaded fires, interstitialAd is null and
                    // exitScreen finishes straight away.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Handle the error
                    	Log.i("ContentValues", loadAdError.getMessage());
                                    interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                    	interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // The full-screen callback is installed when the ad arrives, so it is in
                        // place before exitScreen can call show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                Log.d("TAG", "The ad was dismissed.");
                                interstitialAd = null;
                                // The dismissal ends the exit started in exitScreen with the same
                                // finish and view teardown as the direct path.
                                finish();

                                
                                recycleViews(findViewById(R.id.RootView));
                                System.gc();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Nothing was shown: the exit ends as on dismissal.
                                onAdDismissedFullScreenContent();
                            }

                            // The reference is cleared as soon as the ad appears, but the screen
                            // still finishes only after dismissal.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");    
                            }
                        });
                        
                    }
                });
        			
        		}
      		
      		// Every option handler, hideAllSections and randomizeMainImage dereference these
      		// views, so they must be bound before the first tap and before the calls at the end of
      		// onCreate.
      		maoImage = (ImageView) findViewById(R.id.imageView66);
      		mainImage = (ImageView) findViewById(R.id.imageView67);
      		peImage = (ImageView) findViewById(R.id.imageView68);
      		peitoImage = (ImageView) findViewById(R.id.imageView69);
      		pernaImage = (ImageView) findViewById(R.id.imageView70);
      		
      		corpoIcon = (ImageView) findViewById(R.id.imageView59);
      		maoIcon = (ImageView) findViewById(R.id.imageView59a);
      		peIcon = (ImageView) findViewById(R.id.imageView59b);
      		peitoIcon = (ImageView) findViewById(R.id.imageView59c);
      		pernaIcon = (ImageView) findViewById(R.id.imageView59de);
      		
      		corpoLayout = (LinearLayout) findViewById(R.id.s_corpo);
      		maoLayout = (LinearLayout) findViewById(R.id.s_mao);
      		peLayout = (LinearLayout) findViewById(R.id.s_pe);
      		peitoLayout = (LinearLayout) findViewById(R.id.s_peito);
      		pernaLayout = (LinearLayout) findViewById(R.id.s_perna);
      		
      		// The screen opens with only the body panel visible.
      		hideAllSections();
      		corpoLayout.setVisibility(View.VISIBLE);
      		
      		backgroundMusic = MediaPlayer.create(jog1_meninA.this, R.raw.fundo3);
      		clickSound = MediaPlayer.create(jog1_meninA.this, R.raw.clique);
      		backgroundMusic.setLooping(true);
      		backgroundMusic.setVolume(0.4f, 0.4f);
      		
      		SharedPreferences bodyprefs = getSharedPreferences("corpomuted", MODE_PRIVATE);
      	    musicMode = bodyprefs.getInt("audio", 0);
      	  
      	    if(musicMode == 2){
      	    
      	    	 backgroundMusic.start();
      	    }
      	    
      		// Runs after the views are bound, because it writes to mainImage and corpoIcon.
      		randomizeMainImage();
      		hideSystemUi();
	}
	
	

	@Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAd is non-null only when ads were enabled in onCreate.
        if (bannerAd != null) bannerAd.destroy();
        if (clickSound!=null) {
        	clickSound.stop();
        	clickSound.release();
        }
        
        if (backgroundMusic!=null) {
        	backgroundMusic.stop();
        	backgroundMusic.release();
		}
        // If exitScreen or the ad callback already emptied RootView, this pass finds no children
        // left to visit.
        recycleViews(findViewById(R.id.RootView));
        System.gc();
        
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing only a playing player leaves an unstarted one untouched.
        if(backgroundMusic != null && backgroundMusic.isPlaying()){
			
			backgroundMusic.pause();
		}
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same musicMode check as in onCreate. On the first resume the music is already
        // started there, and start on a playing MediaPlayer has no effect.
        if(musicMode == 2){
			 backgroundMusic.start();
		}
        
        hideSystemUi();
    }
	
	/**
	 * Foot options: peN shows cn_mod3_N with icon N.
	 */
	public void pe1(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_1);
		peIcon.setImageResource(R.drawable.icn_pe1);
	}
	
	public void pe10(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.nada);
		peIcon.setImageResource(R.drawable.icn_pe10);
	}
	
	public void pe2(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_2);
		peIcon.setImageResource(R.drawable.icn_pe2);
	}
	
	public void pe3(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_3);
		peIcon.setImageResource(R.drawable.icn_pe3);
	}
	
	public void pe4(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_4);
		peIcon.setImageResource(R.drawable.icn_pe4);
	}
	
	public void pe5(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_5);
		peIcon.setImageResource(R.drawable.icn_pe5);
	}
	
	public void pe6(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_6);
		peIcon.setImageResource(R.drawable.icn_pe6);
	}
	
	public void pe7(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_7);
		peIcon.setImageResource(R.drawable.icn_pe7);
	}
	
	public void pe8(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_8);
		peIcon.setImageResource(R.drawable.icn_pe8);
	}
	
	public void pe9(View view){
		playSound(R.raw.clique);
		peImage.setImageResource(R.drawable.cn_mod3_9);
		peIcon.setImageResource(R.drawable.icn_pe9);
	}
	
	/**
	 * Chest options: peitoN shows cn_mod4_N with icon N.
	 */
	public void peito1(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_1);
		peitoIcon.setImageResource(R.drawable.icn_peito1);
	}
	
	public void peito10(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.nada);
		peitoIcon.setImageResource(R.drawable.icn_peito10);
	}
	
	public void peito2(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_2);
		peitoIcon.setImageResource(R.drawable.icn_peito2);
	}
	
	public void peito3(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_3);
		peitoIcon.setImageResource(R.drawable.icn_peito3);
	}
	
	public void peito4(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_4);
		peitoIcon.setImageResource(R.drawable.icn_peito4);
	}
	
	public void peito5(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_5);
		peitoIcon.setImageResource(R.drawable.icn_peito5);
	}
	
	public void peito6(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_6);
		peitoIcon.setImageResource(R.drawable.icn_peito6);
	}
	
	public void peito7(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_7);
		peitoIcon.setImageResource(R.drawable.icn_peito7);
	}
	
	public void peito8(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_8);
		peitoIcon.setImageResource(R.drawable.icn_peito8);
	}
	
	public void peito9(View view){
		playSound(R.raw.clique);
		peitoImage.setImageResource(R.drawable.cn_mod4_9);
		peitoIcon.setImageResource(R.drawable.icn_peito9);
	}
	
	/**
	 * Leg options: pernaN shows cn_mod5_N with icon N.
	 */
	public void perna1(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_1);
		pernaIcon.setImageResource(R.drawable.icn_perna1);
	}
	
	public void perna10(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.nada);
		pernaIcon.setImageResource(R.drawable.icn_perna10);
	}
	
	public void perna2(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_2);
		pernaIcon.setImageResource(R.drawable.icn_perna2);
	}
	
	public void perna3(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_3);
		pernaIcon.setImageResource(R.drawable.icn_perna3);
	}
	
	public void perna4(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_4);
		pernaIcon.setImageResource(R.drawable.icn_perna4);
	}
	
	public void perna5(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_5);
		pernaIcon.setImageResource(R.drawable.icn_perna5);
	}
	
	public void perna6(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_6);
		pernaIcon.setImageResource(R.drawable.icn_perna6);
	}
	
	public void perna7(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_7);
		pernaIcon.setImageResource(R.drawable.icn_perna7);
	}
	
	public void perna8(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_8);
		pernaIcon.setImageResource(R.drawable.icn_perna8);
	}
	
	public void perna9(View view){
		playSound(R.raw.clique);
		pernaImage.setImageResource(R.drawable.cn_mod5_9);
		pernaIcon.setImageResource(R.drawable.icn_perna9);
	}
	
	/**
	 * On-screen back button, with the same exit path as the system back button.
	 */
	public void voltar(View view){
		exitScreen();
	}
}
