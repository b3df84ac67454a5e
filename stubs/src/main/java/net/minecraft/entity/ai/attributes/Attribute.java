// Stand-in for Minecraft 1.16.5: Attribute, as far as the mod uses it.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final double field_111118_b;
	private boolean field_111119_c;
	private final String field_233752_c_;

	protected Attribute(String attributeName, double defaultValue) {
		this.field_111118_b = defaultValue;
		this.field_233752_c_ = attributeName;
	}

	public double func_111108_a() {
		return this.field_111118_b;
	}

	public boolean func_111111_c() {
		return this.field_111119_c;
	}

	public Attribute func_233753_a_(boolean watch) {
		this.field_111119_c = watch;
		return this;
	}

	public double func_111109_a(double value) {
		return value;
	}

	public String func_233754_c_() {
		return this.field_233752_c_;
	}
}
