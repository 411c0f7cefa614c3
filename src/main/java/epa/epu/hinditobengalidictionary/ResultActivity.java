/*
 * Shows the dictionary result for one searched word. onCreate reads a direction flag and the word
 * from the launching intent, queries DB_Controller for the matching meanings, and builds the page
 * in code by adding views to the lL container. Each result row is filed into one of ten
 * part-of-speech sections, chosen by the code in column 1, numbered within its section and
 * followed by a synonym line from a second query. Sections are attached only while the last row is
 * handled, so their order on screen is fixed whatever order the rows arrive in. onCreate also
 * starts IronSource banner and interstitial ads and a Hindi text-to-speech engine, the resume and
 * pause callbacks are passed on to IronSource, and onDestroy releases the speech engine.
 */
package epa.epu.hinditobengalidictionary;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import epa.epu.hinditobengalidictionary.model.DB_Controller;

import java.util.Locale;

/**
 * All of the screen's work happens in one pass of onCreate. The fields carry state between the ten
 * section blocks that every result row passes through, and every view below the toolbar and banner
 * is created in code rather than inflated.
 */
public class ResultActivity extends AppCompatActivity {

    IronSourceBannerLayout bannerLayout;
    /**
     * Container from the layout that receives, in order, the searched word, the speaker button in
     * one direction, and each finished section.
     */
    LinearLayout linearLayout;
    /**
     * Created in onCreate with an asynchronous init callback and shut down in onDestroy; only the
     * speaker button's click handler speaks through it.
     */
    TextToSpeech textToSpeech;
    /**
     * Speaker button, added to the page only in the Hindi to Bengali direction.
     */
    ImageButton imageButtonN;
    /**
     * layoutParams1 fills the width and is shared by the searched word and every section view;
     * layoutParams2 wraps its content and is used only by the speaker button. Both carry 20 px
     * side margins.
     */
    LinearLayout.LayoutParams layoutParams1, layoutParams2;
    /**
     * Thirty views in three groups of ten, one view per part-of-speech code 1 to 10: italic
     * headings, Hindi text and Bengali text. In the Hindi to Bengali direction the Bengali group
     * holds meanings and hindiTextViewN shows the searched word; in the other direction the roles
     * swap and bengaliTextViewN shows the word.
     */
    TextView nTextView, proTextView, vTextView, adjTextView, advTextView, preTextView,
            conTextView, inTextView, phraseTextView, idiomTextView, hindiTextViewN,
            hindiTextViewPro, hindiTextViewV, hindiTextViewAdj, hindiTextViewAdv,
            hindiTextViewPre, hindiTextViewCon, hindiTextViewIn, hindiTextViewPhrase,
            hindiTextViewIdiom, bengaliTextViewN, bengaliTextViewPro, bengaliTextViewAdj,
            bengaliTextViewAdv, bengaliTextViewPre, bengaliTextViewCon, bengaliTextViewIn,
            bengaliTextViewPhrase, bengaliTextViewIdiom, bengaliTextViewV;
    /**
     * id picks the direction ("1" gives the Hindi to Bengali layout, any other value the Bengali
     * to Hindi one), word is the searched text, and pos holds the current row's part-of-speech
     * code as read from column 1.
     */
    String id, word, pos, voice;
    /**
     * number counts the result rows handled so far and is compared with count to find the last
     * row. The ten short ints are per-section flags, 0 until that section's first row sets up its
     * heading and 1 afterwards; as fields they all start at 0.
     */
    int number, pre, adv, adj, pro, v, n, phrase, in, con, idiom, search;
    /**
     * Running entry numbers, one per section, written before each meaning. Each starts at 1 and
     * rises by one per row in its section, so a section reads 1., 2., 3. no matter how rows of
     * other sections are interleaved.
     */
    int nounIndex = 1, pronounIndex = 1, verbIndex = 1, adjectiveIndex = 1, adverbIndex = 1,
            prepositionIndex = 1, conjunctionIndex = 1, interjectionIndex = 1, phraseIndex = 1,
            idiomIndex = 1;
    /**
     * Main result cursor, kept open through the whole loop and closed together with the controller
     * at the end of onCreate.
     */
    Cursor cursor;
    /**
     * Serves the main search and every per-row synonym query, so it must stay open until the
     * result loop has finished.
     */
    DB_Controller controller;
    /**
     * Row total of the main result, taken before the loop. Inside each section block a local
     * variable with the same name holds the synonym count, which is why those blocks write
     * this.count to reach the field.
     */
    int count;

    /**
     * Order matters here: the views must exist and be styled before the search runs, because the
     * result loop writes into them and attaches them as it goes. The search itself needs the ID
     * and WORD extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Installing the toolbar as the action bar is what gives the next two calls an action bar
        // to configure.
        setSupportActionBar(toolbar);
        // Placeholder title; it is replaced by the direction-specific title once the ID extra has
        // been read.
        getSupportActionBar().setTitle("Search Result");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        search = 0;

        // Both ad SDKs are initialised before any banner or interstitial is requested below.
        AudienceNetworkAds.initialize(this);
        // IronSource is started with the application key exactly as written; the banner and
        // interstitial calls that follow go through it.
        IronSource.init(this, "137ceec89");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);

        // The banner is built in code at the standard BANNER size rather than declared in the
        // layout.
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);

        // Inserted at index 0 of bannerContainer, full width and wrapped height, before it is
        // loaded under the DefaultBanner placement.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        IronSource.loadBanner(banner, "DefaultBanner");

        // Only requests the interstitial; nothing here waits for it, because showing it is left to
        // the listener registered next.
        IronSource.loadInterstitial();

        // Only the ready callback does anything: every other callback is empty, so a failed load,
        // a failed show or a close leaves the result screen as it is, with no retry.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // Shows the ad the moment it is ready, over the results, without any user action.
                IronSource.showInterstitial("DefaultInterstitial");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

        // Every view below is created with the application context and later added to this
        // container; none of them come from the layout file.
        linearLayout = findViewById(R.id.lL);
        nTextView = new TextView(getApplicationContext());
        proTextView = new TextView(getApplicationContext());
        vTextView = new TextView(getApplicationContext());
        adjTextView = new TextView(getApplicationContext());
        advTextView = new TextView(getApplicationContext());
        preTextView = new TextView(getApplicationContext());
        conTextView = new TextView(getApplicationContext());
        inTextView = new TextView(getApplicationContext());
        phraseTextView = new TextView(getApplicationContext());
        idiomTextView = new TextView(getApplicationContext());
        hindiTextViewN = new TextView(getApplicationContext());
        hindiTextViewPro = new TextView(getApplicationContext());
        hindiTextViewV = new TextView(getApplicationContext());
        hindiTextViewAdj = new TextView(getApplicationContext());
        hindiTextViewAdv = new TextView(getApplicationContext());
        hindiTextViewPre = new TextView(getApplicationContext());
        hindiTextViewCon = new TextView(getApplicationContext());
        hindiTextViewIn = new TextView(getApplicationContext());
        hindiTextViewPhrase = new TextView(getApplicationContext());
        hindiTextViewIdiom = new TextView(getApplicationContext());
        bengaliTextViewN = new TextView(getApplicationContext());
        bengaliTextViewPro = new TextView(getApplicationContext());
        bengaliTextViewV = new TextView(getApplicationContext());
        bengaliTextViewAdj = new TextView(getApplicationContext());
        bengaliTextViewAdv = new TextView(getApplicationContext());
        bengaliTextViewPre = new TextView(getApplicationContext());
        bengaliTextViewCon = new TextView(getApplicationContext());
        bengaliTextViewIn = new TextView(getApplicationContext());
        bengaliTextViewPhrase = new TextView(getApplicationContext());
        bengaliTextViewIdiom = new TextView(getApplicationContext());
        // Created for both directions but attached only in the Hindi to Bengali branch.
        imageButtonN = new ImageButton(getApplicationContext());

        // Width fills the container; the same instance is handed to the searched word and to each
        // section view.
        layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(20, 0, 20, 0);
        layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(20, 0, 20, 0);

        // Shows the volume icon; layoutParams2 keeps the button at the icon's own size.
        imageButtonN.setImageResource(R.drawable.ic_baseline_volume_up_24);
        imageButtonN.setLayoutParams(layoutParams2);

        // Only the ten headings get italic sans serif; the meaning views keep the default
        // typeface.
        nTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        proTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        vTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        adjTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        advTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        preTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        conTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        inTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        phraseTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
        idiomTextView.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);

        // Headings get 10 px of top padding that the meaning views lack, which adds space above
        // each section title.
        nTextView.setPadding(20, 10, 20, 0);
        proTextView.setPadding(20, 10, 20, 0);
        vTextView.setPadding(20, 10, 20, 0);
        adjTextView.setPadding(20, 10, 20, 0);
        advTextView.setPadding(20, 10, 20, 0);
        preTextView.setPadding(20, 10, 20, 0);
        conTextView.setPadding(20, 10, 20, 0);
        inTextView.setPadding(20, 10, 20, 0);
        phraseTextView.setPadding(20, 10, 20, 0);
        idiomTextView.setPadding(20, 10, 20, 0);

        // Hindi and Bengali views share the same 20 px side padding as the headings but no top
        // padding, so a section body sits directly under its heading.
        hindiTextViewN.setPadding(20, 0, 20, 0);
        hindiTextViewPro.setPadding(20, 0, 20, 0);
        hindiTextViewV.setPadding(20, 0, 20, 0);
        hindiTextViewAdj.setPadding(20, 0, 20, 0);
        hindiTextViewAdv.setPadding(20, 0, 20, 0);
        hindiTextViewPre.setPadding(20, 0, 20, 0);
        hindiTextViewCon.setPadding(20, 0, 20, 0);
        hindiTextViewIn.setPadding(20, 0, 20, 0);
        hindiTextViewPhrase.setPadding(20, 0, 20, 0);
        hindiTextViewIdiom.setPadding(20, 0, 20, 0);

        bengaliTextViewN.setPadding(20, 0, 20, 0);
        bengaliTextViewPro.setPadding(20, 0, 20, 0);
        bengaliTextViewV.setPadding(20, 0, 20, 0);
        bengaliTextViewAdj.setPadding(20, 0, 20, 0);
        bengaliTextViewAdv.setPadding(20, 0, 20, 0);
        bengaliTextViewPre.setPadding(20, 0, 20, 0);
        bengaliTextViewCon.setPadding(20, 0, 20, 0);
        bengaliTextViewIn.setPadding(20, 0, 20, 0);
        bengaliTextViewPhrase.setPadding(20, 0, 20, 0);
        bengaliTextViewIdiom.setPadding(20, 0, 20, 0);

        // Each Hindi and Bengali view starts with empty text, so a section's first append writes
        // its entry number at the very start and later appends add after a line break.
        hindiTextViewN.setText("");
        hindiTextViewPro.setText("");
        hindiTextViewV.setText("");
        hindiTextViewAdj.setText("");
        hindiTextViewAdv.setText("");
        hindiTextViewPre.setText("");
        hindiTextViewCon.setText("");
        hindiTextViewIn.setText("");
        hindiTextViewPhrase.setText("");
        hindiTextViewIdiom.setText("");
        bengaliTextViewN.setText("");
        bengaliTextViewPro.setText("");
        bengaliTextViewV.setText("");
        bengaliTextViewAdj.setText("");
        bengaliTextViewAdv.setText("");
        bengaliTextViewPre.setText("");
        bengaliTextViewCon.setText("");
        bengaliTextViewIn.setText("");
        bengaliTextViewPhrase.setText("");
        bengaliTextViewIdiom.setText("");

        // Initialisation is asynchronous: onInit runs later with a status code, and the language
        // is only set when that status is SUCCESS.
        textToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int i) {
                        // Any status other than SUCCESS skips setLanguage, so no language is
                        // chosen for the engine.
                        if (i == TextToSpeech.SUCCESS) {
                            //Setting speech Language
                            textToSpeech.setLanguage(Locale.forLanguageTag("hin"));
                        }
                    }
                });

        // Half the normal rate of 1.0, so the searched word is spoken slowly.
        textToSpeech.setSpeechRate(0.5f);

        // Both extras come from the launching intent. A missing ID makes id.equals throw below;
        // WORD is handed to the query unchanged.
        id = getIntent().getStringExtra("ID");
        word = getIntent().getStringExtra("WORD");

        // One controller is opened for the main search and for every synonym query in the loop,
        // and closed once after it.
        controller = new DB_Controller(this, "", null, 1);
        // Search mode 1 is used for the Hindi to Bengali direction and 2 for every other id; the
        // same test picks the layout branch right after.
        if (id.equals("1")) {
            cursor = controller.search(1, word);
        } else {
            cursor = controller.search(2, word);
        }
        // Taken once, before the loop. With zero rows the loop never runs, and the page shows only
        // the searched word, plus the speaker button in the Hindi to Bengali direction.
        count = cursor.getCount();

        // Hindi to Bengali: the searched word is shown in Hindi with a speaker button, and
        // meanings go into the Bengali views at size 23.
        if (id.equals("1")) {

            // Replaces the placeholder title set at the start.
            getSupportActionBar().setTitle("Hindi to Bengali");

            // hindiTextViewN holds only the searched word in this branch; meanings never touch it
            // here.
            hindiTextViewN.setText(word);
            hindiTextViewN.setLayoutParams(layoutParams1);

            //Settings for the searched word
            hindiTextViewN.setTextSize(30f);

            // First child of the container, so the word always sits at the top of the results.
            linearLayout.addView(hindiTextViewN);

            // Speaks the searched word, not a meaning. QUEUE_FLUSH drops anything still being
            // spoken, so repeated taps restart the word instead of queueing it.
            imageButtonN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                }
            });
            // Placed directly under the word, before any section is attached.
            linearLayout.addView(imageButtonN);

            // One pass over the rows. Each row goes through all ten section blocks in order: the
            // block whose code equals pos adds the row, and on the last row every section that has
            // started attaches its heading and text.
            while (cursor.moveToNext()) {


                // Column 1 is read here as text to match the section codes, and again as an int
                // for the synonym query; column 0 is the meaning shown.
                pos = cursor.getString(1);
                // number is 1 on the first row and equals count on the last, which is what the
                // attach checks rely on.
                number++;


                // Code "1" fills the noun section.
                if (pos.equals("1")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (n == 0) {
                        // Layout, sizes and heading text are set only on the first noun row; every
                        // later noun row just starts a new line before its entry.
                        nTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewN.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        nTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewN.setTextSize(23f);
                        // The leading newline in the heading text leaves a blank line above the
                        // section title.
                        nTextView.setText("\nnoun.");
                        n = 1;
                    } else
                        bengaliTextViewN.append("\n");

                    // Example: noun rows "a" then "b" give "1. a", then a break, then "2. b", with
                    // any synonym line placed after each entry.
                    bengaliTextViewN.append(nounIndex + ". " + cursor.getString(0));
                    nounIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // This local count holds the current meaning's synonym rows and hides the
                    // field of the same name until the block ends. The query gets direction 1 and
                    // the values from columns 2, 3 and 1 of the current row.
                    int count = cursor2.getCount();

                    // With no synonyms, no Synonym line is written and the entry stands alone.
                    if (count > 0) {
                        bengaliTextViewN.append("\nSynonym : ");
                        // i counts synonyms from 1 so the last one can be recognised against the
                        // local count.
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            // The last synonym ends with a semicolon and line break, every earlier
                            // one with a comma. For synonyms x and y the text added is "\nSynonym
                            // :  x,  y;\n", with the double space coming from the label's trailing
                            // space plus each item's leading space.
                            if (i == count)
                                bengaliTextViewN.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewN.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    // Closed right away, since a new synonym cursor is opened for every row.
                    cursor2.close();

                    // this.count is needed because the local count above means synonyms. The test
                    // is true only on the last row, and that row belongs to this section, so the
                    // section is attached now.
                    if (number == this.count) {
                        linearLayout.addView(nTextView);
                        linearLayout.addView(bengaliTextViewN);
                    }
                } else if (number == count && n > 0) {
                    // Reached when the last row belongs to a different section. Outside the block
                    // the bare count is the field again, and n > 0 means nouns were seen, so the
                    // noun section is still attached, and only once.
                    linearLayout.addView(nTextView);
                    linearLayout.addView(bengaliTextViewN);
                }


                // Code "2": pronoun section, following the noun steps with its own flag pro and
                // counter pronounIndex.
                if (pos.equals("2")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (pro == 0) {
                        proTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewPro.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        proTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewPro.setTextSize(23f);
                        // Set once, on the first pronoun row; pro = 1 then routes later pronoun
                        // rows to the line-break path.
                        proTextView.setText("\npronoun.");
                        pro = 1;
                    } else
                        bengaliTextViewPro.append("\n");

                    // pronounIndex is independent of the other counters, so pronouns are numbered
                    // from 1 even if nouns came first.
                    bengaliTextViewPro.append(pronounIndex + ". " + cursor.getString(0));
                    pronounIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonyms again use direction 1 and close before the next row; the same
                    // shadowing of count applies.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewPro.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewPro.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewPro.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches pronouns when the last row is itself a pronoun.
                    if (number == this.count) {
                        linearLayout.addView(proTextView);
                        linearLayout.addView(bengaliTextViewPro);
                    }
                } else if (number == count && pro > 0) {
                    // Attaches pronouns when the last row is some other code but a pronoun row was
                    // seen earlier.
                    linearLayout.addView(proTextView);
                    linearLayout.addView(bengaliTextViewPro);
                }


                // Code "3": verb section.
                if (pos.equals("3")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (v == 0) {
                        vTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewV.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        vTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewV.setTextSize(23f);
                        // Heading text for the verb section; with the top padding, this places it
                        // below the sections attached before it.
                        vTextView.setText("\nverb.");
                        v = 1;
                    } else
                        bengaliTextViewV.append("\n");

                    // Each verb entry is numbered from verbIndex, separate from all other
                    // sections.
                    bengaliTextViewV.append(verbIndex + ". " + cursor.getString(0));
                    verbIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this verb row only; it decides whether a Synonym line
                    // appears and which item gets the closing semicolon.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewV.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewV.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewV.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Example: rows with codes 3, 1, 3 and count 3. Row 1 starts verbs, row 2
                    // starts nouns, and on row 3 the noun block attaches first through its else
                    // branch before this line attaches verbs, so nouns appear above verbs although
                    // a verb came first.
                    if (number == this.count) {
                        linearLayout.addView(vTextView);
                        linearLayout.addView(bengaliTextViewV);
                    }
                } else if (number == count && v > 0) {
                    // Last row is another code but verbs exist, so the verb section is attached at
                    // its fixed place between pronouns and adjectives.
                    linearLayout.addView(vTextView);
                    linearLayout.addView(bengaliTextViewV);
                }

                // Code "4": adjective section.
                if (pos.equals("4")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (adj == 0) {
                        adjTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewAdj.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        adjTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewAdj.setTextSize(23f);
                        // Set once; later adjective rows only add a line break before their entry.
                        adjTextView.setText("\nadjective.");
                        adj = 1;
                    } else
                        bengaliTextViewAdj.append("\n");

                    // Entry text comes from column 0 of the main cursor, prefixed with the
                    // adjective counter.
                    bengaliTextViewAdj.append(adjectiveIndex + ". " + cursor.getString(0));
                    adjectiveIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Local synonym count for this adjective row, independent of the row total.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewAdj.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewAdj.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewAdj.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches adjectives when the last row is an adjective.
                    if (number == this.count) {
                        linearLayout.addView(adjTextView);
                        linearLayout.addView(bengaliTextViewAdj);
                    }
                } else if (number == count && adj > 0) {
                    // Attaches adjectives when an earlier row started the section and the last row
                    // is another code.
                    linearLayout.addView(adjTextView);
                    linearLayout.addView(bengaliTextViewAdj);
                }

                // Code "5": adverb section.
                if (pos.equals("5")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (adv == 0) {
                        advTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewAdv.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        advTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewAdv.setTextSize(23f);
                        // Heading for adverbs; adv = 1 on the next line marks the section as
                        // started.
                        advTextView.setText("\nadverb.");
                        adv = 1;
                    } else
                        bengaliTextViewAdv.append("\n");

                    // adverbIndex numbers only adverb rows.
                    bengaliTextViewAdv.append(adverbIndex + ". " + cursor.getString(0));
                    adverbIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym lookup and count for this adverb row, passed the same three columns
                    // as the other sections.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewAdv.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewAdv.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewAdv.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // On the last row, if it is an adverb, the adverb section is attached here.
                    if (number == this.count) {
                        linearLayout.addView(advTextView);
                        linearLayout.addView(bengaliTextViewAdv);
                    }
                } else if (number == count && adv > 0) {
                    // Otherwise, if adverbs were seen, they are attached during the last row's
                    // pass, still in fixed order.
                    linearLayout.addView(advTextView);
                    linearLayout.addView(bengaliTextViewAdv);
                }

                // Code "6": preposition section.
                if (pos.equals("6")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (pre == 0) {
                        preTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewPre.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        preTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewPre.setTextSize(23f);
                        // Set once, on the first preposition row.
                        preTextView.setText("\npreposition.");
                        pre = 1;
                    } else
                        bengaliTextViewPre.append("\n");

                    // prepositionIndex numbers only preposition rows.
                    bengaliTextViewPre.append(prepositionIndex + ". " + cursor.getString(0));
                    prepositionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this preposition row; zero skips the Synonym line.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewPre.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewPre.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewPre.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches prepositions when the last row is a preposition.
                    if (number == this.count) {
                        linearLayout.addView(preTextView);
                        linearLayout.addView(bengaliTextViewPre);
                    }
                } else if (number == count && pre > 0) {
                    // Attaches prepositions on the last row of another code, if any preposition
                    // row was seen.
                    linearLayout.addView(preTextView);
                    linearLayout.addView(bengaliTextViewPre);
                }

                // Code "7": conjunction section.
                if (pos.equals("7")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (con == 0) {
                        conTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewCon.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        conTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewCon.setTextSize(23f);
                        // Heading for conjunctions, set on the first conjunction row only.
                        conTextView.setText("\nconjunction.");
                        con = 1;
                    } else
                        bengaliTextViewCon.append("\n");

                    // conjunctionIndex numbers only conjunction rows.
                    bengaliTextViewCon.append(conjunctionIndex + ". " + cursor.getString(0));
                    conjunctionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this conjunction row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewCon.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewCon.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewCon.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches conjunctions when the last row is a conjunction.
                    if (number == this.count) {
                        linearLayout.addView(conTextView);
                        linearLayout.addView(bengaliTextViewCon);
                    }
                } else if (number == count && con > 0) {
                    // Attaches conjunctions on a last row of another code, if the con flag was set
                    // earlier.
                    linearLayout.addView(conTextView);
                    linearLayout.addView(bengaliTextViewCon);
                }

                // Code "8": interjection section, tracked by the flag in.
                if (pos.equals("8")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (in == 0) {
                        inTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewIn.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        inTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewIn.setTextSize(23f);
                        // Heading for interjections; the flag in is set to 1 right after, sending
                        // later rows to the line-break path.
                        inTextView.setText("\ninterjection.");
                        in = 1;
                    } else
                        bengaliTextViewIn.append("\n");

                    // interjectionIndex numbers only interjection rows.
                    bengaliTextViewIn.append(interjectionIndex + ". " + cursor.getString(0));
                    interjectionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this interjection row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewIn.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewIn.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewIn.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches interjections when the last row is an interjection.
                    if (number == this.count) {
                        linearLayout.addView(inTextView);
                        linearLayout.addView(bengaliTextViewIn);
                    }
                } else if (number == count && in > 0) {
                    // Attaches interjections on a last row of another code, if one was seen.
                    linearLayout.addView(inTextView);
                    linearLayout.addView(bengaliTextViewIn);
                }


                // Code "9": phrase section.
                if (pos.equals("9")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (phrase == 0) {
                        phraseTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewPhrase.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        phraseTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewPhrase.setTextSize(23f);
                        // Heading for phrases, set on the first phrase row only.
                        phraseTextView.setText("\nphrase.");
                        phrase = 1;
                    } else
                        bengaliTextViewPhrase.append("\n");

                    // phraseIndex numbers only phrase rows.
                    bengaliTextViewPhrase.append(phraseIndex + ". " + cursor.getString(0));
                    phraseIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this phrase row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewPhrase.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                bengaliTextViewPhrase.append(" " + cursor2.getString(0) + ";\n");
                            else
                                bengaliTextViewPhrase.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches phrases when the last row is a phrase.
                    if (number == this.count) {
                        linearLayout.addView(phraseTextView);
                        linearLayout.addView(bengaliTextViewPhrase);
                    }
                } else if (number == count && phrase > 0) {
                    // Attaches phrases on a last row of another code, if one was seen.
                    linearLayout.addView(phraseTextView);
                    linearLayout.addView(bengaliTextViewPhrase);
                }


                // Code "10": idiom section, the last block. A row whose code matches none of 1 to
                // 10 is still counted in number but is shown nowhere; if it is the last row, every
                // section already started is attached by the else branches.
                if (pos.equals("10")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (idiom == 0) {
                        idiomTextView.setLayoutParams(layoutParams1);
                        bengaliTextViewIdiom.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        idiomTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        bengaliTextViewIdiom.setTextSize(23f);
                        // Heading for idioms, set on the first idiom row only.
                        idiomTextView.setText("\nidiom.");
                        idiom = 1;
                    } else
                        bengaliTextViewIdiom.append("\n");

                    // idiomIndex numbers only idiom rows.
                    bengaliTextViewIdiom.append(idiomIndex + ". " + cursor.getString(0));
                    idiomIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(1, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Synonym count for this idiom row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        bengaliTextViewIdiom.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            // In this branch the last idiom synonym ends with "; " and no line
                            // break, unlike the other sections, which end theirs with ";\n".
                            if (i == count)
                                bengaliTextViewIdiom.append(" " + cursor2.getString(0) + "; ");
                            else
                                bengaliTextViewIdiom.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches idioms when the last row is an idiom; being the last block, idioms
                    // always end up at the bottom of the page.
                    if (number == this.count) {
                        linearLayout.addView(idiomTextView);
                        linearLayout.addView(bengaliTextViewIdiom);
                    }
                } else if (number == count && idiom > 0) {
                    // Attaches idioms on a last row of another code, if one was seen.
                    linearLayout.addView(idiomTextView);
                    linearLayout.addView(bengaliTextViewIdiom);
                }

            }
        } else {

            // Bengali to Hindi: the searched Bengali word leads the page, no speaker button is
            // added, and meanings go into the Hindi views at size 20.
            getSupportActionBar().setTitle("Bengali to Hindi");
            bengaliTextViewN.setText(word);
            // bengaliTextViewN holds only the searched word in this branch; meanings never touch
            // it here.
            bengaliTextViewN.setLayoutParams(layoutParams1);

            //Settings for the searched word
            bengaliTextViewN.setTextSize(33f);

            // First child of the container, with no button after it, so the first section follows
            // the word directly.
            linearLayout.addView(bengaliTextViewN);

            // Same pass as the other branch, with the Hindi views as targets. The flags, counters
            // and number are shared fields, but only one branch runs per onCreate, so they start
            // at their initial values here.
            while (cursor.moveToNext()) {


                // Column 1 again selects the section; column 0 supplies the meaning text.
                pos = cursor.getString(1);
                // Increments once per row whatever its code, so the last-row test works even for
                // codes outside 1 to 10.
                number++;


                // Code "1": noun section, written into hindiTextViewN.
                if (pos.equals("1")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (n == 0) {
                        nTextView.setLayoutParams(layoutParams1);
                        hindiTextViewN.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        nTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewN.setTextSize(20f);
                        // Set once, on the first noun row; the meaning text here is size 20,
                        // against 23 in the other direction.
                        nTextView.setText("\nnoun.");
                        n = 1;
                    } else
                        hindiTextViewN.append("\n");

                    // Example: noun rows "a" then "b" give "1. a", then a break, then "2. b".
                    hindiTextViewN.append(nounIndex + ". " + cursor.getString(0));
                    nounIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // The synonym query gets direction 0 here, against 1 in the Hindi to Bengali
                    // branch; the local count again hides the field inside this block.
                    int count = cursor2.getCount();

                    // No synonyms means no Synonym line for this entry.
                    if (count > 0) {
                        hindiTextViewN.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewN.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewN.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    // Each row's synonym cursor is closed before the next row opens another.
                    cursor2.close();

                    // this.count reaches the row total past the local synonym count; true only on
                    // the last row when it is a noun.
                    if (number == this.count) {
                        linearLayout.addView(nTextView);
                        linearLayout.addView(hindiTextViewN);
                    }
                } else if (number == count && n > 0) {
                    // Last row is another code but nouns exist, so the noun section is attached
                    // first among the sections.
                    linearLayout.addView(nTextView);
                    linearLayout.addView(hindiTextViewN);
                }


                // Code "2": pronoun section in Hindi.
                if (pos.equals("2")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (pro == 0) {
                        proTextView.setLayoutParams(layoutParams1);
                        hindiTextViewPro.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        proTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewPro.setTextSize(20f);
                        proTextView.setText("\npronoun.");
                        pro = 1;
                    } else
                        hindiTextViewPro.append("\n");

                    // pronounIndex numbers only pronoun rows.
                    hindiTextViewPro.append(pronounIndex + ". " + cursor.getString(0));
                    pronounIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this pronoun row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewPro.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewPro.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewPro.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches pronouns when the last row is a pronoun.
                    if (number == this.count) {
                        linearLayout.addView(proTextView);
                        linearLayout.addView(hindiTextViewPro);
                    }
                } else if (number == count && pro > 0) {
                    // Attaches pronouns on a last row of another code, if one was seen.
                    linearLayout.addView(proTextView);
                    linearLayout.addView(hindiTextViewPro);
                }


                // Code "3": verb section in Hindi.
                if (pos.equals("3")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (v == 0) {
                        vTextView.setLayoutParams(layoutParams1);
                        hindiTextViewV.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        vTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewV.setTextSize(20f);
                        vTextView.setText("\nverb.");
                        v = 1;
                    } else
                        hindiTextViewV.append("\n");

                    // verbIndex numbers only verb rows.
                    hindiTextViewV.append(verbIndex + ". " + cursor.getString(0));
                    verbIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this verb row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewV.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewV.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewV.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches verbs when the last row is a verb.
                    if (number == this.count) {
                        linearLayout.addView(vTextView);
                        linearLayout.addView(hindiTextViewV);
                    }
                } else if (number == count && v > 0) {
                    // Attaches verbs on a last row of another code, keeping them between pronouns
                    // and adjectives.
                    linearLayout.addView(vTextView);
                    linearLayout.addView(hindiTextViewV);
                }

                // Code "4": adjective section in Hindi.
                if (pos.equals("4")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (adj == 0) {
                        adjTextView.setLayoutParams(layoutParams1);
                        hindiTextViewAdj.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        adjTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewAdj.setTextSize(20f);
                        adjTextView.setText("\nadjective.");
                        adj = 1;
                    } else
                        hindiTextViewAdj.append("\n");

                    // adjectiveIndex numbers only adjective rows.
                    hindiTextViewAdj.append(adjectiveIndex + ". " + cursor.getString(0));
                    adjectiveIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this adjective row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewAdj.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewAdj.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewAdj.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches adjectives when the last row is an adjective.
                    if (number == this.count) {
                        linearLayout.addView(adjTextView);
                        linearLayout.addView(hindiTextViewAdj);
                    }
                } else if (number == count && adj > 0) {
                    // Attaches adjectives on a last row of another code, if one was seen.
                    linearLayout.addView(adjTextView);
                    linearLayout.addView(hindiTextViewAdj);
                }

                // Code "5": adverb section in Hindi.
                if (pos.equals("5")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (adv == 0) {
                        advTextView.setLayoutParams(layoutParams1);
                        hindiTextViewAdv.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        advTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewAdv.setTextSize(20f);
                        advTextView.setText("\nadverb.");
                        adv = 1;
                    } else
                        hindiTextViewAdv.append("\n");

                    // adverbIndex numbers only adverb rows.
                    hindiTextViewAdv.append(adverbIndex + ". " + cursor.getString(0));
                    adverbIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this adverb row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewAdv.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewAdv.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewAdv.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches adverbs when the last row is an adverb.
                    if (number == this.count) {
                        linearLayout.addView(advTextView);
                        linearLayout.addView(hindiTextViewAdv);
                    }
                } else if (number == count && adv > 0) {
                    // Attaches adverbs on a last row of another code, if one was seen.
                    linearLayout.addView(advTextView);
                    linearLayout.addView(hindiTextViewAdv);
                }

                // Code "6": preposition section in Hindi.
                if (pos.equals("6")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (pre == 0) {
                        preTextView.setLayoutParams(layoutParams1);
                        hindiTextViewPre.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        preTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewPre.setTextSize(20f);
                        preTextView.setText("\npreposition.");
                        pre = 1;
                    } else
                        hindiTextViewPre.append("\n");

                    // prepositionIndex numbers only preposition rows.
                    hindiTextViewPre.append(prepositionIndex + ". " + cursor.getString(0));
                    prepositionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this preposition row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewPre.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewPre.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewPre.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches prepositions when the last row is a preposition.
                    if (number == this.count) {
                        linearLayout.addView(preTextView);
                        linearLayout.addView(hindiTextViewPre);
                    }
                } else if (number == count && pre > 0) {
                    // Attaches prepositions on a last row of another code, if one was seen.
                    linearLayout.addView(preTextView);
                    linearLayout.addView(hindiTextViewPre);
                }

                // Code "7": conjunction section in Hindi.
                if (pos.equals("7")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (con == 0) {
                        conTextView.setLayoutParams(layoutParams1);
                        hindiTextViewCon.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        conTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewCon.setTextSize(20f);
                        conTextView.setText("\nconjunction.");
                        con = 1;
                    } else
                        hindiTextViewCon.append("\n");

                    // conjunctionIndex numbers only conjunction rows.
                    hindiTextViewCon.append(conjunctionIndex + ". " + cursor.getString(0));
                    conjunctionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this conjunction row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewCon.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewCon.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewCon.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches conjunctions when the last row is a conjunction.
                    if (number == this.count) {
                        linearLayout.addView(conTextView);
                        linearLayout.addView(hindiTextViewCon);
                    }
                } else if (number == count && con > 0) {
                    // Attaches conjunctions on a last row of another code, if one was seen.
                    linearLayout.addView(conTextView);
                    linearLayout.addView(hindiTextViewCon);
                }

                // Code "8": interjection section in Hindi, tracked by the flag in.
                if (pos.equals("8")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (in == 0) {
                        inTextView.setLayoutParams(layoutParams1);
                        hindiTextViewIn.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        inTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewIn.setTextSize(20f);
                        // Heading set once; the flag in is set on the next line.
                        inTextView.setText("\ninterjection.");
                        in = 1;
                    } else
                        hindiTextViewIn.append("\n");

                    // interjectionIndex numbers only interjection rows.
                    hindiTextViewIn.append(interjectionIndex + ". " + cursor.getString(0));
                    interjectionIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this interjection row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewIn.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewIn.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewIn.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches interjections when the last row is an interjection.
                    if (number == this.count) {
                        linearLayout.addView(inTextView);
                        linearLayout.addView(hindiTextViewIn);
                    }
                } else if (number == count && in > 0) {
                    // Attaches interjections on a last row of another code, if one was seen.
                    linearLayout.addView(inTextView);
                    linearLayout.addView(hindiTextViewIn);
                }


                // Code "9": phrase section in Hindi.
                if (pos.equals("9")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (phrase == 0) {
                        phraseTextView.setLayoutParams(layoutParams1);
                        hindiTextViewPhrase.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        phraseTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewPhrase.setTextSize(20f);
                        phraseTextView.setText("\nphrase.");
                        phrase = 1;
                    } else
                        hindiTextViewPhrase.append("\n");

                    // phraseIndex numbers only phrase rows.
                    hindiTextViewPhrase.append(phraseIndex + ". " + cursor.getString(0));
                    phraseIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this phrase row.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewPhrase.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewPhrase.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewPhrase.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches phrases when the last row is a phrase.
                    if (number == this.count) {
                        linearLayout.addView(phraseTextView);
                        linearLayout.addView(hindiTextViewPhrase);
                    }
                } else if (number == count && phrase > 0) {
                    // Attaches phrases on a last row of another code, if one was seen.
                    linearLayout.addView(phraseTextView);
                    linearLayout.addView(hindiTextViewPhrase);
                }


                // Code "10": idiom section in Hindi, always attached last when present.
                if (pos.equals("10")) {

                    //if title(part of speech) is found for the first time then only add title
                    if (idiom == 0) {
                        idiomTextView.setLayoutParams(layoutParams1);
                        hindiTextViewIdiom.setLayoutParams(layoutParams1);
                        //Settings for part of speech title
                        idiomTextView.setTextSize(20f);
                        //Setting for meaning/translation text
                        hindiTextViewIdiom.setTextSize(20f);
                        // Heading set once, on the first idiom row.
                        idiomTextView.setText("\nidiom.");
                        idiom = 1;
                    } else
                        hindiTextViewIdiom.append("\n");

                    // idiomIndex numbers only idiom rows.
                    hindiTextViewIdiom.append(idiomIndex + ". " + cursor.getString(0));
                    idiomIndex++;
                    //SYNONYMS
                    Cursor cursor2 = controller.synonym(0, cursor.getInt(2), cursor.getInt(3), cursor.getInt(1));
                    // Direction 0 synonym count for this idiom row. Here the last idiom synonym
                    // ends with ";\n", like every other section in this branch.
                    int count = cursor2.getCount();

                    if (count > 0) {
                        hindiTextViewIdiom.append("\nSynonym : ");
                        int i = 1;
                        while (cursor2.moveToNext()) {
                            if (i == count)
                                hindiTextViewIdiom.append(" " + cursor2.getString(0) + ";\n");
                            else
                                hindiTextViewIdiom.append(" " + cursor2.getString(0) + ", ");
                            i++;
                        }
                    }
                    cursor2.close();

                    // Attaches idioms when the last row is an idiom.
                    if (number == this.count) {
                        linearLayout.addView(idiomTextView);
                        linearLayout.addView(hindiTextViewIdiom);
                    }
                } else if (number == count && idiom > 0) {
                    // Attaches idioms on a last row of another code, if one was seen.
                    linearLayout.addView(idiomTextView);
                    linearLayout.addView(hindiTextViewIdiom);
                }

            }
        }
        // Closed only after the loop, because every synonym query above goes through controller;
        // nothing reads either of them afterwards.
        cursor.close();
        // Closed last, after its main cursor, since the loop needed it for every row's synonym
        // query.
        controller.close();

    }

    /**
     * Passes each resume on to IronSource after the activity's own handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Passes each pause on to IronSource after the activity's own handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Shuts the speech engine down with the screen, so its service connection is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cursor and controller were already closed at the end of onCreate, so the speech
        // engine is the only resource released here.
        textToSpeech.shutdown();
    }
}
