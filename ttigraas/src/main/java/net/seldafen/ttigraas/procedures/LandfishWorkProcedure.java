/*
 * Each call adds to a LivingEntity's motion along its facing while func_70090_H is true and its
 * persistent AIMode is not "Stay Still". The push is scaled by the entity's func_233637_b_ value
 * for Attributes.field_233821_d_.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.seldafen.ttigraas.TtigraasMod;

public class LandfishWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LandfishWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.func_70090_H()) && (!entity.getPersistentData().func_74779_i("AIMode").equals("Stay Still"))) {
			// There is no instanceof check before this cast, so the entity must be a LivingEntity.
			// Despite its name, headRot holds the attribute value, not a rotation.
			float headRot = ((float) ((LivingEntity) entity).func_233637_b_(Attributes.field_233821_d_));
			// The change in motion is v·sin(-field_70177_z)/12 on x, v·sin(-field_70125_A)/6 on y
			// and v·cos(-field_70177_z)/12 on z. For v 0.3 and both angles 0, it adds (0, 0,
			// 0.025).
			entity.func_213317_d(entity.func_213322_ci().func_72441_c(
					headRot * Math.sin(-1 * Math.toRadians(entity.field_70177_z)) / 12,
					headRot * (Math.sin(-1 * Math.toRadians(entity.field_70125_A)) / 6),
					headRot * Math.cos(-1 * Math.toRadians(entity.field_70177_z)) / 12));
			((LivingEntity) entity).field_70177_z = entity.func_195046_g(1);
		}
	}
}
