// Stand-in for Minecraft 1.16.5: ChunkPos, as far as the mod uses it.
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ChunkPos && this.field_77276_a == ((ChunkPos) other).field_77276_a
				&& this.field_77275_b == ((ChunkPos) other).field_77275_b;
	}

	@Override
	public int hashCode() {
		// Minecraft computes this hash differently; here it only has to agree with equals.
		return 31 * this.field_77276_a + this.field_77275_b;
	}

	@Override
	public String toString() {
		return "[" + this.field_77276_a + ", " + this.field_77275_b + "]";
	}
}
