package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Spawn check of the mobs of the other world: they spawn only in the overworld, never in the
 * Nether, the End or the mod's own dimensions.
 */
public class OtherWorldConditionProcedure {
	/**
	 * A missing or null "world" returns false, so the mob does not spawn.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OtherWorldCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World (a generation region) is taken as the overworld, whose chunks it
		// builds.
		return (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_;
	}
}
