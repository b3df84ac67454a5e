/*
 * Applies the Human Sage choice to an entity. It first writes the string Human Sage under the
 * MimicRace key of the entity's persistent data, then sets five stat fields in the
 * player-variables capability. Each stat is set in its own ifPresent block and synced right away,
 * so a full run syncs five times. When the capability is absent, every block is skipped but the
 * persistent-data write still happens.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class HumanSageChooseProcedure extends TtigraasModElements.ModElement {

	public HumanSageChooseProcedure(TtigraasModElements instance) {
		super(instance, 1523);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present but mapped to null returns
		// without any message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanSageChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74778_a("MimicRace", ("Human Sage"));
		{
			// Copying the constant into a block-local variable keeps it effectively final for the
			// lambda to capture; the same pattern repeats for 3, 6, 0.15 and 0.2.
			double _setval = (double) 40;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.HealthRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 3;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 6;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.AttackSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 0.15;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.MovementSpeed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 0.2;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.KnockbackResis = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
