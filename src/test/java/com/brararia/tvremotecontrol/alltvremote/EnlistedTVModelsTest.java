/*
 * Checks the brand list screen: its title, one row per brand, case-insensitive filtering as the
 * query changes, and what a tapped row passes on. Every test gets a fresh activity, since JUnit
 * builds a new instance per test method. search() types into the screen's SearchView, and
 * rowTexts() reads the titles of the rows laid out.
 */
package com.brararia.tvremotecontrol.alltvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// Tall enough for all 75 rows, which the list lays out only where they show.
@Config(qualifiers = "h8000dp")
public class EnlistedTVModelsTest {
    private final EnlistedTVModels activity = Robolectric.buildActivity(EnlistedTVModels.class).setup().get();

    @Test
    public void startListsEveryBrandUnderSelectTv() {
        assertEquals("Select TV", activity.getSupportActionBar().getTitle());
        // Rows must follow brandNames in order, not just hold the same names.
        assertEquals(Arrays.asList(EnlistedTVModels.brandNames), rowTexts());
    }

    @Test
    public void searchFiltersIgnoringCaseAndShowsNoResults() {
        search("sam");
        assertEquals(Arrays.asList("Samsung", "Samsung Smart"), rowTexts());
        search("SONY");
        assertEquals(Arrays.asList("Sony"), rowTexts());
        search("zzz");
        // A query with no match hides the list and shows the no-results view instead.
        assertEquals(View.GONE, activity.findViewById(R.id.losebellyfatrecyclerview).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nosearchresults).getVisibility());
        search("");
        // Clearing the query brings back all 75 brands and swaps the two views back.
        assertEquals(75, rowTexts().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.losebellyfatrecyclerview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nosearchresults).getVisibility());
    }

    @Test
    public void choosingARowOpensTheCheckScreenWithTheBrandsFile() {
        search("sam");
        // After filtering, row 0 is Samsung and its file is tvno72.txt, so the file follows the
        // brand rather than the filtered position.
        rows().getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Four_100Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Samsung", intent.getStringExtra("rmt_brand_name"));
        assertEquals("tvno72.txt", intent.getStringExtra("remotefilename"));

        search("");
        // Row 74 is the last of the 75 unfiltered rows.
        rows().getChildAt(74).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Zenith", intent.getStringExtra("rmt_brand_name"));
        assertEquals("tvno17.txt", intent.getStringExtra("remotefilename"));
    }

    @Test
    public void everyBrandHasARemoteFileOfTestRemotes() throws Exception {
        for (String fileName : activity.remoteFileNames) {
            // remoteFileNames entries have no suffix, so the test adds .txt and reads from the
            // television/ asset folder.
            org.json.JSONArray remotes = RemoteFileReader.readJsonArray(activity, fileName + ".txt", "television/");
            assertTrue(fileName, remotes.length() > 0);
            for (int i = 0; i < remotes.length(); i++) {
                // Entry i must hold an object keyed by its own index as a string, e.g. entry 0
                // under "0". getInt throws unless power is a number.
                JSONObject code = remotes.getJSONObject(i).getJSONObject(String.valueOf(i));
                code.getInt("power");
                assertTrue(fileName, Arrays.asList("nec", "rc5", "rc6").contains(code.getString("type")));
            }
        }
    }

    private void search(String query) {
        // setQuery with submit false takes only the text-change path, and idling the main looper
        // runs any work the filter posts.
        find(activity.getWindow().getDecorView(), SearchView.class).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup rows() {
        return activity.findViewById(R.id.losebellyfatrecyclerview);
    }

    private List<String> rowTexts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++) {
            texts.add(((TextView) rows().getChildAt(i).findViewById(R.id.home_list_title)).getText().toString());
        }
        return texts;
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the view itself
     * before its children, or null when none matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
