/*
 * Runs once per call for the serpent on the server. While its attack target is alive and within 8
 * blocks, a persistent "ticks" counter advances. At 80 the counter is reset, and the target gets
 * the Noxious effect and particles at its body. With no target in range the counter only pauses;
 * it is not cleared.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.NoxiousPotionEffect;

/**
 * Per-tick fighting of the tempest serpent: every 80 calls its noxious breath gives a target within
 * 8 blocks the Noxious effect for 100 ticks.
 */
public class TempestSerpentWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TempestSerpentWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure TempestSerpentWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure TempestSerpentWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure TempestSerpentWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure TempestSerpentWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client copies return at once, so the counter only moves on the server.
		if (entity.field_70170_p.func_201670_d())
			return;
		// Only a mob has an attack target; any other entity gets null and returns here.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// Distance is centre to centre, so a target 8.0 blocks away passes and one 8.1 blocks away
		// does not.
		if (target == null || !target.func_70089_S() || target.func_70032_d(entity) > 8)
			return;
		// Calls with no target in range are not counted, so 79 counted calls, a break, then one
		// more call in range still breathe.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 80)
			return;
		// Reset before the effect, so the next breath needs 80 more counted calls.
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 80 calls its noxious breath reaches a target within 8 blocks.
		target.func_195064_c(new EffectInstance(NoxiousPotionEffect.potion, 100, 0));
		// 20 particles about one block above the target's feet, only in a server world.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, target.func_226277_ct_(), target.func_226278_cu_() + 1, target.func_226281_cx_(), 20, 0.5, 0.5, 0.5, 0.02);
	}
}
