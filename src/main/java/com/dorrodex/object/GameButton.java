package com.dorrodex.object;

import com.badlogic.gdx.math.Vector2;

public class GameButton{
    public static final int RESTART = 3;
    public static final int FINISH = 2;
    public static final int RELOAD = 1;
    public static final int START = 0;

    public Vector2 position;
    public int state;
    public int i;
    /**
     * State starts at START (0).
     */
    public GameButton(float x, float y) {
        this.position = new Vector2(x, y);
        this.state = START;
        i = 0;
    }
}
