/*
 * A non-solid wanderer on a 16-pixel grid. Every 60 updates it picks a random step of -1, 0 or 1
 * per axis, and Mob.move applies that step without any collision check.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class Dummy extends Mob {

	public Dummy(int x, int y) {
		this.x = x << 4;
		this.y = y << 4;
		sprite = Sprite.chickenLeft;
		this.solid = false;
	}

	int time = 0;
	int xa = 0;
	int ya = 0;

	@Override
	public void update() {
		time++;
		if (time % 60 == 0) {
			ya = random.nextInt(3) - 1;
			xa = random.nextInt(3) - 1;
		}
		move(xa, ya);
	}

	@Override
	public void render(Screen screen) {
		screen.renderMob(x, y, sprite);
	}
}
