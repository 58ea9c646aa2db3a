/*
 * Models a falling maple leaf that starts at one of four fixed spots and drifts right and down,
 * choosing a new random step every 1.5 seconds.
 */
package com.dorrodex.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dorrodex.asset.Assets;

import java.util.Random;

public class Leaf {

    public static final int LEAF_HEIGHT = 32;
    public static final int LEAF_WIDTH = 32;
    public Vector2 position;
    public Rectangle bound;
    public Vector2 velocity;
    private float stateTime;
    public int type;
    Random ran;
    public Sprite sprite;
    /**
     * Types 0 to 3 get fixed start positions.
     */
    public Leaf(int type){
        this.stateTime = 0;
        ran = new Random();
        bound = new Rectangle();
        // The first step is 2 right and 2 down per update call.
        this.velocity = new Vector2(2,-2);
        this.type = type;
        // Any type outside 0 to 3 leaves both position and sprite unset.
        switch (type){
            case 0:
                sprite = new Sprite(Assets.leafMapleA);
                position = new Vector2(-230, 120);
                break;
            case 1:
                position = new Vector2(-340f, 90f);
                sprite = new Sprite(Assets.leafMapleB);
                break;
            case 2:
                position = new Vector2(-60f, 220f);
                sprite = new Sprite(Assets.leafMapleC);
                break;
            case 3:
                sprite = new Sprite(Assets.leafMapleD);
                position = new Vector2(-150f, 160f);
                break;
        }
        // The sprite is placed only here; update moves position, not the sprite.
        sprite.setPosition(position.x, position.y);
    }

    public void update(){
        // The step is added once per call and is not scaled by frame time, so drift speed follows
        // the frame rate.
        position.add(velocity);
        stateTime +=Gdx.graphics.getDeltaTime();
        // stateTime sums real seconds, and once past 1.5 it resets and a new step is drawn.
        if(stateTime>1.5){
            stateTime = 0;
            // x is 3 or 4 and y is 1 or 2, giving steps such as (4, -1) or (3, -2).
            float x = ran.nextInt(2)+3;
            float y = ran.nextInt(2)+1;
            velocity = new Vector2(x,-y);
        }
    }
}
