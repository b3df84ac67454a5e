/*
 * Computes one number for each player on every tick from the item returned by func_184614_ca and
 * stores it in the player's EqMainHand capability field. A static nested listener receives the end
 * phase of each player tick, packs the player and related values into a string-keyed map, and
 * passes that map to executeProcedure. That method adds two parts. The first is a fixed base
 * value, found by comparing the held item against a table of vanilla and mod item constants. The
 * second is a weighted sum of enchantment levels, with weights that depend on which item is held.
 * The total is written to the capability and then synced, so EqMainHand reflects the most recent
 * tick.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.BattleAxeItem;
import net.seldafen.ttigraas.item.BattleHammerItem;
import net.seldafen.ttigraas.item.CrimsonLotusEdgeItem;
import net.seldafen.ttigraas.item.DeadEndRainbowItem;
import net.seldafen.ttigraas.item.DemonAxeItem;
import net.seldafen.ttigraas.item.DemonHoeItem;
import net.seldafen.ttigraas.item.DemonPickaxeItem;
import net.seldafen.ttigraas.item.DemonShovelItem;
import net.seldafen.ttigraas.item.DemonSwordItem;
import net.seldafen.ttigraas.item.DragonKnucklesItem;
import net.seldafen.ttigraas.item.GoblinBatItem;
import net.seldafen.ttigraas.item.GobutaKodachiItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;
import net.seldafen.ttigraas.item.IceBladeItem;
import net.seldafen.ttigraas.item.KatanaItem;
import net.seldafen.ttigraas.item.KunaiItem;
import net.seldafen.ttigraas.item.MaceItem;
import net.seldafen.ttigraas.item.MagicAxeItem;
import net.seldafen.ttigraas.item.MagicHoeItem;
import net.seldafen.ttigraas.item.MagicPickaxeItem;
import net.seldafen.ttigraas.item.MagicShovelItem;
import net.seldafen.ttigraas.item.MagicSwordItem;
import net.seldafen.ttigraas.item.MithrilAxeItem;
import net.seldafen.ttigraas.item.MithrilHoeItem;
import net.seldafen.ttigraas.item.MithrilPickaxeItem;
import net.seldafen.ttigraas.item.MithrilShovelItem;
import net.seldafen.ttigraas.item.MithrilSwordItem;
import net.seldafen.ttigraas.item.OgreEaterItem;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.OrcCleaverItem;
import net.seldafen.ttigraas.item.OrichalcumHoeItem;
import net.seldafen.ttigraas.item.OrichalcumPickaxeItem;
import net.seldafen.ttigraas.item.OrichalcumShovelItem;
import net.seldafen.ttigraas.item.OrichalcumSwordItem;
import net.seldafen.ttigraas.item.ShizueSwordItem;
import net.seldafen.ttigraas.item.SpatialBladeItem;
import net.seldafen.ttigraas.item.SpearItem;
import net.seldafen.ttigraas.item.SwordOfTempestItem;

/**
 * Holds no state of its own; every value is recomputed from the entity on each call, so two calls
 * in a row with the same held stack write the same number.
 */
public class EqMainHandProcedure {
	/**
	 * Forge registers the static methods of this nested class on its event bus because of this
	 * annotation, so onPlayerTick needs no manual registration and has to stay static to be picked
	 * up.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every player on each tick. It reads position and world through func_226277_ct_,
		 * func_226278_cu_, func_226281_cx_ and field_70170_p, then passes them along with the
		 * player and the event itself.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events arrive in a start phase and an end phase; checking for END makes
			// the recomputation run once per player per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				double x = event.player.func_226277_ct_();
				double y = event.player.func_226278_cu_();
				double z = event.player.func_226281_cx_();
				World world = event.player.field_70170_p;
				Entity entity = event.player;
				// executeProcedure reads its inputs by these string keys, so the key "entity" has
				// to match exactly; without it the procedure logs a warning and returns without
				// writing anything.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Only the value under "entity" drives the result. The final write takes effect only if that
	 * entity carries PLAYER_VARIABLES_CAPABILITY.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Two cases share this early return: an absent key logs a warning, while a key present
		// with a null value returns silently. In both cases no capability value changes, so
		// EqMainHand keeps whatever it held before.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqMainHand!");
			return;
		}
		// Cast directly with no type check; a non-Entity value stored under "entity" would throw
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Base value for the held item. It starts at 0 and stays 0 for any item that no comparison
		// below matches, so an unlisted item contributes only its enchantment total.
		double Marterial = 0;
		// Filled by exactly one of the four formulas further down, chosen by the held item; it is
		// zero until then.
		double enchantments = 0;
		// Each condition repeats one expression: a LivingEntity supplies the stack from
		// func_184614_ca, and anything else falls back to ItemStack.field_190927_a. Comparing the
		// held item with the item of that fallback stack selects the zero-base case. A non-living
		// entity always lands here, because it ends up comparing the fallback with itself.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
			Marterial = 0;
		} else {
			// The sword, axe, pickaxe, shovel and hoe tests are separate if statements, not an
			// else-if chain, so all five are evaluated. The equality tests inside each block are
			// separate as well. A held item equals at most one constant, so only its matching line
			// assigns; if one item matched in two places, the later assignment would win.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151041_m)
					Marterial = 100;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151052_q)
					Marterial = 200;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151040_l)
					Marterial = 300;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151010_B)
					Marterial = 250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151048_u)
					Marterial = 400;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234754_kI_)
					Marterial = 700;
				// Mod items are compared through their static block fields. For example, an item
				// equal to KatanaItem.block passes the SwordItem test, reaches the KatanaItem
				// comparison lower in this block, and sets the base to 350.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MagicSwordItem.block)
					Marterial = 2500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == IceBladeItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SpatialBladeItem.block)
					Marterial = 4000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DemonSwordItem.block)
					Marterial = 5000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiItem.block || ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block)
					Marterial = 6000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MithrilSwordItem.block)
					Marterial = 7500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrichalcumSwordItem.block)
					Marterial = 10000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ShizueSwordItem.block)
					Marterial = 3000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DeadEndRainbowItem.block)
					Marterial = 12500;
				// The largest base in the table, 2280000. A double represents it exactly, and
				// adding integer enchantment totals keeps the sum exact as well.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SwordOfTempestItem.block)
					Marterial = 2280000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GoblinBatItem.block)
					Marterial = 150;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MaceItem.block)
					Marterial = 425;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == KatanaItem.block)
					Marterial = 350;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OgreEaterItem.block)
					Marterial = 5500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == CrimsonLotusEdgeItem.block)
					Marterial = 5250;
			}
			// Axe block, same pattern with its own values. Comparisons nested here run only when
			// the held item is an AxeItem, so a constant listed inside is reached only if its item
			// passes that instanceof test; the same holds for the other kind blocks.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151053_p)
					Marterial = 100;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151049_t)
					Marterial = 200;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151036_c)
					Marterial = 300;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151006_E)
					Marterial = 250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151056_x)
					Marterial = 400;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234757_kL_)
					Marterial = 700;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MagicAxeItem.block)
					Marterial = 2500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DemonAxeItem.block)
					Marterial = 5000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MithrilAxeItem.block)
					Marterial = 7500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrichalcumPickaxeItem.block)
					Marterial = 10000;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BattleAxeItem.block)
					Marterial = 350;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrcAxeItem.block)
					Marterial = 350;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrcCleaverItem.block)
					Marterial = 375;
			}
			// Pickaxe block. Its vanilla constants step by 75, from 75 up to 375, then jump to
			// 600. The mod constants continue at 1875, 3750, 5625 and 7500.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151039_o)
					Marterial = 75;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151050_s)
					Marterial = 150;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151035_b)
					Marterial = 225;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151005_D)
					Marterial = 300;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151046_w)
					Marterial = 375;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234756_kK_)
					Marterial = 600;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MagicPickaxeItem.block)
					Marterial = 1875;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DemonPickaxeItem.block)
					Marterial = 3750;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MithrilPickaxeItem.block)
					Marterial = 5625;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrichalcumPickaxeItem.block)
					Marterial = 7500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BattleHammerItem.block)
					Marterial = 200;
			}
			// Shovel block. Its vanilla constants step by 50, from 50 up to 250, then jump to 500;
			// the mod constants follow with their own values.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof ShovelItem) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151038_n)
					Marterial = 50;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151051_r)
					Marterial = 100;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151037_a)
					Marterial = 150;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151011_C)
					Marterial = 200;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151047_v)
					Marterial = 250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234755_kJ_)
					Marterial = 500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MagicShovelItem.block)
					Marterial = 1250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DemonShovelItem.block)
					Marterial = 2500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MithrilShovelItem.block)
					Marterial = 375;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrichalcumShovelItem.block)
					Marterial = 5000;
			}
			// Hoe block. It repeats the shovel's 50-step ladder for the first five vanilla
			// constants, but the sixth gets 450 instead of 500.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof HoeItem) {
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151017_I)
					Marterial = 50;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151018_J)
					Marterial = 100;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151019_K)
					Marterial = 150;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151013_M)
					Marterial = 200;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151012_L)
					Marterial = 250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234758_kU_)
					Marterial = 450;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MagicHoeItem.block)
					Marterial = 1250;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DemonHoeItem.block)
					Marterial = 2500;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == MithrilHoeItem.block)
					Marterial = 375;
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == OrichalcumHoeItem.block)
					Marterial = 5000;
			}
			// These checks sit outside the kind blocks, so they apply whatever class the item has,
			// and any match here replaces a value set above. The last three compare against
			// vanilla constants that also pick their own enchantment formulas below.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == DragonKnucklesItem.block)
				Marterial = 4500;
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == SpearItem.block)
				Marterial = 275;
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == KunaiItem.block)
				Marterial = 100;
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_203184_eO)
				Marterial = 350;
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f)
				Marterial = 100;
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_222114_py)
				Marterial = 200;
		}
		// Weighted sum of enchantment levels, with a different set per item kind
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_203184_eO) {
			// First special formula: four enchantments weighted 75, 100, 150 and 200, plus
			// field_185307_s at 50. Example: level 3 of field_203193_C and level 1 of
			// field_185307_s give 75*3 + 50*1 = 275. The inner parentheses only group terms and do
			// not change the sum.
			enchantments = 75 * EnchantmentHelper.func_77506_a(Enchantments.field_203193_C, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 100 * EnchantmentHelper.func_77506_a(Enchantments.field_203194_D, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + (150 * EnchantmentHelper.func_77506_a(Enchantments.field_203195_E, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 200 * EnchantmentHelper.func_77506_a(Enchantments.field_203196_F, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) + 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151031_f) {
			// Second special formula: weights 100, 75, 125 and 200 on four enchantments, plus
			// field_185307_s at 50. Example: level 5 of field_185309_u alone gives 100*5 = 500,
			// and adding the base of 100 set earlier for this item stores 600.
			enchantments = 100 * EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 75 * EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + (125 * EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 200 * EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) + 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
		} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_222114_py) {
			// Third special formula: three enchantments weighted 75, 75 and 100, plus
			// field_185307_s at 50. Example: level 1 of field_222192_G and level 1 of
			// field_222193_H give 75 + 75 = 150.
			enchantments = 75 * EnchantmentHelper.func_77506_a(Enchantments.field_222192_G, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 75 * EnchantmentHelper.func_77506_a(Enchantments.field_222193_H, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + (100 * EnchantmentHelper.func_77506_a(Enchantments.field_222194_I, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
		} else {
			// Fallback for every other stack, including the zero-base case: eleven enchantments
			// with weights from 50 to 100, where field_185307_s again carries 50 as in the three
			// branches above. Example: level 2 of field_185302_k (100 each) plus level 1 of
			// field_185305_q (100) gives 300; with a KatanaItem base of 350, the stored total is
			// 650.
			enchantments = 100 * EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 90 * EnchantmentHelper.func_77506_a(Enchantments.field_185303_l, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + (90 * EnchantmentHelper.func_77506_a(Enchantments.field_180312_n, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 75 * EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) + (75 * EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 80 * EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + (80 * EnchantmentHelper.func_77506_a(Enchantments.field_191530_r, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 50 * EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))) + (100 * EnchantmentHelper.func_77506_a(Enchantments.field_185305_q, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 75 * EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a) + 80 * EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, (entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
		}
		// Copied into a new local because Marterial and enchantments are reassigned above. They
		// are therefore not effectively final, and the lambda below could not capture them.
		double _setval = Marterial + enchantments;
		// ifPresent runs the write only when the entity exposes this capability; otherwise the
		// computed total is dropped and no sync happens.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EqMainHand = _setval;
			// Called after the assignment so that syncPlayerVariables sees the updated EqMainHand
			// instead of the value from the previous tick.
			capability.syncPlayerVariables(entity);
		});
	}
}
