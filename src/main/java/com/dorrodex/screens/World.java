/*
 * State of a round and its scenery: turkeys, effects, score, coins, level and shells. update
 * changes it each frame, and shoot, reload, start and finish change it on the screen's taps.
 * MainMenuScreen reads the plain ArrayLists while drawing. Coin changes go through setCoin, which
 * also pushes them to Setting and the platform. The level is read from preferences when the world
 * is built and saved when a round ends.
 */
package com.dorrodex.screens;

import com.badlogic.gdx.math.Vector2;
import com.dorrodex.asset.Assets;
import com.dorrodex.object.Feather;
import com.dorrodex.object.GameButton;
import com.dorrodex.object.Leaf;
import com.dorrodex.object.Poof;
import com.dorrodex.object.Score;
import com.dorrodex.object.Snow;
import com.dorrodex.object.Turkey;
import com.dorrodex.setting.Setting;

import java.util.ArrayList;
import java.util.Random;

public class World {
    public ArrayList<Turkey> turkeys = new ArrayList<>();
    public ArrayList<Feather> feathers = new ArrayList<>();
    public ArrayList<Leaf> leaves = new ArrayList<>();
    public ArrayList<Snow> snows = new ArrayList<>();
    public ArrayList<Score> scores = new ArrayList<>();
    public ArrayList<Poof> poofs = new ArrayList<>();
    public GameButton button = new GameButton(260, -230);
    public int coin, score, level, shells;
    public boolean playing;
    private int spawned;
    private float spawnTime;
    private Random ran = new Random();

    public World() {
        // getInteger gives 0 when no level is stored.
        level = Assets.pref.getInteger("level");
        // Four leaves, one of each type 0 to 3, and six snowflakes alternating types 0 and 1;
        // update keeps these counts by replacing rather than removing.
        for (int i = 0; i < 4; i++) {
            leaves.add(new Leaf(i));
        }
        for (int i = 0; i < 6; i++) {
            snows.add(new Snow(i % 2));
        }
    }

    public void start() {
        // Speed grows with level: level 1 gives (-4, 0) and (-4, -1).
        Turkey.setVelocity(new Vector2(-3 - level, 0), new Vector2(-3 - level, -1), 60);
        score = spawned = 0;
        shells = 6;
        playing = true;
        button.state = GameButton.RELOAD;
        Main.requestHandle.hideAdmob(true);
    }

    public void update(float delta) {
        // The timer runs between rounds too and start does not reset it, so the first turkey can
        // appear on the first frame of a round.
        spawnTime += delta;
        // At most one turkey per second and ten per round; the timer restarts at 0, so a delta of
        // 1.5 spawns one turkey and drops the extra half second.
        if (playing && spawned < 10 && spawnTime >= 1) {
            spawnTime = 0;
            spawned++;
            // Types 0, 1 and 8 come from the right, 5 and 6 from the left, 3 from below.
            int type = ran.nextInt(8) == 7 ? 8 : ran.nextInt(7);
            // Types 2, 3 and 4 start at a random x from -400 to 271.
            float x = type == 0 || type == 1 || type == 8 ? 400 : type == 5 || type == 6 ? -528 : ran.nextInt(672) - 400;
            // Type 3 starts at y -368; the rest start at a random y from -240 to 111.
            turkeys.add(new Turkey(x, type == 3 ? -368 : ran.nextInt(352) - 240, type));
        }
        turkeys.forEach(Turkey::update);
        // && binds tighter than ||, so the -200 floor removes only hit turkeys; others go once
        // they pass x -600 or 500 or y -400.
        turkeys.removeIf(turkey -> turkey.position.x < -600 || turkey.position.x > 500 || turkey.position.y < -400
                || turkey.type == 7 && turkey.position.y <= -200);
        feathers.forEach(Feather::update);
        feathers.removeIf(feather -> feather.position.y < -272);
        scores.forEach(Score::update);
        scores.removeIf(score -> score.alpha <= 0.01f);
        // The predicate also ages each poof, once per update, and drops it the first frame its age
        // exceeds 0.3 s.
        poofs.removeIf(poof -> (poof.stateTime += delta) > 0.3f);
        leaves.forEach(Leaf::update);
        // A leaf past the right edge or below -272 is swapped for a fresh one of the same type.
        leaves.replaceAll(leaf -> offScreen(leaf.position) ? new Leaf(leaf.type) : leaf);
        snows.forEach(Snow::update);
        snows.replaceAll(snow -> offScreen(snow.position) ? new Snow(snow.type) : snow);
        // Removal runs first, so the round ends on the frame the last of ten turkeys is shot down
        // or leaves.
        if (playing && spawned == 10 && turkeys.isEmpty()) {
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
        // The shell is spent before the hit test, so a miss costs one too.
        shells--;
        Setting.playSound(Assets.shot);
        // Only the first turkey in list order under the point is hit; turkeys already hit (type 7)
        // are skipped.
        for (Turkey turkey : turkeys) {
            if (turkey.type != 7 && turkey.bound.contains(x, y)) {
                turkey.type = 7;
                poofs.add(new Poof(x, y));
                for (int type = 0; type < 3; type++) {
                    feathers.add(new Feather(x, y, type));
                }
                scores.add(new Score(x, y, 10));
                score += 10;
                // One coin per hit: 3 coins become 4.
                setCoin(coin + 1);
                return;
            }
        }
    }

    public void reload() {
        // With no coins the platform is asked to offer a purchase, and the shells stay as they
        // are.
        if (coin == 0) {
            Main.requestHandle.showLackOfCoinDialog();
            return;
        }
        setCoin(coin - 1);
        // Shells are refilled to 6, not added to: 2 shells left with 3 coins gives 6 shells and 2
        // coins.
        shells = 6;
    }

    public void finish() {
        playing = false;
        turkeys.clear();
        button.state = GameButton.FINISH;
        // flush saves it at once, so the next World reads the raised level; level 1 becomes 2.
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
