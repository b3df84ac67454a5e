/*
 * Registers the Charybdis core block and its item, and on each use picks which of two procedures
 * consumes it. The choice rests only on the string stored under "Skill1.0" in the player's
 * persistent data; both procedures get the same map of player, block coordinates and world.
 */
package net.seldafen.ttigraas.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;
import net.seldafen.ttigraas.procedures.CharybdisCoreWorkProcedure;
import net.seldafen.ttigraas.procedures.CharybdisCoreWorkUnactiveProcedure;

/**
 * The core that Charybdis leaves where it dies (SoulCountRange2Procedure): a hard, glowing block.
 * Using it consumes it: a player whose active skill eats (predator, gluttony, starved, gourmet)
 * takes it in at once (CharybdisCoreWorkProcedure); anyone else tries the gated way
 * (CharybdisCoreWorkUnactiveProcedure: enough magicule, or a 25% synthesis for a degenerate or
 * manufacturer).
 */
@TtigraasModElements.ModElement.Tag
public class CharybdisCoreBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge's object holder fills this with the block registered as ttigraas:charybdis_core once
	 * blocks are registered.
	 */
	@ObjectHolder("ttigraas:charybdis_core")
	public static final Block block = null;

	public CharybdisCoreBlock(TtigraasModElements instance) {
		super(instance, 2145);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Stone material, hardness 50 and blast resistance 1200, light level 15, and a pickaxe
			// of harvest level 3 or higher is needed for it to drop anything.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(50f, 1200f).func_235838_a_(s -> 15).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("charybdis_core");
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The base result is ignored; SUCCESS is returned below in every case, so the use
			// never passes on to the item in the player's hand.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Only this first skill slot is read; a matching skill kept under any other key does
			// not lead to the direct branch.
			String skill = entity.getPersistentData().func_74779_i("Skill1.0");
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The comparison is exact and case-sensitive: a stored "predator" in lower case takes
			// the else branch.
			if (skill.equals("Predator") || skill.equals("Gluttony") || skill.equals("Starved") || skill.equals("Gourmet")) {
				CharybdisCoreWorkProcedure.executeProcedure($_dependencies);
			} else {
				CharybdisCoreWorkUnactiveProcedure.executeProcedure($_dependencies);
			}
			// There is no side check, so this runs on the client and on the server alike and each
			// procedure is called with both kinds of world.
			return ActionResultType.SUCCESS;
		}
	}
}
