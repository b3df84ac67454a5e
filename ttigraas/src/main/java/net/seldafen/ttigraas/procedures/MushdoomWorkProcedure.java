/*
 * Each call advances a "ticks" counter in the entity's persistent data. On the call where it
 * reaches 100, the counter is reset and the spore pulse runs. The counting and the reset happen
 * before the client check, so each side keeps its own count, while only the server applies effects
 * and sends particles.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.MushdoomEntity;

/**
 * Per-tick upkeep of the mushdoom: every 100 calls it puffs spores that give Poison (60 ticks) and
 * Nausea (100 ticks) to the living within 3 blocks, other mushdooms and creative players aside.
 */
public class MushdoomWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MushdoomWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MushdoomWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MushdoomWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MushdoomWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MushdoomWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A missing key reads as 0, so the first pulse comes on the 100th call.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 100)
			return;
		// Resetting on both sides keeps the client's copy of the counter from growing past 100.
		entity.getPersistentData().func_74780_a("ticks", 0);
		if (entity.field_70170_p.func_201670_d())
			return;
		// Every 100 calls the mushdoom puffs spores: Poison and Nausea for the living within 3 blocks.
		for (LivingEntity living : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)) {
			// The mushdoom itself and any other mushdoom are never affected.
			if (living == entity || living instanceof MushdoomEntity.CustomEntity)
				continue;
			// Only players in creative mode are skipped here; other players get both effects.
			if (living instanceof PlayerEntity && ((PlayerEntity) living).field_71075_bZ.field_75098_d)
				continue;
			// Amplifier 0 means level I. At 20 ticks per second, Poison lasts 3 seconds and Nausea
			// lasts 5.
			living.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
			living.func_195064_c(new EffectInstance(Effects.field_76431_k, 100, 0));
		}
		// This sends 20 particles half a block up, spread 1.5 blocks horizontally and 0.5
		// vertically. They appear on every pulse, even when no one was hit.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 0.5, z, 20, 1.5, 0.5, 1.5, 0.01);
	}
}
