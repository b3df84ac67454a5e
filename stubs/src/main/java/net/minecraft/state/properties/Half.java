// Stand-in for Minecraft 1.16.5: Half, as far as the mod uses it.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum Half implements IStringSerializable {
	TOP("top"), BOTTOM("bottom");

	private final String field_196985_c;

	Half(String name) {
		this.field_196985_c = name;
	}

	@Override
	public String toString() {
		return this.field_196985_c;
	}

	@Override
	public String func_176610_l() {
		return this.field_196985_c;
	}
}
