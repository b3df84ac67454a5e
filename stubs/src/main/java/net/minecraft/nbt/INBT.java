// Stand-in for Minecraft 1.16.5: INBT, as far as the mod uses it.
package net.minecraft.nbt;

/** A value of a named-binary-tag tree. */
public interface INBT {
	/** getId: the tag type id (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound) */
	byte func_74732_a();

	/** copy: a deep copy of this value */
	INBT func_74737_b();

	/** getString: the plain text of this value */
	default String func_150285_a_() {
		return this.toString();
	}
}
