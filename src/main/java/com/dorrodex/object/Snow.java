/*
 * Models a snowflake that spawns at a random x along the top edge and drifts diagonally one unit
 * right and one down per update.
 */
package com.dorrodex.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.dorrodex.asset.Assets;

import java.util.Random;

public class Snow {


    public static final int SNOW_HEIGHT = 32;
    public static final int SNOW_WIDTH = 32;
    public Vector2 position;
    public Rectangle bound;
    public Vector2 velocity;
    private float stateTime;
    public int type;
    Random ran;
    public Sprite sprite;
    public Snow(int type){
        this.stateTime = 0;
        ran = new Random();
        bound = new Rectangle();
        this.velocity = new Vector2(1,-1);
        this.type = type;
        // Only types 0 and 1 set a sprite and position.
        switch (type){
            case 0:
                sprite = new Sprite(Assets.snowA);
                // nextInt(700) - 380 gives x from -380 to 319, with every flake starting at y =
                // 240.
                position = new Vector2(ran.nextInt(700)-380, 240);
                break;
            case 1:
                sprite = new Sprite(Assets.snowB);
                position = new Vector2(ran.nextInt(700)-380, 240);
                break;
        }
        sprite.setPosition(position.x, position.y);
    }

    public void update(){
        // The step is applied per call, not scaled by frame time.
        position.add(velocity);
        stateTime +=Gdx.graphics.getDeltaTime();
        if(stateTime>1.5){
            stateTime = 0;
            // nextInt(1) always returns 0, so each 1.5-second redraw yields (1, -1) again, the
            // same as the start.
            float x = ran.nextInt(1)+1;
            float y = ran.nextInt(1)+1;
            velocity = new Vector2(x,-y);
        }
    }
}
