/*
 * Checks the player's open container, which must supply a Map from cell index to Slot, and returns
 * at once unless cells 0 to 21 are all slots. The recipes are then tried in list order, and the
 * first one whose pattern matches the grid exactly goes on to the result-cell check. If the result
 * cannot take the output, nothing is consumed. Otherwise one item is taken from each filled cell,
 * the output is placed in or added to cell 21, and the changes are pushed to the container's
 * listeners. Each press makes at most one output.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.ArmorsaurusScaleItem;
import net.seldafen.ttigraas.item.BambooWaterGunItem;
import net.seldafen.ttigraas.item.BatWingItem;
import net.seldafen.ttigraas.item.BattleAxeItem;
import net.seldafen.ttigraas.item.CrimsonLotusEdgeItem;
import net.seldafen.ttigraas.item.DemonSteelItem;
import net.seldafen.ttigraas.item.DragonKnucklesItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;
import net.seldafen.ttigraas.item.IceBladeItem;
import net.seldafen.ttigraas.item.LeatherSheatItem;
import net.seldafen.ttigraas.item.MaceItem;
import net.seldafen.ttigraas.item.MagicSteelIngotItem;
import net.seldafen.ttigraas.item.MithrilItem;
import net.seldafen.ttigraas.item.OgreEaterItem;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.RawMagicSteelItem;
import net.seldafen.ttigraas.item.ScalemailItem;
import net.seldafen.ttigraas.item.SilkItem;
import net.seldafen.ttigraas.item.SpatialBladeItem;
import net.seldafen.ttigraas.item.SpearItem;
import net.seldafen.ttigraas.item.TempestScaleItem;
import net.seldafen.ttigraas.item.WingedItem;

/**
 * The "Enhanced Forge" button of the enhanced forging screen. When the 21 cells of the forging grid
 * (cells 0 to 20 of the open container, row by row: 3, 5, 5, 5 and 3 cells) hold one of the forging
 * table's recipes, the ones that ForgingTableJEI shows (every cell of the recipe filled with its item,
 * every other cell empty), one item is taken from each filled cell and the recipe's result goes into
 * the result cell (cell 21), if that cell is empty or holds the same item with room for it. Otherwise
 * nothing changes.
 */
public class EnhancedForgeProcedure {
	/**
	 * Needs only "entity", and that entity must be a player with the forging screen open. Any
	 * other case returns without changing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged and a key that is present but null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EnhancedForge!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity instanceof PlayerEntity))
			return;
		// Takes the container the player currently has open.
		Container _current = ((PlayerEntity) entity).field_71070_bA;
		// Only a container that hands out its cells as a Map (the forging screen's) is forged in.
		Object invobj = _current instanceof Supplier ? ((Supplier) _current).get() : null;
		// Uses a raw Map, so slots.get(cell) autoboxes the int cell to an Integer key. A map keyed
		// any other way finds no Slot and returns at the check below.
		if (!(invobj instanceof Map))
			return;
		Map slots = (Map) invobj;
		// All 22 keys, the 21 grid cells plus the result cell, must map to a Slot. One missing key
		// aborts the method before any stack is touched, so matches() can cast without checking.
		for (int cell = 0; cell <= 21; ++cell)
			if (!(slots.get(cell) instanceof Slot))
				return;
		Slot result = (Slot) slots.get(21);
		// The first recipe that matches is used and the method returns, so later recipes are not
		// tried. Two entries produce the bamboo water gun, and their patterns are mirror images of
		// each other.
		for (ItemStack[] recipe : recipes()) {
			if (!matches(slots, recipe))
				continue;
			// Every output is built by new ItemStack(item), so its count is 1.
			ItemStack made = recipe[21];
			ItemStack there = result.func_75211_c();
			// Only the item type is compared, not the stack's tags. For example, a result cell
			// holding 63 of an item that stacks to 64 gives 63 + 1 = 64, which fits, while a cell
			// holding 64 gives 65 and returns. A different item already in the cell also returns,
			// and in either case nothing has been consumed yet.
			if (!there.func_190926_b() && (there.func_77973_b() != made.func_77973_b()
					|| there.func_190916_E() + made.func_190916_E() > there.func_77976_d()))
				return;
			// Exactly one item is consumed from each cell the recipe fills, whatever the count
			// there. A cell with 5 ingots is left with 4, and a cell with 1 becomes empty.
			for (int cell = 0; cell < 21; ++cell) {
				if (recipe[cell] != null) {
					Slot slot = (Slot) slots.get(cell);
					// Shrinks a copy and sets it back through the slot rather than changing the
					// held stack in place.
					ItemStack stack = slot.func_75211_c().func_77946_l();
					stack.func_190918_g(1);
					// A stack shrunk to nothing is replaced by the shared empty stack, so the cell
					// reads as empty.
					slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
				}
			}
			// An empty result cell receives a copy of the output. An occupied one is replaced by a
			// copy of its stack grown by the output's count, which the fit check above has already
			// allowed.
			if (there.func_190926_b()) {
				result.func_75215_d(made.func_77946_l());
			} else {
				// Copying keeps the grown stack separate from the one the slot held before.
				ItemStack grown = there.func_77946_l();
				grown.func_190917_f(made.func_190916_E());
				result.func_75215_d(grown);
			}
			// Sends the changed slots to the container's listeners, so the player sees the
			// consumed cells and the new output.
			_current.func_75142_b();
			// Returning here means a single press makes one output, even when the grid still holds
			// enough for another.
			return;
		}
	}

	/**
	 * A cell matches when the recipe leaves it empty and it is empty, or when it holds the recipe's
	 * item (any count).
	 */
	private static boolean matches(Map slots, ItemStack[] recipe) {
		// Checks the 21 grid cells only. Cell 21, the result, plays no part in matching.
		for (int cell = 0; cell < 21; ++cell) {
			ItemStack stack = ((Slot) slots.get(cell)).func_75211_c();
			// A cell the recipe leaves empty must be empty, so any stray item in it rejects the
			// recipe.
			if (recipe[cell] == null) {
				if (!stack.func_190926_b())
					return false;
			} else if (stack.func_190926_b() || stack.func_77973_b() != recipe[cell].func_77973_b()) {
				return false;
			}
		}
		// Reached only when all 21 cells agree with the recipe.
		return true;
	}

	/**
	 * The forging table's recipes, as ForgingTableJEI lists them: the 21 grid cells row by row (null
	 * for a cell left empty), then the result. Built on each call, once the items are registered.
	 */
	private static ItemStack[][] recipes() {
		// Holds 18 recipes of 22 entries each. Indices 0–2, 3–7, 8–12, 13–17 and 18–20 are the
		// five rows, and index 21 is the output. The item made by the eighth recipe is also an
		// ingredient of the seventh.
		return new ItemStack[][] {
			{
				null, null, new ItemStack(Items.field_222068_kQ),
				null, null, new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_151133_ar), new ItemStack(Items.field_222068_kQ),
				null, new ItemStack(Items.field_151007_F), new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_222068_kQ), null,
				new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_151007_F), null, null,
				new ItemStack(Items.field_222068_kQ), null, null,
				new ItemStack(BambooWaterGunItem.block)
			},
			{
				new ItemStack(Items.field_222068_kQ), null, null,
				new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_151133_ar), new ItemStack(Items.field_222068_kQ), null, null,
				null, new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_151007_F), null,
				null, null, new ItemStack(Items.field_151007_F), new ItemStack(Items.field_222068_kQ), new ItemStack(Items.field_222068_kQ),
				null, null, new ItemStack(Items.field_222068_kQ),
				new ItemStack(BambooWaterGunItem.block)
			},
			{
				new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j),
				new ItemStack(Items.field_222086_lz), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_222086_lz),
				null, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151042_j), null,
				null, new ItemStack(SilkItem.block), new ItemStack(Items.field_151055_y), new ItemStack(SilkItem.block), null,
				new ItemStack(SilkItem.block), new ItemStack(Items.field_151055_y), new ItemStack(SilkItem.block),
				new ItemStack(MaceItem.block)
			},
			{
				new ItemStack(Items.field_151042_j), new ItemStack(Items.field_191525_da), new ItemStack(Items.field_151042_j),
				new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j),
				null, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151042_j), null,
				null, null, new ItemStack(Items.field_151055_y), null, null,
				null, new ItemStack(Items.field_151055_y), null,
				new ItemStack(BattleAxeItem.block)
			},
			{
				null, new ItemStack(Items.field_151042_j), null,
				null, null, new ItemStack(Items.field_151042_j), null, null,
				null, null, new ItemStack(MagicSteelIngotItem.block), null, null,
				null, new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151043_k), null,
				new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151043_k),
				new ItemStack(CrimsonLotusEdgeItem.block)
			},
			{
				null, new ItemStack(Items.field_151042_j), null,
				null, null, new ItemStack(Items.field_151042_j), null, null,
				null, new ItemStack(Items.field_151008_G), new ItemStack(MagicSteelIngotItem.block), new ItemStack(Items.field_151008_G), null,
				new ItemStack(Items.field_151008_G), new ItemStack(SilkItem.block), new ItemStack(Items.field_151042_j), new ItemStack(SilkItem.block), new ItemStack(Items.field_151008_G),
				new ItemStack(Items.field_151008_G), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151008_G),
				new ItemStack(OgreEaterItem.block)
			},
			{
				null, null, null,
				null, new ItemStack(Items.field_151008_G), null, new ItemStack(Items.field_151008_G), null,
				null, new ItemStack(MagicSteelIngotItem.block), new ItemStack(Items.field_185160_cR), new ItemStack(MagicSteelIngotItem.block), null,
				new ItemStack(Items.field_151008_G), new ItemStack(MithrilItem.block), null, new ItemStack(MithrilItem.block), new ItemStack(Items.field_151008_G),
				null, null, null,
				new ItemStack(WingedItem.boots)
			},
			{
				null, null, null,
				new ItemStack(MagicSteelIngotItem.block), new ItemStack(MagicSteelIngotItem.block), null, new ItemStack(MagicSteelIngotItem.block), new ItemStack(MagicSteelIngotItem.block),
				new ItemStack(BatWingItem.block), new ItemStack(BatWingItem.block), new ItemStack(MithrilItem.block), new ItemStack(BatWingItem.block), new ItemStack(BatWingItem.block),
				new ItemStack(Items.field_151008_G), new ItemStack(Items.field_151008_G), null, new ItemStack(Items.field_151008_G), new ItemStack(Items.field_151008_G),
				null, null, null,
				new ItemStack(Items.field_185160_cR)
			},
			{
				null, new ItemStack(Items.field_151042_j), null,
				null, new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151043_k), null,
				null, null, new ItemStack(Items.field_151055_y), null, null,
				null, null, new ItemStack(Items.field_151055_y), null, null,
				new ItemStack(Items.field_151074_bl), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151074_bl),
				new ItemStack(SpearItem.block)
			},
			{
				new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), null,
				new ItemStack(Items.field_151042_j), new ItemStack(Items.field_222086_lz), new ItemStack(Items.field_222086_lz), new ItemStack(Items.field_151055_y), new ItemStack(Items.field_151042_j),
				null, new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151055_y), null,
				null, null, null, new ItemStack(Items.field_151055_y), null,
				null, null, new ItemStack(Items.field_151055_y),
				new ItemStack(OrcAxeItem.block)
			},
			{
				null, null, null,
				null, null, new ItemStack(Items.field_203183_eM), null, null,
				null, new ItemStack(Items.field_203183_eM), new ItemStack(MagicSteelIngotItem.block), new ItemStack(Items.field_203183_eM), null,
				null, null, null, null, null,
				null, null, null,
				new ItemStack(Items.field_190930_cZ)
			},
			{
				null, null, null,
				null, new ItemStack(ArmorsaurusScaleItem.block), null, new ItemStack(ArmorsaurusScaleItem.block), null,
				null, new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), null,
				null, new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), null,
				null, null, null,
				new ItemStack(ScalemailItem.body)
			},
			{
				null, null, null,
				null, new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), new ItemStack(ArmorsaurusScaleItem.block), null,
				null, new ItemStack(ArmorsaurusScaleItem.block), null, new ItemStack(ArmorsaurusScaleItem.block), null,
				null, new ItemStack(ArmorsaurusScaleItem.block), null, new ItemStack(ArmorsaurusScaleItem.block), null,
				null, null, null,
				new ItemStack(ScalemailItem.legs)
			},
			{
				null, null, null,
				null, null, null, null, null,
				null, new ItemStack(ArmorsaurusScaleItem.block), null, new ItemStack(ArmorsaurusScaleItem.block), null,
				null, new ItemStack(ArmorsaurusScaleItem.block), null, new ItemStack(ArmorsaurusScaleItem.block), null,
				null, null, null,
				new ItemStack(ScalemailItem.boots)
			},
			{
				null, new ItemStack(Items.field_151042_j), null,
				null, null, new ItemStack(Items.field_151042_j), null, null,
				null, null, new ItemStack(MagicSteelIngotItem.block), null, null,
				null, new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151079_bi), new ItemStack(Items.field_151043_k), null,
				null, new ItemStack(Items.field_151055_y), null,
				new ItemStack(SpatialBladeItem.block)
			},
			{
				null, new ItemStack(RawMagicSteelItem.block), null,
				null, new ItemStack(TempestScaleItem.block), new ItemStack(TempestScaleItem.block), new ItemStack(RawMagicSteelItem.block), null,
				new ItemStack(TempestScaleItem.block), new ItemStack(Items.field_196118_bi), new ItemStack(MagicSteelIngotItem.block), new ItemStack(TempestScaleItem.block), new ItemStack(RawMagicSteelItem.block),
				new ItemStack(TempestScaleItem.block), new ItemStack(MagicSteelIngotItem.block), new ItemStack(Items.field_196118_bi), new ItemStack(TempestScaleItem.block), null,
				new ItemStack(TempestScaleItem.block), new ItemStack(TempestScaleItem.block), null,
				new ItemStack(DragonKnucklesItem.block)
			},
			{
				new ItemStack(Items.field_222047_ii), new ItemStack(RawMagicSteelItem.block), new ItemStack(Items.field_222047_ii),
				null, new ItemStack(Items.field_222047_ii), new ItemStack(RawMagicSteelItem.block), new ItemStack(Items.field_222047_ii), null,
				null, new ItemStack(Items.field_222047_ii), new ItemStack(Items.field_151061_bv), new ItemStack(Items.field_222047_ii), null,
				null, new ItemStack(RawMagicSteelItem.block), new ItemStack(Items.field_221655_bP), new ItemStack(RawMagicSteelItem.block), null,
				null, new ItemStack(Items.field_151103_aS), null,
				new ItemStack(IceBladeItem.block)
			},
			{
				new ItemStack(LeatherSheatItem.block), new ItemStack(RawMagicSteelItem.block), new ItemStack(LeatherSheatItem.block),
				null, new ItemStack(LeatherSheatItem.block), new ItemStack(DemonSteelItem.block), new ItemStack(LeatherSheatItem.block), null,
				null, new ItemStack(LeatherSheatItem.block), new ItemStack(DemonSteelItem.block), new ItemStack(LeatherSheatItem.block), null,
				null, new ItemStack(Items.field_234760_kn_), new ItemStack(Items.field_196185_dy), new ItemStack(Items.field_234760_kn_), null,
				null, new ItemStack(Items.field_151055_y), null,
				new ItemStack(GobutaKodachiWithShealthItem.block)
			}
		};
	}
}
