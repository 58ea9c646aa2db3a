/*
 * Static holder for the game's preferences, textures, font and audio, all filled by load().
 * Textures are created at once, so load needs a running libGDX application with files, audio and a
 * GL context. Other classes read these fields directly, so load has to finish before any screen
 * draws or plays sound.
 */
package com.dorrodex.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.dorrodex.setting.Setting;

public class Assets {
    public static Preferences pref;
    public static Texture background;
    public static Texture turkey;
    public static Texture poof;
    public static Texture featherA, featherB, featherC;
    public static Texture leafMapleA, leafMapleB, leafMapleC, leafMapleD;
    public static Texture snowA, snowB;
    // Indexed by GameButton state.
    public static Texture[] buttons;
    // Sound, music, share, info, download.
    public static Texture[] icons;
    public static BitmapFont font;
    public static Sound shot;
    public static Music music;

    public static void load() {
        pref = Gdx.app.getPreferences("dorrodex");
        Setting.config();
        background = texture("background");
        turkey = texture("turkey");
        poof = texture("poof");
        featherA = texture("featherA");
        featherB = texture("featherB");
        featherC = texture("featherC");
        leafMapleA = texture("leafMapleA");
        leafMapleB = texture("leafMapleB");
        leafMapleC = texture("leafMapleC");
        leafMapleD = texture("leafMapleD");
        snowA = texture("snowA");
        snowB = texture("snowB");
        buttons = new Texture[]{texture("button_start"), texture("button_reload"), texture("button_finish"),
                texture("button_restart")};
        // The order matters beyond drawing: MainMenuScreen draws icon i at x = -396 + 52i and maps
        // a tap's column (x + 400) / 52 back to the same slot, so moving an entry changes which
        // action a tap runs.
        icons = new Texture[]{texture("icon_sound"), texture("icon_music"), texture("icon_share"), texture("icon_info"),
                texture("icon_download")};
        font = new BitmapFont();
        shot = Gdx.audio.newSound(Gdx.files.internal("shot.wav"));
        music = Gdx.audio.newMusic(Gdx.files.internal("music.wav"));
        // Looping is set once here, so each later play repeats until it is stopped.
        music.setLooping(true);
    }

    private static Texture texture(String name) {
        // Names are given without extension: "turkey" loads the internal file turkey.png.
        return new Texture(Gdx.files.internal(name + ".png"));
    }
}
