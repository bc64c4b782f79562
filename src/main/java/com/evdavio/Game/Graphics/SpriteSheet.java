/*
 * Loads seven shared sheets when the class is first used, each read once and held as packed ARGB
 * ints in row order, so pixel (x, y) is at x + y * WIDTH.
 */
package com.evdavio.Game.Graphics;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * An image on the classpath, kept as one int per pixel for Sprite to cut cells from.
 */
public class SpriteSheet {

    public static SpriteSheet textures = new SpriteSheet("/textures/textures.png");
    public static SpriteSheet chicken = new SpriteSheet("/textures/chicken.png");
    public static SpriteSheet Level1 = new SpriteSheet("/textures/level1.png");
    public static SpriteSheet grill = new SpriteSheet("/textures/grill.png");
    public static SpriteSheet player = new SpriteSheet("/textures/player.png");
    public static SpriteSheet enemy = new SpriteSheet("/textures/enemy.png");
    public static SpriteSheet projectile = new SpriteSheet("/textures/projectile.png");

    public final int WIDTH;
    public int[] pixels;

    public SpriteSheet(String path) {
        BufferedImage image;
        try {
            // A leading slash makes the path absolute on the classpath. A read failure is rethrown
            // unchecked with the path, so a bad sheet fails class initialisation.
            image = ImageIO.read(SpriteSheet.class.getResource(path));
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
        WIDTH = image.getWidth();
        pixels = image.getRGB(0, 0, WIDTH, image.getHeight(), null, 0, WIDTH);
    }
}
