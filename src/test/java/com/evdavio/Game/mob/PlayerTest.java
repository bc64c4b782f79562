/*
 * Exercises the player on a fresh Level 1: walking and its frames, solid and void tiles, chasers,
 * chickens and the dummy, the grill's win, a chaser's loss, speed boosts and firing. Each test
 * builds a new Game, which replaces the static level and player, and feeds the Keyboard and Mouse
 * listeners directly.
 */
package com.evdavio.Game.mob;

import com.evdavio.Game.Game;
import com.evdavio.Game.Graphics.Screen;
import com.evdavio.Game.Graphics.Sprite;
import com.evdavio.Game.Input.Keyboard;
import com.evdavio.Game.Level.Level;
import com.evdavio.Game.Level.tile.Tile;
import com.evdavio.Game.Timer;
import com.evdavio.Game.entity.Entity;
import com.evdavio.Game.entity.powerups.SpeedBoost;
import com.evdavio.Game.entity.projectile.Projectile;
import org.junit.Before;
import org.junit.Test;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Level 1 as the start builds it. Most tests update the player alone, so that the chasers it
 * spawns at random stay where they are.
 */
public class PlayerTest {

    private Game game;
    private Level level;
    private Player player;
    private Keyboard keyboard;
    private Screen screen = new Screen(Game.width, Game.height);

    @Before
    public void start() {
        // Forces the playing state, since a new Game leaves whatever state the last test set.
        game = new Game();
        Game.state = Game.State.LEVEL1;
        level = Game.level;
        player = Game.player;
        keyboard = (Keyboard) game.getKeyListeners()[0];
    }

    private void hold(int key, boolean down) {
        KeyEvent e = new KeyEvent(game, 0, 0, 0, key, KeyEvent.CHAR_UNDEFINED);
        if (down) keyboard.keyPressed(e);
        else keyboard.keyReleased(e);
    }

    private void updates(int n) {
        for (int i = 0; i < n; i++) player.update();
    }

    /**
     * Renders first, so the returned sprite is the frame chosen for drawing.
     */
    private Sprite shown() {
        player.render(screen);
        return player.sprite;
    }

    @Test
    public void keysWalkThePlayerWhichFacesItsWayAndShowsItsWalkingFrames() {
        int x = player.x, y = player.y;
        hold(KeyEvent.VK_D, true);
        updates(1);
        assertEquals(x + 1, player.x);
        assertSame(Sprite.playerR1, shown());
        updates(20);
        assertSame(Sprite.playerR2, shown());

        hold(KeyEvent.VK_DOWN, true);
        updates(1);
        // One update, then twenty, then one more with right held gives 22 pixels, and the diagonal
        // also moves y by one.
        assertEquals(x + 22, player.x);
        assertEquals(y + 1, player.y);
        hold(KeyEvent.VK_D, false);
        hold(KeyEvent.VK_DOWN, false);
        updates(1);
        assertEquals(x + 22, player.x);
        assertSame(Sprite.playerDown, shown());
    }

    @Test
    public void aSolidTileStopsOneAxisOfADiagonalWhileGrassLetsThePlayerThrough() {
        int y = player.y;
        hold(KeyEvent.VK_UP, true);
        // 200 updates would carry it 200 pixels. It stops more than 100 up, with the tile 2 pixels
        // above its centre point solid.
        updates(200);
        int stopped = player.y;
        assertTrue(stopped < y - 100);
        assertTrue(level.getTile((player.x + Game.width / 2) >> 5, (stopped + Game.height / 2 - 2) >> 5).solid());

        int x = player.x;
        hold(KeyEvent.VK_RIGHT, true);
        updates(10);
        // With up still held and blocked, right moves one pixel an update while y stays put.
        assertEquals(x + 10, player.x);
        assertEquals(stopped, player.y);
    }

    @Test
    public void offTheMapIsTheVoidTileDrawnAsDeepWater() {
        assertSame(Tile.voidTile, level.getTile(-1, 0));
        assertSame(Tile.voidTile, level.getTile(0, 64));
        // Scroll -1000 puts the whole view on tiles left of and above the map.
        level.render(-1000, -1000, screen);
        assertEquals(Sprite.deepWater.pixels[0], screen.pixels[0]);
    }

    @Test
    public void spawnedChasersSteerToThePlayerWhileChickensAndTheDummyWander() {
        updates(300);
        // A radius of 100000 takes in every entity on the level.
        List<Entity> all = level.getEntites(player, 100000);
        assertTrue(all.stream().anyMatch(e -> e instanceof Chaser));
        assertTrue(all.stream().anyMatch(e -> e instanceof SpeedBoost));
        assertTrue(all.stream().anyMatch(e -> e instanceof Chicken));

        Chaser chaser = new Chaser(28, 28);
        level.add(chaser);
        for (int i = 0; i < 10; i++) chaser.update();
        // Tile 28 is world 896 and the target point is (1008, 1008), so ten updates move it one
        // pixel on each axis, to 906.
        assertEquals(28 * 32 + 10, chaser.x);
        assertEquals(28 * 32 + 10, chaser.y);

        Chicken chicken = new Chicken(20, 20);
        level.add(chicken);
        // Updates until the chicken first leaves x 640, at most 600 times. Render then picks the
        // sprite for the way it walked.
        for (int i = 0; i < 600 && chicken.x == 20 * 32; i++) chicken.update();
        chicken.render(screen);
        assertSame(chicken.x < 20 * 32 ? Sprite.chickenLeft : Sprite.chickenRight, chicken.sprite);

        Entity dummy = all.stream().filter(e -> e instanceof Dummy).findFirst().get();
        int x = dummy.x, y = dummy.y;
        for (int i = 0; i < 600; i++) dummy.update();
        assertTrue(dummy.x != x || dummy.y != y);
    }

    @Test
    public void aChickenWalkedOntoIsCountedOnceAndLeavesTheLevel() {
        // Tile (31, 31) is world (992, 992), about 23 pixels from the player's point (1008, 1008),
        // so within reach of one update.
        Chicken chicken = new Chicken(31, 31);
        level.add(chicken);
        updates(1);
        assertTrue(chicken.isRemoved());
        assertEquals(1, player.chickens);
        // Dropping the removed chicken must not count it again.
        level.update();
        assertFalse(level.getEntites(player, 25).contains(chicken));
        assertEquals(1, player.chickens);
    }

    @Test
    public void theGrillWinsOnlyWithMoreThanFourChickens() {
        hold(KeyEvent.VK_RIGHT, true);
        // 112 pixels right puts the player's point at (1120, 1008), 16 pixels from the Grill at
        // tile (35, 32), world (1120, 1024).
        updates(112);
        assertTrue(level.getEntites(player, 25).stream().anyMatch(e -> e instanceof Grill));
        player.chickens = 4;
        updates(1);
        assertEquals(Game.State.LEVEL1, Game.state);
        player.chickens = 5;
        updates(1);
        assertEquals(Game.State.LEVEL1WIN, Game.state);
    }

    @Test
    public void aChaserThatReachesThePlayerLosesAndTheLevelStops() {
        // Placed within reach, a chaser ends the game on the player's next update.
        level.add(new Chaser(31, 31));
        updates(1);
        assertEquals(Game.State.YOULOSE, Game.state);
        int x = player.x;
        hold(KeyEvent.VK_D, true);
        // Outside LEVEL1, Game.update skips the level, so the held key moves nothing.
        game.update();
        assertEquals(x, player.x);
    }

    @Test
    public void aSpeedBoostDoublesTheSpeedForTenSeconds() throws Exception {
        // Put at the player's position in tiles, so one level update uses it up.
        SpeedBoost boost = new SpeedBoost(player.x >> 5, player.y >> 5);
        level.add(boost);
        level.update();
        assertTrue(boost.isRemoved());
        int x = player.x;
        hold(KeyEvent.VK_D, true);
        updates(1);
        assertEquals(x + 2, player.x);

        Field startTime = Timer.class.getDeclaredField("startTime");
        startTime.setAccessible(true);
        // Backdates the timer by ten seconds, so the next update runs at normal speed: 2 then 1
        // gives x + 3.
        startTime.setLong(player.timer, System.currentTimeMillis() - 10_000);
        updates(1);
        assertEquals(x + 3, player.x);
    }

    @Test
    public void aHeldLeftButtonFiresTowardThePointerOnceEvery20UpdatesUntilOutOfRange() {
        MouseListener mouse = game.getMouseListeners()[0];
        // 100 window pixels right of the canvas centre (450, 252), which is angle zero from the
        // player.
        MouseEvent press = new MouseEvent(game, MouseEvent.MOUSE_PRESSED, 0, 0,
                Game.width * Game.scale / 2 + 100, Game.height * Game.scale / 2, 1, false, MouseEvent.BUTTON1);
        mouse.mousePressed(press);
        try {
            updates(19);
            assertEquals(0, level.getProjectiles().size());
            updates(1);
            assertEquals(1, level.getProjectiles().size());
            updates(19);
            assertEquals(1, level.getProjectiles().size());
            updates(1);
            assertEquals(2, level.getProjectiles().size());
        } finally {
            // Mouse state is static, so the release must happen even if an assertion fails.
            mouse.mouseReleased(press);
        }

        Projectile p = level.getProjectiles().get(0);
        p.update();
        // One step at speed 4 and angle zero from the player's position.
        assertEquals(player.x + 4, p.x);
        assertEquals(player.y, p.y);
        // Range 200 at speed 4 is passed on the 51st update, well within 100 tries.
        for (int i = 0; i < 100 && !level.getProjectiles().stream().allMatch(Entity::isRemoved); i++) {
            level.getProjectiles().forEach(Projectile::update);
        }
        assertTrue(p.isRemoved());
        assertTrue(level.getProjectiles().get(1).isRemoved());
        assertNotEquals(player.x, p.x);
        updates(1);
        // A player update clears removed projectiles from the level's list.
        assertTrue(level.getProjectiles().isEmpty());
    }
}
