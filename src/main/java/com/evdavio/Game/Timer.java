/*
 * Counts whole seconds since construction or the last restartTime, using the wall clock.
 */
package com.evdavio.Game;

public class Timer {

    private long startTime;
    private boolean paused = false;


    public Timer() {
        startTime = System.currentTimeMillis();
    }

    public void setPaused(boolean b) {
        paused = b;
    }

    public void restartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Returns 100 on the main menu or while paused. Otherwise the division truncates, so 2999 ms
     * elapsed gives 2.
     */
    public int getTime() {
        if (Game.state == Game.State.MAINMENU || paused) {
            return 100;
        }
        long currentTime = System.currentTimeMillis();
        return (int) ((currentTime - startTime) / 1000);
    }

    public boolean isPaused() {
        return paused;
    }
}
