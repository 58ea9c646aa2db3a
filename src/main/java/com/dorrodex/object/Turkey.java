/*
 * Moves a 128-square turkey by one of nine patterns picked by type, then aligns its bound with the
 * new position. Velocities, step count and a speed divisor are static and shared by all turkeys,
 * so setVelocity must run before any update that reads them. A larger coefficient slows the linear
 * patterns by dividing each step.
 */
package com.dorrodex.object;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Turkey {
    public static final int TURKEY_WIDTH = 128;
    public static final int TURKEY_HEIGHT = 128;
    /**
     * velocity0 drives types 0, 5 and 8; velocity1 drives types 1 and 6.
     */
    public static Vector2 velocity0;
    public static Vector2 velocity1;
    /**
     * Divides each linear step: at 2, a velocity0.x of 4 moves type 0 by 2 units per call.
     */
    public static float coefficient = 1f;
    public static int steps;
    public Vector2 position;
    public Rectangle bound;
    public int type;
    public float stateTime = 0;
    /**
     * Per-turkey frame counter used only by update3.
     */
    private int frame = 0;

    public Turkey(float x, float y, int type) {
        this.position = new Vector2(x, y);
        bound = new Rectangle(x, y, TURKEY_WIDTH, TURKEY_HEIGHT);
        this.type = type;
    }

    public void update() {
        // Types 2 and 4 do nothing, and any type outside 0 to 8 is left in place.
        switch (type) {
            case 0:
                update0();
                break;
            case 1:
                update1();
                break;
            case 2:
                update2();
                break;
            case 3:
                update3();
                break;
            case 4:
                update4();
                break;
            case 5:
                update5();
                break;
            case 6:
                update6();
                break;
            case 7:
                update7();
                break;
            case 8:
                update8();
                break;
        }
        // The bound's corner follows position, whatever pattern ran.
        bound.setPosition(position);
    }

    public void update0() {
        position.add(velocity0.x / coefficient, 0);
    }

    public void update2() {
    }

    public void update1() {
        position.add(velocity1.x / coefficient, velocity1.y / coefficient);
    }

    // Rises from below along a circle-out curve, then drops out of view after twice the step count
    public void update3() {
        int length = 368;
        float margin = -368;
        float progress = (float) frame / steps;
        // At progress 0 the y is -368, and at 1 it is 0, so the turkey rises 368 units.
        position.y = length * Interpolation.circleOut.apply(progress) + margin;
        frame++;
        // Past progress 1 the circleOut formula runs back down, so at 1.5 y is about 368*0.866 -
        // 368 ≈ -49, and the turkey sinks before the jump to -500.
        if (frame == steps * 2) {
            position.y = -500;
        }
    }

    public void update4() {


    }

    public void update5() {
        // Mirrors update0 in x.
        position.add(-velocity0.x / coefficient, 0);
    }

    public void update6() {
        position.add(-velocity1.x / coefficient, velocity1.y / coefficient);

    }

    public void update7() {
        // Falls 5 units per call and stops at the first y at or below -200.
        if (position.y > -200)
            position.y -= 5;
    }

    public void update8() {
        // Type 0's motion at 1.5 times the speed.
        position.add(velocity0.x * 1.5f / coefficient, 0);
    }

    public static void setVelocity(Vector2 v0, Vector2 v1, int step) {
        velocity0 = v0;
        velocity1 = v1;
        // The cast applies to coefficient before the multiply, so coefficient 1.5 with step 10
        // gives 10, not 15.
        steps = (int) Turkey.coefficient * step;
    }
}
