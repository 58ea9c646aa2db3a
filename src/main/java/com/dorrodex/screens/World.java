package com.dorrodex.screens;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.dorrodex.asset.Assets;
import com.dorrodex.object.Feather;
import com.dorrodex.object.GameButton;
import com.dorrodex.object.Leaf;
import com.dorrodex.object.Poof;
import com.dorrodex.object.Score;
import com.dorrodex.object.Snow;
import com.dorrodex.object.Turkey;

public class World {
    public static final float BOTTOM = -272;
    public Array<Turkey> turkeys = new Array<Turkey>();
    public Array<Feather> feathers = new Array<Feather>();
    public Array<Leaf> leaves = new Array<Leaf>();
    public Array<Snow> snows = new Array<Snow>();
    public Array<Score> scores = new Array<Score>();
    public Array<Poof> poofs = new Array<Poof>();
    public GameButton button;
    public int coin;
    public int score;
    public int level;
    public int shells;
    public boolean playing;

    public World() {
        level = Assets.pref.getInteger("level");
        button = new GameButton(260, -230);
        for (int i = 0; i < 4; i++) {
            leaves.add(new Leaf(i));
        }
        for (int i = 0; i < 6; i++) {
            snows.add(new Snow(i % 2));
        }
    }

    public void update(float delta) {
        for (int i = 0; i < leaves.size; i++) {
            Leaf leaf = leaves.get(i);
            leaf.update();
            if (offScreen(leaf.position)) {
                leaves.set(i, new Leaf(leaf.type));
            }
        }
        for (int i = 0; i < snows.size; i++) {
            Snow snow = snows.get(i);
            snow.update();
            if (offScreen(snow.position)) {
                snows.set(i, new Snow(snow.type));
            }
        }
    }

    private static boolean offScreen(Vector2 position) {
        return position.x > 400 || position.y < BOTTOM;
    }
}
