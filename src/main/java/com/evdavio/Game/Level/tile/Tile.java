/*
 * Defines the base tile type and the shared static tile instances a level draws from; each
 * instance wraps one sprite, and the base class neither draws nor blocks movement.
 */
package com.evdavio.Game.Level.tile;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class Tile {

    public int x, y;
    public Sprite sprite;


    /**
     * One instance per kind is shared by every map cell that uses it, so anything written to its x
     * or y is seen by all those cells.
     */
    public static Tile water = new SolidTile(Sprite.water);
    public static Tile waterDeep = new SolidTile(Sprite.water);
    public static Tile grass = new GrassTile(Sprite.grass);
    public static Tile stump = new SolidTile(Sprite.stump);
    public static Tile flower = new SolidTile(Sprite.flower);
    public static Tile rock = new SolidTile(Sprite.rock);
    public static Tile carrot1 = new GrassTile(Sprite.carrot1);
    public static Tile carrot2 = new GrassTile(Sprite.carrot2);
    public static Tile carrot3 = new GrassTile(Sprite.carrot3);
    public static Tile carrot4 = new GrassTile(Sprite.carrot4);
    public static Tile carrot5 = new GrassTile(Sprite.carrot5);

    public static Tile voidTile = new VoidTile(Sprite.deepWater);

    public Tile(Sprite sprite) {
        this.sprite = sprite;
    }

    /**
     * Draws nothing here; a tile only appears on screen through an override.
     */
    public void render(int x, int y, Screen screen) {
    }

    public boolean solid() {
        return false;
    }
}
