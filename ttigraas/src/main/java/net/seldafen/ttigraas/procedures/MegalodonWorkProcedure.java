package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick movement of the megalodon: in water it charges a target within 16 blocks that is in the
 * water too; out of water it sinks back and takes 1 damage every 40 calls.
 */
public class MegalodonWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MegalodonWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MegalodonWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MegalodonWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MegalodonWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MegalodonWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; an Integer is widened, while any other type
		// fails the cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!entity.func_70090_H()) {
			// Out of water the shark falls back and dries out: 1 damage every 40 calls.
			entity.func_213293_j(entity.func_213322_ci().func_82615_a() * 0.5, entity.func_213322_ci().func_82617_b() - 0.08, entity.func_213322_ci().func_82616_c() * 0.5);
			entity.getPersistentData().func_74780_a("dry", entity.getPersistentData().func_74769_h("dry") + 1);
			if (entity.getPersistentData().func_74769_h("dry") >= 40) {
				entity.getPersistentData().func_74780_a("dry", 0);
				if (!entity.field_70170_p.func_201670_d())
					entity.func_70097_a(DamageSource.field_76377_j, 1);
			}
			return;
		}
		// Any call in water clears the counter, so stays out of water shorter than 40 calls never
		// deal damage.
		entity.getPersistentData().func_74780_a("dry", 0);
		// Motion is measured from the x, y and z dependencies; a target 8 blocks beyond x gets an
		// x motion of 1. Non-mob entities have no target.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// In water it charges a target within 16 blocks that is in the water too, an eighth of the gap
		// per call.
		if (target != null && target.func_70089_S() && target.func_70090_H() && target.func_70032_d(entity) <= 16)
			entity.func_213293_j((target.func_226277_ct_() - x) / 8, (target.func_226278_cu_() - y) / 8, (target.func_226281_cx_() - z) / 8);
	}
}
