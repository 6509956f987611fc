// Stand-in for the IR library's transmitter. The emitter is a device: a pattern is sent through the
// framework's ConsumerIrManager where the phone has an emitter, else its frequency and microsecond
// lengths are written to the log under the logger's tag.
package com.d.a;

import android.app.Application;
import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.Arrays;

public class a_2 {
    private final ConsumerIrManager irManager;
    private final com.d.a.b.a logger;
    private com.d.a.d.c type;

    public a_2(Application application, com.d.a.b.a logger) {
        this.irManager = (ConsumerIrManager) application.getSystemService(Context.CONSUMER_IR_SERVICE);
        this.logger = logger;
    }

    /** The phone's emitter, or the log where it has none. */
    public com.d.a.d.c a() {
        return irManager != null && irManager.hasIrEmitter() ? com.d.a.d.c.ConsumerIr : com.d.a.d.c.Log;
    }

    public void a(com.d.a.d.c type) {
        this.type = type;
    }

    /** Sends a pattern given in microseconds. */
    public void a(com.d.a.c.c pattern) {
        if (type == com.d.a.d.c.ConsumerIr) {
            irManager.transmit(pattern.frequency, pattern.values);
        } else {
            logger.a(pattern.frequency + " Hz " + Arrays.toString(pattern.values));
        }
    }
}
