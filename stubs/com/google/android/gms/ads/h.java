// Stand-in for the Mobile Ads interstitial. Ads are a service that is not rebuilt here: it loads
// nothing, so a.a() (is it loaded?) answers false and a.c() (show) is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public final Ad a = new Ad();

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: nothing here. */
    public void a(d_2 request) {
    }

    public void a(b_2 listener) {
    }

    public static final class Ad {
        public boolean a() {
            return false;
        }

        public void c() {
        }
    }
}
