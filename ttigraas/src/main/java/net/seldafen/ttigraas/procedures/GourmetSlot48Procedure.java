/*
 * Assigns the Gourmet skill to a pending skill slot, then copies the first three skill slots from
 * the entity's persistent NBT into the player-variables capability. A nonzero SkillNum names the
 * slot to fill. It is cleared to 0 afterwards, so a repeat call does not write again.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GourmetSlot48Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GourmetSlot48!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is read as a double, so its text form includes a fraction. For example,
		// SkillNum 2 builds the key "Skill2.0", the same spelling the reads below use.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), ("Gourmet"));
			}
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74780_a("SkillNum", 0);
			}
		}
		// Runs whether or not a slot was just filled, so the capability is refreshed on every
		// call. Only slots 1 to 3 are copied, so a SkillNum of 4 would write "Skill4.0" without
		// that value reaching the capability.
		String Skill1 = (entity.getPersistentData().func_74779_i("Skill1.0"));
		// Each field is synced on its own, which makes three sync calls. With no capability
		// present, nothing is copied.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill1 = Skill1;
			capability.syncPlayerVariables(entity);
		});
		String Skill2 = (entity.getPersistentData().func_74779_i("Skill2.0"));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill2 = Skill2;
			capability.syncPlayerVariables(entity);
		});
		String Skill3 = (entity.getPersistentData().func_74779_i("Skill3.0"));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill3 = Skill3;
			capability.syncPlayerVariables(entity);
		});
	}
}
