/*
 * An enemy that moves one pixel per axis on each update toward the player's position, offset by
 * half the screen. Player sets the lose state when a Chaser appears among its nearby entities.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class Chaser extends Mob {

    Player player;

    public Chaser(int x, int y) {
        this.x = x << 5;
        this.y = y << 5;
        sprite = Sprite.enemyDown;
        solid = true;
    }

    /**
     * Both are reset to zero after every move, so a single update moves at most one pixel per
     * axis.
     */
    int xa = 0;
    int ya = 0;

    public void moveAI() {
        player = Game.player;
        // The target is the player's position plus half the screen minus 16. For example, x = 100
        // with xx = 150 gives xa = 1.
        int xx = player.getX() + (Game.width) / 2 - 16;
        int yy = player.getY() + (Game.height) / 2 - 16;

        if (x < xx) xa++;
        if (x > xx) xa--;
        if (y < yy) ya++;
        if (y > yy) ya--;
    }

    @Override
    public void update() {
        moveAI();
        move(xa,ya);
        xa = 0;
        ya = 0;
    }

    private boolean collision(double xa, double ya) {
        // Samples four points at 5 and 27 pixels across and 5 and 21 pixels down from the tested
        // position, dividing by 32 to get tile coordinates.
        for (int c = 0; c < 4; c++) {
            double xt = ((x + xa) + (c % 2) * 22 + 5) / 32;
            double yt = ((y + ya) + (c / 2) * 16 + 5) / 32;
            if (level.getTile((int) xt, (int) yt).solid()) return true;
        }
        return false;
    }

    @Override
    public void render(Screen screen) {
        screen.renderMob(x - 0, y - 2, this);
    }
}
