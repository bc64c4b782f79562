/*
 * Projectile with the projectile sprite moving 4 pixels an update, removed past 200 pixels, after
 * 51 updates.
 */
package com.evdavio.Game.entity.projectile;

import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.Level.Level;

public class MagicProjectile extends Projectile {

    public MagicProjectile(int x, int y, double dir, Level level) {
        super(x, y, dir);
        this.level = level;
        sprite = Sprite.projectile;
        speed = 4;
        range = 200;
    }
}
