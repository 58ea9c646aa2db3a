package com.dorrodex.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector2;
import com.dorrodex.Gpu;
import com.dorrodex.asset.Assets;
import com.dorrodex.interfacedialog.Request;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
    Request request = mock(Request.class);
    Main game = new Main(request);
    World world;

    @BeforeClass
    public static void application() {
        new HeadlessApplication(new ApplicationAdapter() {
        });
    }

    @Before
    public void start() {
        Gdx.app.getPreferences("dorrodex").clear();
        when(request.getCoinFromAndroid()).thenReturn(3);
        Gpu.install();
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
        world.leaves.get(3).position.set(401, 0);
        world.snows.get(0).position.set(0, -300);
        world.update(0.1f);
        assertEquals(new Vector2(-150, 160), world.leaves.get(3).position);
        assertEquals(240, world.snows.get(0).position.y, 0);
    }
}
