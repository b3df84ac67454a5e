// Stand-in for Minecraft 1.16.5: NumberNBT, as far as the mod uses it.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
	protected NumberNBT() {
	}

	/** getLong */
	public abstract long func_150291_c();

	/** getInt */
	public abstract int func_150287_d();

	/** getShort */
	public abstract short func_150289_e();

	/** getByte */
	public abstract byte func_150290_f();

	/** getDouble */
	public abstract double func_150286_g();

	/** getFloat */
	public abstract float func_150288_h();

	/** getAsNumber */
	public abstract Number func_209908_j();

	@Override
	public String func_150285_a_() {
		return String.valueOf(this.func_209908_j());
	}
}
