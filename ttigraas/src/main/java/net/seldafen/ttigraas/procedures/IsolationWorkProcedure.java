/*
 * For the entity in the dependency map, checks five mod effects one after another. When an effect
 * is present, it passes that effect to func_195063_d and calls func_226292_a_ with the main hand
 * and true. Finally, if the entity's Severer player variable is above zero, it sets Severer to 0,
 * syncs it and calls func_226292_a_ once more. The checks are independent of each other, so an
 * entity with three matching effects and a positive Severer gets four func_226292_a_ calls. The
 * Paralyzing step is skipped while HarvestFestival is also present.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.HarvestFestivalPotionEffect;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;
import net.seldafen.ttigraas.potion.NoxiousPotionEffect;
import net.seldafen.ttigraas.potion.ParalyzingPotionEffect;
import net.seldafen.ttigraas.potion.RottenPotionEffect;
import net.seldafen.ttigraas.potion.VirusPotionEffect;

@TtigraasModElements.ModElement.Tag
public class IsolationWorkProcedure extends TtigraasModElements.ModElement {
	public IsolationWorkProcedure(TtigraasModElements instance) {
		// Nothing here registers with the event bus, so the procedure runs only when some caller
		// invokes the static executeProcedure.
		super(instance, 1062);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key that is absent
		// logs the warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IsolationWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each check is a new anonymous object. It returns true as soon as any EffectInstance from
		// func_70651_bq has func_188419_a() identical (==) to the target potion. A non-living
		// entity always yields false, so none of the effect steps touch it.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HellBurntPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((HellBurntPotionEffect.potion));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == VirusPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((VirusPotionEffect.potion));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == ParalyzingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && !new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HarvestFestivalPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((ParalyzingPotionEffect.potion));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == NoxiousPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((NoxiousPotionEffect.potion));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == RottenPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((RottenPotionEffect.potion));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		// If the capability is absent, the comparison reads a freshly built PlayerVariables, and
		// the ifPresent write below does nothing.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0) {
			double severer = 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Severer = severer;
				// Syncing right after the assignment pushes the zeroed Severer out. Without it,
				// the change would stay only in this copy of the capability.
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
	}
}
