// Stand-in for Minecraft 1.16.5: MathHelper, as far as the mod uses it.
package net.minecraft.util.math;

public class MathHelper {
	/** cos (float) */
	public static float func_76134_b(float value) {
		// Exact here; Minecraft's table lookup differs slightly.
		return (float) Math.cos(value);
	}

	/** sqrt (double) */
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	/** clamp (float) */
	public static float func_76131_a(float num, float min, float max) {
		return num < min ? min : (num > max ? max : num);
	}

	/** atan2 */
	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	/** lerp (float) */
	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}
}
