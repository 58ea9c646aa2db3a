/*
 * Callbacks the game core uses to reach its host platform for dialogs, sharing, ads, score
 * sending, shop toasts and reading or storing the coin count.
 */
package com.dorrodex.interfacedialog;

public interface Request {
    void showExistDialog();
    void onShare();
    void onInfor();
    void onDownload();
    void sendScore();
    void showFinishDialog();
    void showInterstitial();
    void showFinishPlayingDialog();
    int getCoinFromAndroid();
    void hideAdmob(boolean hide);
    void setCoinFromAdroid(int coin);
    void showLackOfCoinDialog();
    void comfirmBuyCoin();
    void showToastOnShop(String text);
}
