/*
 * Android host for the libGDX game: it builds a screen with the game view above an ad banner and
 * answers the game's Request calls. It turns those calls into dialogs, share and store intents, ad
 * visibility, a per-activity coin store and a billing purchase. Calls from the game can arrive on
 * its render thread, so each UI action is moved onto the UI thread with runOnUiThread. Work the
 * game must do itself is handed back with postRunnable. The score texts read
 * game.mainMenuScreen.world, so they need the menu screen to exist when they are called.
 */
package com.dorrodex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.dorrodex.interfacedialog.Request;
import com.dorrodex.screens.Main;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AndroidApplication implements Request {
    public Main game;
    AdView adView;
    InterstitialAd interstitial;
    BillingClient billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main receives this activity, which implements Request, so the game's platform calls come
        // back to the methods below.
        game = new Main(this);
        game.context = this;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the game view all the height the banner leaves, so the
        // banner, added next, sits at the bottom.
        layout.addView(initializeForView(game), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        adView = new AdView(this);
        layout.addView(adView);
        setContentView(layout);
        interstitial = new InterstitialAd(this);
        billing = new BillingClient();
    }

    /**
     * The Yes handler runs on the UI thread; No only closes the dialog.
     */
    private void ask(String question, Runnable yes) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setMessage(question)
                .setPositiveButton("Yes", (dialog, which) -> yes.run()).setNegativeButton("No", null).show());
    }

    private void tell(String message) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show());
    }

    private void send(String text) {
        runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text)));
    }

    @Override
    public void showExistDialog() {
        ask("Exit the game?", this::finish);
    }

    @Override
    public void onShare() {
        send("market://details?id=" + getPackageName());
    }

    @Override
    public void onInfor() {
        tell("Tap a turkey to shoot it. A hit earns a coin; RELOAD buys six shells for a coin.");
    }

    @Override
    public void onDownload() {
        runOnUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()))));
    }

    @Override
    public void sendScore() {
        // The score is read when this is called, on the caller's thread; only the finished text is
        // posted to the UI thread.
        send("My score: " + game.mainMenuScreen.world.score);
    }

    @Override
    public void showFinishDialog() {
        tell("Round over. Your score: " + game.mainMenuScreen.world.score);
    }

    @Override
    public void showInterstitial() {
        runOnUiThread(interstitial::show);
    }

    @Override
    public void showFinishPlayingDialog() {
        // The round ends on the game's thread, which walks the world's lists.
        ask("Finish this round?", () -> postRunnable(game.mainMenuScreen.world::finish));
    }

    @Override
    public int getCoinFromAndroid() {
        // These preferences are private to this activity; the result is 0 until setCoinFromAdroid
        // has stored a value.
        return getPreferences(Context.MODE_PRIVATE).getInt("coin", 0);
    }

    @Override
    public void hideAdmob(boolean hide) {
        runOnUiThread(() -> adView.setVisibility(hide ? View.GONE : View.VISIBLE));
    }

    @Override
    public void setCoinFromAdroid(int coin) {
        // apply() writes to disk in the background, but a read right after through these same
        // preferences already sees the new value.
        getPreferences(Context.MODE_PRIVATE).edit().putInt("coin", coin).apply();
    }

    @Override
    public void showLackOfCoinDialog() {
        ask("Not enough coins. Buy 50 coins?", this::comfirmBuyCoin);
    }

    @Override
    public void comfirmBuyCoin() {
        // This is reached from the Yes of showLackOfCoinDialog. On success the total rises by 50
        // and the new total is stored, so 0 coins become 50 both in the game and in preferences;
        // on failure nothing changes but the toast.
        if (billing.buy("coins_50")) {
            game.setCoins(game.getCoins() + 50);
            setCoinFromAdroid(game.getCoins());
            showToastOnShop("50 coins added");
        } else {
            showToastOnShop("Purchase failed");
        }
    }

    @Override
    public void showToastOnShop(String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }
}
