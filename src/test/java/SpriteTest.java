/*
 * Checks a kind-zero Sprite's size, how applyPenalty depends on stage and state, and the range
 * randomInRange gives.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class SpriteTest {

	@Before
	public void setUp() {
		PlayerTest.resetGame();
	}

	@Test
	public void kindZeroIsPushedUpByStage() {
		Sprite s = new Sprite(0, 100, 20, 0, 0);
		assertArrayEquals(new int[] { 18, 33, 4 },
				new int[] { s.width, s.height, s.speed });
		s.applyPenalty(0, 0, 0, 0);
		assertEquals(92, s.posY);
		GameCanvas.stage = 2;
		s.applyPenalty(0, 0, 0, 0);
		assertEquals(77, s.posY);
		GameCanvas.stage = 0;
		s.applyPenalty(0, 0, 0, 0);
		GameCanvas.stage = 1;
		s.state = 1;
		// posY still 77 after both the stage 0 call and the state 1 call.
		s.applyPenalty(0, 0, 0, 0);
		assertEquals(77, s.posY);
	}

	@Test
	public void randomInRangeStaysWithinMinToMaxLessOne() {
		boolean sawMin = false;
		// Over 1000 draws, (3, 7) gives only 3 to 6 and hits 3, so max is left out.
		for (int i = 0; i < 1000; i++) {
			int r = Sprite.randomInRange(3, 7);
			assertTrue(r >= 3 && r <= 6);
			sawMin |= r == 3;
		}
		assertTrue(sawMin);
	}
}
