/*
 * Drives a GameCanvas through its own key listener and tick, with the shared statics reset before
 * the test.
 */
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.Before;
import org.junit.Test;

public class GameCanvasTest {

	@Before
	public void setUp() {
		PlayerTest.resetGame();
	}

	@Test
	public void leftArrowWalksThroughTheGateAndTouchPushesSprite() {
		GameCanvas c = new GameCanvas();
		KeyListener keys = c.getKeyListeners()[0];
		KeyEvent left = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0,
				KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
		keys.keyPressed(left);
		// From x 140 at speed 10 the gate starts opening on the ninth update and is open 23 later,
		// so 32 ticks.
		for (int i = 0; i < 32; i++) {
			c.tick();
		}
		assertEquals(5, c.player.posX);
		assertTrue(Gate.open);
		keys.keyReleased(left);
		c.player.posX = 40;
		c.tick();
		assertEquals(40, c.player.posX);
		c.sprite.posX = c.player.posX;
		c.sprite.posY = c.player.posY;
		c.tick();
		// Overlapping boxes at stage 1 push the sprite up 8, as in SpriteTest.
		assertEquals(c.player.posY - 8, c.sprite.posY);
	}
}
