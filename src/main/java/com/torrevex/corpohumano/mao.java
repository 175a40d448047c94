/*
 * Runs an interactive hand screen in which ImageView hotspots over a hand picture react to
 * ACTION_DOWN by showing a part picture, an overlay and a description, and by playing that part's
 * audio, while background hotspots close the detail again. Shared int fields carry the state
 * between the anonymous listeners and the public methods. screenState and touchState switch
 * between 1 (browsing) and 2 (detail open). selectedPart holds 0 or a part number from 1 to 15,
 * which falar and foto use to pick a sound or a photo, and photoState tracks the full photo.
 * onCreate reads SharedPreferences to decide on background music and on requesting a banner and an
 * interstitial ad. handleExit, used by back and by voltar, closes an open detail first, otherwise
 * shows a loaded interstitial, and otherwise finishes the activity.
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

/**
 * Activity whose fields are shared by every anonymous touch listener built in onCreate. All
 * listeners write the same state fields, so changing what a state value means requires changing
 * every listener as well as handleExit, falar and foto, which read those values.
 */
public class mao extends AppCompatActivity {


    /**
     * LinearLayout inside the adViewer RelativeLayout that receives the banner AdView. It is
     * looked up only when ads are enabled, so it stays null when the stored ad value is 3793.
     */
    private LinearLayout adContainer;
    /**
     * Preferences file from which adCounter is read once in onCreate; this class only reads it.
     */
    SharedPreferences adsSetting;
    /**
     * Holds a loaded interstitial only from onAdLoaded until the ad is shown or fails to show. It
     * stays null when loading fails. handleExit shows it when non-null, so a null value sends the
     * exit straight to finish.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created only in the ads branch of onCreate, which is why onDestroy checks for null before
     * calling destroy.
     */
    private AdView bannerAd;

    /**
     * Description text for the selected part. Each part listener sets it from a string resource,
     * and every path that closes the detail hides it.
     */
    TextView descText;
    /**
     * Close-up picture of the selected part. On every path in this class it changes visibility
     * together with descText and partOverlay: all three are shown on open and hidden on close.
     */
    ImageView partPhoto;
    /**
     * Overlay shown behind the part picture while a detail is open; it is hidden on the same paths
     * as partPhoto.
     */
    ImageView partOverlay;
    /**
     * Full photo toggled by foto. Its visibility is tracked in photoState rather than read back
     * from the view, so any code that hides it must also set photoState to 1.
     */
    ImageView photoView;
    /**
     * Base hand image, switched between R.drawable.mao1 and R.drawable.mao2 by the handSwitch
     * listener.
     */
    ImageView handImage;
    /**
     * Tappable icon that flips between the two hands; its own drawable changes to ic_mao2 or
     * ic_mao1 to match handSide.
     */
    ImageView handSwitch;
    /**
     * Two hotspot containers. Exactly one is VISIBLE at a time, matching handSide: 1 shows
     * corpo1Layout and 2 shows corpo2Layout.
     */
    LinearLayout corpo1Layout, corpo2Layout;

    /**
     * 1 while browsing, 2 while a part detail is open. handleExit checks for 2 so that back closes
     * the detail instead of leaving the screen.
     */
    int screenState;
    /**
     * Takes the same values as screenState and is always assigned alongside it. The part listeners
     * read it to tell a repeat tap, which closes the detail, from a first tap, which opens it.
     */
    int touchState;
    /**
     * 1 when the full photo is hidden, 99 after foto has shown it. foto treats any value other
     * than 1 as shown.
     */
    int photoState;
    /**
     * Read from adsSetting under the key adsSilabando, defaulting to 0. The value 3793 skips both
     * the banner load and the interstitial on exit; every other value, including the default,
     * enables them.
     */
    int adCounter;

    /**
     * Either 1 or 2. It starts at 1 in onCreate and flips on each handSwitch touch-down.
     */
    int handSide;
    /**
     * 0 when no part is chosen, otherwise 1 to 15 as written by the part listeners; falar and foto
     * map the same numbers to sounds and photos. Background taps, handSwitch and handleExit reset
     * it to 0. Closing a detail by tapping the same part again leaves it set.
     */
    int selectedPart;
    /**
     * Read from the corpomuted file under the key audio, defaulting to 0. Only the value 2 starts
     * the background music, both in onCreate and on every resume.
     */
    int musicSetting;
    /**
     * Looping music player, created once in onCreate and released only in onDestroy; onPause and
     * onResume pause and restart it.
     */
    MediaPlayer backgroundMusic;
    /**
     * Player for short effects. playSound releases and recreates it on each call, so it holds only
     * the most recent sound.
     */
    MediaPlayer clickSound;

    /**
     * Background hotspots. Any touch-down on one closes an open detail and clears selectedPart,
     * without playing a sound.
     */
    ImageView handArea0, handArea1, handArea2, handArea3, handArea4, handArea5, handArea6, handArea7, handArea8, handArea9, handArea10, handArea11;
    ImageView handArea12, handArea13, handArea14, handArea15, handArea16, handArea17, handArea18, handArea19, handArea20, handArea21, handArea22, handArea23;
    /**
     * Part hotspots. Several views map to one part number: nailArea2 to nailArea6 all select part
     * 11, and the thumb views select parts 1 and 10 in pairs.
     */
    ImageView nailArea1, nailArea2, nailArea3, nailArea4, nailArea5, nailArea6, thumbArea1, thumbArea2, thumbArea3, thumbArea4;
    /**
     * Finger hotspots. The views ending in 1 select parts 3 to 6 and those ending in 2 select
     * parts 12 to 15.
     */
    ImageView indexArea1, middleArea1, ringArea1, pinkyArea1, indexArea2, middleArea2, ringArea2, pinkyArea2;
    /**
     * The four palm views all select part 7. fistArea1 to fistArea4 select part 8 and fistArea5 to
     * fistArea8 select part 9.
     */
    ImageView palmArea1, palmArea2, palmArea3, palmArea4, fistArea1, fistArea2, fistArea3, fistArea4, fistArea5, fistArea6, fistArea7, fistArea8;

    /**
     * Preferences file InstrumentosMusicais, used here only for the anuncio counter.
     */
    SharedPreferences prefsInstruments;
    SharedPreferences.Editor prefsEditor;
    /**
     * Local copy of the anuncio counter, read and possibly incremented in onCreate.
     */
    int adCounter2;



    /**
     * Converts dp to pixels using the system display density and truncates toward zero. For
     * example, 60 dp at density 2.75 gives 165 px, and 61 dp gives 167.75, which is cut to 167. It
     * uses Resources.getSystem, so it needs no Context and can be static.
     */
    public static int dpToPx(int dp)
    {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Computes the screen width in dp and asks the Mobile Ads SDK for an anchored adaptive banner
     * size for that width in the current orientation. The width is pixels divided by density, so
     * 1080 px at density 2.75 gives about 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops the fraction: 1080 / 2.625 = 411.43 becomes 411, so the banner is never
        // wider than the screen.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive banner size for the width of the display.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the adaptive size on bannerAd and then starts the request. bannerAd must already exist
     * and have its ad unit set, so this is called only after onCreate has created and configured
     * the AdView.
     */
    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Set the adaptive ad size to the ad view.

        // Start loading the ad in the background.
        AdSize adSize = getAdSize();
        // The size has to be in place before loadAd, which is why it comes first.
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }


    /**
     * Walks a view tree depth first. It clears the drawable callback of each background so the
     * drawable no longer refers back to its view, and empties each ViewGroup after its children
     * are processed. Running it on a root that is already empty only clears the root's own
     * background callback.
     */
    private void recycleViews(View v) {

        // Check for an attached drawable and detach its callback if found.
        if (v.getBackground() != null) {
            // A background drawable keeps its view as callback; clearing it breaks that reference.
            v.getBackground().setCallback(null);
        }

        // Recursively call recycleViews with all of the child views.
        if (v instanceof ViewGroup) {
            int i = 0;
            ViewGroup viewGroup = (ViewGroup) v;
            // Children are visited by index before anything is removed, so the count read in this
            // condition stays stable for the whole loop.
            while (i < viewGroup.getChildCount()) {
                recycleViews(viewGroup.getChildAt(i));
                ++i;
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    /**
     * Sends the system back action through the same logic as voltar, so back first closes an open
     * detail before it can leave.
     */
    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags. IMMERSIVE_STICKY exists
     * from API 19, so older devices keep only the fullscreen window flag set in onCreate.
     */
    public void enableImmersiveMode()
    {
        if (Build.VERSION.SDK_INT >= 19) {
            // The LAYOUT_ flags lay out the content as if the bars were hidden, so the layout does
            // not shift when a swipe briefly brings the bars back.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }
    }



    /**
     * Plays a raw resource by discarding the current effect player and creating a new one, so a
     * new call cuts off any effect still playing. MediaPlayer.create returns null when the
     * resource cannot be prepared; the second null check keeps start from being called in that
     * case.
     */
    public void playSound(int sound)
    {
        try
        {
            // When clickSound is null on entry, neither block runs and the call plays nothing.
            if(clickSound != null)
            {
                // reset returns the old player to idle before release frees it. The released
                // instance must not be used again, which is why the field is reassigned right
                // after.
                clickSound.reset();
                clickSound.release();

                clickSound = MediaPlayer.create(this, sound);

            }
            if(clickSound != null) {
                clickSound.start();
            }
        }
        catch (Exception e)
        {
            // Any failure is printed and swallowed, so a sound problem never aborts the touch
            // handler or exit path that called this.
            e.printStackTrace();

        }


    }


    /**
     * Decides what leaving means, in three steps: close an open detail, else show a loaded
     * interstitial whose dismissal finishes the activity, else finish now. The click sound plays
     * in every case, before any branch.
     */
    public void handleExit()
    {
        playSound(R.raw.clique);


        // A detail is open, so it is undone fully, including the full photo and photoState, and
        // the activity stays.
        if(screenState == 2)
        {
            photoView.setVisibility(View.GONE);
            photoState = 1;
            partOverlay.setVisibility(View.GONE);
            partPhoto.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
            screenState = 1;
            touchState = 1;
            // Cleared here so that falar and foto act on no part until a new one is tapped.
            selectedPart = 0;
            return;
        }




        // When the stored value is 3793, no ad was requested, so the exit goes straight to finish.
        if(adCounter != 3793)
        {

            if( interstitialAd != null)
            {
                // The activity is not finished here. That happens later in
                // onAdDismissedFullScreenContent, which onAdFailedToShowFullScreenContent also
                // calls.
                interstitialAd.show(mao.this);
                // Returning here keeps finish and the view recycling from running while the ad is
                // on screen.
                return;
            }

        }

        // Reached when ads are off, or when no interstitial is held because loading failed, has
        // not completed, or the ad was already shown.
        finish();

        // Recycle Views for better memory management
        recycleViews(findViewById(R.id.RootView));

        // System GC forced call
        System.gc();

    }



    /**
     * Replays the spoken name of the selected part. Each number from 1 to 15 maps to the same
     * R.raw sound its listener plays, so 10 to 15 reuse the sounds of 1 to 6, and 8 and 9 share
     * R.raw.punho. With selectedPart 0 nothing plays. Because closing a detail by tapping the part
     * again keeps selectedPart, this still plays that part afterwards.
     */
    public void falar(View view)
    {
        // These are independent ifs, but at most one can match because each compares the same
        // value.
        if(selectedPart == 1)
        {
            playSound(R.raw.polegar);
        }
        if(selectedPart == 2)
        {
            playSound(R.raw.unha);
        }
        if(selectedPart == 3)
        {
            playSound(R.raw.indicador);
        }
        if(selectedPart == 4)
        {
            playSound(R.raw.medio);
        }
        if(selectedPart == 5)
        {
            playSound(R.raw.anelar);
        }
        if(selectedPart == 6)
        {
            playSound(R.raw.minimo);
        }
        if(selectedPart == 7)
        {
            playSound(R.raw.palma);
        }
        if(selectedPart == 8)
        {
            playSound(R.raw.punho);
        }
        if(selectedPart == 9)
        {
            playSound(R.raw.punho);
        }
        if(selectedPart == 10)
        {
            playSound(R.raw.polegar);
        }
        if(selectedPart == 11)
        {
            playSound(R.raw.unha);
        }
        if(selectedPart == 12)
        {
            playSound(R.raw.indicador);
        }
        if(selectedPart == 13)
        {
            playSound(R.raw.medio);
        }
        if(selectedPart == 14)
        {
            playSound(R.raw.anelar);
        }
        if(selectedPart == 15)
        {
            playSound(R.raw.minimo);
        }

    }


    /**
     * Toggles the full photo. When the photo is hidden (photoState 1), it plays the flash sound,
     * shows photoView, picks the photo for part numbers 1 to 15 and sets photoState to 99. Any
     * other photoState hides the photo and resets photoState to 1.
     */
    public void foto(View view)
    {

        if(photoState == 1)
        {
            playSound(R.raw.flash);
            // The view is made visible before the image is chosen. For a selectedPart outside 1 to
            // 15, no branch below sets an image, so photoView shows the drawable it last had.
            photoView.setVisibility(View.VISIBLE);

            // Parts 1 to 7 use the first photo of each kind, 8 and 9 use foto_punho1 and
            // foto_punho2, and 10 to 15 use the second photos, in step with the partPhoto
            // drawables the listeners set.
            if(selectedPart == 1)
            {
                photoView.setImageResource(R.drawable.foto_polegar1);
            }
            if(selectedPart == 2)
            {
                photoView.setImageResource(R.drawable.foto_unha1);
            }
            if(selectedPart == 3)
            {
                photoView.setImageResource(R.drawable.foto_indicador1);
            }
            if(selectedPart == 4)
            {
                photoView.setImageResource(R.drawable.foto_medio1);
            }
            if(selectedPart == 5)
            {
                photoView.setImageResource(R.drawable.foto_anelar1);
            }
            if(selectedPart == 6)
            {
                photoView.setImageResource(R.drawable.foto_minimo1);
            }
            if(selectedPart == 7)
            {
                photoView.setImageResource(R.drawable.foto_palma1);
            }
            if(selectedPart == 8)
            {
                photoView.setImageResource(R.drawable.foto_punho1);
            }
            if(selectedPart == 9)
            {
                photoView.setImageResource(R.drawable.foto_punho2);
            }
            if(selectedPart == 10)
            {
                photoView.setImageResource(R.drawable.foto_polegar2);
            }
            if(selectedPart == 11)
            {
                photoView.setImageResource(R.drawable.foto_unha2);
            }
            if(selectedPart == 12)
            {
                photoView.setImageResource(R.drawable.foto_indicador2);
            }
            if(selectedPart == 13)
            {
                photoView.setImageResource(R.drawable.foto_medio2);
            }
            if(selectedPart == 14)
            {
                photoView.setImageResource(R.drawable.foto_anelar2);
            }
            if(selectedPart == 15)
            {
                photoView.setImageResource(R.drawable.foto_minimo2);
            }

            // Any value other than 1 counts as shown. handleExit, handSwitch and the else branch
            // below all reset it to 1.
            photoState = 99;

        }
        else
            {
                // A second call closes the photo with the plain click sound instead of the flash.
                playSound(R.raw.clique);

                photoView.setVisibility(View.GONE);
                photoState = 1;
            }




    }


    /**
     * Inflates the layout, sets up audio and ads from stored preferences, resets the state fields,
     * looks up every hotspot and attaches its touch listener. The views must be found after
     * setContentView and before listeners are attached to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.mao);

        // Fullscreen window flag. enableImmersiveMode, called further down, also hides the
        // navigation bar on API 19 and later.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        descText = findViewById(R.id.textoDesc);
        descText.setVisibility(View.GONE);

        // Music player prepared from R.raw.fundo2. It is started only when the audio preference is
        // 2.
        backgroundMusic = MediaPlayer.create(mao.this, R.raw.fundo2);
        // Initial effect player; the first playSound call releases it and loads the sound it was
        // asked for.
        clickSound = MediaPlayer.create(mao.this, R.raw.clique);


        backgroundMusic.setLooping(true);
        // A volume of 0.4 on both channels keeps the loop below the effect sounds, which play at
        // the player's default full volume.
        backgroundMusic.setVolume(0.4f, 0.4f);
        SharedPreferences prefs = getSharedPreferences("corpomuted" , Context.MODE_PRIVATE);
        // The setting is read only here, so a change to it while this activity lives takes effect
        // only when the activity is created again.
        musicSetting = prefs.getInt("audio", 0);
        if(musicSetting == 2)
        {
            backgroundMusic.start();
        }


        adsSetting = getSharedPreferences("SILABANDOEXEMPLO" , Context.MODE_PRIVATE);
        // Read once; the ads branch below and handleExit both compare this value with 3793.
        adCounter = adsSetting.getInt("adsSilabando", 0);

        // Everything ad-related happens only inside this branch, including creating bannerAd,
        // finding adContainer and loading the interstitial.
        if(adCounter != 3793) {

            // The adaptive size is needed first so the container height can be set from it.
            AdSize adSize = getAdSize();

            RelativeLayout rl = ((RelativeLayout) findViewById(R.id.adViewer));
            adContainer = (LinearLayout) findViewById(R.id.adView);

            // The container height is the banner height plus 10 dp, converted to pixels: a 50 dp
            // banner on a density 2.0 screen gives (50 + 10) * 2 = 120 px. New layout params
            // replace any set in XML, so the top alignment is added below on the new params.
            rl.setLayoutParams(new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, dpToPx( adSize.getHeight()+10) ));


            // Create the banner ad.
            bannerAd = new AdView(this);

            // Reads back the params just set, so addRule changes the new MATCH_PARENT params that
            // rl now holds.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            // The ad unit has to be set before loadBanner calls loadAd.
            bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

            // Add the banner ad to the layout.
            adContainer.addView(bannerAd);



            // Load a banner ad.
            loadBanner();







            // Load the interstitial ad.
            InterstitialAd.load(this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        // On failure the field is set to null, so handleExit later finishes
                        // without an ad.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("ContentValues", loadAdError.getMessage());
                            interstitialAd = null;
                        }

                        // Stores the ad and attaches its full-screen callbacks at once, so they
                        // are in place before handleExit can call show.
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                            Log.i("ContentValues", "onAdLoaded");

                            // These callbacks carry out the deferred end of the exit that
                            // handleExit started with show.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                // The activity finishes only here once the user closes the ad, so
                                // back with a loaded ad leaves the screen one step later than
                                // without one.
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // Cleared so that no later handleExit tries to show this ad
                                    // again.
                                    interstitialAd = null;


                                    // finish does not stop this method. The views are recycled
                                    // right after, and onDestroy recycles again when the activity
                                    // is destroyed.
                                    finish();

                                    // Recycle Views for better memory management
                                    recycleViews(findViewById(R.id.RootView));

                                    // System GC forced call
                                    System.gc();
                                }

                                // Setting the field to null first means any later handleExit
                                // cannot call show on this same ad.
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when the ad reports an error.
                                    interstitialAd = null;
                                    // Nothing was shown: the exit ends as on dismissal.
                                    onAdDismissedFullScreenContent();
                                }

                                // Clears the field as soon as the ad is on screen, because an
                                // interstitial ad object is shown only once.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });

                        }
                    });



        }
        // Second preferences file, read independently of adsSetting.
        prefsInstruments = getSharedPreferences("InstrumentosMusicais" , Context.MODE_PRIVATE);
        adCounter2 = prefsInstruments.getInt("anuncio", 0);


        // Counts openings up to a cap. Stored values 0 to 3 are incremented and saved, so 0
        // becomes 1 on the first opening and 3 becomes 4 on the fourth; from then on 4 is left as
        // it is.
        if(adCounter2 <= 3)
        {
            adCounter2++;

            // A fresh editor is taken from the file each time the counter changes.
            prefsEditor = prefsInstruments.edit();
            prefsEditor.putInt("anuncio", adCounter2);
            prefsEditor.apply();
            prefsEditor.commit();
        }

        // Initial state: browsing, no part selected, photo hidden. handSwitch restores these same
        // four values.
        screenState = 1;
        touchState = 1;
        selectedPart = 0;
        photoState = 1;



        // The overlay, full photo and part picture all start hidden. The part listeners are what
        // show the overlay and the part picture, and foto is what shows the photo.
        partOverlay = findViewById(R.id.imageView85);
        photoView = findViewById(R.id.imageView84);
        photoView.setVisibility(View.GONE);
        partOverlay.setVisibility(View.GONE);
        partPhoto = findViewById(R.id.mostrar);
        partPhoto.setVisibility(View.GONE);
        descText.setVisibility(View.GONE);



        // Background hotspots M0 to M23; each gets the same closing listener below.
        handArea0 = findViewById(R.id.imageViewM0);
        handArea1 = findViewById(R.id.imageViewM1);
        handArea2 = findViewById(R.id.imageViewM2);
        handArea3 = findViewById(R.id.imageViewM3);
        handArea4 = findViewById(R.id.imageViewM4);
        handArea5 = findViewById(R.id.imageViewM5);
        handArea6 = findViewById(R.id.imageViewM6);
        handArea7 = findViewById(R.id.imageViewM7);
        handArea8 = findViewById(R.id.imageViewM8);
        handArea9 = findViewById(R.id.imageViewM9);
        handArea10 = findViewById(R.id.imageViewM10);
        handArea11 = findViewById(R.id.imageViewM11);
        handArea12 = findViewById(R.id.imageViewM12);
        handArea13 = findViewById(R.id.imageViewM13);
        handArea14 = findViewById(R.id.imageViewM14);
        handArea15 = findViewById(R.id.imageViewM15);
        handArea16 = findViewById(R.id.imageViewM16);
        handArea17 = findViewById(R.id.imageViewM17);
        handArea18 = findViewById(R.id.imageViewM18);
        handArea19 = findViewById(R.id.imageViewM19);
        handArea20 = findViewById(R.id.imageViewM20);
        handArea21 = findViewById(R.id.imageViewM21);
        handArea22 = findViewById(R.id.imageViewM22);
        handArea23 = findViewById(R.id.imageViewM23);

        // nailArea1 selects part 2 with R.drawable.unha1; nailArea2 to nailArea6 select part 11
        // with unha2.
        nailArea1 = findViewById(R.id.unha);
        nailArea2 = findViewById(R.id.unha2);
        nailArea3 = findViewById(R.id.unha3);
        nailArea4 = findViewById(R.id.unha4);
        nailArea5 = findViewById(R.id.unha5);
        nailArea6 = findViewById(R.id.unha6);
        // thumbArea1 and thumbArea2 select part 1 with polegar1; thumbArea3 and thumbArea4 select
        // part 10 with polegar2.
        thumbArea1 = findViewById(R.id.polegar);
        thumbArea2 = findViewById(R.id.polegar2);
        thumbArea3 = findViewById(R.id.polegar3);
        thumbArea4 = findViewById(R.id.polegar4);

        // The first finger set selects parts 3 to 6 and the second set parts 12 to 15, using
        // drawables ending in 1 and 2 respectively.
        indexArea1 = findViewById(R.id.indicador);
        middleArea1 = findViewById(R.id.medio);
        ringArea1 = findViewById(R.id.anelar);
        pinkyArea1 = findViewById(R.id.minimo);
        indexArea2 = findViewById(R.id.indicador2);
        middleArea2 = findViewById(R.id.medio2);
        ringArea2 = findViewById(R.id.anelar2);
        pinkyArea2 = findViewById(R.id.minimo2);

        // All four palm views select part 7 with R.drawable.palma1.
        palmArea1 = findViewById(R.id.palma1);
        palmArea2 = findViewById(R.id.palma2);
        palmArea3 = findViewById(R.id.palma3);
        palmArea4 = findViewById(R.id.palma4);

        // fistArea1 to fistArea4 select part 8 with punho1; fistArea5 to fistArea8 select part 9
        // with punho2.
        fistArea1 = findViewById(R.id.punho1);
        fistArea2 = findViewById(R.id.punho2);
        fistArea3 = findViewById(R.id.punho3);
        fistArea4 = findViewById(R.id.punho4);
        fistArea5 = findViewById(R.id.punho5);
        fistArea6 = findViewById(R.id.punho6);
        fistArea7 = findViewById(R.id.punho7);
        fistArea8 = findViewById(R.id.punho8);

        corpo1Layout = findViewById(R.id.corpo1);
        corpo2Layout = findViewById(R.id.corpo2);
        handImage = findViewById(R.id.imageView67);
        handSwitch = findViewById(R.id.imageView13bc);
        // handSide 1 goes with mao1 and corpo1Layout. The handSwitch listener changes these three
        // together, and the state they start in here must match.
        handSide = 1;
        handImage.setImageResource(R.drawable.mao1);
        corpo1Layout.setVisibility(View.VISIBLE);
        corpo2Layout.setVisibility(View.GONE);



        // Applied once the views are ready so the bars are hidden when the screen first appears;
        // onResume applies it again.
        enableImmersiveMode();






        // Only ACTION_DOWN acts. Returning true for it claims the gesture so this view also
        // receives the rest of it, and later events return false without changing anything. Unlike
        // handleExit, this listener does not hide photoView or reset photoState, so an open full
        // photo stays up.
        handArea0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    // With touchState at 1, the next tap on any part opens it fresh, even the part
                    // that was just shown.
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Same closing listener as handArea0: it hides the three detail views and returns to state
        // 1 with no part selected.
        handArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Closes the detail on touch-down; no sound is played, unlike a part tap or the
        // handSwitch.
        handArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. selectedPart becomes 0 here, so falar plays nothing until
        // another part is tapped.
        handArea3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. It leaves photoState and photoView as they are, so only foto,
        // handSwitch or handleExit hide the full photo.
        handArea4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; a touch-down while nothing is open simply writes the same
        // browsing values again.
        handArea5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. screenState 1 makes the next back press take the ad-or-finish
        // path of handleExit.
        handArea6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; it returns true only for ACTION_DOWN, which is enough to
        // receive the rest of the gesture.
        handArea7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener, identical to the others in this group; any change to what
        // closing means has to be made in all twenty-four.
        handArea8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. It hides descText, partPhoto and partOverlay together, as
        // every close path does.
        handArea9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; touchState reset to 1 keeps the part listeners from treating
        // their next tap as a repeat.
        handArea10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; touch events other than ACTION_DOWN are returned unhandled.
        handArea11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. It does not touch handSide, so the current hand stays shown.
        handArea12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; both state fields go back to 1 together, as they do
        // everywhere.
        handArea13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener. selectedPart 0 also leaves foto with no part to pick an image
        // for.
        handArea14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; hiding a view that is already GONE changes nothing.
        handArea15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; like the rest of its group it plays no sound.
        handArea16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener, resetting the same three fields as handleExit does for an
        // open detail, without resetting photoState.
        handArea17.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; its touch-down ends any open part detail.
        handArea18.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; after it, back no longer closes a detail but leaves the
        // screen.
        handArea19.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; the gesture is claimed on ACTION_DOWN only.
        handArea20.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; selectedPart 0 means the next part tap always opens that
        // part.
        handArea21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Background close listener; the full photo, if open, stays visible.
        handArea22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });
        // Last background close listener, with the same behaviour as handArea0.
        handArea23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);
                    screenState = 1;
                    touchState = 1;
                    selectedPart = 0;

                    return true;
                }
                return false;
            }


        });



        // Flips between the two hands. It plays the click, resets every state field, hides every
        // detail view including the full photo, then swaps layout visibility, the base image and
        // its own icon. Every state value is reset because the part numbers in use depend on which
        // layout is visible.
        handSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {
                    playSound(R.raw.clique);

                    screenState = 1;
                    touchState = 1;
                    photoState = 1;
                    selectedPart = 0;
                    partPhoto.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    photoView.setVisibility(View.GONE);
                    partOverlay.setVisibility(View.GONE);

                    // handSide 1 goes to 2 and any other value goes back to 1, so repeated taps
                    // alternate.
                    if(handSide == 1)
                    {
                        corpo1Layout.setVisibility(View.GONE);
                        corpo2Layout.setVisibility(View.VISIBLE);
                        handImage.setImageResource(R.drawable.mao2);
                        // The icon shows ic_mao2 while the second hand is up and ic_mao1 while the
                        // first is.
                        handSwitch.setImageResource(R.drawable.ic_mao2);
                        handSide = 2;
                    }
                    else
                    {
                        handImage.setImageResource(R.drawable.mao1);
                        corpo1Layout.setVisibility(View.VISIBLE);
                        corpo2Layout.setVisibility(View.GONE);
                        handSwitch.setImageResource(R.drawable.ic_mao1);
                        handSide = 1;
                    }


                    return true;
                }
                return false;
            }


        });



        // Part 1. The first touch-down shows R.string.polegar, plays R.raw.polegar and shows
        // R.drawable.polegar1. A touch-down while part 1 is already open closes it with
        // R.raw.clique3 instead.
        thumbArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    // A touchState other than 1 means some detail is open; only then can this tap
                    // close rather than open.
                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 1)
                        {
                            if(touchState == 2 || selectedPart ==1) {
                                // A distinct click sound marks closing, as opposed to the part's
                                // spoken name on opening.
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                // selectedPart stays 1 here, so falar and foto still refer to this
                                // part after the detail closes.
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    // Reached on a first tap, or when a different part is open; in that case the
                    // new part replaces the shown text, picture and sound.
                    descText.setText(getResources().getString(R.string.polegar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.polegar);
                    partPhoto.setImageResource(R.drawable.polegar1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    // Both state fields move to 2 so that back and a repeat tap both close this
                    // detail.
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 1;

                    return true;
                }
                return false;
            }


        });
        // Second hotspot for part 1, with the same text, sound and picture as thumbArea1. Both
        // write selectedPart 1, so a tap on either one closes a detail opened from the other.
        thumbArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 1)
                        {
                            if(touchState == 2 || selectedPart ==1) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.polegar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.polegar);
                    partPhoto.setImageResource(R.drawable.polegar1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 1;

                    return true;
                }
                return false;
            }


        });
        // Part 2: R.string.unha, R.raw.unha and R.drawable.unha1. falar maps part 2 to the same
        // sound, and foto maps it to foto_unha1.
        nailArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 2)
                        {
                            if(touchState == 2 || selectedPart ==2) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 2;

                    return true;
                }
                return false;
            }


        });
        // Part 3: R.string.indicador, R.raw.indicador and R.drawable.indicador1; foto shows
        // foto_indicador1 for it.
        indexArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 3)
                        {
                            if(touchState == 2 || selectedPart ==3) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                // Only the two state fields return to 1; selectedPart stays 3
                                // after the detail closes.
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.indicador));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.indicador);
                    partPhoto.setImageResource(R.drawable.indicador1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 3;

                    return true;
                }
                return false;
            }


        });
        // Part 4: R.string.medio, R.raw.medio and R.drawable.medio1, matched by foto_medio1 in
        // foto.
        middleArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 4)
                        {
                            if(touchState == 2 || selectedPart ==4) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.medio));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.medio);
                    partPhoto.setImageResource(R.drawable.medio1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 4;

                    return true;
                }
                return false;
            }


        });

        // Part 5: R.string.anelar, R.raw.anelar and R.drawable.anelar1, matched by foto_anelar1 in
        // foto.
        ringArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 5)
                        {
                            if(touchState == 2 || selectedPart ==5) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.anelar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.anelar);
                    partPhoto.setImageResource(R.drawable.anelar1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 5;

                    return true;
                }
                return false;
            }


        });
        // Part 6: R.string.minimo, R.raw.minimo and R.drawable.minimo1, matched by foto_minimo1 in
        // foto.
        pinkyArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 6)
                        {
                            if(touchState == 2 || selectedPart ==6) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.minimo));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.minimo);
                    partPhoto.setImageResource(R.drawable.minimo1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 6;

                    return true;
                }
                return false;
            }


        });

        // Part 7, the palm, shared with palmArea2 to palmArea4: R.string.palma, R.raw.palma and
        // R.drawable.palma1. A tap on any of the four palm views closes a palm detail opened from
        // another.
        palmArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 7)
                        {
                            if(touchState == 2 || selectedPart ==7) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.palma));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.palma);
                    partPhoto.setImageResource(R.drawable.palma1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 7;

                    return true;
                }
                return false;
            }


        });
        // Palm hotspot with the same part 7 behaviour as palmArea1.
        palmArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 7)
                        {
                            if(touchState == 2 || selectedPart ==7) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.palma));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.palma);
                    partPhoto.setImageResource(R.drawable.palma1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 7;

                    return true;
                }
                return false;
            }


        });
        // Palm hotspot for part 7; the repeat-tap check compares with 7, the number all palm views
        // share.
        palmArea3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 7)
                        {
                            if(touchState == 2 || selectedPart ==7) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.palma));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.palma);
                    partPhoto.setImageResource(R.drawable.palma1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 7;

                    return true;
                }
                return false;
            }


        });
        // Last palm hotspot for part 7; foto shows foto_palma1 for it.
        palmArea4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 7)
                        {
                            if(touchState == 2 || selectedPart ==7) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.palma));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.palma);
                    partPhoto.setImageResource(R.drawable.palma1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 7;

                    return true;
                }
                return false;
            }


        });

        // Part 8, shared by fistArea1 to fistArea4: R.string.punho, R.raw.punho and
        // R.drawable.punho1.
        fistArea1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 8)
                        {
                            if(touchState == 2 || selectedPart ==8) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 8;

                    return true;
                }
                return false;
            }


        });
        // Hotspot for part 8; a repeat tap on any of the four part 8 views closes it.
        fistArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 8)
                        {
                            if(touchState == 2 || selectedPart ==8) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 8;

                    return true;
                }
                return false;
            }


        });
        // Hotspot for part 8, opening the punho1 picture.
        fistArea3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 8)
                        {
                            if(touchState == 2 || selectedPart ==8) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 8;

                    return true;
                }
                return false;
            }


        });
        // Last hotspot for part 8; foto maps this part to foto_punho1.
        fistArea4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 8)
                        {
                            if(touchState == 2 || selectedPart ==8) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho1);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 8;

                    return true;
                }
                return false;
            }


        });
        // Part 9, shared by fistArea5 to fistArea8. It uses the same R.string.punho and
        // R.raw.punho as part 8 and differs only in the picture, R.drawable.punho2, and in the
        // photo, foto_punho2.
        fistArea5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 9)
                        {
                            if(touchState == 2 || selectedPart ==9) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 9;

                    return true;
                }
                return false;
            }


        });
        // Hotspot for part 9; tapping a part 8 view while this is open switches to part 8 instead
        // of closing.
        fistArea6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 9)
                        {
                            if(touchState == 2 || selectedPart ==9) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 9;

                    return true;
                }
                return false;
            }


        });
        // Hotspot for part 9, opening the punho2 picture.
        fistArea7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 9)
                        {
                            if(touchState == 2 || selectedPart ==9) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 9;

                    return true;
                }
                return false;
            }


        });
        // Last hotspot for part 9; its repeat-tap check compares with 9.
        fistArea8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 9)
                        {
                            if(touchState == 2 || selectedPart ==9) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.punho));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.punho);
                    partPhoto.setImageResource(R.drawable.punho2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 9;

                    return true;
                }
                return false;
            }


        });

        // Part 10, shared with thumbArea4: R.string.polegar and R.raw.polegar as for part 1, but
        // with R.drawable.polegar2 and foto_polegar2.
        thumbArea3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 10)
                        {
                            if(touchState == 2 || selectedPart ==10) {
                                // Closing uses the same clique3 sound for every part.
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.polegar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.polegar);
                    partPhoto.setImageResource(R.drawable.polegar2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 10;

                    return true;
                }
                return false;
            }


        });
        // Second hotspot for part 10, the same as thumbArea3.
        thumbArea4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 10)
                        {
                            if(touchState == 2 || selectedPart ==10) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.polegar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.polegar);
                    partPhoto.setImageResource(R.drawable.polegar2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 10;

                    return true;
                }
                return false;
            }


        });

        // Part 11, shared by nailArea2 to nailArea6: R.string.unha and R.raw.unha as for part 2,
        // with R.drawable.unha2 and foto_unha2.
        nailArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });
        nailArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });
        // Nail hotspot for part 11; a tap on any other part 11 view closes a detail opened here.
        nailArea3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });

        // Nail hotspot for part 11, opening the unha2 picture.
        nailArea4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });

        // Nail hotspot for part 11; its state writes match the other nail views.
        nailArea5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });

        // Last nail hotspot for part 11.
        nailArea6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 11)
                        {
                            if(touchState == 2 || selectedPart ==11) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.unha));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.unha);
                    partPhoto.setImageResource(R.drawable.unha2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 11;

                    return true;
                }
                return false;
            }


        });

        // Part 12: R.string.indicador and R.raw.indicador as for part 3, with
        // R.drawable.indicador2 and foto_indicador2.
        indexArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 12)
                        {
                            if(touchState == 2 || selectedPart ==12) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.indicador));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.indicador);
                    partPhoto.setImageResource(R.drawable.indicador2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 12;

                    return true;
                }
                return false;
            }


        });
        // Part 13: R.string.medio and R.raw.medio as for part 4, with R.drawable.medio2 and
        // foto_medio2.
        middleArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 13)
                        {
                            if(touchState == 2 || selectedPart ==13) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.medio));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.medio);
                    partPhoto.setImageResource(R.drawable.medio2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 13;

                    return true;
                }
                return false;
            }


        });

        // Part 14: R.string.anelar and R.raw.anelar as for part 5, with R.drawable.anelar2 and
        // foto_anelar2.
        ringArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 14)
                        {
                            if(touchState == 2 || selectedPart ==14) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.anelar));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.anelar);
                    partPhoto.setImageResource(R.drawable.anelar2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    selectedPart = 14;

                    return true;
                }
                return false;
            }


        });
        // Part 15, the highest number falar and foto handle: R.string.minimo and R.raw.minimo as
        // for part 6, with R.drawable.minimo2 and foto_minimo2.
        pinkyArea2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                boolean action =event.getAction()== MotionEvent.ACTION_DOWN;
                if (action)
                {

                    if(touchState != 1)
                    {
                        //somente se clicou na imagem dnv
                        if(selectedPart == 15)
                        {
                            if(touchState == 2 || selectedPart ==15) {
                                playSound(R.raw.clique3);

                                partPhoto.setVisibility(View.GONE);
                                descText.setVisibility(View.GONE);
                                partOverlay.setVisibility(View.GONE);
                                screenState = 1;
                                touchState = 1;
                                return true;
                            }
                        }
                    }


                    descText.setText(getResources().getString(R.string.minimo));
                    descText.setVisibility(View.VISIBLE);
                    playSound(R.raw.minimo);
                    partPhoto.setImageResource(R.drawable.minimo2);

                    partPhoto.setVisibility(View.VISIBLE);


                    partOverlay.setVisibility(View.VISIBLE);
                    screenState = 2;
                    touchState = 2;
                    // 15 is the upper end of the range every other method expects in selectedPart.
                    selectedPart = 15;

                    return true;
                }
                return false;
            }


        });




    }

    /**
     * Releases what the activity owns. It destroys the banner if one was made, stops and releases
     * both players, then empties the view tree. super.onDestroy runs first here, before this
     * cleanup.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // bannerAd is null when the stored ad value was 3793, because it is created only in the
        // ads branch of onCreate.
        if (bannerAd != null) bannerAd.destroy();

        if(clickSound != null)
        {
            // stop ends playback, then release frees the native player behind it.
            clickSound.stop();
            clickSound.release();
        }
        if(backgroundMusic != null)
        {
            // The music is stopped here even if onPause has already paused it.
            backgroundMusic.stop();
            backgroundMusic.release();

        }

        // Recycle Views for better memory management
        recycleViews(findViewById(R.id.RootView));

        // System GC forced call
        System.gc();

    }

    /**
     * Pauses the music only while it is playing, so a player that was never started is left alone.
     * onResume can then restart it from the paused position.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        if(backgroundMusic != null)
        {
            if(backgroundMusic.isPlaying())
            {
                backgroundMusic.pause();
            }


        }

    }

    /**
     * Reapplies immersive mode so the bars are hidden again each time the screen returns, and
     * restarts the music when the audio setting is 2. On first launch this runs right after
     * onCreate started the music; calling start on a player that is already playing keeps it
     * playing.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        enableImmersiveMode();
        if(musicSetting == 2)
        {
            backgroundMusic.start();
        }



    }

    /**
     * Public View handler with the same effect as the back button, routed through handleExit.
     */
    public void voltar(View view)
    {
        handleExit();
    }
}
