/*
 * Base class for moving creatures. move applies a step one axis at a time and records the facing
 * direction; for solid mobs, it refuses any step whose sampled points land on a solid tile.
 * Subclasses supply update and render and may add projectiles to the level.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.entity.Entity;
import com.evdavio.Game.entity.projectile.MagicProjectile;

public abstract class Mob extends Entity {

	protected boolean moving = false;

	protected enum Direction {
		UP, LEFT, RIGHT, DOWN
	}

	boolean solid = true;
	protected Direction dir;

	public void move(double xa, double ya) {
		if (xa != 0 && ya != 0) {
			move(xa, 0);
			move(0, ya);
			return;
		}

		// For a diagonal step the vertical call runs second, so dir ends as UP or DOWN.
		if (ya > 0)
			dir = Direction.DOWN;
		else if (ya < 0)
			dir = Direction.UP;

		if (xa > 0)
			dir = Direction.RIGHT;
		else if (xa < 0)
			dir = Direction.LEFT;

		// A blocked step is dropped entirely, so the mob does not creep up to the wall.
		if (solid) {
			if (!collision(xa, ya)) {
				x += xa;
				y += ya;
			}
		} else {
			x += xa;
			y += ya;
		}
	}

	@Override
	public abstract void update();

	@Override
	public abstract void render(Screen screen);

	/**
	 * Spawns a projectile at (x, y) heading dir radians.
	 */
	protected void shoot(int x, int y, double dir) {

		level.add(new MagicProjectile(x, y, dir, Game.level));
	}

	private boolean collision(double xa, double ya) {
		// Offsets the position by half the screen, then samples points 10 left, 11 right, 1 up and
		// 15 down. For example, a position of 320 across gives (320 + 21 - 10) / 32 = 10.3, which
		// is cast to tile 10.
		for (int c = 0; c < 4; c++) {
			double xt = ((x + xa) + Game.width / 2 + (c % 2) * 21 - 10) / 32;
			double yt = ((y + ya) + Game.height / 2 + (c / 2) * 16 - 1) / 32;
			if (level.getTile((int) xt, (int) yt).solid())
				return true;
		}
		return false;
	}

}
