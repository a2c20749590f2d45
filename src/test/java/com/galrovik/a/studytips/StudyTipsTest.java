/*
 * Drives the app under Robolectric from the activity the package manager names as its launcher,
 * checking the topic menu, the feedback dialog and the topic pages with their menu. tapTopic
 * clicks a menu row and takes the intent it started. That intent is then fed to a new
 * MainActivity, so each page is built as if reached from the menu. clickPageMenuItem chains these
 * steps for the first topic. The row at position p must match TITLES[p] and must load asset
 * (p+1).html.
 */
package com.galrovik.a.studytips;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StudyTipsTest {
    /**
     * Expected menu rows in display order; entry p must also appear as the h1 heading of asset
     * p+1.
     */
    private static final String[] TITLES = {"How to Concentrate on Studies for Long Hours",
            "What is concentration?", "How can I improve my concentration?",
            "Choosing the best time of day to study", "Eating the right food before studying",
            "Creating the right environment", "Clear brain fog", "Studying with the right mindset",
            "Creating a plan and setting goals", "Avoiding distractions while studying",
            "Remembering what you study", "supplements for concentration?"};

    /** Taps a row of the topic menu and returns the intent it started. */
    private static Intent tapTopic(Activity menu, int position) {
        ListView topicList = menu.findViewById(R.id.list);
        // The adapter builds a fresh row view from a null convertView, because the item click
        // listener receives a view. The position is passed as both the position and the row id.
        topicList.performItemClick(topicList.getAdapter().getView(position, null, topicList), position, position);
        // getNextStartedActivity takes the oldest intent not yet read. Each tap must therefore be
        // read here before the next tap, or the intents shift.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Opens the first topic's page, clicks one of its menu items and returns the intent it started. */
    private static Intent clickPageMenuItem(int itemId) throws Exception {
        Intent topicIntent = tapTopic(AppStart.launcher().setup().get(), 0);
        // setup runs create, start and resume with the menu's intent, so the page sees the same
        // extras the tap put in.
        MainActivity page = Robolectric.buildActivity(MainActivity.class, topicIntent).setup().get();
        shadowOf(page).clickMenuItem(itemId);
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void topicMenuListsTheTwelveTitlesInOrder() throws Exception {
        Activity menu = AppStart.launcher().setup().get();
        assertTrue(menu instanceof Main2Activity);
        assertArrayEquals(TITLES, AppStart.topics(menu));
    }

    @Test
    public void feedbackDialogShowsOnFreshStartOnlyAndSendsEmail() throws Exception {
        Activity menu = AppStart.launcher().setup().get();
        // Launched with no saved state, the menu shows the feedback dialog during setup, so it is
        // the latest one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        ((EditText) shadowOf(dialog).getView()).setText("More topics, please");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click reaches its listener through a message posted to the main looper.
        // Idling the looper runs that message before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent email = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:contact@mail.example", email.getDataString());
        assertEquals("More topics, please", email.getStringExtra(Intent.EXTRA_TEXT));

        // A non-null saved Bundle stands for a restart. The latest dialog staying the same object
        // shows that no second dialog opened.
        AppStart.launcher().setup(new Bundle());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachTopicOpensItsOwnPageAfterTheInterstitial() throws Exception {
        Activity menu = AppStart.launcher().setup().get();
        // Reads the private field by name, so renaming it in Main2Activity breaks this test.
        InterstitialAd interstitialAd = ReflectionHelpers.getField(menu, "interstitialAd");
        for (int position = 0; position < TITLES.length; position++) {
            // In the InterstitialAd used here, show() clears the ready flag and calls onAdClosed
            // at once.
            Intent topicIntent = tapTopic(menu, position);
            // The listener loads the next ad once the shown one closes.
            assertTrue(interstitialAd.isLoaded());
            assertEquals(MainActivity.class.getName(), topicIntent.getComponent().getClassName());
            assertEquals(TITLES[position], topicIntent.getStringExtra(Main2Activity.EXTRA_TOPIC));

            MainActivity page = Robolectric.buildActivity(MainActivity.class, topicIntent).setup().get();
            WebView webView = page.findViewById(R.id.webView);
            // Position 0 expects 1.html and position 11 expects 12.html.
            String asset = (position + 1) + ".html";
            assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            try (InputStream html = page.getAssets().open(asset)) {
                // readAllBytes needs Java 9 or later; try-with-resources closes the asset stream.
                String text = new String(html.readAllBytes(), StandardCharsets.UTF_8);
                // The asset name is the failure message, so a failure names the page whose heading
                // differs.
                assertTrue(asset, text.contains("<h1>" + TITLES[position] + "</h1>"));
            }
        }
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        // The item with id action_settings is expected to open the store page with ACTION_VIEW.
        Intent rate = clickPageMenuItem(R.id.action_settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.galrovik.a.studytips&hl=en",
                rate.getDataString());
    }

    @Test
    public void shareOffersTheRecommendationInAChooser() throws Exception {
        Intent chooser = clickPageMenuItem(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT, so its action and type are
        // checked there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("I recommend you this Study tips app"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.galrovik.a.studytips"));
    }
}
