package com.evdavio.Game.Graphics;

import com.evdavio.Game.mob.Mob;

/**
 * The pixels of one frame. Everything is drawn in world pixels, less the offset that scrolls the
 * view.
 */
public class Screen {

    public int width, height;
    public int[] pixels;
    private int xOffset, yOffset;

    public Screen(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    public void setOffset(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public void renderMob(int xp, int yp, Mob mob) {
        renderSprite(xp, yp, mob.sprite);
    }

    public void renderMob(int xp, int yp, Sprite sprite) {
        renderSprite(xp, yp, sprite);
    }

    /**
     * Copies the sprite with its top-left corner at (xp, yp), leaving out what falls off screen.
     */
    public void renderSprite(int xp, int yp, Sprite sprite) {
        xp -= xOffset;
        yp -= yOffset;
        for (int y = 0; y < sprite.SIZE; y++) {
            int ya = y + yp;
            for (int x = 0; x < sprite.SIZE; x++) {
                int xa = x + xp;
                if (xa < 0 || xa >= width || ya < 0 || ya >= height) continue;
                pixels[xa + ya * width] = sprite.pixels[x + y * sprite.SIZE];
            }
        }
    }
}
