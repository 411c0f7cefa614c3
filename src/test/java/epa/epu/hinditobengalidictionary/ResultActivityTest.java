/*
 * Opens ResultActivity with ID and WORD extras after the main screen has installed the bundled
 * database, then checks the title, the page of grouped meanings and synonyms, the case with no
 * rows, the speak button and the banner. An ID of "1" gives a Hindi-to-Bengali page and "2" a
 * Bengali-to-Hindi one. open and build share the setup, and build returns the controller so a test
 * can destroy the screen.
 */
package epa.epu.hinditobengalidictionary;

import static epa.epu.hinditobengalidictionary.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /** Starts the main screen (which installs the bundled database), then the result for a word. */
    static ActivityController<ResultActivity> build(String id, String word) {
        // The main screen is set up only so that it installs the database; the activity itself is
        // dropped.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("ID", id).putExtra("WORD", word);
        // The ID extra is a string, not an int.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup();
    }

    static ResultActivity open(String id, String word) {
        return build(id, word).get();
    }

    static ViewGroup page(ResultActivity activity) {
        return activity.findViewById(R.id.lL);
    }

    @Test
    public void hindiToBengaliGroupsMeaningsInCodeOrder() {
        ResultActivity activity = open("1", "अच्छा");
        assertEquals("Hindi to Bengali", activity.getSupportActionBar().getTitle());
        // Part-of-speech labels begin with a newline, and the numbering starts again at 1 in each
        // group.
        assertEquals(Arrays.asList("अच्छा", "[button]", "\nadjective.", "1. ভালো",
                "\ninterjection.", "1. আচ্ছা"), texts(page(activity)));
    }

    @Test
    public void bengaliToHindiGroupsMeaningsWithSynonyms() {
        ResultActivity activity = open("2", "জল");
        assertEquals("Bengali to Hindi", activity.getSupportActionBar().getTitle());
        // Bengali pages have no speak button, so the label is child 1. Synonyms follow each
        // meaning after "Synonym :" and are separated by ";".
        assertEquals(Arrays.asList("জল", "\nnoun.", "1. पानी\nSynonym :  পানি;\n\n2. जल"),
                texts(page(activity)));
    }

    @Test
    public void synonymsLeaveOutTheSearchedWord() {
        // Meanings sit at index 3 on Hindi pages (word, button, label) and at index 2 on Bengali
        // pages. Several synonyms are joined by commas, and the searched word itself never appears
        // among them.
        assertEquals("1. জল\nSynonym :  पानी;\n", texts(page(open("1", "जल"))).get(3));
        assertEquals("1. সুন্দর\nSynonym :  ख़ूबसूरत,  मनोहर;\n", texts(page(open("1", "सुंदर"))).get(3));
        assertEquals("1. जल्दी\nSynonym :  তাড়াতাড়ি,  দ্রুত;\n", texts(page(open("2", "শীঘ্র"))).get(2));
    }

    @Test
    public void wordWithNoRowsShowsOnlyTheWord() {
        // A Hindi word with no rows still gets its speak button, while a Bengali one shows only
        // the word.
        assertEquals(Arrays.asList("जलेबी", "[button]"), texts(page(open("1", "जलेबी"))));
        assertEquals(Arrays.asList("জলখাবার"), texts(page(open("2", "জলখাবার"))));
    }

    @Test
    public void speakerSpeaksTheWordInHindiAndShutsDownWithTheScreen() {
        ActivityController<ResultActivity> screen = build("1", "पानी");
        ResultActivity activity = screen.get();
        Locale hindi = Locale.forLanguageTag("hin");
        // The shadow accepts only languages registered as available, so Hindi is added before
        // onInit is fired.
        ShadowTextToSpeech.addLanguageAvailability(hindi);
        // The listener is called by hand with SUCCESS, and that call is what sets the Hindi
        // language on the engine.
        shadowOf(activity.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(hindi, shadowOf(activity.textToSpeech).getCurrentLanguage());
        page(activity).getChildAt(1).performClick();
        assertEquals("पानी", shadowOf(activity.textToSpeech).getLastSpokenText());
        // destroy() runs onDestroy, which is expected to shut the engine down.
        screen.destroy();
        assertTrue(shadowOf(activity.textToSpeech).isShutdown());
    }

    @Test
    public void bannerIsAddedFirstToTheContainer() {
        ResultActivity activity = open("1", "पानी");
        ViewGroup container = activity.findViewById(R.id.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof IronSourceBannerLayout);
    }
}
