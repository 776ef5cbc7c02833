// Stand-in for Google Mobile Ads' MobileAds: no ad network here, so initializing has nothing to
// start; it reports completion later on the main thread, as the real SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }

    // No ad ever plays here, so there is no ad audio to set the volume of.
    public static void setAppVolume(float volume) {
    }
}
