/*
 * Cuts square pixel blocks out of sprite sheets and keeps them as shared static sprites used by
 * tiles, mobs and pickups. Each sheet-backed sprite turns its grid position into a pixel offset
 * and copies its block from the sheet's pixel array once, at construction. Because of that, the
 * sheets must be loaded before this class initializes. The (size, color) constructor instead fills
 * a sprite with a single color.
 */
package com.evdavio.Game.Graphics;

public class Sprite {

    public final int SIZE;//1 dimensional size of sprite, 8x8 = 8, 16x16 = 16
    /**
     * Stored in pixels, not grid cells, because the public constructor multiplies the grid
     * position by SIZE before saving it.
     */
    private int x, y;//x and y location on spritesheet
    /**
     * Row-major and SIZE * SIZE long, so the pixel at column x, row y sits at index x + y * SIZE.
     */
    public int[] pixels;
    protected SpriteSheet sheet;

    /**
     * These statics are built in declaration order when the class first loads, and each copies
     * from a SpriteSheet static. Every grid argument must therefore keep its block inside its
     * sheet. chicken and stump share grid (2, 0) but read different sheets.
     */
    public static Sprite carrot1 = new Sprite(32, 0, 1, SpriteSheet.textures);
    public static Sprite carrot2 = new Sprite(32, 1, 1, SpriteSheet.textures);
    public static Sprite carrot3 = new Sprite(32, 2, 1, SpriteSheet.textures);
    public static Sprite carrot4 = new Sprite(32, 3, 1, SpriteSheet.textures);
    public static Sprite carrot5 = new Sprite(32, 4, 1, SpriteSheet.textures);
    public static Sprite grass = new Sprite(32, 0, 0, SpriteSheet.textures);
    public static Sprite flower = new Sprite(32, 1, 0, SpriteSheet.textures);
    public static Sprite stump = new Sprite(32, 2, 0, SpriteSheet.textures);
    public static Sprite rock = new Sprite(32, 3, 0, SpriteSheet.textures);
    public static Sprite speed = new Sprite(32, 0, 2, SpriteSheet.textures);
    public static Sprite chicken = new Sprite(32, 2, 0, SpriteSheet.chicken);
    public static Sprite chickenLeft = new Sprite(32, 0, 0, SpriteSheet.chicken);
    public static Sprite chickenRight = new Sprite(32, 1, 0, SpriteSheet.chicken);

    /**
     * A 3x3 sprite filled with one color value rather than read from a sheet.
     */
    public static Sprite particle = new Sprite(3, -1);

    //water
    public static Sprite deepWater = new Sprite(32, 4, 8, SpriteSheet.Level1);
    public static Sprite water = new Sprite(32, 1, 9, SpriteSheet.Level1);

    //grill
    public static Sprite grill = new Sprite(64, 0, 0, SpriteSheet.grill);

    // Player Sprites
    public static Sprite playerDown = new Sprite(64, 1, 0, SpriteSheet.player);
    public static Sprite playerDown1 = new Sprite(64, 0, 0, SpriteSheet.player);
    public static Sprite playerDown2 = new Sprite(64, 2, 0, SpriteSheet.player);
    public static Sprite playerL = new Sprite(64, 4, 0, SpriteSheet.player);
    public static Sprite playerL1 = new Sprite(64, 3, 0, SpriteSheet.player);
    public static Sprite playerL2 = new Sprite(64, 5, 0, SpriteSheet.player);
    public static Sprite playerR = new Sprite(64, 4, 1, SpriteSheet.player);
    public static Sprite playerR1 = new Sprite(64, 3, 1, SpriteSheet.player);
    public static Sprite playerR2 = new Sprite(64, 5, 1, SpriteSheet.player);
    public static Sprite playerU = new Sprite(64, 1, 1, SpriteSheet.player);
    public static Sprite playerU1 = new Sprite(64, 0, 1, SpriteSheet.player);
    public static Sprite playerU2 = new Sprite(64, 2, 1, SpriteSheet.player);
    // enemy Sprites
    public static Sprite enemyDown = new Sprite(64, 1, 0, SpriteSheet.enemy);
    public static Sprite enemyDown1 = new Sprite(64, 0, 0, SpriteSheet.enemy);
    public static Sprite enemyDown2 = new Sprite(64, 2, 0, SpriteSheet.enemy);
    public static Sprite enemyU = new Sprite(64, 1, 1, SpriteSheet.enemy);
    public static Sprite enemyU1 = new Sprite(64, 0, 1, SpriteSheet.enemy);
    public static Sprite enemyU2 = new Sprite(64, 2, 1, SpriteSheet.enemy);
    public static Sprite enemyL = new Sprite(64, 4, 0, SpriteSheet.enemy);
    public static Sprite enemyL1 = new Sprite(64, 3, 0, SpriteSheet.enemy);
    public static Sprite enemyL2 = new Sprite(64, 5, 0, SpriteSheet.enemy);
    public static Sprite enemyR = new Sprite(64, 4, 1, SpriteSheet.enemy);
    public static Sprite enemyR1 = new Sprite(64, 3, 1, SpriteSheet.enemy);
    public static Sprite enemyR2 = new Sprite(64, 5, 1, SpriteSheet.enemy);


    public static Sprite projectile = new Sprite(8, 0, 0, SpriteSheet.projectile);


    protected Sprite(SpriteSheet sheet, int size) {
        SIZE = size;
        pixels = new int[SIZE * SIZE];
        x *= size;
        y *= size;
        this.sheet = sheet;
        load();

    }

    /**
     * Grid coordinates are scaled by size before load(). For example, carrot3 has size 32 at grid
     * (2, 1), so x = 64 and y = 32, and its block starts at sheet pixel 64 + 32 * WIDTH.
     */
    public Sprite(int size, int x, int y, SpriteSheet sheet) {
        SIZE = size;
        pixels = new int[SIZE * SIZE];
        this.x = x * size;
        this.y = y * size;
        this.sheet = sheet;
        load();
    }

    public Sprite(int[] pixels, int size) {
        SIZE = size;
        //color sprite?
    }

    /**
     * The buffer is allocated first because setColor writes every one of its SIZE * SIZE entries.
     */
    public Sprite(int size, int color) {
        SIZE = size;
        pixels = new int[SIZE * SIZE];
        setColor(color);


    }

    private void setColor(int color) {
        for (int i = 0; i < SIZE * SIZE; i++) {
            pixels[i] = color;
        }
    }

    /**
     * Copies the block row by row, reading sheet.pixels at (x + this.x) + (y + this.y) * WIDTH. A
     * block that runs past the sheet's right edge wraps into the next sheet row, and one that runs
     * past the last row throws ArrayIndexOutOfBoundsException.
     */
    private void load() {
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                pixels[x + y * SIZE] = sheet.pixels[(x + this.x) + (y + this.y) * sheet.WIDTH];
            }
        }
    }
}
