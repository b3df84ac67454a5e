/*
 * Runs the command "effect clear @p minecraft:nausea" on the server, using a command source built
 * from the entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

public class NoxiousWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NoxiousWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity ent = entity;
		// The command runs only when field_72995_K is false and func_73046_m() is not null. The @p
		// selector is resolved relative to the entity's source.
		if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null)
			ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect clear @p minecraft:nausea");
	}
}
