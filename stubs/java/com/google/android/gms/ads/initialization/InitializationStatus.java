// Stand-in for Google Mobile Ads: the status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
