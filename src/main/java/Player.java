/**
 * Holds one player's position, size, movement flags and animation counters. reset() sets the
 * starting values, and update() is called once per tick. Each update raises level every 79 ticks
 * up to maxLevel and cycles cycleFrame while active. In mode 0 or 2 it moves the player by the
 * first set direction flag and drives the shared static Gate state, which opens or closes the gate
 * over 24 frames. Other modes return to mode 0 once stepCount or timer pass their limits.
 */
public final class Player {

	public int posY;
	public int posX;
	public int width, height;

	public boolean hidden = false;
	public boolean movingLeft = false, movingRight = false, movingUp = false,
			movingDown = false;
	public int cycleMax = 0, tick = 1;
	public int cycleFrame = 0;

	public int mode = 0;
	public int animFrame = 0;
	public int stepCount = 0;
	public int timer = 0;
	public int frameTicks = 1;

	public int speed;

	public boolean active = false;

	public int spawnCount;
	public int level;
	public int maxLevel;
	public int bonus;

	public final void reset() {
		this.movingLeft = false;
		this.movingRight = false;
		this.movingUp = false;
		this.movingDown = false;
		this.mode = 0;

		this.posY = 50;
		this.posX = 140;
		this.width = 25;
		this.height = 30;
		this.animFrame = 0;
		this.stepCount = 0;
		this.speed = 10;
		this.spawnCount = 3;
		this.level = 5;
		this.maxLevel = 5;

	}

	public final void update() {

		this.frameTicks++;

		// frameTicks restarts at 1 and is raised before this test, so it reaches 80 on the 79th
		// update after each reset.
		if (this.frameTicks % 80 == 0) {
			this.frameTicks = 1;
			this.level++;

			if (this.level > this.maxLevel) {
				this.level = this.maxLevel;
			}

		}
		// cycleFrame runs from 0 to level - 1, so at level 5 it loops 0..4, moving on every 10
		// ticks while active.
		this.cycleMax = this.level - 1;
		if (this.active) {
			System.out.println("sot" + this.cycleFrame);
			this.tick++;
			if (this.tick % 10 == 0) {
				this.cycleFrame++;
				if (this.cycleFrame > this.cycleMax) {
					this.cycleFrame = 0;
				}
			}
		} else {
			this.tick = 1;
			this.cycleFrame = 0;

		}
		switch (this.mode) {

		case 0:
		case 2: {
			this.animFrame++;

			if (this.animFrame >= 9) {
				this.animFrame = 0;
			}

			if (this.movingLeft) {
				// With the gate closed, moving left past posX 60 sets Gate.state to 1, which the
				// step below uses to open the gate.
				if (Gate.open == false) {
					this.posX -= this.speed;
					if (this.posX < 5) {
						this.posX = 5;
					}

					if (this.posX < 60) {

						Gate.state = 1;
					}

				} else {
					this.posX -= this.speed;
					if (this.posX < 5) {
						this.posX = 5;
					}

				}
			} else if (this.movingRight) {

				if (Gate.open == true) {

					this.posX += this.speed;
					// A right edge past 198 snaps posX to 149; for example, posX 160 plus speed 10
					// gives a right edge of 201, so posX becomes 149.
					if (this.posX + 31 > 198) {
						this.posX = 149;
					}
					// With the gate open, a right edge past 130 sets Gate.state to 2, which closes
					// the gate by counting frames down to 0.
					if (this.posX + 31 > 130) {

						Gate.state = 2;
					}

				} else {
					this.posX += this.speed;
					if (this.posX + 31 > 198) {
						this.posX = 149;
					}

				}
			} else if (this.movingUp) {
				this.posY -= this.speed;
				if (this.posY < 5) {
					this.posY = 5;
				}
			}

			else if (this.movingDown) {
				this.posY += this.speed;
				if (this.posY + 26 > 176) {
					this.posY = 150;
				}
			}
			// Gate.frame changes by one per update and is compared with ==, so it settles only on
			// exactly 24 or 0.
			if (Gate.state == 1) {
				Gate.frame++;
				if (Gate.frame == 24) {

					Gate.state = 0;
					Gate.frame = 24;
					Gate.open = true;
				}
			} else if (Gate.state == 2) {
				Gate.frame--;
				if (Gate.frame == 0) {

					Gate.state = 0;
					Gate.frame = 0;
					Gate.open = false;
				}

			}
			break;
		}

		case 1: {
			if (this.stepCount >= 4) {
				this.stepCount = 0;
				this.mode = 0;
			}
			break;
		}
		case 4: {

			// The timer is checked before falling, so the update that ends mode 4 still drops the
			// player by 20, clamped to a bottom edge of 176.
			if (this.timer >= 6) {

				this.timer = 0;
				this.mode = 0;

			}
			this.posY += 20;
			if (this.posY + this.height > 176) {
				this.posY = 176 - this.height;
			}

			break;
		}
		case 10: {

			this.animFrame++;
			if (this.stepCount > 0) {
				this.stepCount = 0;
				this.mode = 0;
			}
			break;
		}
		case 3: {

			this.posX += 5;

			break;
		}

		case 5: {

			if (this.timer > 40) {

				this.timer = 0;
				this.mode = 0;

			}

			break;
		}
		}

	}

	/**
	 * Uses only its arguments and none of the player's fields.
	 */
	public final boolean intersects(int boxX, int boxY,
			int boxWidth, int boxHeight, int otherX, int otherY,
			int otherWidth, int otherHeight) {

		// The other box still counts as overlapping when its right or bottom edge exactly touches
		// the box.
		return (otherX + otherWidth >= boxX)
				&& (otherX < boxX + boxWidth)
				&& (otherY + otherHeight >= boxY)
				&& (otherY < boxY + boxHeight);
	}
}
