/*
 * Builds a Game without a window and drives its listeners by hand: keys are ignored in the menu, a
 * left click starts Level 1, and the first render shows grass at the corner and the player at the
 * centre.
 */
package com.evdavio.Game;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.Input.Keyboard;
import org.junit.Test;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GameTest {

    @Test
    public void keysDoNothingInTheMenuAndALeftClickStartsLevelOneWithThePlayerInTheMiddle() {
        Game game = new Game();
        Game.state = Game.State.MAINMENU;
        Keyboard keyboard = (Keyboard) game.getKeyListeners()[0];
        keyboard.keyPressed(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_W, 'w'));
        game.update();
        // In the menu, update never reaches the level, so the key press has no effect.
        assertFalse(keyboard.up);
        assertEquals(Game.State.MAINMENU, Game.state);

        MouseListener mouse = game.getMouseListeners()[0];
        MouseEvent click = new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1);
        mouse.mousePressed(click);
        game.update();
        // Released only after update, which reads the button while it is held.
        mouse.mouseReleased(click);
        assertEquals(Game.State.LEVEL1, Game.state);

        Screen screen = new Screen(Game.width, Game.height);
        Game.level.render(Game.player.x, Game.player.y, screen);
        assertEquals(Sprite.grass.pixels[0], screen.pixels[0]);
        // Centre (150, 84) is world (1024, 1024), the player's tile (32, 32).
        assertEquals(Sprite.playerDown.pixels[0], screen.pixels[Game.width / 2 + Game.height / 2 * Game.width]);
    }
}
