// Stand-in for MobileAds: initialize(context, appId) starts the ads service, which is not rebuilt
// here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
