package com.dorrodex;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.dorrodex.interfacedialog.Request;
import com.dorrodex.screens.Main;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AndroidApplication implements Request {
    public Main game;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        game = new Main(this);
        game.context = this;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(initializeForView(game), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        adView = new AdView(this);
        layout.addView(adView);
        setContentView(layout);
    }

    @Override
    public void showExistDialog() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onInfor() {
    }

    @Override
    public void onDownload() {
    }

    @Override
    public void sendScore() {
    }

    @Override
    public void showFinishDialog() {
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void showFinishPlayingDialog() {
    }

    @Override
    public int getCoinFromAndroid() {
        return getPreferences(Context.MODE_PRIVATE).getInt("coin", 0);
    }

    @Override
    public void hideAdmob(boolean hide) {
    }

    @Override
    public void setCoinFromAdroid(int coin) {
        getPreferences(Context.MODE_PRIVATE).edit().putInt("coin", coin).apply();
    }

    @Override
    public void showLackOfCoinDialog() {
    }

    @Override
    public void comfirmBuyCoin() {
    }

    @Override
    public void showToastOnShop(String text) {
    }
}
