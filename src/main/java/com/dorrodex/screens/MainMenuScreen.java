/*
 * The game's one screen: each frame it reads touch and Back input, advances World, then draws the
 * world and the HUD. It uses an 800 by 480 camera centred on the origin, so x runs from -400 to
 * 400 and y from -240 to 240, with y up. Taps are turned into world coordinates and sent to the
 * round button, the icon row or a shot; platform actions go through Main.requestHandle. Input is
 * handled before world.update, so a tap's effect is drawn in the same frame.
 */
package com.dorrodex.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.dorrodex.asset.Assets;
import com.dorrodex.object.Feather;
import com.dorrodex.object.GameButton;
import com.dorrodex.object.Leaf;
import com.dorrodex.object.Poof;
import com.dorrodex.object.Score;
import com.dorrodex.object.Snow;
import com.dorrodex.object.Turkey;
import com.dorrodex.setting.Setting;

public class MainMenuScreen extends ScreenAdapter {
    OrthographicCamera camera;
    SpriteBatch batch;
    public World world;
    Vector3 touch = new Vector3();

    public MainMenuScreen(Main game) {
        camera = new OrthographicCamera(800, 480);
        batch = new SpriteBatch();
        world = new World();
        // Catching Back keeps Android from acting on it, so render can ask before ending a round
        // or leaving.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Setting.playMusic(Assets.music);
    }

    @Override
    public void render(float delta) {
        if (Gdx.input.justTouched()) {
            // Screen pixels run y down from the top-left; unproject maps them into the camera's
            // world units.
            camera.unproject(touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            touch(touch.x, touch.y);
        }
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            if (world.playing) {
                Main.requestHandle.showFinishPlayingDialog();
            } else {
                Main.requestHandle.showExistDialog();
            }
        }
        world.update(delta);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // Drawn from the lower-left corner so it covers the view; everything after it is drawn on
        // top, in list order.
        batch.draw(Assets.background, -400, -240);
        for (Turkey turkey : world.turkeys) {
            batch.draw(Assets.turkey, turkey.position.x, turkey.position.y);
        }
        for (Poof poof : world.poofs) {
            batch.draw(Assets.poof, poof.position.x, poof.position.y);
        }
        for (Feather feather : world.feathers) {
            draw(feather.sprite, feather.position);
        }
        for (Leaf leaf : world.leaves) {
            draw(leaf.sprite, leaf.position);
        }
        for (Snow snow : world.snows) {
            draw(snow.sprite, snow.position);
        }
        for (Score score : world.scores) {
            Assets.font.setColor(1, 1, 1, score.alpha);
            Assets.font.draw(batch, "+" + score.score, score.position.x, score.position.y);
        }
        // The font otherwise keeps the last popup's fading alpha.
        Assets.font.setColor(Color.WHITE);
        Assets.font.draw(batch, "Level " + world.level + "   Score " + world.score + "   Coins " + world.coin
                + "   Shells " + world.shells, -120, 228);
        batch.draw(Assets.buttons[world.button.state], world.button.position.x, world.button.position.y);
        for (int i = 0; i < Assets.icons.length; i++) {
            batch.draw(Assets.icons[i], -396 + i * 52, 188);
        }
        batch.end();
    }

    private void touch(float x, float y) {
        GameButton button = world.button;
        // The hit box is 128 by 64 from the button's lower-left corner and is tested first, so the
        // button works whether or not a round is on.
        if (new Rectangle(button.position.x, button.position.y, 128, 64).contains(x, y)) {
            if (button.state == GameButton.RELOAD) {
                world.reload();
            } else if (button.state == GameButton.FINISH) {
                // After a round the button shares the score once and becomes restart; the next tap
                // starts a new round through the else branch.
                Main.requestHandle.sendScore();
                button.state = GameButton.RESTART;
            } else {
                world.start();
            }
        } else if (!world.playing && y >= 188 && x < -136) {
            // The cast applies to x + 400 before the integer division: x = -320 gives 80 / 52 = 1,
            // music. Any x below -136 gives at most 263 / 52 = 5, so columns 4 and 5 both reach
            // download.
            switch ((int) (x + 400) / 52) {
                case 0:
                    Setting.setSound(!Assets.pref.getBoolean("sound"));
                    break;
                case 1:
                    Setting.setMusic(!Assets.pref.getBoolean("music"));
                    // Called after the flag flips, so it sees the new music setting.
                    Setting.playMusic(Assets.music);
                    break;
                case 2:
                    Main.requestHandle.onShare();
                    break;
                case 3:
                    Main.requestHandle.onInfor();
                    break;
                default:
                    Main.requestHandle.onDownload();
            }
        } else {
            // Any other tap is a shot, even where no turkey is.
            world.shoot(x, y);
        }
    }

    private void draw(Sprite sprite, Vector2 position) {
        sprite.setPosition(position.x, position.y);
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}
