// Stand-in for the game: the math helpers the mod calls.
package net.minecraft.util.math;

public class MathHelper {

	// Wraps degrees to [-180, 180).
	public static double func_76138_g(double value) {
		value %= 360.0D;
		if (value >= 180.0D) value -= 360.0D;
		if (value < -180.0D) value += 360.0D;
		return value;
	}

	/**
	 * Exact here; the game reads sine and cosine from a lookup table.
	 */
	public static float func_76126_a(float value) {
		return (float)Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float)Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float)Math.sqrt(value);
	}

}
