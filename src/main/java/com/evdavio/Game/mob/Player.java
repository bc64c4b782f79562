/*
 * The player-controlled mob. Each update scans nearby entities to collect chickens, win at the
 * grill or lose to a chaser. It then sets its speed from the boost timer, plays footsteps, moves
 * by the keyboard flags and advances the walk cycle. After that it may spawn new entities, prunes
 * removed projectiles and handles mouse firing. render picks a frame from the direction and walk
 * cycle that update leaves behind.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Audio.AudioManager;
import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.Input.Keyboard;
import com.evdavio.Game.Input.Mouse;
import com.evdavio.Game.Timer;
import com.evdavio.Game.entity.Entity;
import com.evdavio.Game.entity.powerups.SpeedBoost;

import java.awt.event.MouseEvent;
import java.util.List;

public class Player extends Mob {

    private Keyboard input;
    private int fireRate = 0;

    /**
     * Walk-cycle counter that climbs by 0.5 per moving update from 0 to 20 and then wraps, so one
     * cycle lasts 40 updates. Halves are exact in binary, which keeps the == 20 test reliable.
     */
    double state = 0;

    AudioManager audio;
    Timer timer;

    public Player(Keyboard input) {
        this.input = input;
        sprite = Sprite.playerDown;
        dir = Direction.DOWN;
    }

    public Player(int x, int y, Keyboard input) {
        this(input);
        this.x = x;
        this.y = y;
        sprite = Sprite.playerDown;
        dir = Direction.DOWN;

        fireRate = 20;
        audio = new AudioManager();
        audio.looping = false;
        // Starts paused, so getTime returns 100 and speed stays 1 until speedBoost runs.
        timer = new Timer();
        timer.setPaused(true);
    }

    /**
     * Footstep interval: at speed 1 the counter must pass 22, so a step plays every 24 updates; at
     * speed 2 it must pass 11, so one plays every 13.
     */
    int audioRate = 22;
    int audioState = 0;
    boolean running = false;
    int speed = 1;

    /**
     * Unpausing and restarting the timer gives ten seconds of double speed before update pauses it
     * again.
     */
    public void speedBoost() {
        timer.setPaused(false);
        timer.restartTime();
    }

    public int chickens = 0;

    @Override
    public void update() {

        List<Entity> es = level.getEntites(this, 25);
        for (int i = 0; i < es.size(); i++) {
            if (!es.get(i).isRemoved()) {
                if (es.get(i) instanceof Chicken) {
                    es.get(i).remove();
                    chickens++;
                    System.out.println("YOU GOT CHICKEN");
                } else if (es.get(i) instanceof Grill) {
                    // More than four means at least five chickens collected.
                    if (chickens > 4) {
                        System.out.println("You WIN!");
                        Game.state = Game.State.LEVEL1WIN;

                    }
                } else if (es.get(i) instanceof Chaser) {
                    System.out.println("You LOSE!");
                    Game.state = Game.State.YOULOSE;
                }
            }
        }

        // Seconds 0 to 9 after a boost give speed 2; at 10, or while paused (100), speed drops
        // back to 1.
        if (timer.getTime() < 10) {
            speed = 2;
        } else {
            timer.setPaused(true);
            speed = 1;
        }

        int xa = 0;
        int ya = 0;

        if (!input.up && !input.down && !input.left && !input.right) {
            running = false;
        } else {
            running = true;
            if (audioState > audioRate / speed) {
                audio.play("audio/grassfootstep.wav");
                audioState = 0;
            } else {
                audioState++;
            }
        }

        if (input.up) {
            ya -= speed;
        }
        if (input.down) {
            ya += speed;
        }
        if (input.left) {
            xa -= speed;
        }
        if (input.right) {
            xa += speed;
        }

        if (xa == 0 && ya == 0) {
            state = 0;
        } else {
            move(xa, ya);
            if (state == 20) {
                state = 0;
            } else {
                state += 0.5;
            }
        }


        // at the start of each step cycle, possibly spawn a chaser, speed boost or chicken
        if (state == 0) {
            // Draws 0 to 9, giving each of the three spawns a 1 in 10 chance. state is 0 on every
            // idle update as well as on each wrap, so this roll runs on every update while the
            // player stands still. Spawn tile coordinates range from 10 to 59.
            int i = (int) (Math.random() * 10);

            if (i == 0) {
                level.add(new Chaser((int) (Math.random() * 50 + 10), (int) (Math.random() * 50 + 10)));
            } else if (i == 1) {
                level.add(new SpeedBoost((int) (Math.random() * 50 + 10), (int) (Math.random() * 50 + 10)));
            } else if (i == 2) {
                level.add(new Chicken((int) (Math.random() * 50 + 10), (int) (Math.random() * 50 + 10)));
            }
        }

        clear();
        if (fireRate > 0) fireRate--;

        updateShooting();
    }

    private void clear() {
        for (int i = 0; i < level.getProjectiles().size(); i++) {
            // i-- keeps the index on the element that slides into the removed slot.
            if (level.getProjectiles().get(i).isRemoved()) level.getProjectiles().remove(i--);
        }
    }

    public void updateShooting() {
        // The angle is measured from the centre of the scaled window, and atan2 returns radians
        // with y growing downward.
        if (Mouse.getButton() == MouseEvent.BUTTON1 && fireRate <= 0) {
            // Shoot
            double dx = Mouse.getX() - (Game.width * Game.scale) / 2;
            double dy = Mouse.getY() - (Game.height * Game.scale) / 2;
            double direction = Math.atan2(dy, dx);
            shoot(x, y, direction);
            // update decrements this once per tick before calling here, so shots come at most once
            // every 20 updates.
            fireRate = 20;
        }
    }

    public void render(Screen screen) {

        if (dir == Direction.RIGHT) {
            if (running) {
                // Below 10 is the first half of the 40-update walk cycle, which shows frame 1;
                // from 10 up shows frame 2.
                if (state < 10) {
                    sprite = Sprite.playerR1;
                } else sprite = Sprite.playerR2;
            } else sprite = Sprite.playerR;
        } else if (dir == Direction.DOWN) {
            if (running) {
                if (state < 10) {
                    sprite = Sprite.playerDown1;
                } else sprite = Sprite.playerDown2;
            } else sprite = Sprite.playerDown;
        } else if (dir == Direction.LEFT) {
            if (running) {
                if (state < 10) {
                    sprite = Sprite.playerL1;
                } else sprite = Sprite.playerL2;
            } else sprite = Sprite.playerL;
        } else if (dir == Direction.UP) {
            if (running) {
                if (state < 10) {
                    sprite = Sprite.playerU1;
                } else sprite = Sprite.playerU2;
            } else sprite = Sprite.playerU;
        }
        screen.renderMob(getX() + (screen.width) / 2 - 32, getY() + (screen.height) / 2 - 32, this);
    }
}
