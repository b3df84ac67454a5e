// Stand-in for Minecraft 1.16.5: ByteArrayNBT, as far as the mod uses it.
package net.minecraft.nbt;

import java.util.Arrays;

public class ByteArrayNBT implements INBT {
	private byte[] data;

	public ByteArrayNBT(byte[] data) {
		this.data = data;
	}

	@Override
	public byte func_74732_a() {
		return 7;
	}

	@Override
	public ByteArrayNBT func_74737_b() {
		return new ByteArrayNBT(this.data.clone());
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ByteArrayNBT && Arrays.equals(this.data, ((ByteArrayNBT) other).data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(this.data);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[B;");
		for (int i = 0; i < this.data.length; ++i) {
			if (i != 0)
				sb.append(',');
			// The real tag suffixes each byte with B, as [B;1B,2B]; here they print bare.
			sb.append(this.data[i]);
		}
		return sb.append(']').toString();
	}
}
