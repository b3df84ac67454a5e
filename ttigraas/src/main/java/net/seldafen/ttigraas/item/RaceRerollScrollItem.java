/*
 * Using the scroll collects the player, their coordinates and the world into a name-keyed map and
 * passes it to RaceRerollScrollWorkProcedure; the item itself carries nothing but that hook, a
 * stack size of one and its place in the misc tab.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.MiscItemGroup;
import net.seldafen.ttigraas.procedures.RaceRerollScrollWorkProcedure;

/**
 * The race reroll scroll: using it runs RaceRerollScrollWorkProcedure, which (unless the player is a
 * Demon Lord or a Hero) resets the race, skills and scores and opens the race random chance screen.
 */
@TtigraasModElements.ModElement.Tag
public class RaceRerollScrollItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this holder with the registered scroll after registration; it is null before
	 * then.
	 */
	@ObjectHolder("ttigraas:race_reroll_scroll")
	public static final Item block = null;

	public RaceRerollScrollItem(TtigraasModElements instance) {
		super(instance, 4405);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(1));
			setRegistryName("race_reroll_scroll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is taken first and handed back unchanged after the procedure, so
			// this method never consumes the scroll itself; nothing here checks the side, so the
			// procedure runs on whichever side calls this.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys must match the names the procedure looks up; the coordinates go in boxed as
			// Double.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RaceRerollScrollWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
