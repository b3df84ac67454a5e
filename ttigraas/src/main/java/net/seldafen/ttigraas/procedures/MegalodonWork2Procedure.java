/*
 * Handles a hit between a source entity and a target. Suppose the source is a player, its
 * func_184218_aH holds, one of its three persistent-data skill slots is "ThreadManipulation", and
 * the target's func_184207_aI holds. Then the target is pushed along the source's angles and takes
 * them on. If no slot holds that skill and the target's func_184207_aI holds, the source takes 2
 * damage instead. The skill tests are exact opposites, so at most one branch runs.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.seldafen.ttigraas.TtigraasMod;

public class MegalodonWork2Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MegalodonWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MegalodonWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if ((sourceentity instanceof PlayerEntity || sourceentity instanceof ServerPlayerEntity) && sourceentity.func_184218_aH() && ((sourceentity.getPersistentData().func_74779_i("Skill1.0")).equals("ThreadManipulation")
				|| (sourceentity.getPersistentData().func_74779_i("Skill2.0")).equals("ThreadManipulation") || (sourceentity.getPersistentData().func_74779_i("Skill3.0")).equals("ThreadManipulation"))
				&& entity.func_184207_aI()) {
			// The angles are in degrees, and each component is halved. Example: field_70177_z 0
			// and field_70125_A 0 give x = sin(180°)/2 ≈ 0, y = 0 and z = cos(0°)/2 = 0.5.
			entity.func_213293_j(Math.sin(Math.toRadians(sourceentity.field_70177_z + 180)) / 2, Math.sin(Math.toRadians(0 - sourceentity.field_70125_A)) / 2,
					Math.cos(Math.toRadians(sourceentity.field_70177_z)) / 2);
			// Every angle field of the target gets the source's value, including the three
			// LivingEntity ones, so none keeps its old angle.
			entity.field_70177_z = sourceentity.field_70177_z;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = sourceentity.field_70125_A;
		}
		if (entity.func_184207_aI() && !(sourceentity.getPersistentData().func_74779_i("Skill1.0")).equals("ThreadManipulation") && !(sourceentity.getPersistentData().func_74779_i("Skill2.0")).equals("ThreadManipulation")
				&& !(sourceentity.getPersistentData().func_74779_i("Skill3.0")).equals("ThreadManipulation")) {
			// This branch does not check whether the source is a player.
			sourceentity.func_70097_a(DamageSource.field_76377_j, (float) 2);
		}
	}
}
