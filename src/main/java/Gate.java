public final class Gate {

	// The gate on the left: state 0 still, 1 opening, 2 closing; frame 0 shut up to 24 open.
	public static boolean open = false;
	public static int state = 0;
	public static int frame = 0;
}
