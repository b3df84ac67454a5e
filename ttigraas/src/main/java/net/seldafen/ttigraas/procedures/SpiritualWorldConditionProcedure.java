/*
 * Answers whether the given world is the ttigraas:spiritual_world dimension by comparing its
 * dimension key.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Spawn check of the spirits: they spawn only in the ttigraas:spiritual_world dimension.
 */
public class SpiritualWorldConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing world yields false, so nothing spawns.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpiritualWorldCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World counts as the overworld, so it never matches and the check
		// returns false.
		return (world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("ttigraas:spiritual_world"));
	}
}
