/*
 * Checks DatabaseHelper.getListWord against the database that the main activity installs on first
 * start. Language 0 returns rows whose words begin with the typed text, in the order listed. A
 * blank query returns null, and so does language index 2.
 */
package epa.epu.hinditobengalidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import epa.epu.hinditobengalidictionary.model.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Reads forward from the cursor's current position, joining the first two columns with a
     * space, so an id of 1 and a word give "1 " plus the word; the cursor is left open.
     */
    static List<String> rows(Cursor cursor) {
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + " " + cursor.getString(1));
        }
        return rows;
    }

    @Test
    public void getListWordMatchesPrefixesOnlyAndRefusesBlankOrUnknownLanguage() {
        // Starting the activity is what copies the bundled database into place before the helper
        // reads it.
        DatabaseHelper helper = new DatabaseHelper(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(Arrays.asList("1 ले जाना", "1 लेकिन", "1 लेना"), rows(helper.getListWord("ले", 0)));
        assertNull(helper.getListWord("  ", 0));
        assertNull(helper.getListWord("ল", 2));
    }
}
