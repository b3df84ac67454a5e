/*
 * Steers a mob toward its attack target and removes it after it has stood still long enough. The
 * stillness is counted in a "ticks" value kept in the entity's persistent data.
 */
package net.seldafen.ttigraas.procedures;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.seldafen.ttigraas.TtigraasMod;

public class CharybdisScaleWorkProcedure {
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CharybdisScaleWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no attack target the value is null, and null fails every instanceof test, so the
		// motion step is skipped.
		if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity || (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
				|| (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity)) {
			// Sets the entity's motion to one-fifth of its offset from the target, aiming one
			// block above the target's y. For example, a target 10 blocks east gives an x motion
			// of 2.
			entity.func_213293_j(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_()) / 5,
					((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1 - entity.func_226278_cu_()) / 5,
					((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()) / 5);
		}
		// Only horizontal motion is checked, so an entity that moves only vertically still counts
		// as stationary.
		if ((entity.func_213322_ci().func_82615_a() == 0 && entity.func_213322_ci().func_82616_c() == 0)) {
			// Each call with no horizontal motion adds 1 to the stored counter, which is kept as a
			// double.
			entity.getPersistentData().func_74780_a("ticks", ((entity.getPersistentData().func_74769_h("ticks")) + 1));
			// After 60 consecutive stationary calls the entity is removed, and only on the logical
			// server.
			if ((entity.getPersistentData().func_74769_h("ticks")) >= 60 && !entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		} else {
			// Any horizontal movement resets the counter, so the 60 calls must come in an unbroken
			// run.
			entity.getPersistentData().func_74780_a("ticks", 0);
		}
	}
}
