/*
 * Holds an object's position, size and speed, setting size and speed only for kind 0. applyPenalty
 * lifts a kind 0 sprite in state 0 by an amount chosen by GameCanvas.stage.
 */
import java.util.Random;

public final class Sprite {
	public int posY, posX, width, height;
	public int speed;
	public int kind, state, index;
	public int count = 0, timer = 0;

	public Sprite(int kind, int y, int x, int par1, int par2) {
		this.state = 0;
		this.kind = kind;
		this.posY = y;
		this.posX = x;
		this.count = 0;
		this.timer = 0;

		switch (this.kind) {
		case 0: {
			this.width = 18;
			this.height = 33;

			this.speed = 4;
			break;
		}
		}

	}

	public final void applyPenalty(int playerX, int playerY, int playerWidth,
			int playerHeight) {

		switch (this.kind) {
		case 0: {
			if (this.state == 0) {

				if (GameCanvas.stage == 1) {
					this.posY -= 8;
				} else if (GameCanvas.stage == 2) {
					this.posY -= 15;
				}

			}
		}
		}
	}

	public static Random random = new Random();

	public static final int randomInRange(int min, int max) {

		// Clearing the sign bit keeps the value non-negative, so results run from min to max - 1;
		// max equal to min divides by zero.
		return ((random.nextInt() & Integer.MAX_VALUE) % (max - min) + min);
	}

}
