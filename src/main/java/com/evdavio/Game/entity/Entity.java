package com.evdavio.Game.entity;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.Level.Level;

import java.util.Random;

/**
 * Anything that lives on a level. The level hands itself over through init when the entity is
 * added to it.
 */
public abstract class Entity {

    public int x, y;
    public Sprite sprite;
    protected Level level;
    protected final Random random = new Random();
    private boolean removed = false;

    public abstract void update();

    public abstract void render(Screen screen);

    public void init(Level level) {
        this.level = level;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
