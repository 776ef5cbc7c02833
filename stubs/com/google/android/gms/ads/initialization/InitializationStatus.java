// Stand-in for Google Mobile Ads' InitializationStatus: there are no ad network adapters here, so
// it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
