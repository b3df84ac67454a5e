package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;

/**
 * True for an orc while an Orc Disaster within 16 blocks is at half health or less: the starving
 * disaster hunts orcs then, and they fight back.
 */
public class OrcDisasterLowHealthCondition2Procedure {
	/**
	 * Every missing or null dependency returns false, so the orc then acts as if no weakened
	 * disaster were near.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterLowHealthCondition2!");
			return false;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcDisasterLowHealthCondition2!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcDisasterLowHealthCondition2!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcDisasterLowHealthCondition2!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcDisasterLowHealthCondition2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer and Double are both accepted; any other boxed number would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The disaster hunts orcs to eat once it is down to half health (OrcDisasterLowHealthCondition);
		// the orcs around it then turn on it.
		for (OrcDisasterEntity.CustomEntity disaster : world.func_175647_a(OrcDisasterEntity.CustomEntity.class,
				new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null)) {
			// The box reaches 16 blocks each way, a cube rather than a sphere, so a disaster at a
			// corner about 27.7 blocks off still counts. The half-health test is inclusive: with a
			// maximum of 100, exactly 50 qualifies. The first match returns, so one weakened
			// disaster is enough.
			if (disaster.func_70089_S() && disaster.func_110143_aJ() <= disaster.func_110138_aP() / 2)
				return true;
		}
		return false;
	}
}
