/*
 * Runs a small AWT game. main shows a 200 by 200 canvas and calls tick about every 100 ms, and the
 * arrow and space keys set the player's flags. tick moves the player, lets the sprite react when
 * the two boxes meet, then repaints from the player, the sprite and the static Gate.frame.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public final class GameCanvas extends Canvas {

	/**
	 * Static and read by Sprite: applyPenalty pushes 8 at stage 1 and 15 at stage 2.
	 */
	public static int stage = 1;

	public Player player = new Player();
	public Sprite sprite;

	public GameCanvas() {
		this.player.reset();
		// A kind 0 sprite standing on the floor at y 176, somewhere in x 5 to 149.
		this.sprite = new Sprite(0, 0, Sprite.randomInRange(5, 150), 0, 0);
		// Set after construction so the sprite's own height puts its bottom edge on the 176 floor.
		this.sprite.posY = 176 - this.sprite.height;
		this.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				GameCanvas.this.key(e.getKeyCode(), true);
			}

			public void keyReleased(KeyEvent e) {
				GameCanvas.this.key(e.getKeyCode(), false);
			}
		});
	}

	/**
	 * Each flag follows its key, so movement lasts from press to release; other keys are ignored.
	 */
	private void key(int code, boolean down) {
		switch (code) {
		case KeyEvent.VK_LEFT: {
			this.player.movingLeft = down;
			break;
		}
		case KeyEvent.VK_RIGHT: {
			this.player.movingRight = down;
			break;
		}
		case KeyEvent.VK_UP: {
			this.player.movingUp = down;
			break;
		}
		case KeyEvent.VK_DOWN: {
			this.player.movingDown = down;
			break;
		}
		case KeyEvent.VK_SPACE: {
			this.player.active = down;
			break;
		}
		}
	}

	public final void tick() {
		Player p = this.player;
		Sprite s = this.sprite;
		p.update();
		// The sprite's box goes first. A second box ending on the first's left or top edge counts
		// as a hit, but one starting at its right or bottom edge does not.
		if (p.intersects(s.posX, s.posY, s.width, s.height, p.posX, p.posY,
				p.width, p.height)) {
			s.applyPenalty(p.posX, p.posY, p.width, p.height);
		}
		this.repaint();
	}

	public void paint(Graphics g) {
		// The gate shrinks from the full height of the play area when shut to nothing when open.
		g.fillRect(0, 0, 5, (24 - Gate.frame) * 176 / 24);
		if (!this.player.hidden) {
			g.drawRect(this.player.posX, this.player.posY, this.player.width,
					this.player.height);
		}
		g.fillRect(this.sprite.posX, this.sprite.posY, this.sprite.width,
				this.sprite.height);
		g.drawString("Level " + this.player.level, 120, 195);
	}

	public static void main(String[] args) throws InterruptedException {
		GameCanvas canvas = new GameCanvas();
		canvas.setSize(200, 200);
		Frame frame = new Frame("Game");
		frame.add(canvas);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
		canvas.requestFocus();
		while (true) {
			canvas.tick();
			Thread.sleep(100);
		}
	}
}
