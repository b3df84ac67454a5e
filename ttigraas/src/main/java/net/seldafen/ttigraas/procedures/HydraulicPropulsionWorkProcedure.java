/*
 * While func_70090_H is true for the entity, applies two effects if it is a LivingEntity:
 * Effects.field_206827_D at amplifier 9 and Effects.field_76422_e at amplifier 2, each lasting 200
 * ticks.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class HydraulicPropulsionWorkProcedure extends TtigraasModElements.ModElement {

	public HydraulicPropulsionWorkProcedure(TtigraasModElements instance) {
		super(instance, 274);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HydraulicPropulsionWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_70090_H()) {
			// Both effects are built with their two boolean flags false. The instanceof check is
			// repeated for each effect, so a non-living entity receives neither effect and no
			// error is raised.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 200, (int) 9, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 200, (int) 2, (false), (false)));
		}
	}
}
