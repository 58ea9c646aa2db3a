/*
 * Runs MainActivity under Robolectric and checks each Request action from the Android side: the
 * layout, dialogs, intents, toasts, banner visibility and purchases.
 */
package com.dorrodex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.dorrodex.screens.Main;
import com.dorrodex.screens.World;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // This runs after setupActivity, whose initializeForView sets the Gdx globals, so the
        // mocks replace them; create is then called by hand, as no GL render thread runs here.
        Gpu.install();
        activity.game.create();
    }

    @Test
    public void startsTheGameAboveTheBanner() {
        assertSame(activity, Main.requestHandle);
        ViewGroup layout = (ViewGroup) activity.adView.getParent();
        assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The game view is expected as the layout's first child, above the banner.
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView20);
    }

    @Test
    public void buysCoinsOnlyWhenPaid() {
        activity.showLackOfCoinDialog();
        yes();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.game.getCoins());
        // paid is static and shared by all tests, so it is set back to false before the asserts,
        // where a failing assert cannot skip the reset.
        BillingClient.paid = true;
        activity.showLackOfCoinDialog();
        yes();
        BillingClient.paid = false;
        assertEquals(50, activity.game.getCoins());
        assertEquals(50, activity.getCoinFromAndroid());
    }

    @Test
    public void sharesTheLinkAndTheScore() {
        activity.game.mainMenuScreen.world.score = 30;
        activity.onShare();
        activity.sendScore();
        activity.onDownload();
        String link = "market://details?id=" + activity.getPackageName();
        // next() returns the most recently started intent first, so the three come back in reverse
        // call order.
        assertEquals(Intent.ACTION_VIEW + null + link, text(next()));
        assertEquals(Intent.ACTION_SEND + "My score: 30" + null, text(next()));
        assertEquals(Intent.ACTION_SEND + link + null, text(next()));
    }

    @Test
    public void showsAndHidesAds() {
        activity.hideAdmob(true);
        assertEquals(View.GONE, activity.adView.getVisibility());
        activity.hideAdmob(false);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        activity.showInterstitial();
        // The interstitial is a Dialog here, so showing it makes it the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogsActOnYes() {
        World world = activity.game.mainMenuScreen.world;
        world.start();
        activity.showFinishPlayingDialog();
        yes();
        // No render loop runs here, so the runnable that the Yes posted to the game is run by
        // hand.
        activity.getRunnables().forEach(Runnable::run);
        assertFalse(world.playing);
        activity.showExistDialog();
        yes();
        assertTrue(activity.isFinishing());
    }

    Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    String text(Intent intent) {
        // A missing extra or data becomes "null" in the string, which is why the expected values
        // contain null.
        return intent.getAction() + intent.getStringExtra(Intent.EXTRA_TEXT) + intent.getDataString();
    }

    void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click may post work to the main looper; idling runs it before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
