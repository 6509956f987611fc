package com.brararia.tvremotecontrol.alltvremote;

import android.content.Context;

/**
 * Converts the app's fixed sizes to pixels.
 */
public final class DimensionUtils {

    /**
     * The space between list rows and grid tiles: 8 dp, in pixels.
     */
    public static float getItemSpacing(Context context) {
        return 8 * context.getResources().getDisplayMetrics().density;
    }
}
