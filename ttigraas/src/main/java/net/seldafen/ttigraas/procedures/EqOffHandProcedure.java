/*
 * Computes one off-hand rating per player on every tick and stores it in the EqOffHand field of
 * the player's TtigraasModVariables capability. GlobalTrigger runs in the end phase of each player
 * tick and hands a dependency map to executeProcedure, which uses only the entity. The rating is a
 * base value for the off-hand item plus one weighted enchantment term, and it is written to the
 * capability before syncPlayerVariables is called.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;

public class EqOffHandProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		// Recomputes the off-hand rating at the end of every player tick
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Runs only in the END phase, so the rating is computed once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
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
	 * Needs a non-null Entity under "entity". A missing key logs a warning, while a null value
	 * returns without logging, and in both cases nothing is written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EqOffHand!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Marterial = 0;
		double enchantments = 0;
		// The off-hand stack comes from func_184592_cb for living entities and from
		// ItemStack.field_190927_a otherwise, so a non-living entity scores 0 here.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
			Marterial = 0;
		} else {
			// Separate identity checks in which a later match would override an earlier one.
			// Items.field_185159_cQ and Items.field_185166_h both map to 50.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_185159_cQ) {
				Marterial = 50;
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_151032_g) {
				Marterial = 25;
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_185166_h) {
				Marterial = 50;
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_185167_i) {
				Marterial = 74;
			}
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Items.field_190929_cY) {
				Marterial = 1000;
			}
			// The mod's GobutaKodachiWithShealthItem.block carries the highest base value, 6000.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block) {
				Marterial = 6000;
			}
		}
		// Only one enchantment counts here. Example: a return of 3 from func_77506_a for
		// field_185307_s adds 150, so an item worth 1000 stores 1150.
		enchantments = 50
				* EnchantmentHelper.func_77506_a(Enchantments.field_185307_s,
						entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
		{
			// A new local is needed because the lambda can only capture effectively final
			// variables.
			double _setval = Marterial + enchantments;
			// Without the capability nothing is stored. Otherwise EqOffHand is overwritten and
			// synced every tick.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EqOffHand = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
