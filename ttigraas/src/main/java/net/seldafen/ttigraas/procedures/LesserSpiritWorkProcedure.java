/*
 * Runs once per call with the spirit, its position and its world, and keeps two counters in the
 * entity's persistent data. "age" only grows, and "ticks" is reset to 0 each time it reaches 40.
 * The particles are sent before the client check, but only through a ServerWorld. The age check,
 * removal, drift and healing all run only on the logical server. Both counters live in the
 * persistent data, so they are saved along with the entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick upkeep of a lesser spirit: a glitter of particles; every 40 calls it drifts and gives the
 * players within 3 blocks Regeneration for 60 ticks; it fades away after 2400 calls.
 */
public class LesserSpiritWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LesserSpiritWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure LesserSpiritWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure LesserSpiritWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure LesserSpiritWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LesserSpiritWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A 0.2 chance per call gives about one burst every 5 calls. Each burst is 2 particles
		// spread 0.1 blocks on each axis.
		if (world instanceof ServerWorld && Math.random() < 0.2)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, y, z, 2, 0.1, 0.1, 0.1, 0.05);
		if (entity.field_70170_p.func_201670_d())
			return;
		// The age is stored as a double, and a missing key reads as 0, so a new spirit reaches age
		// 1 on its first server call.
		entity.getPersistentData().func_74780_a("age", entity.getPersistentData().func_74769_h("age") + 1);
		// A lesser spirit fades after 2400 calls.
		if (entity.getPersistentData().func_74769_h("age") >= 2400) {
			entity.func_70106_y();
			return;
		}
		// This counter only advances while the spirit survives the age check. Starting from 0, the
		// first pulse comes on the 40th server call.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 40)
			return;
		// The reset comes before the pulse, so pulses fall on calls 40, 80, 120 and so on.
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 40 calls it drifts a little and blesses the players within 3 blocks with Regeneration.
		entity.func_213293_j((Math.random() - 0.5) * 0.2, (Math.random() - 0.5) * 0.1, (Math.random() - 0.5) * 0.2);
		for (PlayerEntity player : world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null))
			player.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
	}
}
