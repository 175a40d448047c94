// Stand-in for play-services-ads' AdRequest: an empty request, as the screens build it.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
