// Stand-in for Minecraft 1.16.5: ByteNBT, as far as the mod uses it.
package net.minecraft.nbt;

public class ByteNBT extends NumberNBT {
	private final byte data;

	private ByteNBT(byte data) {
		this.data = data;
	}

	/** valueOf */
	public static ByteNBT func_229671_a_(byte data) {
		// A new tag each call; the real valueOf hands out shared cached instances, so identity
		// comparisons differ.
		return new ByteNBT(data);
	}

	/** valueOf a boolean: 1 for true, 0 for false */
	public static ByteNBT func_229672_a_(boolean value) {
		return new ByteNBT(value ? (byte) 1 : (byte) 0);
	}

	@Override
	public byte func_74732_a() {
		return 1;
	}

	@Override
	public ByteNBT func_74737_b() {
		return this;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ByteNBT && this.data == ((ByteNBT) other).data;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(this.data);
	}

	@Override
	public String toString() {
		return this.data + "b";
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
