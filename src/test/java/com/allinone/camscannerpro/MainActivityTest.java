/*
 * Smoke test that the launcher screen, MainActivity, starts with no data. The document list is
 * shown and empty, the search field has its "Search" hint, and the activity stores itself in the
 * static MainActivity.context.
 */
package com.allinone.camscannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.allinone.camscannerpro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses Robolectric's runner directly and seeds nothing, so the list is expected to be empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsAndShowsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.findViewById(R.id.lv_documents).isShown());
        assertEquals(activity, MainActivity.context);
        assertEquals("Search", ((TextView) activity.findViewById(R.id.et_search)).getHint().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.lv_documents)).getCount());
    }
}
