/*
 * Runs a coloring screen with a palette image, a picture to fill and an optional top banner ad.
 * Touching the palette reads the pixel under the finger from the palette's drawing cache into
 * selectedColor and shows it in two preview views. Tapping the picture reads the touched pixel as
 * the target color and starts a FloodFillTask, which repaints that connected region with
 * selectedColor and puts the bitmap back in the view. A value saved in preferences decides in
 * onCreate whether the banner is built. Leaving through back, voltar or destruction detaches the
 * view tree with releaseViews.
 */
package com.torrevex.corpohumano;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FloodFillActivity extends AppCompatActivity {

    /**
     * The palette listener writes this and the picture listener reads it on each tap, so a fill
     * uses the color picked last; red is the starting color for both previews.
     */
    public int selectedColor = Color.RED;
    /**
     * Read once in onCreate; the value 3793 skips the whole ad setup.
     */
    int adsFlag;
    SharedPreferences prefs;
    public ImageView showColorView;
    public ImageView colorPreview;
    /**
     * Stays null when no banner was built, hence the null check in onDestroy.
     */
    private AdView adView;
    private LinearLayout adContainer;





    public FloodFillActivity() {
    }


    /**
     * Uses the system display density and truncates the result; at density 2.75, 50 dp gives
     * 137.5, returned as 137 px.
     */
    public static int dpToPx(int dp) {

        float density = Resources.getSystem().getDisplayMetrics().density;

        int px = (int) (dp * density);

        return px;

    }



    /**
     * Determine the adaptive ad size for the current screen width.
     */
    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.

        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();



        // Get the scale factor of the density in logical pixels

        display.getMetrics(outMetrics);

        float density = outMetrics.density;



        // Calculate the ad view width

        int adWidthPixels = outMetrics.widthPixels;

        // Converts the full window width to dp for the adaptive banner; for example, 1080 px at
        // density 2.625 gives 411.43, truncated to 411.
        int adWidth = (int) (adWidthPixels / density);



        // Build and return the AdSize instance for this width

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }



    /**
     * Load an ad into the ad view.
     */
    private void loadAd() {

        // Form an ad request

        AdRequest adRequest = new AdRequest.Builder().build();



        // Build an ad size according to the current activity width, and set it on the ad view

        AdSize adSize = buildAdSize();

        // The size is set before loading, because the AdView loads an ad for the size it holds.
        adView.setAdSize(adSize);



        // Load the ad

        adView.loadAd(adRequest);

    }


    //LIBERAR MEMÓRIA
    private void releaseViews(View v) {



        // Release the background drawable

        if (v.getBackground() != null) v.getBackground().setCallback(null);



        // check whether the view is instance of a group and remove all views

        if (v instanceof ViewGroup) {

            ViewGroup vg = (ViewGroup) v;

            // Recursion reaches every descendant, and each one has its background callback cleared
            // so the drawable no longer points back at its view.
            for (int i = 0; i < vg.getChildCount(); i++) {

                releaseViews(vg.getChildAt(i));

            }

            // Children are removed only after all of them were visited, so the loop's index and
            // count stay valid during recursion.
            vg.removeAllViews();

        }

    }




    public void applyImmersiveFlags() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Sticky immersive mode hides the status and navigation bars, and a swipe reveals them
            // only briefly; below API 19 only the window fullscreen flag from onCreate applies.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }



    @Override
    public void onBackPressed() {

        // finish only schedules the close, so the views can still be found by id and released
        // afterwards.
        finish();

        releaseViews(findViewById(R.id.RootView));

        System.gc();

    }




    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.floodfill);

        prefs = getSharedPreferences("SILABANDOBERGMAN", MODE_PRIVATE);

        // A missing key yields 0, which leads to the banner being shown.
        adsFlag = prefs.getInt("adsSilabando", 0);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        applyImmersiveFlags();

        // Any stored value other than 3793 builds and loads the banner.
        if (adsFlag != 3793){

            AdSize adSize = buildAdSize();


            RelativeLayout adViewer = (RelativeLayout) findViewById(R.id.adViewer);

            adContainer = (LinearLayout) findViewById(R.id.adView);



            // The container is the banner height plus 10 dp; a 50 dp banner at density 2 gives a
            // height of 120 px.
            RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(

                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(adSize.getHeight() + 10));

            adViewer.setLayoutParams(r);



            adView = new AdView(this);

            // This reads back the params object just set, so the top-alignment rule lands on the
            // container.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adViewer.getLayoutParams();

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            // The view is attached first and then loaded with a size computed again in loadAd.
            adContainer.addView(adView);

            loadAd();



        }



        final ImageView img = (ImageView) findViewById(R.id.floodfill);
        final ImageView color = (ImageView) findViewById(R.id.colorpal);
        showColorView = (ImageView) findViewById(R.id.showcolor);
        colorPreview = (ImageView) findViewById(R.id.imageView8);

        // Both previews show the starting color before any touch.
        showColorView.setBackgroundColor(selectedColor);
        colorPreview.setBackgroundColor(selectedColor);


        try {
            color.setImageResource(R.drawable.color);

            // This listener reacts to every touch event, not only down, and rebuilds the cache
            // each time, so dragging across the palette keeps updating the color.
            color.setOnTouchListener(new View.OnTouchListener() {

                Bitmap cachedBitmap;

                @Override
                public boolean onTouch(View v, MotionEvent m) {
                    try {
                        final Point point = new Point();
                        point.x = (int) m.getX();
                        point.y = (int) m.getY();

                        ImageView iv = (ImageView) findViewById(R.id.colorpal);
                        iv.buildDrawingCache();
                        cachedBitmap = iv.getDrawingCache();

                        // A touch outside the cached bitmap makes getPixel throw, and the empty
                        // catch leaves the color unchanged.
                        int targetColor = cachedBitmap.getPixel(point.x, point.y);
                        selectedColor = targetColor;
                        showColorView.setBackgroundColor(selectedColor);
                        colorPreview.setBackgroundColor(selectedColor);

                    } catch (Exception e) {
                    }

                    return true;
                }

            });

        } catch (Exception e) {
        }


        img.setOnTouchListener(new View.OnTouchListener() {

            Bitmap cachedBitmap;

            @Override
            public boolean onTouch(View v, MotionEvent m) {
                // Only ACTION_DOWN starts a fill, so each tap starts one task.
                if (m.getAction() == MotionEvent.ACTION_DOWN) {
                    final Point point = new Point();
                    point.x = (int) m.getX();
                    point.y = (int) m.getY();

                    ImageView iv = (ImageView) findViewById(R.id.floodfill);
                    int fillColor = 0;
                    int targetColor = 0;
                    // The cache is captured once for this listener and reused, so each later fill
                    // works on the bitmap already changed by earlier fills.
                    if (cachedBitmap == null) {

                        iv.buildDrawingCache();
                        cachedBitmap = iv.getDrawingCache();
                    }


                    // The touched pixel's current color marks the region to replace; tapping an
                    // area already in selectedColor makes the task return without changes.
                    targetColor = cachedBitmap.getPixel(point.x, point.y);
                    fillColor = selectedColor;
                    new FloodFillTask(cachedBitmap, point, targetColor, fillColor, iv).execute();
                }
                return true;
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This frees the banner's resources and is skipped when no banner was created.
        if (adView != null) adView.destroy();

        releaseViews(findViewById(R.id.RootView));

        System.gc();

    }




    @Override

    protected void onResume() {

        super.onResume();



        // Applied again on each resume, since the system can clear these visibility flags while
        // the activity is in the background.
        applyImmersiveFlags();

    }




    /**
     * Follows the same exit path as onBackPressed and takes a View so it can act as a click
     * handler.
     */
    public void voltar(View view) {

        finish();

        releaseViews(findViewById(R.id.RootView));

        System.gc();

    }





}
