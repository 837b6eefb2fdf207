/* Stand-in for the ad SDK's ad listener: f is closed, g failed to load, k loaded. */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void f() {
    }

    public void g(int errorCode) {
    }

    public void k() {
    }
}
