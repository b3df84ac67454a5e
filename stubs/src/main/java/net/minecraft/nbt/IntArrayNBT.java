// Stand-in for Minecraft 1.16.5: IntArrayNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Implements only INBT, while the game's class extends CollectionNBT and exposes its ints as
 * IntNBT elements.
 */
public class IntArrayNBT implements INBT {
	private int[] data;

	public IntArrayNBT(int[] data) {
		this.data = data;
	}

	/** getIntArray */
	public int[] func_150302_c() {
		return this.data;
	}

	@Override
	public byte func_74732_a() {
		return 11;
	}

	@Override
	public IntArrayNBT func_74737_b() {
		return new IntArrayNBT(this.data.clone());
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof IntArrayNBT && Arrays.equals(this.data, ((IntArrayNBT) other).data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.data);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[I;");
		for (int i = 0; i < this.data.length; ++i) {
			if (i != 0)
				sb.append(',');
			sb.append(this.data[i]);
		}
		return sb.append(']').toString();
	}
}
