// Stand-in for the IR library's pattern: alternating mark and space lengths in a unit, on a carrier
// frequency in Hz.
package com.d.a.c;

public class c {
    public final d unit;
    public final int frequency;
    public final int[] values;

    public c(d unit, int frequency, int[] values) {
        this.unit = unit;
        this.frequency = frequency;
        this.values = values;
    }
}
