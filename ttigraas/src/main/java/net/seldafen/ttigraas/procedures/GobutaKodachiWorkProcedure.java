/*
 * Swaps a held GobutaKodachiItem for a GobutaKodachiWithShealthItem when func_225608_bj_ on the
 * entity is true. The main hand is checked first and the off hand only when the main hand does not
 * hold the item, so at most one hand changes per call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.GobutaKodachiItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;

public class GobutaKodachiWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GobutaKodachiWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When this is false, nothing happens, even if a kodachi is held.
		if (entity.func_225608_bj_()) {
			// Non-living entities read as the empty stack, so they never match.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiItem.block) {
				if (entity instanceof LivingEntity) {
					// A fresh single-item stack replaces the old one, so the old stack's count and
					// any tag data are not carried over. Server players also get func_70296_d on
					// their inventory.
					ItemStack _setstack = new ItemStack(GobutaKodachiWithShealthItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiItem.block) {
				if (entity instanceof LivingEntity) {
					// Written back to the off hand, the hand where the item was found.
					ItemStack _setstack = new ItemStack(GobutaKodachiWithShealthItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}
}
