/*
 * Models a feather that flies out from a point along a parabola, left or right at random, with a
 * sprite picked by type.
 */
package com.dorrodex.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dorrodex.asset.Assets;

import java.util.Random;

public class Feather {
    public static final int RIGHT = 1;
    public static final int LEFT = 0;
    public static final int FEATHER_WIDTH = 32;
    public static final int FEATHER_HEIGHT = 32;

    public float stateTime = 0;
    public Vector2 velocity;
    public Vector2 position;
    public Vector2 originPostion;
    public Rectangle bound;
    private int direction;
    public int type;
    public Sprite sprite;

    public Feather(float x, float y, int type) {
        Random ran = new Random();
        position = new Vector2(x, y);
        originPostion = new Vector2(position);
        bound = new Rectangle(x - FEATHER_WIDTH, y-FEATHER_HEIGHT, FEATHER_WIDTH, FEATHER_HEIGHT);
        // Horizontal speed is 0 to 19 and upward speed 20 to 39, so each feather gets its own arc.
        velocity = new Vector2(ran.nextInt(20), ran.nextInt(20)+20);
        this.type = type;
        this.direction = ran.nextInt(2);
        // Only types 0, 1 and 2 assign a sprite, and the setPosition call below needs one.
        switch (type){
            case 0:
                sprite = new Sprite(Assets.featherA);
                break;
            case 1:
                sprite = new Sprite(Assets.featherB);
                break;
            case 2:
                sprite = new Sprite(Assets.featherC);
                break;
        }
        sprite.setPosition(position.x, position.y);
    }
    public void update() {
        // The flight clock runs five times faster than real time.
        stateTime += Gdx.graphics.getDeltaTime()*5;
        if(direction==LEFT){
            position.x = originPostion.x - velocity.x*stateTime;
            // y = y0 + vy*t - 5t², so with vy = 30 the feather peaks 45 above its origin at t = 3
            // and is back at origin height at t = 6, about 1.2 real seconds.
            position.y = originPostion.y + velocity.y*stateTime - 5*stateTime*stateTime;
        }
        else{
            position.x = originPostion.x + velocity.x*stateTime;
            position.y = originPostion.y + velocity.y*stateTime - 5*stateTime*stateTime;
        }

        }

}
