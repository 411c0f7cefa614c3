/*
 * Boots the main activity under Robolectric and prints the toolbar title, the two direction labels
 * and the text of each TextView child of the sample panel. When the query system property is set,
 * it types that text into the search view, forces the word list through a measure and layout pass,
 * drains the main looper and prints the word in each laid-out row. Nothing is asserted, so it
 * serves as a manual probe of the screen.
 */
package epa.epu.hinditobengalidictionary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as Android would and prints what the main screen shows; with
 * -Dquery=TEXT it types TEXT into the search box and prints the listed words.
 * Run: mvn -q test -Dtest=AppStart -Dquery=TEXT
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setup() drives create, start and resume, so every view read below already exists.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Direction: " + text(screen, R.id.animationtextLeft) + " -> "
                + text(screen, R.id.animationtextRight));
        ViewGroup panel = activity.findViewById(R.id.lL);
        System.out.println("Sample panel:");
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if (child instanceof TextView) {
                System.out.println("  " + ((TextView) child).getText());
            }
        }
        // A missing or empty property ends the run after the panel printout, so no search is
        // typed.
        String query = System.getProperty("query");
        if (query == null || query.isEmpty()) {
            return;
        }
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, false);
        RecyclerView list = activity.findViewById(R.id.rvWord);
        // A RecyclerView attaches no row views until it is measured and laid out; the very tall
        // exact height lets rows well past a normal screen also be bound and printed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        // Runs queued main-thread work so pending adapter updates reach the rows before they are
        // read.
        ShadowLooper.idleMainLooper();
        System.out.println("Words for \"" + query + "\":");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + text(list.getChildAt(i), R.id.wordText));
        }
    }

    /**
     * Casts without checking, so an id absent under parent gives a NullPointerException and a
     * non-TextView gives a ClassCastException.
     */
    private static CharSequence text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText();
    }
}
