package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the ad network's full-screen ad: a blank full-screen dialog, as no ad service is reached here.
 */
public class InterstitialAd extends Dialog {
    /**
     * show() opens this at once; the real ad shows only once loaded.
     */
    public InterstitialAd(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
