/*
 * Steps a Player through update one frame at a time, after putting the shared Gate and stage
 * statics back to their start values. The tests check walking and walls, the gate's opening and
 * closing, the level climb, the active cycle, how each mode ends, and the edge rules of
 * intersects.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class PlayerTest {

	/**
	 * JUnit makes a new test instance per test, so each test gets its own Player.
	 */
	private final Player p = new Player();

	// Puts the gate and the stage back to the game's start.
	static void resetGame() {
		Gate.open = false;
		Gate.state = 0;
		Gate.frame = 0;
		GameCanvas.stage = 1;
	}

	@Before
	public void setUp() {
		resetGame();
		this.p.reset();
	}

	private void step(int n) {
		for (int i = 0; i < n; i++) {
			this.p.update();
		}
	}

	@Test
	public void resetGivesStartState() {
		assertArrayEquals(new int[] { 140, 50, 25, 30, 10, 3, 5, 5, 0 },
				new int[] { p.posX, p.posY, p.width, p.height, p.speed,
						p.spawnCount, p.level, p.maxLevel, p.mode });
	}

	@Test
	public void walksBySpeedAndStopsAtWalls() {
		// Speed 10 moves y from 50 to 40, and later steps stop it at 5.
		p.movingUp = true;
		step(1);
		assertEquals(40, p.posY);
		step(10);
		assertEquals(5, p.posY);
		p.movingUp = false;
		p.movingDown = true;
		step(1);
		assertEquals(15, p.posY);
		step(20);
		assertEquals(150, p.posY);
		p.movingDown = false;
		p.movingRight = true;
		step(1);
		assertEquals(150, p.posX);
		step(1);
		assertEquals(160, p.posX);
		// Past 198 - 31 the player is put back at 149, as the code writes it.
		step(1);
		assertEquals(149, p.posX);
		p.movingRight = false;
		p.movingLeft = true;
		step(1);
		assertEquals(139, p.posX);
		step(20);
		assertEquals(5, p.posX);
	}

	/**
	 * From x 140, eight steps reach 60; the ninth starts opening, and frame reaches 24 after 24
	 * updates in all.
	 */
	@Test
	public void gateOpensWalkingLeftAndClosesWalkingRight() {
		p.movingLeft = true;
		step(8);
		assertEquals(60, p.posX);
		assertEquals(0, Gate.state);
		step(1);
		assertEquals(1, Gate.state);
		step(22);
		assertFalse(Gate.open);
		step(1);
		assertTrue(Gate.open);
		assertEquals(24, Gate.frame);
		assertEquals(0, Gate.state);
		p.movingLeft = false;
		p.movingRight = true;
		step(10);
		assertEquals(2, Gate.state);
		step(23);
		assertFalse(Gate.open);
		assertEquals(0, Gate.frame);
		// With mode 3, an update leaves frame at 0 even though state is 1.
		Gate.state = 1;
		p.mode = 3;
		step(1);
		assertEquals(0, Gate.frame);
	}

	@Test
	public void levelRisesToMaxAndCycleFrameWraps() {
		p.level = 3;
		// At level 3 the 79th update raises the level; 158 more give 5, not 6, because maxLevel is
		// 5.
		step(78);
		assertEquals(3, p.level);
		step(1);
		assertEquals(4, p.level);
		step(79 * 2);
		assertEquals(5, p.level);
		p.level = 2;
		// While active at level 2, cycleFrame flips after 9 updates, then every 10; release clears
		// it at once.
		p.active = true;
		step(9);
		assertEquals(1, p.cycleFrame);
		step(10);
		assertEquals(0, p.cycleFrame);
		step(10);
		assertEquals(1, p.cycleFrame);
		p.active = false;
		step(1);
		assertEquals(0, p.cycleFrame);
	}

	@Test
	public void modesReturnToZero() {
		p.mode = 1;
		p.stepCount = 3;
		step(1);
		assertEquals(1, p.mode);
		p.stepCount = 4;
		step(1);
		assertEquals(0, p.mode);
		p.mode = 4;
		p.timer = 5;
		// Mode 4 falls 20 per update, from 50 to 70.
		step(1);
		assertEquals(70, p.posY);
		step(10);
		assertEquals(4, p.mode);
		// The fall stops with the bottom edge on the 176 floor.
		assertEquals(146, p.posY);
		p.timer = 6;
		step(1);
		assertEquals(0, p.mode);
		p.mode = 5;
		p.timer = 40;
		step(1);
		assertEquals(5, p.mode);
		p.timer = 41;
		step(1);
		assertEquals(0, p.mode);
		p.mode = 3;
		step(1);
		// One update in mode 3 moves x from 140 to 145.
		assertEquals(145, p.posX);
		p.mode = 10;
		step(1);
		assertEquals(10, p.mode);
		p.stepCount = 1;
		step(1);
		assertEquals(0, p.mode);
	}

	@Test
	public void intersectsCountsTouchingRightAndBottomEdges() {
		assertTrue(p.intersects(10, 10, 10, 10, 15, 15, 10, 10));
		assertFalse(p.intersects(10, 10, 10, 10, 30, 30, 5, 5));
		assertTrue(p.intersects(10, 10, 10, 10, 0, 0, 10, 10));
		assertFalse(p.intersects(10, 10, 10, 10, 20, 10, 5, 5));
		assertFalse(p.intersects(10, 10, 10, 10, 10, 20, 5, 5));
	}
}
