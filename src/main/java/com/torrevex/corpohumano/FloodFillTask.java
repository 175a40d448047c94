/*
 * Replaces the 4-connected region of one color around a seed pixel in a bitmap on a background
 * thread, then shows that bitmap in an ImageView. AsyncTask runs doInBackground, which calls
 * runFill and then floodFill, off the UI thread. It then runs onPostExecute, which calls
 * displayResult, on the UI thread. The bitmap is changed in place, so the view receives the same
 * object back.
 */
package com.torrevex.corpohumano;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.util.LinkedList;
import java.util.Queue;

class FloodFillTask extends AsyncTask<Void, Integer, Void> {

    /**
     * Modified in place, so every holder of this bitmap sees the filled result.
     */
    final Bitmap bitmap;
    Point seed;
    int fillColor;
    int targetColor;
    ImageView imageView;

    public FloodFillTask(Bitmap bitmap, Point seed, int targetColor,
                         int newColor, ImageView imageView) {

        Log.i("STRING: ", "TESTE 1");

        this.bitmap = bitmap;
        this.seed = seed;
        this.fillColor = newColor;
        this.targetColor = targetColor;
        this.imageView = imageView;

    }

    // Scanline flood fill: replaces the connected region of targetColor around pt
    private void floodFill(Bitmap img, Point pt, int targetColor,
                           int replacementColor) {

        // Without this check, painted pixels would still match targetColor and keep being queued,
        // so the queue would never empty.
        if (targetColor == replacementColor) {

            return;

        }

        int width = img.getWidth();
        int height = img.getHeight();
        int [] imgPixels = new int[width*height];
        // Works on a row-major copy of all pixels, indexed y*width+x, which is written back once
        // at the end.
        img.getPixels(imgPixels, 0, width , 0, 0, width, height);
        Queue<Point> q = new LinkedList<Point>();

        q.add(pt);
        while (q.size() > 0) {
            final Point p = q.poll();
            // A point can be queued several times before its row is painted; this check drops the
            // ones already filled.
            if (imgPixels[p.y * width + p.x] != targetColor)
                continue;
            // w is the same Point as p and walks left from the seed column, while e starts one
            // column to its right, so the seed is painted once; with three target pixels in a row
            // and p at x=1, the west scan paints x=1 and x=0 and the east scan paints x=2.
            Point w = p, e = new Point(p.x + 1, p.y);
            // The w.x >= 0 and e.x < width tests keep both scans inside the image, edge columns
            // included.
            while ((w.x >= 0) && (imgPixels[w.y * width +  w.x] == targetColor)) {
                imgPixels[w.y * width +  w.x] = replacementColor;
                // Each painted pixel queues matching neighbors above and below; the y bounds stop
                // row 0 and the last row from reading outside the image.
                if ((w.y > 0) && (imgPixels[(w.y - 1) * width +  w.x] == targetColor)) {
                    q.add(new Point(w.x, w.y - 1));
                }

                if ((w.y < height - 1)
                        && (imgPixels[(w.y + 1) * width +  w.x] == targetColor)) {
                    q.add(new Point(w.x, w.y + 1));
                }
                w.x--;
            }
            while ((e.x < width) && (imgPixels[ e.y * width +  e.x] == targetColor)) {
                imgPixels[e.y *  width +  e.x] = replacementColor;

                if ((e.y > 0) && (imgPixels[(e.y - 1) * width +  e.x] == targetColor)) {
                    q.add(new Point(e.x, e.y - 1));
                }

                if ((e.y < height - 1)
                        && (imgPixels[(e.y + 1) * width +  e.x] == targetColor)) {
                    q.add(new Point(e.x, e.y + 1));
                }
                e.x++;
            }
        }
        try{
            // setPixels throws IllegalStateException for an immutable bitmap; the fill is then
            // dropped and the bitmap is shown unchanged.
            img.setPixels(imgPixels, 0, width , 0, 0, width, height);
        }catch(IllegalStateException ex){

        }
    }

    protected Void runFill(Void... w) {

        Log.i("STRING: ", "TESTE 4");

        try{

            floodFill(bitmap, seed, targetColor, fillColor);

        }catch(IllegalStateException e){
        }
        return null;
    }

    protected void displayResult(Void w) {

        Log.i("STRING: ", "TESTE 6");
        imageView.setImageBitmap(bitmap);

    }

    protected Void doInBackground(Void... w) {

        Log.i("STRING: ", "TESTE 7");

        return runFill(w);

    }

    /**
     * Runs on the UI thread after doInBackground finishes, so updating the ImageView here is
     * allowed.
     */
    protected void onPostExecute(Void w) {

        Log.i("STRING: ", "TESTE 5");

        displayResult(w);

    }

}
