package com.evdavio.Game.Level;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Level.tile.Tile;
import com.evdavio.Game.entity.Entity;
import com.evdavio.Game.entity.projectile.Projectile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A map of 32-pixel tiles read from a text file on the classpath, one character a tile:
 * '~' water, '#' rock, 's' stump, '*' flower, and grass for anything else. It also keeps the
 * entities on it, with the projectiles in a list of their own.
 */
public class Level {

    private int width, height;
    private Tile[] tiles;
    private List<Entity> entities = new ArrayList<>();
    private List<Projectile> projectiles = new ArrayList<>();

    public Level(String path) {
        String[] rows = new BufferedReader(new InputStreamReader(Level.class.getResourceAsStream(path)))
                .lines().toArray(String[]::new);
        width = rows[0].length();
        height = rows.length;
        tiles = new Tile[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                tiles[x + y * width] = switch (rows[y].charAt(x)) {
                    case '~' -> Tile.water;
                    case '#' -> Tile.rock;
                    case 's' -> Tile.stump;
                    case '*' -> Tile.flower;
                    default -> Tile.grass;
                };
            }
        }
    }

    /**
     * Updates every entity still on the level, then drops the removed ones. An entity added
     * meanwhile is updated in the same pass.
     */
    public void update() {
        for (int i = 0; i < entities.size(); i++) {
            if (!entities.get(i).isRemoved()) entities.get(i).update();
        }
        entities.removeIf(Entity::isRemoved);
        for (int i = 0; i < projectiles.size(); i++) {
            projectiles.get(i).update();
        }
    }

    /**
     * Draws the tiles in view, then the entities and projectiles over them.
     */
    public void render(int xScroll, int yScroll, Screen screen) {
        screen.setOffset(xScroll, yScroll);
        for (int y = yScroll >> 5; y <= (yScroll + screen.height) >> 5; y++) {
            for (int x = xScroll >> 5; x <= (xScroll + screen.width) >> 5; x++) {
                getTile(x, y).render(x, y, screen);
            }
        }
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).render(screen);
        }
        for (int i = 0; i < projectiles.size(); i++) {
            projectiles.get(i).render(screen);
        }
    }

    public void add(Entity e) {
        e.init(this);
        if (e instanceof Projectile) {
            projectiles.add((Projectile) e);
        } else {
            entities.add(e);
        }
    }

    public List<Projectile> getProjectiles() {
        return projectiles;
    }

    /**
     * The entities within radius pixels of the point Chaser.moveAI steers to for e, half a screen
     * less 16 from e's own x and y.
     */
    public List<Entity> getEntites(Entity e, int radius) {
        int ex = e.getX() + Game.width / 2 - 16;
        int ey = e.getY() + Game.height / 2 - 16;
        List<Entity> result = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);
            if (Math.hypot(entity.getX() - ex, entity.getY() - ey) <= radius) result.add(entity);
        }
        return result;
    }

    /**
     * The tile at tile coordinates (x, y); off the map it is the void tile.
     */
    public Tile getTile(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) return Tile.voidTile;
        return tiles[x + y * width];
    }
}
