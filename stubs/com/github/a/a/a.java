// Stand-in for an IR command library: a = carrier frequency in Hz, b_3 = one frame as alternating
// mark and space lengths in carrier cycles. The builders a_2 (NEC), b (RC5) and c (RC6) hand the
// rendering on to IrpTransmogrifier's protocol database, which renders in microseconds.
package com.github.a.a;

import org.harctoolbox.ircore.IrSignal;
import org.harctoolbox.irp.IrpDatabase;
import org.harctoolbox.irp.IrpException;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static IrpDatabase database;

    public final int a;
    public final int[] b_3;

    private a(int frequency, int[] pattern) {
        this.a = frequency;
        this.b_3 = pattern;
    }

    /** Renders one frame of D, F and a third parameter; frequency 0 takes the protocol's own. */
    private static synchronized a render(String protocol, int frequency, long d, long f, String third, long thirdValue) {
        try {
            if (database == null) {
                database = IrpDatabase.newDefaultIrpDatabase();
            }
            Map<String, Long> parameters = new HashMap<>();
            parameters.put("D", d);
            parameters.put("F", f);
            parameters.put(third, thirdValue);
            IrSignal signal = database.render(protocol, parameters);
            double[] microseconds = (signal.getIntroLength() > 0 ? signal.getIntroSequence() : signal.getRepeatSequence()).toDoubles();
            int hz = frequency > 0 ? frequency : signal.getFrequency().intValue();
            int[] cycles = new int[microseconds.length];
            for (int i = 0; i < cycles.length; i++) {
                cycles[i] = (int) Math.round(microseconds[i] * hz / 1e6);
            }
            return new a(hz, cycles);
        } catch (IrpException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static long reversed(int code, int shift) {
        return Integer.reverse(code >>> shift & 0xFF) >>> 24;
    }

    /** NEC: code holds address, inverted address or subdevice, command, inverted command. */
    public static class a_2 {
        public static a a(int code) {
            return render("NEC1", 0, reversed(code, 24), reversed(code, 8), "S", reversed(code, 16));
        }
    }

    /** RC5: code is address << 6 | command. */
    public static class b {
        public static a a(int frequency, int code) {
            return render("RC5", frequency, code >> 6 & 31, code & 63, "T", 0);
        }
    }

    /** RC6 mode 0: code is address << 8 | command. */
    public static class c {
        public static a a(int frequency, int code) {
            return render("RC6", frequency, code >> 8 & 255, code & 255, "T", 0);
        }
    }
}
