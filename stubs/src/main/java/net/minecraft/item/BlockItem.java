// Stand-in for Minecraft 1.16.5: BlockItem, as far as the mod uses it.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
	private final Block field_150939_a;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.field_150939_a = block;
		// Filled here at construction; the game fills this map when the item is registered.
		Item.field_179220_a.put(block, this);
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		return this.func_195942_a(new BlockItemUseContext(context));
	}

	/** tryPlace: sets the block's placement state where the context points and uses one item. */
	public ActionResultType func_195942_a(BlockItemUseContext context) {
		if (!context.func_196011_b())
			return ActionResultType.FAIL;
		BlockState state = this.func_195945_b(context);
		// Skips the game's position validity and entity collision checks, placer callback and
		// placement sound.
		if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11))
			return ActionResultType.FAIL;
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.field_71075_bZ.field_75098_d)
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.func_233537_a_(context.func_195991_k().field_72995_K);
	}

	/** getStateForPlacement */
	@Nullable
	protected BlockState func_195945_b(BlockItemUseContext context) {
		return this.func_179223_d().func_196258_a(context);
	}

	/** getBlock */
	public Block func_179223_d() {
		return this.field_150939_a;
	}

	@Override
	public String func_77658_a() {
		return this.func_179223_d().func_149739_a();
	}
}
