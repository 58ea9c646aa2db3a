/*
 * Holds the position, a zero velocity, a timer and a 32-square bound whose top-right corner is the
 * given point, for a puff effect with no update logic.
 */
package com.dorrodex.object;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Poof {
    public static final int POOF_WIDTH = 32;
    public static final int POOF_HEIGHT = 32;
    public Vector2 position;
    public Rectangle bound;
    public Vector2 velocity;
    public float stateTime = 0;
    public Poof(float x, float y) {
        this.position = new Vector2(x, y);
        this.bound = new Rectangle(x-POOF_WIDTH, y-POOF_HEIGHT, POOF_WIDTH, POOF_HEIGHT);
        this.velocity = new Vector2();
    }

}
