// Stand-in for Minecraft 1.16.5: TileEntity, as far as the mod uses it.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The extra data of a block at a position. */
public abstract class TileEntity {
	private final TileEntityType<?> field_200663_e;
	@Nullable
	protected World field_145850_b;
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	protected boolean field_145846_f;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> tileEntityTypeIn) {
		this.field_200663_e = tileEntityTypeIn;
	}

	/** setWorldAndPos */
	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = pos.func_185334_h();
	}

	/** read */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10))
			this.customTileData = nbt.func_74775_l("ForgeData");
	}

	/** markDirty */
	public void func_70296_d() {
	}

	/** remove */
	public void func_145843_s() {
		this.field_145846_f = true;
	}

	/** validate */
	public void func_145829_t() {
		this.field_145846_f = false;
	}

	/** The data that mods keep on this block entity (Forge). */
	public CompoundNBT getTileData() {
		if (this.customTileData == null)
			this.customTileData = new CompoundNBT();
		return this.customTileData;
	}
}
