// Stand-in for Minecraft 1.16.5: EntitySize, the width and height of an entity type.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;

public class EntitySize {
	public final float field_220315_a;
	public final float field_220316_b;
	public final boolean field_220317_c;

	public EntitySize(float widthIn, float heightIn, boolean fixedIn) {
		this.field_220315_a = widthIn;
		this.field_220316_b = heightIn;
		this.field_220317_c = fixedIn;
	}

	public AxisAlignedBB func_242285_a(double x, double y, double z) {
		float f = this.field_220315_a / 2.0F;
		return new AxisAlignedBB(x - (double) f, y, z - (double) f, x + (double) f, y + (double) this.field_220316_b, z + (double) f);
	}

	public EntitySize func_220313_a(float factor) {
		return this.func_220312_a(factor, factor);
	}

	public EntitySize func_220312_a(float widthFactor, float heightFactor) {
		return !this.field_220317_c && (widthFactor != 1.0F || heightFactor != 1.0F)
				? func_220314_b(this.field_220315_a * widthFactor, this.field_220316_b * heightFactor)
				: this;
	}

	public static EntitySize func_220314_b(float widthIn, float heightIn) {
		return new EntitySize(widthIn, heightIn, false);
	}

	public static EntitySize func_220311_c(float widthIn, float heightIn) {
		return new EntitySize(widthIn, heightIn, true);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + this.field_220315_a + ", h=" + this.field_220316_b + ", fixed=" + this.field_220317_c;
	}
}
