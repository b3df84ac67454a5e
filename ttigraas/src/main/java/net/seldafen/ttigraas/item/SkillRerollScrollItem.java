/*
 * Using the scroll gathers the player, their coordinates and the world into a name-keyed map and
 * hands it to SkillRerollScrollWorkProcedure; the item adds only that hook, a stack size of one
 * and a misc tab entry.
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
import net.seldafen.ttigraas.procedures.SkillRerollScrollWorkProcedure;

/**
 * The skill reroll scroll: using it runs SkillRerollScrollWorkProcedure, which clears the unique skill
 * and the skill flags, grants a new random skill and turns the three skill slots off.
 */
@TtigraasModElements.ModElement.Tag
public class SkillRerollScrollItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered scroll here after registration; null before then.
	 */
	@ObjectHolder("ttigraas:skill_reroll_scroll")
	public static final Item block = null;

	public SkillRerollScrollItem(TtigraasModElements instance) {
		super(instance, 4406);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MiscItemGroup.tab).func_200917_a(1));
			setRegistryName("skill_reroll_scroll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is read first and returned unchanged after the procedure runs,
			// so this method doesn't use up the scroll; with no side check here, the procedure
			// runs on whichever side calls this.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys have to match the names the procedure reads; x, y and z are stored boxed as
			// Double.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			SkillRerollScrollWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
