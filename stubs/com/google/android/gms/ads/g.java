/*
 * Stand-in for the ad SDK's interstitial ad; there is no ad network here. A load answers on the
 * main looper: failed unless a test has set fill. A loaded ad's show reports closed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    public static boolean fill;

    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void b(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded)
                    listener.k();
                else
                    listener.g(3); // no fill
            }
        });
    }

    /** Says whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void g() {
        if (loaded) {
            loaded = false;
            listener.f();
        }
    }
}
