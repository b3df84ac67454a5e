/*
 * Activates the Spirit Fusing skill when the selected slot holds it. With an empty main hand and
 * no Spirit Fusion effect already active, it spends 1000 mana and applies that effect for 5
 * seconds. Each failed check sends a red status message instead, except when the effect is already
 * active. SkillActivating is set true on each call that has an entity, before any check.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.SpiritFusionPotionEffect;

public class SkillActiveHoldProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillActiveHold!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			boolean _setval = (true);
			entity.getPersistentData().func_74757_a("SkillActivating", _setval);
		}
		// The slot key is built from SkillNumer, not SkillNum: a value of 1 gives Skill1.0. Only
		// the exact string Spirit Fusing continues, and any other slot content does nothing
		// further.
		if ((entity.getPersistentData().func_74779_i("Skill" + (entity.getPersistentData().func_74769_h("SkillNumer"))))
				.equals("Spirit Fusing")) {
			// An empty main hand reads as the air item, so this passes only when nothing is held.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
				// If the effect is already active, nothing is spent and no message is sent, so
				// holding the key does not stack or refresh the effect.
				if (!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == SpiritFusionPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					// Exactly 1000 mana is enough and leaves 0, and the cost is read from and
					// written back to the same capability field.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 1000) {
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 1000;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.mana = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// 5 * 20 ticks is 5 seconds at 20 ticks per second, and amplifier 0 is the
						// base level.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(SpiritFusionPotionEffect.potion, (int) (5 * 20), (int) 0, (false), (false)));
						}
					} else {
						// The message is sent only when the world is not client-side, so it is
						// sent once, from the server.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."),
									(false));
						}
					}
				}
			} else {
				// Reached whenever the slot holds Spirit Fusing but the main hand is not empty,
				// before mana or the effect are checked.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A7cSpirit Fusing only can be done with nothing in hand."),
							(false));
				}
			}
		}
	}
}
