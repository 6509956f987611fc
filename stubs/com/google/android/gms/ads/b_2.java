// Stand-in for the Mobile Ads listener: a() when an ad has loaded, b() when it has been closed. The
// stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class b_2 {

    public void a() {
    }

    public void b() {
    }
}
