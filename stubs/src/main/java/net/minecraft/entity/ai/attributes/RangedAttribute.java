// Stand-in for Minecraft 1.16.5: RangedAttribute, an attribute clamped to a range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double field_111120_a;
	private final double field_111118_b;

	public RangedAttribute(String attributeName, double defaultValue, double minimumValueIn, double maximumValueIn) {
		super(attributeName, defaultValue);
		this.field_111120_a = minimumValueIn;
		this.field_111118_b = maximumValueIn;
		if (minimumValueIn > maximumValueIn)
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < minimumValueIn)
			throw new IllegalArgumentException("Default value cannot be lower than minimum value!");
		if (defaultValue > maximumValueIn)
			throw new IllegalArgumentException("Default value cannot be bigger than maximum value!");
	}

	public double func_233755_d_() {
		return this.field_111120_a;
	}

	public double func_233756_e_() {
		return this.field_111118_b;
	}

	@Override
	public double func_111109_a(double value) {
		return Math.max(this.field_111120_a, Math.min(this.field_111118_b, value));
	}
}
