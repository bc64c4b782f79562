/*
 * Tile drawn at tile coordinates times 32 like grass, but solid, which the tests show stops a
 * walking player.
 */
package com.evdavio.Game.Level.tile;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class SolidTile extends Tile {

    public SolidTile(Sprite sprite) {
        super(sprite);
    }

    @Override
    public void render(int x, int y, Screen screen) {
        screen.renderSprite(x << 5, y << 5, sprite);
    }

    @Override
    public boolean solid() {
        return true;
    }
}
