// Stand-in for Minecraft 1.16.5: SlabType, as far as the mod uses it.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum SlabType implements IStringSerializable {
	TOP("top"), BOTTOM("bottom"), DOUBLE("double");

	private final String field_196587_d;

	SlabType(String name) {
		this.field_196587_d = name;
	}

	@Override
	public String toString() {
		return this.field_196587_d;
	}

	@Override
	public String func_176610_l() {
		return this.field_196587_d;
	}
}
