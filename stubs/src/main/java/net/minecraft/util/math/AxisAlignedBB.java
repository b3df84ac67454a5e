// Stand-in for Minecraft 1.16.5: AxisAlignedBB, as far as the mod uses it.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(BlockPos pos) {
		this((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), (double) (pos.func_177958_n() + 1),
				(double) (pos.func_177956_o() + 1), (double) (pos.func_177952_p() + 1));
	}

	public AxisAlignedBB(BlockPos pos1, BlockPos pos2) {
		this((double) pos1.func_177958_n(), (double) pos1.func_177956_o(), (double) pos1.func_177952_p(), (double) pos2.func_177958_n(),
				(double) pos2.func_177956_o(), (double) pos2.func_177952_p());
	}

	public AxisAlignedBB(Vector3d min, Vector3d max) {
		this(min.field_72450_a, min.field_72448_b, min.field_72449_c, max.field_72450_a, max.field_72448_b, max.field_72449_c);
	}

	/** getXSize */
	public double func_216364_b() {
		return this.field_72336_d - this.field_72340_a;
	}

	/** getYSize */
	public double func_216360_c() {
		return this.field_72337_e - this.field_72338_b;
	}

	/** getZSize */
	public double func_216362_d() {
		return this.field_72334_f - this.field_72339_c;
	}

	/** offset */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x,
				this.field_72337_e + y, this.field_72334_f + z);
	}

	/** intersects */
	public boolean func_72326_a(AxisAlignedBB other) {
		return this.func_186668_a(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e,
				other.field_72334_f);
	}

	/** intersects(bounds) */
	public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return this.field_72340_a < x2 && this.field_72336_d > x1 && this.field_72338_b < y2 && this.field_72337_e > y1
				&& this.field_72339_c < z2 && this.field_72334_f > z1;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof AxisAlignedBB))
			return false;
		AxisAlignedBB b = (AxisAlignedBB) other;
		return Double.compare(b.field_72340_a, this.field_72340_a) == 0 && Double.compare(b.field_72338_b, this.field_72338_b) == 0
				&& Double.compare(b.field_72339_c, this.field_72339_c) == 0 && Double.compare(b.field_72336_d, this.field_72336_d) == 0
				&& Double.compare(b.field_72337_e, this.field_72337_e) == 0 && Double.compare(b.field_72334_f, this.field_72334_f) == 0;
	}

	/**
	 * Combines the six bit patterns in one long and folds it to an int only once at the end, so
	 * the hash values differ from Minecraft's, which folds each coordinate to an int before
	 * combining; equal boxes still hash equal.
	 */
	@Override
	public int hashCode() {
		long h = Double.doubleToLongBits(this.field_72340_a);
		h = 31 * h + Double.doubleToLongBits(this.field_72338_b);
		h = 31 * h + Double.doubleToLongBits(this.field_72339_c);
		h = 31 * h + Double.doubleToLongBits(this.field_72336_d);
		h = 31 * h + Double.doubleToLongBits(this.field_72337_e);
		h = 31 * h + Double.doubleToLongBits(this.field_72334_f);
		return (int) (h ^ h >>> 32);
	}

	@Override
	public String toString() {
		return "AABB[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + "] -> [" + this.field_72336_d + ", "
				+ this.field_72337_e + ", " + this.field_72334_f + "]";
	}
}
