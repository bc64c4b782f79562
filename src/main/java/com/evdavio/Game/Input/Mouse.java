/*
 * Records pointer and button from AWT events into static fields, so Game reads them without
 * holding the listener, and every instance writes the same state.
 */
package com.evdavio.Game.Input;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Keeps the pointer's position in window pixels and the button held, -1 while none is.
 */
public class Mouse implements MouseListener, MouseMotionListener {

    private static int mouseX = -1;
    private static int mouseY = -1;
    private static int mouseB = -1;

    public static int getX() {
        return mouseX;
    }

    public static int getY() {
        return mouseY;
    }

    public static int getButton() {
        return mouseB;
    }

    public void mouseMoved(MouseEvent e) {
        mouseX = e.getX();
        mouseY = e.getY();
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }

    public void mousePressed(MouseEvent e) {
        // A press also records where it happened, so the position is set even without earlier
        // motion.
        mouseMoved(e);
        mouseB = e.getButton();
    }

    public void mouseReleased(MouseEvent e) {
        // Any release sets -1, even if another button is still held.
        mouseB = -1;
    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mouseEntered(MouseEvent e) {

    }

    public void mouseExited(MouseEvent e) {

    }
}
