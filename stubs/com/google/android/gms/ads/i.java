// Stand-in for MobileAds: a(context, appId) starts the ads service, which is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class i {

    public static void a(Context context, String appId) {
    }
}
