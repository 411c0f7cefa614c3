/*
 * Drives MainActivity under Robolectric through first start, a failed database copy, a hand-built
 * sample database, search, the direction swap, word taps, the toolbar menu, the navigation drawer,
 * the update result and the ad banner. Helpers read state back: texts flattens a container's
 * children, and listedWords walks the adapter's cursor. assertShare and assertExitDialog check the
 * share intent and the exit dialog, and both the toolbar and the drawer tests reuse them. Tests
 * that need a known sample panel call placeSampleDatabase before start(), because an existing
 * database file means the bundled copy is skipped.
 */
package epa.epu.hinditobengalidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import epa.epu.hinditobengalidictionary.adapter.WordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** An activity whose assets cannot be read, so the first-start copy fails. */
    public static class NoAssetsActivity extends MainActivity {
        @Override
        public AssetManager getAssets() {
            // Throwing instead of returning an empty manager makes the very first asset access
            // fail.
            throw new IllegalStateException("no assets");
        }
    }

    /**
     * setup() runs create, start and resume, so tests get an activity whose menu and views are in
     * place.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Places a database whose every drawable sample id holds the given rows, so the copy is skipped. */
    static void placeSampleDatabase(boolean withRows) {
        // The file goes under the application's databases directory, where the activity looks for
        // it. It must exist before start() for the copy to be skipped.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("HindiToBengali.db");
        // A fresh sandbox may have no databases directory yet, and the database cannot be opened
        // inside a missing directory.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Only the tables and columns the sample lookup reads are created; with withRows false
        // they stay empty, and the panel then gets no children.
        db.execSQL("create table tblHindi (Hindi_Id integer, Hindi text)");
        db.execSQL("create table tblBengali (Bengali_Id integer, Bengali text)");
        db.execSQL("create table tblHindiBengali (Hindi_Id integer, Bengali_Id integer, POS integer)");
        if (withRows) {
            db.execSQL("insert into tblBengali values (1, 'নমস্কার'), (2, 'প্রণাম'), (3, 'জল'), (4, 'বই'), (5, 'যাওয়া')");
            // Ids 1 to 499 all hold the same word and links, so the panel shows the same content
            // whichever id in that range is picked.
            for (int id = 1; id <= 499; id++) {
                db.execSQL("insert into tblHindi values (?, 'नमस्ते')", new Object[]{id});
                // Each id links to Bengali ids 1, 3, 2, 5 and 4 with POS codes 9, 1, 9, 3 and 1.
                // The panel test expects code 1 as "noun." with ids 3 then 4, code 3 as "verb."
                // with id 5, and code 9 as "phrase." with ids 1 then 2.
                db.execSQL("insert into tblHindiBengali values (?, 1, 9), (?, 3, 1), (?, 2, 9), (?, 5, 3), (?, 4, 1)",
                        new Object[]{id, id, id, id, id});
            }
        }
        db.close();
    }

    /**
     * Any child that is not a TextView, such as the speak button, is recorded as "[button]", so
     * expected lists keep every child's position.
     */
    static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            texts.add(child instanceof TextView ? ((TextView) child).getText().toString() : "[button]");
        }
        return texts;
    }

    /**
     * Reads the adapter's cursor rather than bound rows, so no measure or layout is needed; column
     * 1 holds the word. A null cursor or a position past the end stops the loop, giving an empty
     * list.
     */
    static List<String> listedWords(MainActivity activity) {
        Cursor cursor = ((WordAdapter) ((RecyclerView) activity.findViewById(R.id.rvWord)).getAdapter()).cursor;
        List<String> words = new ArrayList<>();
        for (int i = 0; cursor != null && cursor.moveToPosition(i); i++) {
            words.add(cursor.getString(1));
        }
        return words;
    }

    /**
     * submit=false only changes the text, so these tests depend on the search view's text-change
     * listener to run the search.
     */
    static void type(MainActivity activity, String text) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(text, false);
    }

    @Test
    public void firstStartCopiesTheBundledDatabase() {
        MainActivity activity = start();
        // The toast reports the copy result, and the non-zero file length confirms that data was
        // actually written.
        assertEquals("Copy success", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getDatabasePath("HindiToBengali.db").length() > 0);
        type(activity, "पानी");
        assertEquals(Arrays.asList("पानी", "पानी-पानी होना"), listedWords(activity));
    }

    @Test
    public void failedCopyStopsTheScreen() {
        MainActivity activity = Robolectric.buildActivity(NoAssetsActivity.class).setup().get();
        // After a failed copy the screen gets no adapter, no panel rows and no swap listener, so
        // none of the later setup runs.
        assertEquals("Copy failed", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.rvWord)).getAdapter());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.lL)).getChildCount());
        assertFalse(activity.findViewById(R.id.startAnimation).hasOnClickListeners());
    }

    @Test
    public void samplePanelGroupsMeaningsByPartOfSpeechAndSpeaksTheWord() {
        placeSampleDatabase(true);
        MainActivity activity = start();
        ViewGroup panel = activity.findViewById(R.id.lL);
        // Order: heading, word, speak button, then for each part of speech its label followed by
        // its numbered meanings joined by commas.
        assertEquals(Arrays.asList("Do you know?", "नमस्ते", "[button]", "noun.", "1. জল, 2. বই",
                "verb.", "1. যাওয়া", "phrase.", "1. নমস্কার, 2. প্রণাম"), texts(panel));
        // Child 2 is the speak button between the word and the first label.
        panel.getChildAt(2).performClick();
        assertEquals("नमस्ते", shadowOf(activity.textToSpeech).getLastSpokenText());
        type(activity, "नमस्ते");
        // The sample word placed in the database is also found by search.
        assertEquals("नमस्ते", listedWords(activity).get(0));
    }

    @Test
    public void sampleWithNoRowsShowsNoPanel() {
        placeSampleDatabase(false);
        MainActivity activity = start();
        // With the tables present but empty, the copy is skipped and the panel stays without
        // children.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.lL)).getChildCount());
    }

    @Test
    public void searchListsWordsStartingWithTheTextAndBlankShowsThePanel() {
        MainActivity activity = start();
        View panel = activity.findViewById(R.id.scrollView);
        type(activity, "जल");
        assertEquals(Arrays.asList("जल", "जल्दी"), listedWords(activity));
        // A non-blank search hides the panel as INVISIBLE, which keeps its layout space. Typing a
        // single space shows it again and empties the list, so whitespace counts as blank.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        type(activity, " ");
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvWord)).getAdapter().getItemCount());
    }

    @Test
    public void swapFlipsTheLabelsAndTheSearchDirection() {
        MainActivity activity = start();
        View swap = activity.findViewById(R.id.startAnimation);
        // The first click swaps the labels and starts an animation on the swap view.
        swap.performClick();
        assertEquals("Bengali", ((TextView) activity.findViewById(R.id.animationtextLeft)).getText());
        assertEquals("Hindi", ((TextView) activity.findViewById(R.id.animationtextRight)).getText());
        assertTrue(swap.getAnimation() != null);
        type(activity, "জল");
        // After one swap the search matches Bengali words.
        assertEquals(Arrays.asList("জল"), listedWords(activity));
        swap.performClick();
        assertEquals("Hindi", ((TextView) activity.findViewById(R.id.animationtextLeft)).getText());
        assertEquals("Bengali", ((TextView) activity.findViewById(R.id.animationtextRight)).getText());
        // After swapping back, Bengali text finds nothing while a Hindi prefix lists matches
        // again, so the search language follows the labels.
        type(activity, "জ");
        assertEquals(Arrays.asList(), listedWords(activity));
        type(activity, "जल");
        assertEquals(Arrays.asList("जल", "जल्दी"), listedWords(activity));
    }

    @Test
    public void tappingAListedWordOpensItsResult() {
        MainActivity activity = start();
        // Swaps to Bengali first, because the tapped word is Bengali.
        activity.findViewById(R.id.startAnimation).performClick();
        type(activity, "শীঘ্র");
        RecyclerView list = activity.findViewById(R.id.rvWord);
        // Rows exist only after measure and layout, so child 0 can be clicked only after this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        // The ID extra carries "2" for the Bengali-to-Hindi direction, the same value
        // ResultActivityTest opens Bengali words with.
        assertEquals("2", intent.getStringExtra("ID"));
        assertEquals("শীঘ্র", intent.getStringExtra("WORD"));
    }

    static void assertShare(Activity activity) {
        // getNextStartedActivity consumes the intent, so callers must trigger the share right
        // before this check.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending of the text is checked: it must end with a details query naming the
        // app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=epa.epu.hinditobengalidictionary"));
    }

    /** Answers the exit dialog with No, checks nothing closes, then asks again via ask and says Yes. */
    static void assertExitDialog(MainActivity activity, Runnable ask) {
        ask.run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing No must dismiss the dialog without finishing the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dismissal is posted to the main looper, so the looper is drained before isShowing is
        // read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Running ask a second time proves the dialog can open again after a No.
        ask.run();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarMenuSharesAndAsksBeforeExit() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.shareIt);
        assertShare(activity);
        assertExitDialog(activity, () -> shadowOf(activity).clickMenuItem(R.id.exit));
    }

    /** Lets the drawer's slide run to its end: the host draws no frames by itself. */
    static void settle(DrawerLayout drawer) {
        // Advancing the clock by a second makes every scheduled animation step due.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = drawer.getRootView();
        // DrawerLayout moves its slide forward while it draws, so the hierarchy is drawn once onto
        // a throwaway bitmap the size of the root.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs work posted during that draw, such as the drawer's open or closed state change.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void drawerOpensFromTheHomeIconAndRunsItsItems() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // The toolbar's navigation button is reached as android.R.id.home.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the item's selection handling as a tap would.
        navigation.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertShare(activity);
        navigation.getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy item opens a VIEW intent on a fixed web address.
        assertEquals("https://privacy-policy.example/home", policy.getDataString());

        navigation.getMenu().performIdentifierAction(R.id.nav_contact, 0);
        Dialog contact = ShadowDialog.getLatestDialog();
        // Ok both dismisses the contact dialog and closes the drawer, and settle lets that slide
        // finish.
        contact.findViewById(R.id.okBtn).performClick();
        settle(drawer);
        assertFalse(contact.isShowing());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        assertExitDialog(activity, () -> navigation.getMenu().performIdentifierAction(R.id.nav_exit, 0));
    }

    @Test
    public void updateResultWithDataShowsDownloadingStarted() {
        MainActivity activity = start();
        // The count taken before the call shows whether the next call adds any toast.
        int toasts = ShadowToast.shownToastCount();
        // RESULT_OK with null data shows no toast, while RESULT_CANCELED with an Intent shows one.
        activity.onActivityResult(MainActivity.MY_REQUEST_CODE, Activity.RESULT_OK, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        activity.onActivityResult(MainActivity.MY_REQUEST_CODE, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Downloading started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerIsAddedFirstToTheContainer() {
        // The extra pause and resume run the banner's lifecycle calls again, and the banner must
        // still be child 0 afterwards.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
    }
}
