package com.evdavio.Game.entity.projectile;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.entity.Entity;

/**
 * Flies in a straight line from where it was fired, at angle radians, and is removed once it has
 * gone further than its range. Its position is in the player's frame, as a SpeedBoost's is.
 */
public abstract class Projectile extends Entity {

    private final int xOrigin, yOrigin;
    private final double angle;
    protected double speed, range;
    private double distance = 0;

    public Projectile(int x, int y, double angle) {
        xOrigin = x;
        yOrigin = y;
        this.x = x;
        this.y = y;
        this.angle = angle;
    }

    @Override
    public void update() {
        distance += speed;
        x = xOrigin + (int) (distance * Math.cos(angle));
        y = yOrigin + (int) (distance * Math.sin(angle));
        if (distance > range) remove();
    }

    @Override
    public void render(Screen screen) {
        if (!isRemoved()) {
            screen.renderSprite(x + (Game.width - sprite.SIZE) / 2, y + (Game.height - sprite.SIZE) / 2, sprite);
        }
    }
}
