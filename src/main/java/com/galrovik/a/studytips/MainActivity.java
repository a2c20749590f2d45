/*
 * Displays one bundled HTML page chosen by the topic title received from Main2Activity, and loads
 * a banner ad. The title is matched by exact, case-sensitive equality against twelve known titles,
 * each tied to a numbered asset file. The options menu either opens the app's store listing or
 * shares a recommendation text through a chooser.
 */
package com.galrovik.a.studytips;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    public String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Intent intent = getIntent();
        // Read with the same static key that Main2Activity used when sending.
        String topicName = intent.getStringExtra(Main2Activity.EXTRA_TOPIC);
        // equals is exact and case-sensitive; for example, "Clear brain fog" selects 7.html, while
        // "clear brain fog" would match no branch.
        if (topicName.equals("How to Concentrate on Studies for Long Hours")){
            pageUrl = "file:///android_asset/1.html";
        }else
        if (topicName.equals("What is concentration?")){
            pageUrl = "file:///android_asset/2.html";
        }else
        if (topicName.equals("How can I improve my concentration?")){
            pageUrl = "file:///android_asset/3.html";
        }else
        if (topicName.equals("Choosing the best time of day to study")){
            pageUrl = "file:///android_asset/4.html";
        }else
        if (topicName.equals("Eating the right food before studying")){
            pageUrl = "file:///android_asset/5.html";
        }else
        if (topicName.equals("Creating the right environment")){
                pageUrl = "file:///android_asset/6.html";
        }else
        if (topicName.equals("Clear brain fog")){
            pageUrl = "file:///android_asset/7.html";
        }else
        if (topicName.equals("Studying with the right mindset")){
            pageUrl = "file:///android_asset/8.html";
        }else
        if (topicName.equals("Creating a plan and setting goals")){
            pageUrl = "file:///android_asset/9.html";
        }else
        if (topicName.equals("Avoiding distractions while studying")){
            pageUrl = "file:///android_asset/10.html";
        }else
        if (topicName.equals("Remembering what you study")){
            pageUrl = "file:///android_asset/11.html";
        }else
        if (topicName.equals("supplements for concentration?")){
                pageUrl = "file:///android_asset/12.html";
            }

       WebView webView = findViewById(R.id.webView);
        // Lets scripts in the bundled pages run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pageUrl);
        webView.setWebViewClient(new PageWebViewClient());

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // A new banner request is made each time this activity is created.
        mAdView.loadAd(adRequest);


    }
    // Keeps link navigation inside the WebView
    private class PageWebViewClient extends WebViewClient {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // ACTION_VIEW with an https URL is handled by whichever installed app resolves that
            // link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galrovik.a.studytips&hl=en"));
            startActivity(intent);



        } else if (id == R.id.share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            // Share text is a recommendation line followed by the store link, padded with
            // newlines.
            String shareBodyText = "\nI recommend you this Study tips app that will help you studying fast and effectively." + "\n\n" + "https://play.google.com/store/apps/details?id=com.galrovik.a.studytips" + " \n\n";

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            // The chooser asks the user for a target each time, titled "choose one".
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        }

        // Handled items also fall through to the superclass, and its return value is what this
        // method returns.
        return super.onOptionsItemSelected(item);
    }
}
