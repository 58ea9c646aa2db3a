/*
 * Root game object: on create it loads assets, builds the main menu screen, seeds that screen
 * world's coin count from the platform handler and shows it. The coin getter and setter read and
 * write the same world field.
 */
package com.dorrodex.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.FPSLogger;
import com.dorrodex.MainActivity;
import com.dorrodex.asset.Assets;
import com.dorrodex.interfacedialog.Request;

public class Main extends Game {
    public MainMenuScreen mainMenuScreen;
    FPSLogger fps;
    public MainActivity context;
    /**
     * Static, so it is shared and reachable without an instance; each constructor call replaces
     * it.
     */
    public static Request requestHandle;

    public Main(Request activityRequestHandler) {
        requestHandle = activityRequestHandler;}

    @Override
    public void create() {
        // Assets load before the menu screen is built.
        Assets.load();
        mainMenuScreen = new MainMenuScreen(this);
        mainMenuScreen.world.coin = requestHandle.getCoinFromAndroid();
        setScreen(mainMenuScreen);
        fps = new FPSLogger();
    }

    @Override
    public void dispose() {
        super.dispose();
        getScreen().dispose();
    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Valid only after create has built mainMenuScreen.
     */
    public int getCoins(){
        return mainMenuScreen.world.coin;
    }

    public void setCoins(int coinNumber){
        mainMenuScreen.world.coin = coinNumber;
    }

}
