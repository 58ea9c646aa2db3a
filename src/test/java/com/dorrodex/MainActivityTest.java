package com.dorrodex;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.dorrodex.screens.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        Gpu.install();
        activity.game.create();
    }

    @Test
    public void startsTheGameAboveTheBanner() {
        assertSame(activity, Main.requestHandle);
        ViewGroup layout = (ViewGroup) activity.adView.getParent();
        assertSame(layout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView20);
    }
}
