package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Per-tick upkeep of the dying Shizue left behind by a slain Ifrit: hearts every 20 calls, and after
 * 600 calls she dies as by /kill, dropping her mask.
 */
public class ShizueDieProcedure {
	/**
	 * The counter goes on after she dies. The alive check keeps the kill to a single call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShizueDie!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs only on the server, so the counter advances once per server call.
		if (entity.field_70170_p.func_201670_d())
			return;
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		// Hearts at counts 20, 40, 60 and so on. If called once per tick, 600 is 30 seconds.
		if (entity.field_70170_p instanceof ServerWorld && entity.getPersistentData().func_74769_h("ticks") % 20 == 0)
			((ServerWorld) entity.field_70170_p).func_195598_a(ParticleTypes.field_197633_z, entity.func_226277_ct_(), entity.func_226278_cu_() + 0.5,
					entity.func_226281_cx_(), 2, 0.5, 0.2, 0.5, 0.1);
		// Freed from the Ifrit, Shizue has 600 ticks left; then she passes away, leaving her mask.
		if (entity.getPersistentData().func_74769_h("ticks") >= 600 && entity instanceof LivingEntity && entity.func_70089_S())
			((LivingEntity) entity).func_174812_G();
	}
}
