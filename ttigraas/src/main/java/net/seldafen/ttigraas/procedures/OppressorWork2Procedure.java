package net.seldafen.ttigraas.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.SpatialBlockadePotionEffect;

/**
 * Oppressor's Spatial Blockade, run each tick by OnTicksSkill2 while the player owns Oppressor and
 * has not switched the blockade off (the persistent "Oppressor" flag, toggled by OppressorSlot49).
 * Every living entity other than the oppressor within 16 blocks on each axis of (x, y, z) gets the
 * Spatial Blockade effect for 10 ticks, so it lapses half a second after leaving the area. The
 * oppressor itself holds Spatial Allowed at the same time (OnTicksSkill2) and is not blockaded.
 * Only on the logical server.
 */
public class OppressorWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OppressorWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OppressorWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OppressorWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OppressorWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OppressorWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Returns on the client, so the effects are only applied by the logical server.
		if (world.func_201670_d())
			return;
		// The box is 32 blocks on each side and has no distance check. Its corners reach about 16
		// * sqrt(3) = 27.7 blocks from the center.
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null);
		for (Entity entityiterator : _entfound) {
			// Skipping the caster keeps the oppressor out of the blockade. Other players are
			// LivingEntity, so they are included.
			if (entityiterator != entity && entityiterator instanceof LivingEntity)
				((LivingEntity) entityiterator).func_195064_c(new EffectInstance(SpatialBlockadePotionEffect.potion, (int) 10, (int) 0, (false), (false)));
		}
	}
}
