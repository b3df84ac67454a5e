/*
 * Turns an entity into a wight. It writes Wight as race and original race, sets the Wight flag,
 * fixes attribute values and movement speed, and clears only the light flag. It then rolls
 * magicule, copies it to mana, clears the name and finally joins the entity to the UndeadRace
 * team. Inputs come from the dependencies map, and any missing or null entry ends the run before
 * changes. The steps follow the vampire procedure with different numbers and without an
 * advancement.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ChooseWightProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Present-but-null entries return without a log line; only absent keys are warned about.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseWight!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseWight!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseWight!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseWight!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseWight!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates are widened to double; boxed number types other than Integer and
		// Double fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		String Race = "";
		boolean light = false;
		String Name = "";
		String OriginalRace = "";
		boolean Wight = false;
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Each capability write goes through an effectively final _setval because the lambda
		// cannot capture the reassigned local, and each write syncs on its own.
		Race = "Wight";
		{
			String _setval = Race;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		OriginalRace = "Wight";
		{
			String _setval = OriginalRace;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OriginalRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Wight = true;
		{
			boolean _setval = Wight;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Wight = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		(((LivingEntity)entity).func_110148_a(Attributes.field_233818_a_)).func_111128_a(20);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233823_f_)).func_111128_a(0.5);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233825_h_)).func_111128_a(4);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233820_c_)).func_111128_a(0);
		// The movement speed command runs only on a ServerWorld, at x, y, z, addressing the entity
		// by the string of func_110124_au.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("attribute " + entity.func_110124_au().toString() + "" + " minecraft:generic.movement_speed base set 0.1"));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		// Only the light flag is cleared here; any other element flags the entity already had keep
		// their values.
		light = false;
		{
			boolean _setval = light;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Magicule is rounded from 7000 + 14000 * random, so it lies between 7000 and 21000; a
			// random value of 0.5 gives 14000.
			double _setval = (double) Math.round(7000 + 14000 * Math.random());
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicule = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Mana copies magicule only after the roll is stored; reading it earlier would copy
			// the previous value.
			double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both the persistent named string and the capability Name are reset to empty.
		entity.getPersistentData().func_74778_a("named", "");
		Name = "";
		{
			String _setval = Name;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Joining the team runs last as its own command, again only on a ServerWorld, with the
		// same source position and entity identifier as the speed command.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("team join UndeadRace " + entity.func_110124_au().toString() + ""));
	}
}
