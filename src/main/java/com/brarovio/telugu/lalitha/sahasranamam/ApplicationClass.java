/*
 * Keeps two interstitial ads loaded for the whole app so any activity can show one before moving
 * on to its next screen. showAdThenStart stores the caller's activity and intent in shared fields,
 * then shows whichever ad is ready. When that ad closes, its listener reads those fields to start
 * the intent and reloads the ad. If neither ad is loaded, the intent starts at once.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ApplicationClass extends Application {

    InterstitialAd interstitialAd;
    InterstitialAd fallbackInterstitialAd;
    /**
     * Set by showAdThenStart and read later by both close listeners, so these must be assigned
     * before an ad is shown.
     */
    Activity currentActivity;
    Intent targetIntent;
    boolean skipLaunch;

    @Override
    public void onCreate() {
        super.onCreate();
        loadFallbackInterstitial();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloading right after closing keeps this ad ready for the next showAdThenStart
                // call.
                interstitialAd.loadAd(new AdRequest.Builder().build());


                if (!skipLaunch)
                    currentActivity.startActivity(targetIntent);
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    void loadFallbackInterstitial() {
        fallbackInterstitialAd = new InterstitialAd(this);
        fallbackInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_id));
        fallbackInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                fallbackInterstitialAd.loadAd(new AdRequest.Builder().build());


                if (!skipLaunch)
                    currentActivity.startActivity(targetIntent);
            }
        });
        fallbackInterstitialAd.loadAd(new AdRequest.Builder().build());
    }


    /**
     * With skipIfAdNotLoaded true, the primary ad is tried first, then the fallback, then a direct
     * start. HomeScreen passes (true, false), which takes the second branch.
     */
    void showAdThenStart(Activity activity, Intent intent, boolean skipIfAdNotLoaded, boolean interstitialOnly) {
        currentActivity = activity;
        targetIntent = intent;
        // Cleared on every call, so the close listener always starts the newly stored intent.
        skipLaunch = false;
        if (interstitialOnly && skipIfAdNotLoaded) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
            else if (fallbackInterstitialAd.isLoaded())
                fallbackInterstitialAd.show();
            else
                activity.startActivity(intent);
        } else if (skipIfAdNotLoaded) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
            else if (fallbackInterstitialAd.isLoaded())
                fallbackInterstitialAd.show();
            else
                activity.startActivity(intent);
        } else if (!interstitialOnly) {
            // no ad requested: start directly
            activity.startActivity(intent);
        }


    }

}
