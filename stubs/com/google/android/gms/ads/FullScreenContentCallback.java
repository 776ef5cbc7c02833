// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a shown full-screen ad reports.
// No ad is ever shown here, so nothing calls these.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
