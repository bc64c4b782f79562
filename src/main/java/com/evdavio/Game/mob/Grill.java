/*
 * A fixed object whose move and update do nothing, so it never leaves its starting tile; Player
 * declares a win when near it while holding more than four chickens.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class Grill extends Mob{

	Player p;

	public Grill(int x, int y){
		this.x = x << 5;
		this.y = y << 5;
		sprite = Sprite.grill;
		solid = true;
	}
	
	@Override
	public void move(double xa, double ya){}
	
	@Override
	public void update(){}

	@Override
	public void render(Screen screen){
		screen.renderMob(x - 0, y - 1, this);
	}
}
