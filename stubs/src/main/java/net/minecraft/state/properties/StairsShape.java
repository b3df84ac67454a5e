// Stand-in for Minecraft 1.16.5: StairsShape, as far as the mod uses it.
package net.minecraft.state.properties;

import net.minecraft.util.IStringSerializable;

public enum StairsShape implements IStringSerializable {
	STRAIGHT("straight"), INNER_LEFT("inner_left"), INNER_RIGHT("inner_right"), OUTER_LEFT("outer_left"), OUTER_RIGHT("outer_right");

	private final String field_196923_f;

	StairsShape(String name) {
		this.field_196923_f = name;
	}

	@Override
	public String toString() {
		return this.field_196923_f;
	}

	@Override
	public String func_176610_l() {
		return this.field_196923_f;
	}
}
