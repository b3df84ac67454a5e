/*
 * Grants mod skill advancements to a server-side player who already holds the prerequisite
 * advancements, in three independent checks run in order. Water, fire and combustion unlock black
 * flame and molecular manipulation; molecular manipulation and magic jamming unlock magic
 * manipulation; starved and predator unlock gluttony. Each check is skipped when its target
 * advancement is already complete. Each grant completes every remaining criterion and then posts a
 * chat message. Because molecular manipulation is granted before the second check reads it, one
 * call can award both tiers.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class DegenerateWorkProcedure {
	/**
	 * Expects the player under the "entity" key and reads no other key. Calling it again after
	 * every grant changes nothing, because each block first checks that its target is not yet
	 * done.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently;
		// either way nothing is granted.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DegenerateWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Water, fire and combustion together grant Black Flame and Molecular Manipulation
		if (!(((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")))
						.func_192105_a()
				: false))) {
			// Each prerequisite test repeats the server-player check. For any other entity the
			// target test above reads as not done, but this condition then fails, so nothing
			// happens off the server.
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad")))
							.func_192105_a() && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")))
							.func_192105_a() && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:combustion_ad")))
							.func_192105_a()) {
				// Granting walks the criteria still open in the progress and awards each one,
				// which completes the advancement. The isDone guard leaves a finished advancement
				// untouched, so black flame is not granted twice even though the outer check only
				// looks at molecular manipulation.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
				// The magic manipulation block below reads this grant, so this step must stay
				// ahead of that block.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
				// The message is sent only when the world is not remote; the false flag sends it
				// to chat rather than the action bar.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Obtained Extra Skill Black Flame and Extra Skill Molecular Manipulation."), (false));
				}
			}
		}
		// Second tier. Example: a player who already had magic jamming and just received molecular
		// manipulation above passes this check in the same call and gets magic manipulation too.
		if (!(((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad")))
						.func_192105_a()
				: false))) {
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")))
							.func_192105_a() && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad")))
							.func_192105_a()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Obtained Extra Skill Magic Manipulation."), (false));
				}
			}
		}
		// Gluttony depends on neither earlier grant, so its place among the blocks does not affect
		// the result.
		if (!(((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
						.func_192105_a()
				: false))) {
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
							.func_192105_a() && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:predator_ad")))
							.func_192105_a()) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						Iterator _iterator = _ap.func_192107_d().iterator();
						while (_iterator.hasNext()) {
							String _criterion = (String) _iterator.next();
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
						}
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Obtained Unique Skill Gluttony."), (false));
				}
			}
		}
	}
}
