/*
 * Harms entities that lack the mod's poison-resistance effect. The anonymous check scans the
 * living entity's active effects for PoisonResistancePotionEffect.potion. When that effect is
 * absent, the entity takes 1 point of "noxious" damage and gets Effects.field_76431_k for 60 ticks
 * at amplifier 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

public class NoxiousWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NoxiousWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(new Object() {
			// A non-living entity returns false and so passes the outer test, but both actions
			// below also require LivingEntity, so it is left untouched.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == PoisonResistancePotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) {
			// The damage is applied before the effect, and each is guarded separately by the same
			// LivingEntity test.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource("noxious").func_76348_h(), (float) 1);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 60, (int) 0));
		}
	}
}
