/*
 * Tracks which movement keys are held as four public flags that Player reads on each update; WASD
 * and the arrow keys set the same flags.
 */
package com.evdavio.Game.Input;

import com.evdavio.Game.Game;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Keyboard implements KeyListener {
    public boolean up, down, left, right;


    /**
     * Presses are ignored on the main menu but releases are not, so a key let go there still
     * clears its flag. Opposite keys can both be true at once; Player then adds and subtracts the
     * same speed and stays put.
     */
    public void keyPressed(KeyEvent e) {
        if (Game.state == Game.State.MAINMENU) {
            return;
        }
        int key = e.getKeyCode();//get int with what key was pressed
        if (key == KeyEvent.VK_W || key == KeyEvent.VK_UP) {
            up = true;
        }
        if (key == KeyEvent.VK_S || key == KeyEvent.VK_DOWN) {
            down = true;
        }
        if (key == KeyEvent.VK_A || key == KeyEvent.VK_LEFT) {
            left = true;
        }
        if (key == KeyEvent.VK_D || key == KeyEvent.VK_RIGHT) {
            right = true;
        }

    }

    public void keyReleased(KeyEvent e) {

        int key = e.getKeyCode();
        if (key == KeyEvent.VK_W || key == KeyEvent.VK_UP) {
            up = false;
        }
        if (key == KeyEvent.VK_S || key == KeyEvent.VK_DOWN) {
            down = false;
        }
        if (key == KeyEvent.VK_A || key == KeyEvent.VK_LEFT) {
            left = false;
        }
        if (key == KeyEvent.VK_D || key == KeyEvent.VK_RIGHT) {
            right = false;
        }

    }

    public void keyTyped(KeyEvent e) {

    }
}
