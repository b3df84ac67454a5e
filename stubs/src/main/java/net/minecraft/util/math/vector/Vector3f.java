// Stand-in for Minecraft 1.16.5: Vector3f, as far as the mod uses it.
package net.minecraft.util.math.vector;

public final class Vector3f {
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
	private float field_229184_g_;
	private float field_229185_h_;
	private float field_229186_i_;

	public Vector3f() {
	}

	public Vector3f(float x, float y, float z) {
		this.field_229184_g_ = x;
		this.field_229185_h_ = y;
		this.field_229186_i_ = z;
	}

	/** getX */
	public float func_195899_a() {
		return this.field_229184_g_;
	}

	/** getY */
	public float func_195900_b() {
		return this.field_229185_h_;
	}

	/** getZ */
	public float func_195902_c() {
		return this.field_229186_i_;
	}

	/** rotationDegrees: rotation about this axis, in degrees */
	public Quaternion func_229187_a_(float valueIn) {
		return new Quaternion(this, valueIn, true);
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Vector3f))
			return false;
		Vector3f v = (Vector3f) other;
		// Uses ==, so 0.0 equals -0.0 and NaN never matches; Minecraft compares with
		// Float.compare.
		return this.field_229184_g_ == v.field_229184_g_ && this.field_229185_h_ == v.field_229185_h_ && this.field_229186_i_ == v.field_229186_i_;
	}

	@Override
	public int hashCode() {
		int i = Float.floatToIntBits(this.field_229184_g_);
		i = 31 * i + Float.floatToIntBits(this.field_229185_h_);
		return 31 * i + Float.floatToIntBits(this.field_229186_i_);
	}

	@Override
	public String toString() {
		return "[" + this.field_229184_g_ + ", " + this.field_229185_h_ + ", " + this.field_229186_i_ + "]";
	}
}
