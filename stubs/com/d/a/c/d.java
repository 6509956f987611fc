// Stand-in for the IR library's pattern unit: lengths counted in carrier cycles or in microseconds.
package com.d.a.c;

public enum d {
    Cycles,
    Microseconds
}
