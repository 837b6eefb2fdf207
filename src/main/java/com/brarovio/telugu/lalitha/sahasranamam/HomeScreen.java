/*
 * Home menu activity that loads a banner ad, applies a bundled font to three labels and wires
 * three buttons. Start hands a PagerActivity intent to ApplicationClass, which may show an
 * interstitial before starting it. Share and rate open market URIs, and back opens AppsGrid.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class HomeScreen extends Activity {
    TextView firstLabel, secondLabel, thirdLabel;
    LinearLayout startButton, shareButton, rateButton;

    RelativeLayout nativeAdContainer;

    @Override
    public void onBackPressed() {
        // Because super.onBackPressed is not called, back does not finish this activity; it opens
        // AppsGrid on top of it instead.
        Intent intent = new Intent(getApplicationContext(), AppsGrid.class);

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        firstLabel = findViewById(R.id.tv1);
        secondLabel = findViewById(R.id.tv2);
        thirdLabel = findViewById(R.id.tv3);

        AdView bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // Ramabhadra.ttf must be present in assets, because createFromAsset throws if the font
        // cannot be found.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "Ramabhadra.ttf");
        firstLabel.setTypeface(typeface);
        secondLabel.setTypeface(typeface);
        thirdLabel.setTypeface(typeface);

        startButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);

        startButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                ApplicationClass app = (ApplicationClass) getApplication();
                Intent intent = new Intent(getApplicationContext(), PagerActivity.class);
                // The arguments (true, false) send showAdThenStart down its skipIfAdNotLoaded
                // branch. If an ad is loaded, it is shown and PagerActivity starts when the ad
                // closes; otherwise PagerActivity starts at once.
                app.showAdThenStart(HomeScreen.this, intent, true, false);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a handler for the market scheme can resolve this URI.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher"));

                // If no app can handle the market scheme, the exception is swallowed and the tap
                // does nothing.
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                }

            }
        });


        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%1$s", getPackageName())));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });
    }
}
