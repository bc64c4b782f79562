/*
 * A pickup placed on a 32-pixel grid. Once the player comes within 15 pixels on both axes, it
 * triggers the player's speed boost and removes itself; after removal it is no longer drawn.
 */
package com.evdavio.Game.entity.powerups;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.entity.Entity;

public class SpeedBoost extends Entity {

    protected Sprite sprite;

    public SpeedBoost(int x, int y) {
        // Shifting left by 5 multiplies by 32, turning tile coordinates into pixels.
        this.x = x << 5;
        this.y = y << 5;
        sprite = Sprite.speed;
    }

    int size = 15;

    @Override
    public void update() {
        if (touching()) {
            System.out.println("Speed Boost!");
            Game.player.speedBoost();
            remove();
        }
    }

    @Override
    public void render(Screen screen) {
        if (!isRemoved()) {
            screen.renderSprite(x + (Game.width) / 2 - 16, y + (Game.height) / 2 - 16, sprite);
        }
    }

    public boolean touching() {
        int playerX = Game.player.x;
        int playerY = Game.player.y;
        // An inclusive square box: a player exactly 15 pixels off on each axis still counts, but
        // 16 does not.
        if (playerX + size >= x && playerX - size <= x && playerY + size >= y && playerY - size <= y) {
            return true;
        } return false;
    }
}
