// Stand-in for Minecraft 1.16.5: FloatNBT, as far as the mod uses it.
package net.minecraft.nbt;

/**
 * Always creates a new instance, while the game's valueOf returns one shared instance for 0.
 */
public class FloatNBT extends NumberNBT {
	private final float data;

	private FloatNBT(float data) {
		this.data = data;
	}

	/** valueOf */
	public static FloatNBT func_229689_a_(float data) {
		// Always creates a new instance, while the game's valueOf returns one shared instance for
		// 0.
		return new FloatNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 5;
	}

	@Override
	public FloatNBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof FloatNBT && this.data == ((FloatNBT) other).data;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "f";
	}

	@Override
	public long func_150291_c() {
		return (long) Math.floor(this.data);
	}

	@Override
	public int func_150287_d() {
		return (int) Math.floor(this.data);
	}

	@Override
	public short func_150289_e() {
		return (short) ((int) Math.floor(this.data) & 0xFFFF);
	}

	@Override
	public byte func_150290_f() {
		return (byte) ((int) Math.floor(this.data) & 0xFF);
	}

	@Override
	public double func_150286_g() {
		return (double) this.data;
	}

	@Override
	public float func_150288_h() {
		return (float) this.data;
	}

	@Override
	public Number func_209908_j() {
		return this.data;
	}
}
