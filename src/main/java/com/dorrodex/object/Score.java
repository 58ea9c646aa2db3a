/*
 * A score label that rises one unit per update and fades by 0.01 alpha over its first 100 updates.
 */
package com.dorrodex.object;

import com.badlogic.gdx.math.Vector2;

public class Score {
    public Vector2 position;
    public int score;
    public float alpha;
    private int step;

    public Score(float x, float y, int score) {
        this.position = new Vector2(x, y);
        this.score = score;
        alpha = 1f;
        step = 100;
    }

    public void update() {
        position.y += 1;
        // step stops the fade after 100 calls, so alpha ends near 0 rather than going negative.
        if (step > 0) {
            alpha -= 0.01f;
            step -= 1;
        }
    }
}
