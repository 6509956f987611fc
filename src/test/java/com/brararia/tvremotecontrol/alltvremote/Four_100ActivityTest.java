/*
 * Checks the check screen end to end. Once its progress animation ends, the bar reads 100, all
 * four boxes are ticked and the next button shows. Next starts GivenPresentActivity with the same
 * brand and file extras, and home finishes the screen.
 */
package com.brararia.tvremotecontrol.alltvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Four_100ActivityTest {

    @Test
    public void progressTicksEveryBoxThenNextPassesTheBrandOn() {
        // These extras mirror what the brand list passes for Samsung.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Four_100Activity.class)
                .putExtra("rmt_brand_name", "Samsung").putExtra("remotefilename", "tvno72.txt");
        // setup() idles the main looper, which runs the whole 10 s animation.
        Four_100Activity activity = Robolectric.buildActivity(Four_100Activity.class, intent).setup().get();

        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBar1)).getProgress());
        assertTrue(activity.checkBox1.isChecked() && activity.checkBox2.isChecked());
        assertTrue(activity.checkBox3.isChecked() && activity.checkBox4.isChecked());
        assertEquals(View.VISIBLE, activity.nextBtn.getVisibility());

        // The shadow records the started intent instead of launching it, so it can be read right
        // after the click.
        activity.nextBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GivenPresentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Samsung", next.getStringExtra("rmt_brand_name"));
        assertEquals("tvno72.txt", next.getStringExtra("remotefilename"));

        // Home is sent as a menu item click, and isFinishing shows the screen closed itself.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
