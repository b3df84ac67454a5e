// Stand-in for Minecraft 1.16.5: LongArrayNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayNBT implements INBT {
	private long[] data;

	public LongArrayNBT(long[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 12;
	}

	@Override
	public LongArrayNBT func_74737_b() {
		return new LongArrayNBT(this.data.clone());
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof LongArrayNBT && Arrays.equals(this.data, ((LongArrayNBT) other).data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.data);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[L;");
		for (int i = 0; i < this.data.length; ++i) {
			if (i != 0)
				sb.append(',');
			// Elements print bare, as [L;1,2], while the game's class prints [L;1L,2L].
			sb.append(this.data[i]);
		}
		return sb.append(']').toString();
	}
}
