package net.seldafen.ttigraas.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.block.HipokteGrassBlock;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;

/**
 * The seed of the hipokte grass, what picking the grass gives: used on the top of a block where the
 * grass can grow it plants hipokte grass there. It is also the ingredient that brews a water bottle
 * into a tiny heal.
 */
@TtigraasModElements.ModElement.Tag
public class HipokteSeedItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:hipokte_seed")
	public static final Item block = null;
	public HipokteSeedItem(TtigraasModElements instance) {
		super(instance, 2087);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(64));
			setRegistryName("hipokte_seed");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			World world = context.func_195991_k();
			BlockPos pos = context.func_195995_a();
			// The grass goes into the block above the clicked one, so the clicked block is its
			// ground.
			BlockPos above = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
			BlockState grass = HipokteGrassBlock.block.func_176223_P();
			// Only the top face of a block with air above it, on ground the grass accepts.
			if (context.func_196000_l() != Direction.UP || !world.func_180495_p(above).func_196958_f() || !grass.func_196955_c(world, above))
				return ActionResultType.PASS;
			// Only the server changes the world and spends the seed. Both sides still return
			// SUCCESS.
			if (!world.field_72995_K) {
				// Flag 3 both updates neighbours and sends the new block to clients.
				world.func_180501_a(above, grass, 3);
				PlayerEntity player = context.func_195999_j();
				// One seed is spent when there is no player, or when the player is not in
				// creative.
				if (player == null || !player.field_71075_bZ.field_75098_d)
					context.func_195996_i().func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		}
	}
}
