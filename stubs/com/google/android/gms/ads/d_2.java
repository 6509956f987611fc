// Stand-in for the Mobile Ads request and its builder a, whose a() builds it.
package com.google.android.gms.ads;

public class d_2 {

    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
