/*
 * Runs one update of a thread tether held in the capability's webcheck flag and its webx, weby,
 * webz point. While the tether is attached, a sneaking entity is pulled toward the point. The
 * tether breaks past 50 blocks or when func_70051_ag is true; otherwise 30 ThreadParticalParticle
 * particles are spawned along the line to the point. The update needs both the entity and the
 * world dependencies, and it reads the capability afresh for every coordinate.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.particle.ThreadParticalParticle;

public class ThreadManipulationWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThreadManipulationWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ThreadManipulationWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Particle step counter, used as the numerator of the fraction i / 30.
		double i = 0;
		// Sneaking while attached pulls the entity toward the web point
		if (((entity.func_225608_bj_())
				&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).webcheck == (true)))) {
			// Motion is one fifth of the offset on each axis: an entity at (0, 64, 0) with the
			// point at (10, 74, 0) gets (2, 2, 0), so the pull weakens as it closes in. This runs
			// before the range check, so the pull still applies on the call that breaks the
			// tether.
			entity.func_213293_j((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).webx - entity.func_226277_ct_()) / 5),
					(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).weby - entity.func_226278_cu_()) / 5),
					(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).webz - entity.func_226281_cx_()) / 5));
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).webcheck == (true))) {
			// The thread breaks beyond 50 blocks; otherwise it is drawn with particles
			if (Math.sqrt((Math.pow(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).webx - entity.func_226277_ct_()), 2) + (Math.pow(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).weby - entity.func_226278_cu_()), 2) + Math.pow(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).webz - entity.func_226281_cx_()), 2)))) > 50) {
				{
					// Clearing webcheck detaches the tether, and no particles are drawn on this
					// call.
					final boolean _setval = (boolean) (false);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.webcheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				i = 0;
				entity.field_70143_R = (float) 1;
				// Positions use i / 30 for i from 0 to 29. The first particle sits at the entity
				// and the last at 29/30 of the way, never exactly on the point.
				for (int index0 = 0; index0 < (int) (30); index0++) {
					world.func_195594_a(ThreadParticalParticle.particle,
							(entity.func_226277_ct_() + ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).webx - entity.func_226277_ct_())) * (i / 30))),
							(entity.func_226278_cu_() + ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).weby - entity.func_226278_cu_())) * (i / 30))),
							(entity.func_226281_cx_() + ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).webz - entity.func_226281_cx_())) * (i / 30))), 0, 0, 0);
					i = i + 1;
				}
			}
			// This runs after the range branch, so on the call that detaches here the particles
			// have already been drawn.
			if (((entity.func_70051_ag()))) {
				{
					final boolean _setval = (boolean) (false);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.webcheck = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
