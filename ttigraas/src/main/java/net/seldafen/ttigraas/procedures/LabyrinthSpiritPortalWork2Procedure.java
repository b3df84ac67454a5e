/*
 * Acts only when the entity's world key matches ttigraas:labyrinth, and only once per call with no
 * state kept between calls. In that case living entities get two 40-tick effects and the entity is
 * moved to the fixed point 8.5, 29, -44. A server player also has each criterion that
 * func_192107_d lists for the ttigraas:labyrinth_conquerer advancement passed to func_192750_a.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.seldafen.ttigraas.TtigraasMod;

public class LabyrinthSpiritPortalWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, but a key that is present and mapped to null
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LabyrinthSpiritPortalWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The keys are compared with ==, so the match holds only when func_240903_a_ yields the
		// very object the world holds; any other dimension does nothing.
		if ((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("ttigraas:labyrinth")))) {
			// Both effects last 40 ticks at amplifier 0, with both boolean flags false.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, (int) 0, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 40, (int) 0, (false), (false)));
			}
			{
				Entity _ent = entity;
				// The position is set on the entity first. A server player then also gets the same
				// coordinates sent through field_71135_a, together with its current field_70177_z
				// and field_70125_A and an empty set.
				_ent.func_70634_a((double) 8.5, (double) 29, (double) -44);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent)
							.field_71135_a.func_175089_a(
									(double) 8.5, (double) 29, (double) -44, _ent.field_70177_z,
									_ent.field_70125_A, Collections.emptySet());
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				// The advancement is looked up by name from the server's func_191949_aK manager,
				// and its progress comes from the player's func_192039_O object.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:labyrinth_conquerer"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Criteria are walked only while func_192105_a is false; once it reports true,
				// nothing more happens here.
				if (!_ap.func_192105_a()) {
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String criteria = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
		}
	}
}
