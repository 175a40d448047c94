// Stand-in for play-services-ads' AdSize: every banner is the standard 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 high and the width is ignored; the library's adaptive size depends on the
        // width.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
