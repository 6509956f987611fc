// Stand-in for the IR library's logger: writes to android.util.Log under its tag.
package com.d.a.b;

import android.util.Log;

public abstract class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
