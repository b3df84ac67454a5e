/*
 * Cycles the mode of a Direwolf mount that the entity is riding, storing the mode in the mount's
 * persistent data as the "Wind" and "Thunder" flags. With "DeathStorm" set, the mount rotates
 * through three modes: neither flag (Dash), then Wind only (Wind Manipulation), then Wind plus
 * Thunder (Black Lightning), and back to neither. Without "DeathStorm", Thunder is cleared and
 * Wind toggles only while "WindManipulation" is set. Each mode change adds a 10-tick Waiting
 * effect to the mount, which blocks further changes until it ends. On the server the rider is told
 * the new mode.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.potion.WaitingPotionEffect;

public class ChangeMountAbilityWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity ends the procedure, and only the absent case logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeMountAbilityWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Acts only when the entity is a passenger whose vehicle is a DirewolfEntity.CustomEntity.
		// Every flag below is read from and written to that mount, not the rider.
		if (((entity.func_184218_aH()) && entity.func_184187_bx() instanceof DirewolfEntity.CustomEntity)) {
			if ((entity.func_184187_bx().getPersistentData().func_74767_n("DeathStorm"))) {
				// The Wind Manipulation step moves the mount from neither flag to Wind only. It
				// requires that the mount does not currently have the Waiting effect.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == WaitingPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity.func_184187_bx())
						&& !(entity.func_184187_bx().getPersistentData().func_74767_n("Thunder")
								|| entity.func_184187_bx().getPersistentData().func_74767_n("Wind"))) {
					entity.func_184187_bx().getPersistentData().func_74757_a("Wind", (true));
					{
						// The Waiting effect lasts 10 ticks at amplifier 0 with both trailing
						// flags false. While it is active, every mode-change check in this
						// procedure fails.
						Entity _ent = entity.func_184187_bx();
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
						}
					}
					// The message is sent only to a player rider and only when the world is not
					// client-side, so it goes out once from the server.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(
										new StringTextComponent((entity.func_184187_bx().func_145748_c_().getString()) + ""
												+ " is now using \"Wind Manipulation\"."),
										(false));
					}
				}
				// The Black Lightning step moves the mount from Wind only to Wind plus Thunder.
				// When the mount is a LivingEntity, the Waiting effect added by the step above
				// makes this check fail, so one call advances at most one mode. Example: from no
				// flags, the first block sets Wind and adds Waiting, then this block sees Waiting
				// and is skipped.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == WaitingPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity.func_184187_bx())
						&& !(entity.func_184187_bx().getPersistentData().func_74767_n("Thunder"))
								&& (entity.func_184187_bx().getPersistentData().func_74767_n("Wind"))) {
					entity.func_184187_bx().getPersistentData().func_74757_a("Thunder", (true));
					{
						Entity _ent = entity.func_184187_bx();
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(
										new StringTextComponent((entity.func_184187_bx().func_145748_c_().getString()) + ""
												+ " is now using \"Black Lightning\"."),
										(false));
					}
				}
				// The Dash step sets both flags back to neither. A Thunder flag without Wind
				// matches none of the three steps, so such a mount stays as it is.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == WaitingPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity.func_184187_bx()) && (entity.func_184187_bx().getPersistentData().func_74767_n("Thunder")
						&& (entity.func_184187_bx().getPersistentData().func_74767_n("Wind")))) {
					entity.func_184187_bx().getPersistentData().func_74757_a("Thunder", (false));
					entity.func_184187_bx().getPersistentData().func_74757_a("Wind", (false));
					{
						Entity _ent = entity.func_184187_bx();
						if (_ent instanceof LivingEntity) {
							((LivingEntity) _ent).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
						}
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(
										new StringTextComponent((entity.func_184187_bx().func_145748_c_().getString()) + "" + " is now using \"Dash\"."),
										(false));
					}
				}
			} else {
				// Without DeathStorm, Thunder is forced off on every call, so Black Lightning does
				// not outlast the loss of DeathStorm.
				entity.func_184187_bx().getPersistentData().func_74757_a("Thunder", (false));
				if ((entity.func_184187_bx().getPersistentData().func_74767_n("WindManipulation"))) {
					// Wind on becomes off (Dash) here first. The next block then sees the freshly
					// added Waiting effect, which keeps it from turning Wind straight back on
					// within the same call.
					if (!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == WaitingPotionEffect.potion) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity.func_184187_bx()) && (entity.func_184187_bx().getPersistentData().func_74767_n("Wind"))) {
						entity.func_184187_bx().getPersistentData().func_74757_a("Wind", (false));
						{
							Entity _ent = entity.func_184187_bx();
							if (_ent instanceof LivingEntity) {
								((LivingEntity) _ent).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
							}
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent((entity.func_184187_bx().func_145748_c_().getString()) + "" + " is now using \"Dash\"."),
									(false));
						}
					}
					// Wind off becomes on. For example, a mount in Dash with no Waiting effect
					// switches to Wind Manipulation.
					if (!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == WaitingPotionEffect.potion) {
										return true;
									}
								}
							}
							return false;
						}
					}.check(entity.func_184187_bx()) && !(entity.func_184187_bx().getPersistentData().func_74767_n("Wind"))) {
						entity.func_184187_bx().getPersistentData().func_74757_a("Wind", (true));
						{
							Entity _ent = entity.func_184187_bx();
							if (_ent instanceof LivingEntity) {
								((LivingEntity) _ent).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, (false), (false)));
							}
						}
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity)
									.func_146105_b(
											new StringTextComponent((entity.func_184187_bx().func_145748_c_().getString()) + ""
													+ " is now using \"Wind Manipulation\"."),
											(false));
						}
					}
				} else {
					// Without WindManipulation, Wind is cleared too, leaving the mount in Dash.
					entity.func_184187_bx().getPersistentData().func_74757_a("Wind", (false));
				}
			}
		}
	}
}
