/*
 * Runs the dictionary's main screen. On first launch it copies a bundled database file from assets
 * into the app's database path. It then fills a panel with a randomly picked entry and its
 * meanings grouped under part-of-speech labels, and wires a search box to a list whose cursor
 * comes from DatabaseHelper.getListWord. The int field search holds the lookup direction; the swap
 * button flips it and calls hindiWord or bengaliWord, which swap the query listener and rerun an
 * empty query. Toolbar and drawer menus offer share, exit, privacy and contact actions, while
 * lifecycle callbacks check for an immediate in-app update and forward pause and resume to the
 * banner ad SDK.
 */
package epa.epu.hinditobengalidictionary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import epa.epu.hinditobengalidictionary.adapter.WordAdapter;
import epa.epu.hinditobengalidictionary.model.DB_Controller;
import epa.epu.hinditobengalidictionary.model.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Random;

/**
 * Keeps the view references and the fill-loop counters as fields; the counters are changed only by
 * the single pass in onCreate, so they describe the one random entry built at creation.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Serves the search list through getListWord; it is created before the first-run copy check
     * and used by every searchWord call.
     */
    private DatabaseHelper mDBHelper;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navigationView;
    ImageButton startAnimation;
    ImageButton imageButtonN;
    TextToSpeech textToSpeech;
    TextView textAnimationLeft;
    TextView textAnimationRight;
    private SearchView searchView;
    Animation rotateAnimation;
    Animation animationRight;
    Animation animationLeft;
    DB_Controller dbController;
    /**
     * Cursor from DB_Controller.search for the random entry; it is closed right after the fill
     * loop and is not read afterwards.
     */
    Cursor cursor;
    LinearLayout.LayoutParams layoutParams1;
    LinearLayout.LayoutParams layoutParams2;
    /**
     * One label view and one Bengali view per part of speech, plus matching Hindi views;
     * hindiTextViewN shows the headword and hindiTextViewPro is reused as the heading above it.
     */
    TextView nTextView, proTextView, vTextView, adjTextView, advTextView, preTextView, conTextView, inTextView, phraseTextView, idiomTextView, hindiTextViewN, hindiTextViewPro,hindiTextViewV, hindiTextViewAdj, hindiTextViewAdv, hindiTextViewPre, hindiTextViewCon, hindiTextViewIn, hindiTextViewPhrase, hindiTextViewIdiom, bengaliTextViewN, bengaliTextViewPro, bengaliTextViewV, bengaliTextViewAdj, bengaliTextViewAdv, bengaliTextViewPre, bengaliTextViewCon, bengaliTextViewIn, bengaliTextViewPhrase, bengaliTextViewIdiom;
    int search = 0;
    /**
     * Each flag turns 1 when the first row of its part of speech arrives; it decides between
     * setting up the section and appending a separator, and whether that section is attached after
     * the last row.
     */
    int nounStarted = 0, pronounStarted = 0, verbStarted = 0, adjStarted = 0, advStarted = 0, preStarted = 0, conStarted = 0, interStarted = 0, phraseStarted = 0, idiomStarted = 0;
    /**
     * Rows read so far by the fill loop, compared with rowCount to spot the last row.
     */
    int number = 0;
    /**
     * Running numbers printed before each meaning in a section; each starts at 1 and rises by one
     * per row of that part of speech.
     */
    int nounIndex = 1, pronounIndex = 1, verbIndex = 1, adjIndex = 1, advIndex = 1, prepIndex = 1,conIndex=1,interIndex=1,ii=1,idiomIndex=1;
    int phraseIndex = 1;
    String pos, voice, word, id;
    int count = 1;
    private ScrollView scrollView;
    private RecyclerView rvWord;
    private WordAdapter wordadapter;
    LinearLayout linearLayout;
    /**
     * Row total of the random entry's cursor, read before the loop so the last row can be
     * detected.
     */
    int rowCount = 0;
    IronSourceBannerLayout bannerLayout;

    /**
     * Passed to the update flow and checked again in onActivityResult to recognise its result.
     */
    static final int MY_REQUEST_CODE = 532;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Starts the update check at once; onResume runs it again, so a fresh launch checks twice.
        callInAppUpdate();
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        // Shows the home button that ActionBarDrawerToggle turns into the drawer opener.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The ad SDKs are initialised before the banner is created and loaded below.
        AudienceNetworkAds.initialize(this);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        // Inserts the banner at index 0 of its container, spanning the full width and as tall as
        // its content.
        bannerContainer.addView(banner, 0, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Loads the banner under the placement name "DefaultBanner".
        IronSource.loadBanner(banner, "DefaultBanner");
        drawerLayout = findViewById(R.id.drawerLayout);
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
        navigationView = findViewById(R.id.navigation_view);
        navigationView.inflateHeaderView(R.layout.navigation_header);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                UserMenuSelected(item);
                // Returning false leaves the tapped drawer item unmarked as selected.
                return false;
            }
        });

        searchView = findViewById(R.id.searchView);
        startAnimation = findViewById(R.id.startAnimation);
        textAnimationLeft = findViewById(R.id.animationtextLeft);
        textAnimationRight = findViewById(R.id.animationtextRight);

        rvWord = findViewById(R.id.rvWord);
        rvWord.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.getApplicationContext(), DividerItemDecoration.VERTICAL);
        rvWord.addItemDecoration(itemDecoration);

        mDBHelper = new DatabaseHelper(this);
        // The same DBNAME path is the target that copyDatabase writes to.
        File database = getApplicationContext().getDatabasePath(DatabaseHelper.DBNAME);
        // Only when no database file exists at that path, as on first launch, is the bundled file
        // copied in.
        if (false == database.exists()) {
            // The helper opens and closes its database once before the copy; copyDatabase then
            // writes the asset over the file at that same path.
            mDBHelper.getReadableDatabase();
            mDBHelper.close();
            //Copy db
            if (copyDatabase(this)) {
                Toast.makeText(this.getApplicationContext(), "Copy success", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.getApplicationContext(), "Copy failed", Toast.LENGTH_LONG).show();
                // On a failed copy onCreate stops here, so the entry panel, speech engine, search
                // listeners and swap button are never set up for this launch.
                return;
            }
        }

        scrollView=findViewById(R.id.scrollView);
        linearLayout = findViewById(R.id.lL);

        // These views are built in code with the application context and stay detached until the
        // fill loop adds the ones it needs to linearLayout.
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
        imageButtonN = new ImageButton(getApplicationContext());

        // layoutParams1 spans the width for the heading, labels and meanings; layoutParams2 wraps
        // the speaker button; both keep 20 px side margins.
        layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(20, 0, 20, 0);
        layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(20, 0, 20, 0);

        imageButtonN.setImageResource(R.drawable.ic_baseline_volume_up_24);
        imageButtonN.setLayoutParams(layoutParams2);

        // Italic sans-serif sets the part-of-speech labels apart from the meanings under them.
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
        // The headword view gets more padding than the rest because it sits on a coloured band at
        // the top of the panel.
        hindiTextViewN.setPadding(30, 40, 30, 30);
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

        // Starting from empty text matters because each meaning view is built with append, one row
        // at a time.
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


        // The engine starts asynchronously; the Hindi locale is set only inside onInit once
        // initialisation reports SUCCESS.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {

                if (i == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.forLanguageTag("hin"));
                }
            }
        });
        // Half the normal rate, applied right away rather than inside onInit.
        textToSpeech.setSpeechRate(0.5f);

        Random random = new Random();
        // nextInt(499) yields 0 to 498, so randomRow runs from 1 to 499.
        int randomRow = random.nextInt(999 - 500) + 1;
        dbController = new DB_Controller(MainActivity.this, "", null, 1);
        // Column 0 of each row is the text appended to a section, column 1 the part-of-speech
        // code, and column 2 the headword taken from the first row.
        cursor = dbController.search(randomRow);
        // With a row count of 0 the loop never runs, so neither the heading nor any section is
        // added to the panel.
        rowCount = cursor.getCount();
        int k=1;
        while (cursor.moveToNext())
        {
            // k lets only the first row build the heading, headword and speaker button; raising it
            // makes later rows skip this block.
            if(k==1){
                hindiTextViewPro.setText("Do you know?");
                hindiTextViewPro.setLayoutParams(layoutParams1);
                hindiTextViewPro.setTextSize(15);
                hindiTextViewPro.setTextColor(Color.BLACK);
                hindiTextViewPro.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.addView(hindiTextViewPro);

                // The headword is read from the first row only; later rows add meanings but never
                // change it.
                hindiTextViewN.setText(cursor.getString(2));
                hindiTextViewN.setAllCaps(true);
                // The headword sits on a filled band with white, upper-cased text centred across
                // the width.
                hindiTextViewN.setBackgroundColor(Color.parseColor("#FF03DAC5"));
                hindiTextViewN.setLayoutParams(layoutParams1);
                hindiTextViewN.setTextSize(20);
                hindiTextViewN.setTextColor(Color.WHITE);
                hindiTextViewN.setGravity(Gravity.CENTER_HORIZONTAL);
                linearLayout.addView(hindiTextViewN);
                // The speaker reads whatever the headword view holds at tap time and flushes
                // anything still queued.
                imageButtonN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text=hindiTextViewN.getText().toString();
                        textToSpeech.speak(text,TextToSpeech.QUEUE_FLUSH,null);
                    }
                });
                linearLayout.addView(imageButtonN);
                k++;
            }

            // pos is compared as text against "1" to "10"; a row with any other code adds to no
            // section.
            pos = cursor.getString(1);

            // number counts the rows read so far. When it equals rowCount, this is the last row.
            number++;
            // Every part-of-speech block follows this pattern: the first matching row sets the
            // label, layout and text size, later rows append a separator, and every matching row
            // appends a numbered meaning.
            if (pos.equals("1")) {
                if (nounStarted == 0) {
                    nTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewN.setLayoutParams(layoutParams1);
                    nTextView.setTextSize(15);
                    // Noun and pronoun meanings use size 23, all other sections 20.
                    bengaliTextViewN.setTextSize(23);
                    nTextView.setText("noun.");
                    nounStarted = 1;
                } else {
                    bengaliTextViewN.append(", ");
                }
                // Three noun rows with meanings a, b and c leave this view reading "1. a, 2. b, 3.
                // c".
                bengaliTextViewN.append(nounIndex + ". " + cursor.getString(0));
                nounIndex++;
                // Sections are attached only on the last row: the matching branch attaches its own
                // section and each else branch attaches any section started earlier. With codes 3,
                // 1, 3 and rowCount 3, row 3 first adds the noun section through the else branch,
                // then the verb section "1. ..., 2. ...", so sections always appear in the fixed
                // noun-to-idiom order whatever the row order.
                if (number == rowCount) {
                    linearLayout.addView(nTextView);
                    linearLayout.addView(bengaliTextViewN);
                }
            } else if (number == rowCount) {
                if (nounStarted > 0) {
                    linearLayout.addView(nTextView);
                    linearLayout.addView(bengaliTextViewN);
                }
            }
            if (pos.equals("2")) {
                if (pronounStarted == 0) {
                    proTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewPro.setLayoutParams(layoutParams1);
                    proTextView.setTextSize(15);
                    bengaliTextViewPro.setTextSize(23);
                    proTextView.setText("pronoun.");
                    pronounStarted = 1;
                } else {
                    bengaliTextViewPro.append(", ");
                }
                bengaliTextViewPro.append(pronounIndex + ". " + cursor.getString(0));
                pronounIndex++;
                if (number == rowCount) {
                    linearLayout.addView(proTextView);
                    linearLayout.addView(bengaliTextViewPro);
                }
            } else if (number == rowCount) {
                if (pronounStarted > 0) {
                    linearLayout.addView(proTextView);
                    linearLayout.addView(bengaliTextViewPro);
                }
            }
            if (pos.equals("3")) {
                if (verbStarted == 0) {
                    vTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewV.setLayoutParams(layoutParams1);
                    vTextView.setTextSize(15);
                    bengaliTextViewV.setTextSize(20);
                    vTextView.setText("verb.");
                    verbStarted = 1;
                } else {
                    bengaliTextViewV.append(", ");
                }
                bengaliTextViewV.append(verbIndex + ". " + cursor.getString(0));
                verbIndex++;
                if (number == rowCount) {
                    linearLayout.addView(vTextView);
                    linearLayout.addView(bengaliTextViewV);
                }
            } else if (number == rowCount) {
                if (verbStarted > 0) {
                    linearLayout.addView(vTextView);
                    linearLayout.addView(bengaliTextViewV);
                }
            }
            if (pos.equals("4")) {
                if (adjStarted == 0) {
                    adjTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewAdj.setLayoutParams(layoutParams1);
                    adjTextView.setTextSize(15);
                    bengaliTextViewAdj.setTextSize(20);
                    adjTextView.setText("adjective.");
                    adjStarted = 1;
                } else {
                    // Adjective meanings are separated by a comma and a line break, unlike the
                    // comma and space used by the other sections.
                    bengaliTextViewAdj.append(",\n");
                }
                bengaliTextViewAdj.append(adjIndex + ". " + cursor.getString(0));
                adjIndex++;
                if (number == rowCount) {
                    linearLayout.addView(adjTextView);
                    linearLayout.addView(bengaliTextViewAdj);
                }
            } else if (number == rowCount) {
                if (adjStarted > 0) {
                    linearLayout.addView(adjTextView);
                    linearLayout.addView(bengaliTextViewAdj);
                }
            }
            if (pos.equals("5")) {
                if (advStarted == 0) {
                    advTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewAdv.setLayoutParams(layoutParams1);
                    advTextView.setTextSize(15);
                    bengaliTextViewAdv.setTextSize(20);
                    advTextView.setText("adverb.");
                    advStarted = 1;
                } else {
                    bengaliTextViewAdv.append(", ");
                }
                bengaliTextViewAdv.append(advIndex + ". " + cursor.getString(0));
                advIndex++;
                if (number == rowCount) {
                    linearLayout.addView(advTextView);
                    linearLayout.addView(bengaliTextViewAdv);
                }
            } else if (number == rowCount) {
                if (advStarted > 0) {
                    linearLayout.addView(advTextView);
                    linearLayout.addView(bengaliTextViewAdv);
                }
            }
            if (pos.equals("6")) {
                if (preStarted == 0) {
                    preTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewPre.setLayoutParams(layoutParams1);
                    preTextView.setTextSize(15);
                    bengaliTextViewPre.setTextSize(20);
                    preTextView.setText("preposition.");
                    preStarted = 1;
                } else {
                    bengaliTextViewPre.append(", ");
                }
                bengaliTextViewPre.append(prepIndex + ". " + cursor.getString(0));
                prepIndex++;
                if (number == rowCount) {
                    linearLayout.addView(preTextView);
                    linearLayout.addView(bengaliTextViewPre);
                }
            } else if(number==rowCount){
                if (preStarted > 0) {
                    linearLayout.addView(preTextView);
                    linearLayout.addView(bengaliTextViewPre);
                }
            }
            if (pos.equals("7")) {
                if (conStarted == 0) {
                    conTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewCon.setLayoutParams(layoutParams1);
                    conTextView.setTextSize(15);
                    bengaliTextViewCon.setTextSize(20);
                    conTextView.setText("conjunction.");
                    conStarted = 1;
                } else {
                    bengaliTextViewCon.append(", ");
                }
                bengaliTextViewCon.append(conIndex + ". " + cursor.getString(0));
                conIndex++;
                if (number == rowCount) {
                    linearLayout.addView(conTextView);
                    linearLayout.addView(bengaliTextViewCon);
                }
            } else if(number==rowCount){
                if (conStarted > 0) {
                    linearLayout.addView(conTextView);
                    linearLayout.addView(bengaliTextViewCon);
                }
            }
            if (pos.equals("8")) {
                if (interStarted == 0) {
                    inTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewIn.setLayoutParams(layoutParams1);
                    inTextView.setTextSize(15);
                    bengaliTextViewIn.setTextSize(20);
                    inTextView.setText("interjection.");
                    interStarted = 1;
                } else {
                    bengaliTextViewIn.append(", ");
                }
                bengaliTextViewIn.append(interIndex + ". " + cursor.getString(0));
                interIndex++;
                if (number == rowCount) {
                    linearLayout.addView(inTextView);
                    linearLayout.addView(bengaliTextViewIn);
                }
            } else if(number==rowCount){
                if (interStarted > 0) {
                    linearLayout.addView(inTextView);
                    linearLayout.addView(bengaliTextViewIn);
                }
            }
            if (pos.equals("9")) {
                if (phraseStarted == 0) {
                    phraseTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewPhrase.setLayoutParams(layoutParams1);
                    phraseTextView.setTextSize(15);
                    bengaliTextViewPhrase.setTextSize(20);
                    phraseTextView.setText("phrase.");
                    phraseStarted = 1;
                } else {
                    bengaliTextViewPhrase.append(", ");
                }
                bengaliTextViewPhrase.append(phraseIndex + ". " + cursor.getString(0));
                phraseIndex++;
                if (number == rowCount) {
                    linearLayout.addView(phraseTextView);
                    linearLayout.addView(bengaliTextViewPhrase);
                }
            } else if(number==rowCount){
                if (phraseStarted > 0) {
                    linearLayout.addView(phraseTextView);
                    linearLayout.addView(bengaliTextViewPhrase);
                }
            }
            if (pos.equals("10")) {
                if (idiomStarted == 0) {
                    idiomTextView.setLayoutParams(layoutParams1);
                    bengaliTextViewIdiom.setLayoutParams(layoutParams1);
                    idiomTextView.setTextSize(15);
                    bengaliTextViewIdiom.setTextSize(20);
                    idiomTextView.setText("idiom.");
                    idiomStarted = 1;
                } else {
                    bengaliTextViewIdiom.append(", ");
                }
                bengaliTextViewIdiom.append(idiomIndex + ". " + cursor.getString(0));
                idiomIndex++;
                if (number == rowCount) {
                    linearLayout.addView(idiomTextView);
                    linearLayout.addView(bengaliTextViewIdiom);
                }
            } else if (number == rowCount) {
                if (idiomStarted > 0) {
                    linearLayout.addView(idiomTextView);
                    linearLayout.addView(bengaliTextViewIdiom);
                }
            }
        }

        // The cursor and controller are closed once the panel is built; nothing reads them later.
        cursor.close();
        dbController.close();

        // The adapter starts empty here; the first searchWord call below gives it its cursor.
        wordadapter = new WordAdapter();
        rvWord.setAdapter(wordadapter);

        searchView = findViewById(R.id.searchView);

        // search holds the direction: 0 is Hindi to Bengali, 1 is Bengali to Hindi. Index 0
        // searches one direction and index 1 the other in getListWord.
        if (search == 0) {
            hindiWord();
        } else
            bengaliWord();
        // Each tap on the swap button flips the direction.
        startAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1; each branch plays the animation with matching labels
                // and then rebinds the query listener for that direction.
                search = 1 - search;
                if (search == 0) {
                    startAnimation();
                    hindiWord();
                } else {
                    startReverseAnimation();
                    bengaliWord();
                }
            }
        });
    }

    /**
     * Asks for update info asynchronously; only when an update is available and the immediate type
     * is allowed does it launch the full-screen update flow, whose result comes back to
     * onActivityResult under MY_REQUEST_CODE.
     */
    private void callInAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            boolean isUpdateAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
            boolean isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);
            if (isUpdateAvailable && isUpdateAllowed) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                      appUpdateInfo,
                      AppUpdateType.IMMEDIATE,
                      this,
                      MY_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the flow is only printed and the app keeps running.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces the search box listener so each text change searches with language 0, then runs an
     * empty query at once so the list and the entry panel reset for this direction.
     */
    private void hindiWord() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the default handling; results already follow
                // every keystroke through onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchWord(s, 0);
                return false;
            }
        });
        // The empty query shows the panel again and loads the list for empty text; text already in
        // the box is not searched again here.
        searchWord("", 0);
    }

    /**
     * Same as hindiWord but binds language 1 and runs the empty query with it.
     */
    private void bengaliWord() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchWord(s, 1);
                return false;
            }
        });
        searchWord("", 1);
    }

    /**
     * Blank or whitespace-only text shows the random entry panel; any other text hides it with
     * INVISIBLE, which keeps its space in the layout.
     */
    private void searchWord(String text, int language) {
        if(text.trim().equals(""))
        {
            scrollView.setVisibility(View.VISIBLE);
        }
        else
        {
            scrollView.setVisibility(View.INVISIBLE);
        }

        // Each call hands a new cursor from getListWord to the adapter and sets the adapter on the
        // list again.
        wordadapter.setCursor(mDBHelper.getListWord(text, language));
        rvWord.setAdapter(wordadapter);
    }

    /**
     * Loads fresh animation objects on every call, spins the swap button and bounces the two
     * direction labels, which read Hindi then Bengali.
     */
    private void startAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.animbutton);
        animationLeft = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animationRight = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // One interpolator instance is shared by both label animations.
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        animationLeft.setInterpolator(interpolator);
        animationRight.setInterpolator(interpolator);
        startAnimation.startAnimation(rotateAnimation);
        textAnimationLeft.setText("Hindi");
        textAnimationRight.setText("Bengali");
        textAnimationLeft.startAnimation(animationLeft);
        textAnimationRight.startAnimation(animationRight);
    }

    /**
     * Same steps as startAnimation with the labels swapped to Bengali then Hindi.
     */
    private void startReverseAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.animbutton);
        animationLeft = AnimationUtils.loadAnimation(this, R.anim.bounce);
        animationRight = AnimationUtils.loadAnimation(this, R.anim.bounce);
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        animationLeft.setInterpolator(interpolator);
        animationRight.setInterpolator(interpolator);
        startAnimation.startAnimation(rotateAnimation);
        textAnimationLeft.setText("Bengali");
        textAnimationRight.setText("Hindi");
        textAnimationLeft.startAnimation(animationLeft);
        textAnimationRight.startAnimation(animationRight);
    }

    /**
     * Streams the bundled asset into the database path in 1024-byte chunks and returns true when
     * done; any exception, such as a missing asset, is printed and yields false, which makes
     * onCreate stop early.
     */
    private boolean copyDatabase(Context context) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream inputStream = context.getAssets().open("HindiToBengali.db")) {
            String outFileName = context.getDatabasePath(DatabaseHelper.DBNAME).getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            Log.w("Database", "Installation Success");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated toolbar menu visible.
        getMenuInflater().inflate(R.menu.tool_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the home button first; when it consumes the tap, nothing else
        // runs.
        if (actionBarDrawerToggle.onOptionsItemSelected(item))
            return true;

        switch (item.getItemId()) {
            case R.id.shareIt:
                // Share sends a fixed plain-text message through the system chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Please download Hindi To Bengali Dictionary app through this Google Playstore link: https://play.google.com/store/apps/details?id=epa.epu.hinditobengalidictionary";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;

            case R.id.exit:
                // Exit asks first: No only cancels the dialog and Yes finishes this activity.
                AlertDialog.Builder a_builder = new AlertDialog.Builder(MainActivity.this);
                a_builder.setMessage("Do you want to exit?")
                  .setCancelable(true)
                  .setNegativeButton("No", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                          dialogInterface.cancel();
                      }
                  })
                  .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                          MainActivity.this.finish();
                      }
                  });
                AlertDialog alert = a_builder.create();
                alert.show();
                break;
        }
        // Both cases break out to the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer taps passed on by the listener set in onCreate.
     */
    public void UserMenuSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Home launches MainActivity again with an explicit intent, which runs onCreate
                // for that new screen and picks a new random entry.
                Intent intent = new Intent(MainActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_exit:
                AlertDialog.Builder a_builder = new AlertDialog.Builder(MainActivity.this);
                a_builder.setMessage("Do you want to exit?")
                  .setCancelable(true)
                  .setNegativeButton("No", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                          dialogInterface.cancel();
                          // Closing the drawer along with the dialog returns the user to the main
                          // screen after either answer.
                          drawerLayout.closeDrawer(GravityCompat.START, true);
                      }
                  })
                  .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialogInterface, int i) {
                          MainActivity.this.finish();
                          drawerLayout.closeDrawer(GravityCompat.START, true);
                      }
                  });
                AlertDialog alert = a_builder.create();
                alert.show();
                break;
            case R.id.nav_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = "Please download Hindi To Bengali Dictionary app through this Google Playstore link: https://play.google.com/store/apps/details?id=epa.epu.hinditobengalidictionary";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            case R.id.privacy_policy:
                // Privacy opens a web page in whichever app handles ACTION_VIEW.
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home"));
                startActivity(privacyIntent);
                break;
            case R.id.nav_contact:
                // Contact shows a title-less custom dialog; its OK button both dismisses it and
                // closes the drawer.
                Dialog dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_box);
                Button button = dialog.findViewById(R.id.okBtn);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        drawerLayout.closeDrawer(GravityCompat.START, true);
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends handling before the request code is checked, so the toast
        // appears only when an intent came back.
        if(data==null){
            return;
        }
        if (requestCode == MY_REQUEST_CODE) {
            Toast.makeText(this, "Downloading started", Toast.LENGTH_SHORT).show();
            if (resultCode != RESULT_OK) {
                // A non-OK result from the update flow is only logged.
                Log.d("TAG", "onActivityResult : Update flow failed" + resultCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the update check each time the screen returns to the foreground, not only at
        // creation.
        callInAppUpdate();
        // Forwards resume to the ad SDK; onPause forwards the matching pause.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Shuts the speech engine down with the screen. It is null when the first-start copy failed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null)
            textToSpeech.shutdown();
    }

}
