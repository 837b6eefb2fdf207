/*
 * Splash screen that races an interstitial load against a 3100 ms timer and opens HomeScreen once.
 * canLaunchHome guards every launch path; it is cleared on the first launch or when the activity
 * is destroyed. adPending stops the timer from leaving while a loaded ad is being shown.
 */
package com.brarovio.telugu.lalitha.sahasranamam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    private InterstitialAd interstitialAd;
    boolean canLaunchHome = true;
    boolean adPending = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inter_id));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (canLaunchHome) {
                    canLaunchHome = false;
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                    finish();
                }

            }


            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (canLaunchHome) {
                    canLaunchHome = false;
                    adPending = false;
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                    finish();
                }
            }





            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If the timer already launched HomeScreen, a late load is ignored. For example, a
                // load at 2 s shows the ad and the 3.1 s timer then skips, while a load at 5 s
                // comes after the launch and is not shown.
                if (canLaunchHome) {
                    adPending = true;
                    interstitialAd.show();
                }
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (canLaunchHome && !adPending) {
                    canLaunchHome = false;
                    startActivity(new Intent(getApplicationContext(), HomeScreen.class));
                    finish();
                }
            }
        }, 3100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops ad or timer callbacks that arrive after destruction from
        // starting HomeScreen.
        canLaunchHome = false;
    }
}
