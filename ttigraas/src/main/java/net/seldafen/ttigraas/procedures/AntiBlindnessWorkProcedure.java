/*
 * Calls func_195063_d with Effects.field_76440_q on a living entity, but only when three things
 * hold: capability mana is above 50, the persistent "shadow" and "spatial" values are both false,
 * and the entity has no MagicSenseBlockPotionEffect.potion instance.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.MagicSenseBlockPotionEffect;

public class AntiBlindnessWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure AntiBlindnessWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The comparison is strict, so a mana of exactly 50 does nothing and 50.5 passes. A
		// missing capability falls back to a fresh PlayerVariables.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).mana > 50) && (!entity.getPersistentData().func_74767_n("shadow"))
				&& (!entity.getPersistentData().func_74767_n("spatial"))) {
			if (!new Object() {
				// Scans the active effects and compares each by reference with
				// MagicSenseBlockPotionEffect.potion. A non-living entity returns false, and the
				// LivingEntity check below then skips it.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == MagicSenseBlockPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity) {
					Effect _removeeffect = Effects.field_76440_q;
					((LivingEntity) entity).func_195063_d(_removeeffect);
				}
			}
		}
	}
}
