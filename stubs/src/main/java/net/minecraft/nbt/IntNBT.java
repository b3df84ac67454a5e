// Stand-in for Minecraft 1.16.5: IntNBT, as far as the mod uses it.
package net.minecraft.nbt;

public class IntNBT extends NumberNBT {
	private final int data;

	private IntNBT(int data) {
		this.data = data;
	}

	/** valueOf */
	public static IntNBT func_229692_a_(int data) {
		// Always creates a new instance, while the game's valueOf returns shared cached instances
		// for -128 through 1024.
		return new IntNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 3;
	}

	@Override
	public IntNBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof IntNBT && this.data == ((IntNBT) other).data;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "";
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
		return (short) ((int) this.data & 0xFFFF);
	}

	@Override
	public byte func_150290_f() {
		return (byte) ((int) this.data & 0xFF);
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
