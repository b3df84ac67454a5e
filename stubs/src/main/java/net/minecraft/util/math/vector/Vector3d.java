// Stand-in for Minecraft 1.16.5: Vector3d, as far as the mod uses it.
package net.minecraft.util.math.vector;

public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double xIn, double yIn, double zIn) {
		this.field_72450_a = xIn;
		this.field_72448_b = yIn;
		this.field_72449_c = zIn;
	}

	public Vector3d(Vector3f vec) {
		this((double) vec.func_195899_a(), (double) vec.func_195900_b(), (double) vec.func_195902_c());
	}

	/** centre of a block's floor */
	public static Vector3d func_237492_c_(Vector3i toCopy) {
		return new Vector3d(toCopy.func_177958_n() + 0.5D, (double) toCopy.func_177956_o(), toCopy.func_177952_p() + 0.5D);
	}

	/** subtract */
	public Vector3d func_178788_d(Vector3d vec) {
		return this.func_178786_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/** subtract(x, y, z) */
	public Vector3d func_178786_a(double x, double y, double z) {
		return this.func_72441_c(-x, -y, -z);
	}

	/** add */
	public Vector3d func_178787_e(Vector3d vec) {
		return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	/** add(x, y, z) */
	public Vector3d func_72441_c(double x, double y, double z) {
		return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	/** scale */
	public Vector3d func_186678_a(double factor) {
		return this.func_216372_d(factor, factor, factor);
	}

	/** mul(x, y, z) */
	public Vector3d func_216372_d(double factorX, double factorY, double factorZ) {
		return new Vector3d(this.field_72450_a * factorX, this.field_72448_b * factorY, this.field_72449_c * factorZ);
	}

	/** length */
	public double func_72433_c() {
		return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
	}

	/** getX */
	public final double func_82615_a() {
		return this.field_72450_a;
	}

	/** getY */
	public final double func_82617_b() {
		return this.field_72448_b;
	}

	/** getZ */
	public final double func_82616_c() {
		return this.field_72449_c;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Vector3d))
			return false;
		Vector3d v = (Vector3d) other;
		return Double.compare(v.field_72450_a, this.field_72450_a) == 0 && Double.compare(v.field_72448_b, this.field_72448_b) == 0
				&& Double.compare(v.field_72449_c, this.field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		long j = Double.doubleToLongBits(this.field_72450_a);
		int i = (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(this.field_72448_b);
		i = 31 * i + (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(this.field_72449_c);
		return 31 * i + (int) (j ^ j >>> 32);
	}

	@Override
	public String toString() {
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
