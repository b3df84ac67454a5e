// Stand-in for Minecraft 1.16.5: Vector3i, as far as the mod uses it.
package net.minecraft.util.math.vector;

import net.minecraft.util.Direction;

public class Vector3i implements Comparable<Vector3i> {
	private int field_177962_a;
	private int field_177960_b;
	private int field_177961_c;

	public Vector3i(int xIn, int yIn, int zIn) {
		this.field_177962_a = xIn;
		this.field_177960_b = yIn;
		this.field_177961_c = zIn;
	}

	public Vector3i(double xIn, double yIn, double zIn) {
		this((int) Math.floor(xIn), (int) Math.floor(yIn), (int) Math.floor(zIn));
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Vector3i))
			return false;
		Vector3i v = (Vector3i) other;
		return this.func_177958_n() == v.func_177958_n() && this.func_177956_o() == v.func_177956_o() && this.func_177952_p() == v.func_177952_p();
	}

	@Override
	public int hashCode() {
		return (this.func_177956_o() + this.func_177952_p() * 31) * 31 + this.func_177958_n();
	}

	@Override
	public int compareTo(Vector3i other) {
		if (this.func_177956_o() == other.func_177956_o())
			return this.func_177952_p() == other.func_177952_p() ? this.func_177958_n() - other.func_177958_n() : this.func_177952_p() - other.func_177952_p();
		return this.func_177956_o() - other.func_177956_o();
	}

	/** getX */
	public int func_177958_n() {
		return this.field_177962_a;
	}

	/** getY */
	public int func_177956_o() {
		return this.field_177960_b;
	}

	/** getZ */
	public int func_177952_p() {
		return this.field_177961_c;
	}

	/** down */
	public Vector3i func_177977_b() {
		return this.func_177979_c(1);
	}

	/** down(n) */
	public Vector3i func_177979_c(int n) {
		return this.func_177967_a(Direction.DOWN, n);
	}

	/** offset(direction, n) */
	public Vector3i func_177967_a(Direction facing, int n) {
		return n == 0 ? this
				: new Vector3i(this.func_177958_n() + facing.func_82601_c() * n, this.func_177956_o() + facing.func_96559_d() * n,
						this.func_177952_p() + facing.func_82599_e() * n);
	}

	@Override
	public String toString() {
		return "Vector3i{x=" + this.func_177958_n() + ", y=" + this.func_177956_o() + ", z=" + this.func_177952_p() + "}";
	}
}
