// Stand-in for Google Mobile Ads' AdRequest: a request carries nothing, as there is no ad network
// here to send targeting to.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
