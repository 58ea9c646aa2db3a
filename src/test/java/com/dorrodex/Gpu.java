/*
 * Lets libGDX code build its batch and shaders on a plain JVM. install swaps Gdx's GL, graphics,
 * files and audio for mocks or headless versions, so it must run before game.create.
 */
package com.dorrodex;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;

import org.mockito.stubbing.Answer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;

/**
 * Test stand-in for the GPU that the JVM lacks: a shadow passing the GL check; install() plays the GL thread.
 */
@Implements(AndroidGraphics.class)
public class Gpu {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    public static void install() {
        GL20 gl = mock(GL20.class);
        // Nonzero handles, since 0 from these calls means creation failed.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Argument 2 is the IntBuffer for the queried status; writing 1 at index 0 makes every
        // compile and link check report success.
        Answer<Void> compiled = call -> {
            call.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        // A size equal to the camera's viewport keeps screen pixels and world units one to one.
        when(Gdx.graphics.getWidth()).thenReturn(800);
        when(Gdx.graphics.getHeight()).thenReturn(480);
        Gdx.files = new HeadlessFiles();
        Gdx.audio = new MockAudio();
    }
}
