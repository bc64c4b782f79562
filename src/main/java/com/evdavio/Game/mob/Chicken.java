/*
 * A wandering mob that picks a new random step every 60 updates and keeps repeating it in between.
 * It overrides Mob.move so it can use its own collision box and record only left or right facing,
 * which render turns into the matching sprite. Player collects it on contact.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;

public class Chicken extends Mob{

	public Chicken(int x, int y){
		this.x = x << 5;
		this.y = y << 5;
		sprite = Sprite.chickenLeft;
		solid = true;
	}
	
	
	/**
	 * Diagonal steps are split into two single-axis moves, so a wall on one axis does not block
	 * the other. Vertical steps leave dir unchanged.
	 */
	@Override
	public void move(double xa, double ya){		
		if(xa != 0 && ya != 0){
			move(xa, 0);
			move(0, ya);
			return;
		}
		
		if(xa > 0) dir = Direction.RIGHT;
		else if(xa < 0) dir = Direction.LEFT;
		
		if(solid){
			if(!collision(xa,ya)){
				x += xa;
				y += ya;
			}
		}else{
			x += xa;
			y += ya;
		}
	}

	private boolean collision(double xa, double ya) {
		// Tests four corners of a 22 by 16 box offset by 5 pixels, converted to tile coordinates
		// by dividing by 32; any solid tile blocks the whole step.
		for (int c = 0; c < 4; c++) {
			double xt = ((x + xa) + (c % 2) * 22+5) / 32;
			double yt = ((y + ya) + (c / 2) * 16+5) / 32;
			if (level.getTile((int) xt, (int) yt).solid())
				return true;
		}
		return false;
	}
	
	int xa = 0;
	int ya = 0;
	Player p;
	
	public void moveAI(){
		p = Game.player;
		int xx = p.getX() + (Game.width) / 2 - 16;
		int yy = p.getY() + (Game.height) / 2 - 16;

		if (x < xx) xa++;
		if (x > xx) xa--;
		if (y < yy) ya++;
		if (y > yy) ya--;
	}
	
	int time = 0;
	@Override
	public void update(){
		time++;
		if(time % 60 == 0){
			// nextInt(3) - 1 yields -1, 0 or 1 per axis, so until the next pick the chicken may
			// stand still, move straight or move diagonally.
			ya = random.nextInt(3)-1;
			xa = random.nextInt(3)-1;
		}		
		move(xa, ya);
		
	}

	@Override
	public void render(Screen screen){
		if(dir == Direction.RIGHT){
			sprite = Sprite.chickenRight;
		}else if(dir == Direction.LEFT){
			sprite = Sprite.chickenLeft;
		}
		screen.renderMob(x - 0, y - 1, this);
	}
}
