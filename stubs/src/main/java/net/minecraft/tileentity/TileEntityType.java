// Stand-in for Minecraft 1.16.5: TileEntityType, as far as the mod uses it.
package net.minecraft.tileentity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of block entity: how to make one and the blocks it belongs to. */
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	private final Supplier<? extends T> field_200965_A;
	private final Set<Block> field_223046_I;

	public TileEntityType(Supplier<? extends T> factoryIn, Set<Block> validBlocksIn) {
		this.field_200965_A = factoryIn;
		this.field_223046_I = validBlocksIn;
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> field_200964_a;
		private final Set<Block> field_223044_b;

		private Builder(Supplier<? extends T> factoryIn, Set<Block> validBlocks) {
			this.field_200964_a = factoryIn;
			this.field_223044_b = validBlocks;
		}
	}
}
