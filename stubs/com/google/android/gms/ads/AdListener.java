// Stand-in for the Mobile Ads listener: onAdLoaded() and onAdClosed(). The stand-in ads never call
// it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
