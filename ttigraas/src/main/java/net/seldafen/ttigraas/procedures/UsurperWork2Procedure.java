/*
 * Runs one use of the Usurper skill by sourceentity on entity. It compares their EP, drains health
 * and possibly 100 mana from the target into the user, and counts uses toward mastery. A mob's EP
 * and magicule come from its persistent data, while a player's EP and mana come from the player
 * capability; the user's values always come from its capability. Uses are counted in the user's
 * persistent "Usurper" value, which also unlocks the skill against targets of equal or lower EP.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class UsurperWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UsurperWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure UsurperWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Passes when the user's EP is below the target's, or when it is not below but the user's
		// Usurper count is at least 200. A target that is neither a mob nor a player fails every
		// branch and gets the else message. For example, user EP 30 against mob EP 50 passes,
		// while user EP 60 against the same mob passes only with Usurper 200 or more.
		if ((((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP < (entity.getPersistentData().func_74769_h("EP")))
				&& (entity instanceof MobEntity))
				|| (((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP < (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP)
						&& ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)))
				|| (((((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EP >= (entity.getPersistentData().func_74769_h("EP")))
						&& (entity instanceof MobEntity))
						|| (((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP >= (entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).EP)
								&& ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))))
						&& ((sourceentity.getPersistentData().func_74769_h("Usurper")) >= 200))) {
			// A target that is not living reads as -1, and a living target at 1 health or less is
			// left alone, so this step never takes the last point. The user is healed by 1 before
			// the target takes 1.0 damage.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) > 1) {
				if (sourceentity instanceof LivingEntity) {
					LivingEntity _entity = (LivingEntity) sourceentity;
					_entity.func_70606_j((float) ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 1);
				}
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
			}
			// Requires the user's mana to be below its magicule and the target to hold more than
			// 100. The check is made before adding, so user mana 250 with magicule 300 ends at
			// 350.
			if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana < (sourceentity
					.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule
					&& (((entity.getPersistentData().func_74769_h("magicule")) > 100 && (entity instanceof MobEntity))
							|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana > 100
									&& ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))))) {
				if (((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
					{
						double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana - 100;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Mobs keep magicule in persistent data, so the 100 is taken from there
					// instead of from a capability.
					entity.getPersistentData().func_74780_a("magicule", ((entity.getPersistentData().func_74769_h("magicule")) - 100));
				}
				{
					double _setval = (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana + 100;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7bRobbed power from the target.")), (false));
			// Counts a use only while below 200, so the mastery message fires once: 199 becomes
			// 200 and sends it, and later uses leave the count at 200.
			if ((sourceentity.getPersistentData().func_74769_h("Usurper")) < 200) {
				sourceentity.getPersistentData().func_74780_a("Usurper", ((sourceentity.getPersistentData().func_74769_h("Usurper")) + 1));
				if ((sourceentity.getPersistentData().func_74769_h("Usurper")) >= 200) {
					if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
						((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A76You mastered the Usurper skill.")), (false));
				}
			}
		} else {
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7cThe target is weaker than user.")), (false));
		}
	}
}
