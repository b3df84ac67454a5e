// Stand-in for Minecraft 1.16.5: IStringSerializable, as far as the mod uses it.
package net.minecraft.util;

public interface IStringSerializable {
	/** getString: the lower-case name used in states and data. */
	String func_176610_l();
}
