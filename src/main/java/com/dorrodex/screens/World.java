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
import com.dorrodex.setting.Setting;

import java.util.Random;

public class World {
    public Array<Turkey> turkeys = new Array<>();
    public Array<Feather> feathers = new Array<>();
    public Array<Leaf> leaves = new Array<>();
    public Array<Snow> snows = new Array<>();
    public Array<Score> scores = new Array<>();
    public Array<Poof> poofs = new Array<>();
    public GameButton button = new GameButton(260, -230);
    public int coin, score, level, shells;
    public boolean playing;
    private int spawned;
    private float spawnTime;
    private Random ran = new Random();

    public World() {
        level = Assets.pref.getInteger("level");
        for (int i = 0; i < 4; i++) {
            leaves.add(new Leaf(i));
        }
        for (int i = 0; i < 6; i++) {
            snows.add(new Snow(i % 2));
        }
    }

    public void start() {
        Turkey.setVelocity(new Vector2(-3 - level, 0), new Vector2(-3 - level, -1), 60);
        score = spawned = 0;
        shells = 6;
        playing = true;
        button.state = GameButton.RELOAD;
        Main.requestHandle.hideAdmob(true);
    }

    public void update(float delta) {
        spawnTime += delta;
        if (playing && spawned < 10 && spawnTime >= 1) {
            spawnTime = 0;
            spawned++;
            // Types 0, 1 and 8 come from the right, 5 and 6 from the left, 3 from below.
            int type = ran.nextInt(8) == 7 ? 8 : ran.nextInt(7);
            float x = type == 0 || type == 1 || type == 8 ? 400 : type == 5 || type == 6 ? -528 : ran.nextInt(672) - 400;
            turkeys.add(new Turkey(x, type == 3 ? -368 : ran.nextInt(352) - 240, type));
        }
        for (int i = turkeys.size - 1; i >= 0; i--) {
            Turkey turkey = turkeys.get(i);
            turkey.update();
            Vector2 p = turkey.position;
            if (p.x < -600 || p.x > 500 || p.y < -400 || turkey.type == 7 && p.y <= -200) {
                turkeys.removeIndex(i);
            }
        }
        for (int i = feathers.size - 1; i >= 0; i--) {
            feathers.get(i).update();
            if (feathers.get(i).position.y < -272) {
                feathers.removeIndex(i);
            }
        }
        for (int i = scores.size - 1; i >= 0; i--) {
            scores.get(i).update();
            if (scores.get(i).alpha <= 0.01f) {
                scores.removeIndex(i);
            }
        }
        for (int i = poofs.size - 1; i >= 0; i--) {
            if ((poofs.get(i).stateTime += delta) > 0.3f) {
                poofs.removeIndex(i);
            }
        }
        for (int i = 0; i < leaves.size; i++) {
            leaves.get(i).update();
            if (offScreen(leaves.get(i).position)) {
                leaves.set(i, new Leaf(leaves.get(i).type));
            }
        }
        for (int i = 0; i < snows.size; i++) {
            snows.get(i).update();
            if (offScreen(snows.get(i).position)) {
                snows.set(i, new Snow(snows.get(i).type));
            }
        }
        if (playing && spawned == 10 && turkeys.size == 0) {
            finish();
        }
    }

    private static boolean offScreen(Vector2 position) {
        return position.x > 400 || position.y < -272;
    }

    public void shoot(float x, float y) {
        if (!playing || shells == 0) {
            return;
        }
        shells--;
        Setting.playSound(Assets.shot);
        for (Turkey turkey : turkeys) {
            if (turkey.type != 7 && turkey.bound.contains(x, y)) {
                turkey.type = 7;
                poofs.add(new Poof(x, y));
                for (int type = 0; type < 3; type++) {
                    feathers.add(new Feather(x, y, type));
                }
                scores.add(new Score(x, y, 10));
                score += 10;
                setCoin(coin + 1);
                return;
            }
        }
    }

    public void reload() {
        if (coin == 0) {
            Main.requestHandle.showLackOfCoinDialog();
            return;
        }
        setCoin(coin - 1);
        shells = 6;
    }

    public void finish() {
        playing = false;
        turkeys.clear();
        button.state = GameButton.FINISH;
        Assets.pref.putInteger("level", ++level);
        Assets.pref.flush();
        Main.requestHandle.hideAdmob(false);
        Main.requestHandle.showFinishDialog();
        Main.requestHandle.showInterstitial();
    }

    private void setCoin(int coin) {
        this.coin = coin;
        Setting.setCoin(coin);
        Main.requestHandle.setCoinFromAdroid(coin);
    }
}
