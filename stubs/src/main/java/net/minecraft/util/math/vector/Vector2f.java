// Stand-in for Minecraft 1.16.5: Vector2f, as far as the mod uses it.
package net.minecraft.util.math.vector;

public class Vector2f {
	public static final Vector2f field_189974_a = new Vector2f(0.0F, 0.0F);
	public final float field_189982_i;
	public final float field_189983_j;

	public Vector2f(float xIn, float yIn) {
		this.field_189982_i = xIn;
		this.field_189983_j = yIn;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Vector2f))
			return false;
		Vector2f v = (Vector2f) other;
		return this.field_189982_i == v.field_189982_i && this.field_189983_j == v.field_189983_j;
	}

	@Override
	public int hashCode() {
		return 31 * Float.hashCode(this.field_189982_i) + Float.hashCode(this.field_189983_j);
	}
}
