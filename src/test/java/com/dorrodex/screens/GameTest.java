/*
 * Drives Main, MainMenuScreen and World without a device. A headless application supplies Gdx.app
 * and preferences, Gpu supplies graphics, and a mocked Input lets tap() place touches in world
 * coordinates. Request is a mock, so platform effects are checked with verify, and
 * getCoinFromAndroid returns 3. Each test gets a fresh Main and cleared preferences, while the
 * application is made once for the class.
 */
package com.dorrodex.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.dorrodex.Gpu;
import com.dorrodex.asset.Assets;
import com.dorrodex.interfacedialog.Request;
import com.dorrodex.object.GameButton;
import com.dorrodex.object.Turkey;
import com.dorrodex.setting.Setting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
    Request request = mock(Request.class);
    Main game = new Main(request);
    Input input = mock(Input.class);
    World world;

    @BeforeClass
    public static void application() {
        new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    @Before
    public void start() {
        // This is the preference name Assets uses; clearing it keeps the stored level, coins and
        // switches of earlier tests from leaking in.
        Gdx.app.getPreferences("dorrodex").clear();
        when(request.getCoinFromAndroid()).thenReturn(3);
        Gpu.install();
        Gdx.input = input;
        // justTouched is always true, so every render handles a tap at the coordinates tap() last
        // set.
        when(input.justTouched()).thenReturn(true);
        game.create();
        world = game.mainMenuScreen.world;
    }

    @Test
    public void startsOnTheMenuWithStoredDefaults() {
        assertSame(game.mainMenuScreen, game.getScreen());
        assertEquals(3, game.getCoins());
        assertTrue(Assets.pref.getBoolean("sound") && Assets.pref.getBoolean("music"));
        assertEquals(1, Assets.pref.getInteger("level"));
    }

    @Test
    public void sceneryComesBackWhenItLeaves() {
        // 401 is past the right edge and -300 is below -272, so both are replaced in this update;
        // the new ones are not moved until the next update, so their start positions can be
        // checked exactly.
        world.leaves.get(3).position.set(401, 0);
        world.snows.get(0).position.set(0, -300);
        world.update(0.1f);
        assertEquals(new Vector2(-150, 160), world.leaves.get(3).position);
        assertEquals(240, world.snows.get(0).position.y, 0);
    }

    @Test
    public void playsARound() {
        // (300, -200) lies in the button's box, x 260 to 388 and y -230 to -166, so this tap
        // starts the round.
        tap(300, -200);
        // One second fills the spawn timer, so exactly one turkey exists.
        world.update(1);
        Turkey turkey = world.turkeys.get(0);
        world.shoot(turkey.position.x + 1, turkey.position.y + 1);
        assertEquals(7, turkey.type);
        assertEquals("1 3 1", world.poofs.size() + " " + world.feathers.size() + " " + world.scores.size());
        assertEquals(10, world.score);
        verify(request).setCoinFromAdroid(4);
        assertEquals(4, Assets.pref.getInteger("coin"));
        // The hit used one of six shells; five misses use the rest and the sixth returns early, so
        // the score stays 10.
        for (int i = 0; i < 6; i++) {
            world.shoot(-1000, -1000);
        }
        assertEquals(0, world.shells);
        assertEquals(10, world.score);
        assertEquals(4, game.getCoins());
        // The button now reads reload: 4 coins become 3 and the shells go back to 6.
        tap(300, -200);
        assertEquals(6, world.shells);
        assertEquals(3, game.getCoins());
        game.setCoins(0);
        tap(300, -200);
        verify(request).showLackOfCoinDialog();
        // Clearing stands in for turkeys leaving; once all ten have spawned, an update with an
        // empty list ends the round.
        for (int i = 0; i < 10; i++) {
            world.update(1);
            world.turkeys.clear();
        }
        world.update(0);
        assertEquals(GameButton.FINISH, world.button.state);
        // The level goes from the stored 1 to 2.
        assertEquals(2, Assets.pref.getInteger("level"));
        verify(request).hideAdmob(false);
        verify(request).showFinishDialog();
        verify(request).showInterstitial();
        // The first tap after the round shares the score and turns the button to restart; the
        // second starts a new round.
        tap(300, -200);
        verify(request).sendScore();
        tap(300, -200);
        assertTrue(world.playing);
    }

    @Test
    public void turkeysKeepTheirBoundsAndLeave() {
        // These are the velocities start() sets at level 1.
        Turkey.setVelocity(new Vector2(-4, 0), new Vector2(-4, -1), 60);
        Turkey turkey = new Turkey(-528, 0, 5);
        turkey.update();
        // The test expects a type 5 turkey, entering from the left, to move 4 to the right with
        // its bound following.
        assertEquals(-524, turkey.bound.x, 0);
        turkey = new Turkey(0, -368, 3);
        for (int i = 0; i < 60; i++) {
            turkey.update();
        }
        assertEquals(0, turkey.position.y, 0.1);
        for (int i = 0; i < 60; i++) {
            turkey.update();
        }
        assertEquals(-500, turkey.position.y, 0);
        // A hit turkey that reaches -200 is expected to stop there and be removed in that same
        // update.
        turkey.type = 7;
        turkey.position.y = -195;
        world.turkeys.add(turkey);
        world.update(0);
        assertEquals(-200, turkey.position.y, 0);
        assertTrue(world.turkeys.isEmpty());
    }

    @Test
    public void switchesSoundAndMusicOff() {
        Assets.shot = mock(Sound.class);
        Assets.music = mock(Music.class);
        // x = -372 falls in icon column 0 (sound) and -320 in column 1 (music); y 210 is inside
        // the icon row.
        tap(-372, 210);
        tap(-320, 210);
        assertFalse(Assets.pref.getBoolean("music"));
        verify(Assets.music).stop();
        Setting.playSound(Assets.shot);
        // With sound off, playSound is expected to stop the sound instead of playing it.
        verify(Assets.shot).stop();
        verify(Assets.shot, never()).play();
    }

    @Test
    public void iconsAndBackReachThePlatform() {
        // These taps hit columns 2, 3 and 4: share, info and download.
        tap(-268, 210);
        tap(-216, 210);
        // Back stays pressed for the remaining renders: the third tap's render sees it with no
        // round on and asks to exit, and the next render, with playing set, asks to finish the
        // round.
        when(input.isKeyJustPressed(Input.Keys.BACK)).thenReturn(true);
        tap(-164, 210);
        verify(request).showExistDialog();
        world.playing = true;
        game.render();
        verify(request).onShare();
        verify(request).onInfor();
        verify(request).onDownload();
        verify(request).showFinishPlayingDialog();
    }

    void tap(int x, int y) {
        // This inverts the screen's unproject for an 800x480 view, so the touch lands at world (x,
        // y): (300, -200) is sent as screen (700, 440).
        when(input.getX()).thenReturn(x + 400);
        when(input.getY()).thenReturn(240 - y);
        game.render();
    }
}
