// Stand-in for the IR library's transmitter types: the phone's own emitter, or the log where it has
// none.
package com.d.a.d;

public enum c {
    ConsumerIr,
    Log
}
