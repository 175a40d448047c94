// Stand-in for play-services-ads' AdView, which no registry here serves: a banner that reaches no
// network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing and reports no result, unlike the library.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
