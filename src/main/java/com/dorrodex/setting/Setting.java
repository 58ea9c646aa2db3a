/*
 * Keeps sound, music, level and coin settings in the preferences held by Assets, flushing after
 * each write, and plays a sound or music only while its flag is on. config fills the defaults;
 * playSound and playMusic read flags that config has written.
 */
package com.dorrodex.setting;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.dorrodex.asset.Assets;

public class Setting {
    public static void setSound (boolean state) {
        Assets.pref.putBoolean("sound", state);
        Assets.pref.flush();
    }

    public static void setMusic (boolean state) {
        Assets.pref.putBoolean("music", state);
        Assets.pref.flush();
    }

    public static void initSound() {
        // With default true, a missing key is written as true, while a stored false is left as it
        // is.
        boolean stateSound = Assets.pref.getBoolean("sound", true);
        if (stateSound) {
            Assets.pref.putBoolean("sound", true);
            Assets.pref.flush();
        }
    }

    public static void initMusic() {
        boolean stateMusic = Assets.pref.getBoolean("music", true);
        if (stateMusic) {
            Assets.pref.putBoolean("music", true);
            Assets.pref.flush();
        }
    }

    public static void  initLevel() {
        int level = Assets.pref.getInteger("level", 0);
        // A missing or zero level is stored as 1.
        if (level == 0) {
            Assets.pref.putInteger("level", 1);
            Assets.pref.flush();
        }
    }

    public static void initCoin() {
    }
    public static void config() {
        initSound();
        initMusic();
        initLevel();
        initCoin();
    }

    public static void playSound(Sound sound) {
        // When sound is off, stop is called on the given sound instead of play.
        if (Assets.pref.getBoolean("sound")) {
            sound.play();
        }
        else {
            sound.stop();
        }
    }
    public static void playMusic(Music music) {
        // With music off, the track is stopped rather than left playing.
        if (Assets.pref.getBoolean("music")) {
            music.play();
        }
        else {
            music.stop();
        }
    }
    public static void setCoin(int coin) {
        Assets.pref.putInteger("coin", coin);
        Assets.pref.flush();
    }
}
