/* Stand-in for the ad SDK's banner: a plain view; there is no ad network, so a load shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void b(c_2 request) {
    }
}
