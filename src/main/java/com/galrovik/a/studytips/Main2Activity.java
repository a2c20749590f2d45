/*
 * Shows a list of twelve study topic titles, keeps an interstitial ad preloaded, and opens
 * MainActivity for whichever title is tapped. The tapped title's text is what travels in the
 * Intent under the EXTRA_TOPIC key, and MainActivity picks its page by comparing that exact text,
 * so the strings in items must stay identical to the ones it checks. The ad is loaded once in
 * onCreate and loaded again each time it is closed. The click handler shows the ad only if a load
 * has finished, and it starts the topic screen either way. On a fresh start a feedback dialog is
 * also shown.
 */
package com.galrovik.a.studytips;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.feedback.dialog.FeedbackDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All setup happens in onCreate; the fields below hold the list view and the ad object so the
 * listeners created there can reach them later.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * Read inside the click listener to fetch the tapped title, so it must be assigned before the
     * listener can fire, which onCreate does before attaching it.
     */
    ListView topicList;
    /**
     * Used as the extra key both here, when filling the Intent, and in MainActivity, when reading
     * it; both sides refer to this one static field, so sender and receiver always use the same
     * key.
     */
    public static String EXTRA_TOPIC;
    /**
     * One interstitial instance is reused for every show; the listener set in onCreate loads a new
     * ad into it after each close.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only when the activity starts fresh, not when it is recreated
        // after a rotation or a restore, so the dialog does not pop up again on those recreations.
        if(savedInstanceState == null){
            FeedbackDialog feedbackDialog = new FeedbackDialog();
            feedbackDialog.setMode(1);
            feedbackDialog.setEmail("contact@mail.example");
            feedbackDialog.build(this).show(this);
        }
        // Must run before findViewById below, or the list lookup would find no view.
        setContentView(R.layout.activity_main2);

        interstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from string resources, so it can be changed without editing this
        // code.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; isLoaded() stays false until it completes, which is why the
        // click handler checks it before showing.
        interstitialAd.loadAd(adRequest);

        // Only the close event is handled; the ad load itself is started above and needs no
        // callback here.
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
               // A shown interstitial cannot be shown again, so a fresh request is loaded as soon
               // as it closes, letting the next tap find a ready ad.
               AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);


            }
        });

        // R.id.list must exist in activity_main2, otherwise topicList is null and the calls below
        // fail.
        topicList = findViewById(R.id.list);
        // The array order is the display order, and an index here equals the click position; for
        // example, tapping row 6 sends "Clear brain fog", which MainActivity maps to 7.html.
        final String items[] = {"How to Concentrate on Studies for Long Hours", "What is concentration?", "How can I improve my concentration?", "Choosing the best time of day to study", "Eating the right food before studying", "Creating the right environment", "Clear brain fog","Studying with the right mindset", "Creating a plan and setting goals",   "Avoiding distractions while studying", "Remembering what you study", "supplements for concentration?"};
        // The alpha of 0xFF makes the list background fully opaque behind the rows.
        topicList.setBackgroundColor(Color.argb(0xFF, 219, 233, 244));
        // simple_list_item_1 is a platform row layout and text1 is its TextView, which the adapter
        // fills with each String from items.
        ArrayAdapter <String> listAdapter = new ArrayAdapter <String>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, items);
        topicList.setAdapter(listAdapter);
        // The anonymous listener reaches topicList and interstitialAd through the enclosing
        // activity, so it always uses the current field values.
        topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If no ad has finished loading, for example on a tap right after launch or
                // without network, the ad is skipped silently and the topic still opens.
                if (interstitialAd.isLoaded() ) {
                    // show() does not wait for the user to close the ad; execution continues
                    // straight to starting the topic activity below.
                    interstitialAd.show();

                }

                // getItemAtPosition returns the adapter's element for that row, which is the
                // String from items; for example, position 3 gives "Choosing the best time of day
                // to study".
                String topicName = (String)topicList.getItemAtPosition(position);

                // Every branch builds the same Intent and only the position test differs, so the
                // page MainActivity shows depends on the title text, not on which branch ran.
                if(position == 0){
                    // view.getContext() is the activity itself, because the adapter that inflated
                    // the row was created with this.
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    // The title is the only data passed; MainActivity derives the page URL from
                    // it.
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);

                    // All branches use request code 0.
                    startActivityForResult(topicIntent, 0);

                }else   if(position == 1){
                    // Same Intent as the position 0 branch; for this row MainActivity receives
                    // "What is concentration?" and maps it to 2.html.
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 2){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 3){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 4){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 5){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 6){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 7){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 8){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 9){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 10){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 11){
                    // Position 11 sends "supplements for concentration?" with a lowercase first
                    // letter, which matches MainActivity's check only because it compares against
                    // the same lowercase text.
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 12){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 13){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 14){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 15){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 16){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 17){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 18){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 19){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 20){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 21){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 22){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 23){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 24){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 25){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 26){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 27){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 28){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 29){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 30){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 31){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 32){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 33){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 34){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 35){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 36){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 37){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 38){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 39){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 40){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 41){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 42){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 42){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 43){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 44){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 45){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 46){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 47){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 48){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 48){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 49){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 50){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 51){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 52){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 53){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 54){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 55){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 56){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 57){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 58){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 59){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 60){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 61){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 62){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 63){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 64){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }else   if(position == 65){
                    Intent topicIntent = new Intent(view.getContext(),MainActivity.class);
                    topicIntent.putExtra(EXTRA_TOPIC, topicName);
                    startActivityForResult(topicIntent, 0);
                }



            };
        });



    }
}
