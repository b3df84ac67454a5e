// Stand-in for Minecraft 1.16.5: CollectionNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionNBT<T extends INBT> extends AbstractList<T> implements INBT {
	/** getTagType: the type id of the elements */
	public abstract byte func_230528_d__();
}
