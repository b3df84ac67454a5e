/*
 * Gives a jump boost to a Direwolf mount ridden by the entity. If the mount's persistent
 * WindManipulation flag is set, the launch is stronger and can be steered.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfEntity;

public class MountJumpFlyWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MountJumpFlyWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_184218_aH() && (entity.func_184187_bx() instanceof DirewolfEntity.CustomEntity)) {
			if ((entity.func_184187_bx().getPersistentData().func_74767_n(("WindManipulation")))) {
				// Only the vertical speed changes here and the horizontal motion is kept. When the
				// mount is airborne, the branch below replaces all three components.
				entity.func_184187_bx().func_213293_j((entity.func_184187_bx().func_213322_ci().func_82615_a()), (+1.2d), (entity.func_184187_bx().func_213322_ci().func_82616_c()));
				if (!entity.func_184187_bx().func_233570_aj_()) {
					// Launches along the rider's view at speed 4, plus 0.7 upward. Yaw 0 and pitch
					// 0 give about (0, 0.7, 4), and pitch -90 raises y to 4.7.
					entity.func_184187_bx().func_213293_j((Math.sin(Math.toRadians((entity.field_70177_z + 180))) * 4), ((Math.sin(Math.toRadians((0 - entity.field_70125_A))) * 4) + 0.7), (Math.cos(Math.toRadians(entity.field_70177_z)) * 4));
				}
			} else {
				// Without the flag, the mount can only jump from the ground.
				if (entity.func_184187_bx().func_233570_aj_()) {
					entity.func_184187_bx().func_213293_j((entity.func_184187_bx().func_213322_ci().func_82615_a()), (+1d), (entity.func_184187_bx().func_213322_ci().func_82616_c()));
				}
			}
		}
	}
}
