package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner: a blank view, as no ad service is reached here.
 */
public class AdView extends View {
    /**
     * A plain View here; the real banner is a ViewGroup.
     */
    public AdView(Context context) {
        super(context);
    }
}
