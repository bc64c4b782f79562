/*
 * Tile returned by Level.getTile off the map, drawn at tile coordinates times 32.
 */
package com.evdavio.Game.Level.tile;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class VoidTile extends Tile {

    public VoidTile(Sprite sprite) {
        super(sprite);
    }

    @Override
    public void render(int x, int y, Screen screen) {
        screen.renderSprite(x << 5, y << 5, sprite);
    }
}
