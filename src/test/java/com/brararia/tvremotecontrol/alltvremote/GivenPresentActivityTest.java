/*
 * Checks the test remote screen. It is titled with the brand plus Remote and shows one tile per
 * entry in the brand's file. A tap vibrates, sends that entry's code and opens a yes/no sheet.
 * open() passes the two extras the check screen sends, and send() taps a tile and parses the line
 * logged under Remote.
 */
package com.brararia.tvremotecontrol.alltvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GivenPresentActivityTest {

    private static GivenPresentActivity open(String brand, String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GivenPresentActivity.class)
                .putExtra("rmt_brand_name", brand).putExtra("remotefilename", fileName);
        return Robolectric.buildActivity(GivenPresentActivity.class, intent).setup().get();
    }

    private static ViewGroup tiles(GivenPresentActivity activity) {
        return activity.findViewById(R.id.recycler_testapp);
    }

    /** Taps tile n and returns what the transmitter logged: the frequency, then the lengths in us. */
    private static int[] send(GivenPresentActivity activity, int n) {
        // Clearing the log first leaves only this tap's line, and exactly one must be written.
        ShadowLog.clear();
        tiles(activity).getChildAt(n - 1).performClick();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Remote");
        assertEquals(1, logs.size());
        // Splitting on runs of non-digits turns "38000 Hz [9000, 4500, ...]" into 38000, 9000,
        // 4500 and so on, so index 0 is the frequency.
        String[] numbers = logs.get(0).msg.split("\\D+");
        int[] values = new int[numbers.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = Integer.parseInt(numbers[i]);
        }
        return values;
    }

    @Test
    public void showsOneTilePerTestRemoteInTheBrandsFile() {
        GivenPresentActivity activity = open("Samsung", "tvno72.txt");
        assertEquals("Samsung Remote", activity.getSupportActionBar().getTitle());
        // tvno72.txt holds two test remotes, and the labels count from 1.
        assertEquals(2, tiles(activity).getChildCount());
        assertEquals("Test Remote - 1", ((TextView) tiles(activity).getChildAt(0)).getText().toString());
        assertEquals("Test Remote - 2", ((TextView) tiles(activity).getChildAt(1)).getText().toString());
    }

    @Test
    public void aMissingFileShowsNoTiles() {
        // An asset that cannot be opened leaves the grid empty instead of stopping the screen.
        assertEquals(0, tiles(open("Nobody", "tvno0.txt")).getChildCount());
    }

    @Test
    public void tappingAnNecTileVibratesAndSendsItsCode() {
        GivenPresentActivity activity = open("Samsung", "tvno72.txt");
        int[] sent = send(activity, 1);
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService("vibrator")).getMilliseconds());
        // Lengths go through whole carrier cycles and back, so they are checked with a tolerance.
        // A 9000 µs mark and a 4500 µs space open the NEC frame.
        assertEquals(38000, sent[0], 500);
        assertEquals(9000, sent[1], 100);
        assertEquals(4500, sent[2], 100);
        int code = 0;
        for (int bit = 0; bit < 32; bit++) {
            // Index 3 is the first bit's mark and index 4 its space. Each bit is read from its
            // space, where over 1000 µs means 1, most significant bit first.
            code = code << 1 | (sent[4 + 2 * bit] > 1000 ? 1 : 0);
        }
        assertEquals(0xE0E040BF, code);
    }

    @Test
    public void rc5AndRc6TilesSendAtTheEntrysFrequency() {
        GivenPresentActivity activity = open("Philips", "tvno61.txt");
        int[] rc5 = send(activity, 1);
        // The Philips entries are sent at 36000 Hz. 889 µs is RC5's half-bit and 2666 µs is RC6's
        // leader mark.
        assertEquals(36000, rc5[0]);
        assertEquals(889, rc5[1], 30);
        int[] rc6 = send(activity, 2);
        assertEquals(36000, rc6[0]);
        assertEquals(2666, rc6[1], 30);
    }

    @Test
    public void yesOpensTheSaveScreenWithTheTappedTestRemote() {
        GivenPresentActivity activity = open("Samsung", "tvno72.txt");
        // Tapping the second tile (index 1) gives test_number 1, so the extra is the zero-based
        // position while the labels start at 1.
        tiles(activity).getChildAt(1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.yes_btn).performClick();
        assertFalse(sheet.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("test_number", -1));
        // equipmentname is the brand followed by TV, and the save screen uses it as its title.
        assertEquals("Samsung TV", intent.getStringExtra("equipmentname"));
        assertEquals("tvno72.txt", intent.getStringExtra("remotefilename"));
        assertEquals("Samsung", intent.getStringExtra("rmt_brand_name"));
        SaveTaskActvity_Name saveScreen = Robolectric.buildActivity(SaveTaskActvity_Name.class, intent).setup().get();
        assertEquals("Samsung TV", saveScreen.getSupportActionBar().getTitle());
    }

    @Test
    public void noClosesTheSheetAndOpensNothing() {
        GivenPresentActivity activity = open("Samsung", "tvno72.txt");
        tiles(activity).getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.no_btn).performClick();
        assertFalse(sheet.isShowing());
        // The no button only dismisses the sheet; no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
