/*
 * Assigns "NoxiousBreath" to a numbered skill slot in persistent data, then mirrors all three
 * slots into the player capability. A pending slot number is read from SkillNum; when it is
 * nonzero the skill is written under "Skill" plus that number and SkillNum is cleared. The copy
 * into capability fields Skill1, Skill2 and Skill3 runs on every call, whether or not a slot was
 * written.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class NoxiousBreathSlot1Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NoxiousBreathSlot1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum 0 means no slot is pending. For example, SkillNum 3 writes "NoxiousBreath"
		// under "Skill3.0" and then resets SkillNum to 0.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// The slot key is built from a double, e.g. "Skill1.0"
			entity.getPersistentData().func_74778_a(
					("Skill" + (new Object() {
						public double getValue(Entity entity, String tag) {
							return entity.getPersistentData().func_74769_h(tag);
						}
					}.getValue(entity, "SkillNum"))),
					"NoxiousBreath");
			// Clearing SkillNum makes a repeated call skip the write and only re-mirror the slots.
			entity.getPersistentData().func_74780_a("SkillNum", (0));
		}
		{
			// The read keys use the ".0" form to match the double-built keys above; a key such as
			// "Skill1" would never find what was written.
			String _setval = ("" + new Object() {
				public String getValue(Entity entity, String tag) {
					return entity.getPersistentData().func_74779_i(tag);
				}
			}.getValue(entity, "Skill1.0"));
			// With no capability present, the field is not set and no sync happens.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("" + new Object() {
				public String getValue(Entity entity, String tag) {
					return entity.getPersistentData().func_74779_i(tag);
				}
			}.getValue(entity, "Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("" + new Object() {
				public String getValue(Entity entity, String tag) {
					return entity.getPersistentData().func_74779_i(tag);
				}
			}.getValue(entity, "Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
