// Stand-in for Minecraft 1.16.5: Quaternion, as far as the mod uses it.
package net.minecraft.util.math.vector;

/**
 * No equals or hashCode is defined, so two instances are equal only if they are the same object;
 * Minecraft's Quaternion compares the four components.
 */
public final class Quaternion {
	private float field_227754_b_;
	private float field_227755_c_;
	private float field_227756_d_;
	private float field_227757_e_;

	public Quaternion(float x, float y, float z, float w) {
		this.field_227754_b_ = x;
		this.field_227755_c_ = y;
		this.field_227756_d_ = z;
		this.field_227757_e_ = w;
	}

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees)
			angle *= ((float) Math.PI / 180F);
		float f = (float) Math.sin(angle / 2.0F);
		this.field_227754_b_ = axis.func_195899_a() * f;
		this.field_227755_c_ = axis.func_195900_b() * f;
		this.field_227756_d_ = axis.func_195902_c() * f;
		this.field_227757_e_ = (float) Math.cos(angle / 2.0F);
	}

	/** getX */
	public float func_195889_a() {
		return this.field_227754_b_;
	}

	/** getY */
	public float func_195891_b() {
		return this.field_227755_c_;
	}

	/** getZ */
	public float func_195893_c() {
		return this.field_227756_d_;
	}

	/** getW */
	public float func_195894_d() {
		return this.field_227757_e_;
	}

	@Override
	public String toString() {
		return "Quaternion[" + this.field_227757_e_ + " + " + this.field_227754_b_ + "i + " + this.field_227755_c_ + "j + " + this.field_227756_d_ + "k]";
	}
}
