package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Runs when a player touches the Ifrit or a salamander: the player burns for 5 seconds, unless in
 * creative mode or under Fire Resistance.
 */
public class ShizueIfritWork2Procedure {
	/**
	 * Only sourceentity is needed. A non-player toucher burns too.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ShizueIfritWork2!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Touching the flame body burns for 5 seconds, unless fire cannot hurt the player.
		if (sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71075_bZ.field_75098_d)
			return;
		// Only living entities can hold Fire Resistance. A non-living source is always set on
		// fire.
		if (sourceentity instanceof LivingEntity && ((LivingEntity) sourceentity).func_70644_a(Effects.field_76426_n))
			return;
		sourceentity.func_70015_d(5);
	}
}
