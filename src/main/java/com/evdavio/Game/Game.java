/*
 * Runs the game: main puts the canvas, three times the 300 by 168 screen, in a window and enters
 * run, which calls update 60 times a second and render after each round. The constructor wires a
 * Keyboard and a Mouse to the canvas and replaces the static level and player. The static state
 * decides both what update advances and what render draws.
 */
package com.evdavio.Game;

import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Input.Keyboard;
import com.evdavio.Game.Input.Mouse;
import com.evdavio.Game.Level.Level;
import com.evdavio.Game.mob.Dummy;
import com.evdavio.Game.mob.Grill;
import com.evdavio.Game.mob.Player;

import javax.swing.JFrame;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

/**
 * The start: opens the window, builds Level 1 and runs the update/render loop.
 */
public class Game extends Canvas {

    public static int width = 300;
    /**
     * Integer division: 300 * 9 / 16 is 2700 / 16, so 168 rather than 168.75.
     */
    public static int height = width * 9 / 16;
    public static int scale = 3;

    public enum State {
        MAINMENU, LEVEL1, LEVEL1WIN, YOULOSE
    }

    /**
     * Shared and mutable: update leaves the menu on a left click, and the tests show player
     * updates setting LEVEL1WIN and YOULOSE.
     */
    public static State state = State.MAINMENU;
    public static Player player;
    public static Level level;

    private Screen screen = new Screen(width, height);
    private BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    /**
     * The image's own backing array, so writing here changes what drawImage shows.
     */
    private int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    private Font font = new Font(Font.SANS_SERIF, Font.BOLD, 28);

    public Game() {
        Keyboard key = new Keyboard();
        Mouse mouse = new Mouse();
        addKeyListener(key);
        addMouseListener(mouse);
        addMouseMotionListener(mouse);

        level = new Level("/levels/level1.txt");
        // The player's x and y sit half a screen up and left of the tile under it: tile (32, 32).
        player = new Player(32 * 32 - width / 2, 32 * 32 - height / 2, key);
        level.add(player);
        level.add(new Grill(35, 32));
        level.add(new Dummy(56, 60));
    }

    /**
     * A left click in the main menu starts Level 1; the level only updates while it is played.
     */
    public void update() {
        if (state == State.MAINMENU && Mouse.getButton() == MouseEvent.BUTTON1) {
            state = State.LEVEL1;
        }
        if (state == State.LEVEL1) {
            level.update();
        }
    }

    private void render() {
        BufferStrategy bs = getBufferStrategy();
        if (bs == null) {
            // Three buffers. None exists until the canvas is first rendered, so this frame is
            // skipped and the next one draws.
            createBufferStrategy(3);
            return;
        }
        if (state != State.MAINMENU) {
            // The player's x and y serve as the scroll, so the view follows the player.
            level.render(player.x, player.y, screen);
        }
        System.arraycopy(screen.pixels, 0, pixels, 0, pixels.length);

        Graphics g = bs.getDrawGraphics();
        // Stretches the 300 by 168 frame to the canvas, 900 by 504 at scale 3.
        g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
        g.setColor(Color.WHITE);
        g.setFont(font);
        if (state == State.MAINMENU) {
            g.drawString("CATCH THE CHICKENS", 40, 120);
            g.drawString("Left click to start", 40, 200);
        } else if (state == State.LEVEL1WIN) {
            g.drawString("You WIN!", 40, 120);
        } else if (state == State.YOULOSE) {
            g.drawString("You LOSE!", 40, 120);
        } else {
            g.drawString("Chickens: " + player.chickens, 10, 30);
        }
        g.dispose();
        bs.show();
    }

    /**
     * Updates 60 times a second and renders after each round of updates, resting a millisecond
     * between checks of the clock.
     */
    private void run() throws InterruptedException {
        // About 16.67 million nanoseconds per update. If 40 ms pass, delta gains 2.4, so two
        // updates run, one render follows and 0.4 carries over.
        double ns = 1000000000.0 / 60.0;
        double delta = 0;
        long lastTime = System.nanoTime();
        // Gives the canvas keyboard focus so the Keyboard listener gets key events.
        requestFocus();
        while (true) {
            long now = System.nanoTime();
            delta += (now - lastTime) / ns;
            lastTime = now;
            if (delta >= 1) {
                while (delta >= 1) {
                    update();
                    delta--;
                }
                render();
            }
            Thread.sleep(1);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        Game game = new Game();
        game.setPreferredSize(new Dimension(width * scale, height * scale));
        JFrame frame = new JFrame("Catch the Chickens");
        frame.setResizable(false);
        frame.add(game);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        game.run();
    }
}
