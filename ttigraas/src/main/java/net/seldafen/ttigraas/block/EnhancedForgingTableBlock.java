/*
 * Registers the enhanced forging table block and its item. Using the block as a server player
 * opens a container through Forge's network hooks, which build the container on the server and
 * send a packet so the client builds its own copy. Both copies receive the table position, so the
 * screen is tied to the table that was used.
 */
package net.seldafen.ttigraas.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.gui.EnhancedForgingGui;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

/**
 * The enhanced forging table, the catalyst of the forging recipes in ForgingTableJEI: a metal block
 * that opens the enhanced forging screen (EnhancedForgingGui) for the player who uses it.
 */
@TtigraasModElements.ModElement.Tag
public class EnhancedForgingTableBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge's object holder fills this with the block registered as
	 * ttigraas:enhanced_forging_table once blocks are registered.
	 */
	@ObjectHolder("ttigraas:enhanced_forging_table")
	public static final Block block = null;

	public EnhancedForgingTableBlock(TtigraasModElements instance) {
		super(instance, 2144);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Iron material, hardness 5 and resistance 1200, no light, and a pickaxe of harvest
			// level 1 or higher is needed for drops.
			super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 1200f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("enhanced_forging_table");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The base result is ignored. SUCCESS is also returned on the client, where nothing
			// opens, so the client swings the hand and does not go on to use the held item.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The server opens the screen; the table's position travels in the buffer so that the
			// screen's button knows which table it belongs to.
			if (entity instanceof ServerPlayerEntity) {
				// The last argument is the extra data Forge writes into the open-screen packet;
				// the client reads the position back from it to build its copy of the container.
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						// A fixed, untranslated title for the screen.
						return new StringTextComponent("Enhanced Forging Table");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Builds the server's container with a new buffer that holds only the
						// table position, the same single value the client gets through the last
						// argument of openGui, so both sides read the same data.
						return new EnhancedForgingGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			}
			return ActionResultType.SUCCESS;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win; one copy of itself is the fallback for an empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
