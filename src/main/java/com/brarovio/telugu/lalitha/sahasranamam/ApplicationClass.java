package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

/**
 * Holds one navigation request at a time: showAdThenStart stores the activity and intent, and the
 * callbacks below read those fields later to start it.
 */
public class ApplicationClass extends Application {

    g interstitialAd;
    g fallbackInterstitialAd;
    Activity currentActivity;
    Intent targetIntent;
    boolean skipLaunch;

    @Override
    public void onCreate() {
        super.onCreate();
        loadFallbackInterstitial();
        interstitialAd = new g(this);
        interstitialAd.d(getResources().getString(R.string.inter_id));
        interstitialAd.c(new com.google.android.gms.ads.a_2() {
            @Override
            public void f() {
                super.f();
                // This requests again inside the callback so the same object is ready for the next
                // showAdThenStart call.
                interstitialAd.b(new c_2.a_2().d());


                // The target comes from the most recent showAdThenStart call, because these fields
                // are overwritten on every request.
                if (!skipLaunch)
                    currentActivity.startActivity(targetIntent);
            }
        });
        interstitialAd.b(new c_2.a_2().d());
    }


    void loadFallbackInterstitial() {
        fallbackInterstitialAd = new g(this);
        fallbackInterstitialAd.d(getResources().getString(R.string.inter_id));
        fallbackInterstitialAd.c(new com.google.android.gms.ads.a_2() {
            @Override
            public void f() {
                super.f();
                fallbackInterstitialAd.b(new c_2.a_2().d());


                if (!skipLaunch)
                    currentActivity.startActivity(targetIntent);
            }
        });
        fallbackInterstitialAd.b(new c_2.a_2().d());
    }


    /**
     * When skipIfAdNotLoaded is true, both branches act the same: primary, then fallback,
     * otherwise start directly. When both flags are false, the intent starts at once. When only
     * interstitialOnly is true, nothing is started.
     */
    void showAdThenStart(Activity activity, Intent intent, boolean skipIfAdNotLoaded, boolean interstitialOnly) {
        currentActivity = activity;
        targetIntent = intent;
        // This is reset on every request so that a later callback still starts the new target.
        skipLaunch = false;
        if (interstitialOnly && skipIfAdNotLoaded) {
            if (interstitialAd.a())
                interstitialAd.g();
            else if (fallbackInterstitialAd.a())
                fallbackInterstitialAd.g();
            else
                activity.startActivity(intent);
        } else if (skipIfAdNotLoaded) {
            if (interstitialAd.a())
                interstitialAd.g();
            else if (fallbackInterstitialAd.a())
                fallbackInterstitialAd.g();
            else
                activity.startActivity(intent);
        } else if (!interstitialOnly) {
            // no ad requested: start directly
            activity.startActivity(intent);
        }


    }

}
