// Stand-in for Minecraft 1.16.5: LongNBT, as far as the mod uses it.
package net.minecraft.nbt;

public class LongNBT extends NumberNBT {
	private final long data;

	private LongNBT(long data) {
		this.data = data;
	}

	/** valueOf */
	public static LongNBT func_229698_a_(long data) {
		// Always creates a new instance, while the game's valueOf returns shared cached instances
		// for -128 through 1024.
		return new LongNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public LongNBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LongNBT && this.data == ((LongNBT) other).data;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "L";
	}

	@Override
	public long func_150291_c() {
		return (long) this.data;
	}

	@Override
	public int func_150287_d() {
		return (int) this.data;
	}

	@Override
	public short func_150289_e() {
		return (short) ((int) (this.data & 0xFFFFL));
	}

	@Override
	public byte func_150290_f() {
		return (byte) ((int) (this.data & 0xFFL));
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
