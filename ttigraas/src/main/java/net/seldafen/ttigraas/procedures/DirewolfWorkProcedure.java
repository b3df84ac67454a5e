package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfBossEntity;
import net.seldafen.ttigraas.entity.DirewolfEntity;

/**
 * Sets up a newly spawned direwolf: species "Direwolf" and kind "Leader" (one in ten, variant 2) or
 * "Normal" (variant 1). The direwolf boss is kind "Boss" and has the ShadowStep ability.
 */
public class DirewolfWorkProcedure {
	/**
	 * Needs entity, x, y, z and world. Any one missing or null stops setup before a tag is
	 * written.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DirewolfWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure DirewolfWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure DirewolfWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure DirewolfWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DirewolfWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		entity.getPersistentData().func_74778_a("Species", "Direwolf");
		// Held as a double because it is stored in persistent data as one. setVariant gets it cast
		// to int. 1 is Normal, 2 is Leader.
		double Variant = 1;
		if (entity instanceof DirewolfBossEntity.CustomEntity) {
			// The boss leads the pack and steps through shadows from the start.
			entity.getPersistentData().func_74778_a("Kind", "Boss");
			entity.getPersistentData().func_74757_a("ShadowStep", (true));
			// The return skips the variant code, so the boss gets neither a "variant" tag nor a
			// setVariant call.
			return;
		}
		// One direwolf in ten leads a pack; a leader calls up the boss and four wolves (DirewolfWork2).
		if (Math.random() < 0.1) {
			entity.getPersistentData().func_74778_a("Kind", "Leader");
			Variant = 2;
		} else {
			entity.getPersistentData().func_74778_a("Kind", "Normal");
		}
		// Any other entity still receives the Species, Kind and variant tags.
		if (entity instanceof DirewolfEntity.CustomEntity)
			((DirewolfEntity.CustomEntity) entity).setVariant((int) Variant);
		entity.getPersistentData().func_74780_a("variant", Variant);
	}
}
