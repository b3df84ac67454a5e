/*
 * Clears the Resurrecting effect from a player unless one of the three persistent skill slots
 * written by RespawnStuffsProcedure holds exactly "Lust" or "Lust [Resurrection]".
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.ResurrectingPotionEffect;

public class ResurrectingWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ResurrectingWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A ServerPlayerEntity is already a PlayerEntity, so the first test alone decides.
		// Entities that are not players are never affected.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// Uses exact equals, so "Lust [Resurrection] II" or different casing does not protect
			// the effect.
			if (!entity.getPersistentData().func_74779_i("Skill1.0").equals("Lust [Resurrection]")
					&& !entity.getPersistentData().func_74779_i("Skill2.0").equals("Lust [Resurrection]")
					&& !entity.getPersistentData().func_74779_i("Skill3.0").equals("Lust [Resurrection]")
					&& !entity.getPersistentData().func_74779_i("Skill1.0").equals("Lust")
					&& !entity.getPersistentData().func_74779_i("Skill2.0").equals("Lust")
					&& !entity.getPersistentData().func_74779_i("Skill3.0").equals("Lust")) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(ResurrectingPotionEffect.potion);
			}
		}
	}
}
