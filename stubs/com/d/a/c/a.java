// Stand-in for the IR library's pattern converter: a(pattern) gives the pattern in microseconds,
// which every transmitter type here sends.
package com.d.a.c;

import com.d.a.d.c;

public class a {

    public a(c transmitterType) {
    }

    public com.d.a.c.c a(com.d.a.c.c pattern) {
        if (pattern.unit == d.Microseconds) {
            return pattern;
        }
        int[] microseconds = new int[pattern.values.length];
        for (int i = 0; i < microseconds.length; i++) {
            microseconds[i] = Math.round(pattern.values[i] * 1e6f / pattern.frequency);
        }
        return new com.d.a.c.c(d.Microseconds, pattern.frequency, microseconds);
    }
}
