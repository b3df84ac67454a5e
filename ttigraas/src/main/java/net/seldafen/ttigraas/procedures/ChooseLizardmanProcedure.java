/*
 * Turns an entity into the Lizardman race. After the same dependency checks, it writes Lizardman
 * as both current and original race, sets the Lizardman flag and clears Human. It then passes
 * fixed numbers to four attributes, sets movement speed through a server command and clears light.
 * Finally it rolls a magicule pool, copies it into mana and blanks the stored name. Each
 * capability write is skipped when the entity lacks the capability and is otherwise synced right
 * away.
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

public class ChooseLizardmanProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure with nothing changed. The warning is logged only when
		// the key is absent, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseLizardman!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseLizardman!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseLizardman!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseLizardman!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseLizardman!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened; any other type is cast to Double, so a different
		// Number type throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			String _setval = ("Lizardman");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Race = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Lizardman");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.OriginalRace = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Lizardman = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// Human is cleared so that a previously set Human flag is not left true alongside
			// Lizardman.
			boolean _setval = (false);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Human = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(24);
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(6);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(1);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
		// Movement speed base is set to 0.1 by running an attribute command as the server, with
		// permission level 4 at (x, y, z), targeting the entity by its name string. On a world
		// that is not a ServerWorld this step is skipped and the rest still runs.
		if (world instanceof ServerWorld) {
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set 0.1"));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		}
		{
			// light is forced to false, unlike the Human procedure, which may grant it; no other
			// element flag is touched.
			boolean _setval = (false);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.light = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// Math.round of 3000 + 2000 * random gives a whole number from 3000 to 5000, widened
			// from long to double. For example, random 0.25 gives 3500.
			double _setval = (Math.round(3000 + (2000) * Math.random()));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.magicule = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// Reads magicule back from the capability, so this block must come after the one above
			// for mana to start equal to the new magicule. Without the capability, orElse supplies
			// a fresh PlayerVariables, but the write below is then skipped as well.
			double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.mana = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// The name is blanked in both places, the persistent-data key named and the
			// capability's Name. The Human procedure instead stores the current name string there.
			entity.getPersistentData().func_74778_a("named", (""));
		}
		{
			String _setval = ("");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Name = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
