/*
 * Keeps a call count under "ticks" in the lord's saved data and, on each sixtieth call,
 * strengthens and directs the orcs around (x, y, z). The lord's current attack target is read once
 * before the loop and handed to each orc that takes one. The side check follows the counter reset,
 * so effects and targets are only given on the server.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcEntity;

/**
 * Per-tick upkeep of the orc lord: every 60 calls the untamed orcs within 16 blocks get Strength for
 * 100 ticks and take up the lord's attack target.
 */
public class OrcLordWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcLordWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcLordWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcLordWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcLordWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcLordWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An absent "ticks" reads as 0, so the first round comes on the 60th call and then on
		// every 60th call after each reset.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 60)
			return;
		entity.getPersistentData().func_74780_a("ticks", 0);
		if (entity.field_70170_p.func_201670_d())
			return;
		// A caller that is not a mob has no target, so the orcs are then only strengthened.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// Every 60 calls the lord commands the wild orcs within 16 blocks: they take up its target and
		// fight with Strength for 100 ticks.
		for (OrcEntity.CustomEntity orc : world.func_175647_a(OrcEntity.CustomEntity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null)) {
			// Tamed orcs are left out altogether: they get no Strength and no new target.
			if (orc.func_70909_n())
				continue;
			orc.func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 0));
			// A dead target, or one that is itself an orc, is not passed on; the orc's existing
			// target is then left as it was rather than cleared.
			if (target != null && target.func_70089_S() && !(target instanceof OrcEntity.CustomEntity))
				orc.func_70624_b(target);
		}
	}
}
