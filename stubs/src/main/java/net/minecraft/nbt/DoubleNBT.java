// Stand-in for Minecraft 1.16.5: DoubleNBT, as far as the mod uses it.
package net.minecraft.nbt;

public class DoubleNBT extends NumberNBT {
	private final double data;

	private DoubleNBT(double data) {
		this.data = data;
	}

	/** valueOf */
	public static DoubleNBT func_229684_a_(double data) {
		// Always a new tag; the real valueOf returns one shared instance for 0.0.
		return new DoubleNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 6;
	}

	@Override
	public DoubleNBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof DoubleNBT && this.data == ((DoubleNBT) other).data;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "d";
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
