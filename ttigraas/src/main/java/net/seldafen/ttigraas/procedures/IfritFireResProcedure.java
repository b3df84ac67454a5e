/*
 * Removes Effects.field_76426_n from the target of a MobEntity under a narrow condition. The
 * target is obtained through func_70638_az and must be a MobEntity or a player; it must also carry
 * that effect with a func_76458_c value below 1. An entity that is not a MobEntity yields a null
 * target, every instanceof test on null is false, and nothing happens.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class IfritFireResProcedure extends TtigraasModElements.ModElement {

	public IfritFireResProcedure(TtigraasModElements instance) {
		super(instance, 1058);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IfritFireRes!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity)) || (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity))
				|| (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity)))
				&& new Object() {
					// Scans the target's active effects for a matching func_188419_a result; a
					// null or non-living target gives false.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76426_n)
									return true;
							}
						}
						return false;
					}
				}.check(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) == true)
				&& (new Object() {
					// Returns the func_76458_c value of the first matching effect, or 0 if none
					// matches. For example, a value of 0 passes the below-1 test, while a value of
					// 1 stops the removal.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76426_n)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) < 1)) {
			// The target is fetched again rather than cached, and is cast to LivingEntity only
			// after the instanceof check.
			if ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity)
				((LivingEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)).func_195063_d(Effects.field_76426_n);
		}
	}
}
