/*
 * Counts calls while a mob's living attack target stays within 2.5 blocks, and on every 40th
 * counted call applies two potion effects to that target and resets the count. The count is kept
 * in the entity's persistent data, so it stays with that entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick fighting of the evil centipede: every 40 calls near its target (2.5 blocks) its venom
 * gives Poison II for 100 ticks and Slowness for 60.
 */
public class EvilCentipedeWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns silently. Either
		// way nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EvilCentipedeWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure EvilCentipedeWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure EvilCentipedeWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure EvilCentipedeWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure EvilCentipedeWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double; any boxed type other than Integer or Double fails
		// the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity.field_70170_p.func_201670_d())
			return;
		// Only a MobEntity has an attack target here; any other entity gives null and ends the
		// call.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		if (target == null || !target.func_70089_S() || target.func_70032_d(entity) > 2.5)
			return;
		// The count grows only while the target is close; leaving range pauses it but does not
		// reset it.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		// Example: counts 1 to 39 return here, and the 40th reaches the reset and the bite.
		if (entity.getPersistentData().func_74769_h("ticks") < 40)
			return;
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 40 calls a bite at a target within 2.5 blocks: Poison II for 100 ticks and Slowness for 60.
		target.func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 1));
		target.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 0));
	}
}
