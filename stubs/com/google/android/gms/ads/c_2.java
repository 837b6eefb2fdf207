/* Stand-in for the ad SDK's ad request; its builder a_2 makes one with d(). */
package com.google.android.gms.ads;

public class c_2 {
    public static class a_2 {
        public c_2 d() {
            return new c_2();
        }
    }
}
