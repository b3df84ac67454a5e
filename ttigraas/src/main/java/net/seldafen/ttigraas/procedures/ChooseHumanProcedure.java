/*
 * Turns an entity into the Human race. It first checks the dependency map, then writes Human into
 * the mod's player-variable capability and passes fixed numbers to five attributes. Next it rolls
 * random element flags, may revoke the ttigraas:demon_seed advancement and grant light, and
 * finally records the entity's name in persistent data and in the capability. Every capability
 * write goes through ifPresent and is followed by syncPlayerVariables, so an entity without the
 * capability silently skips each write while the attribute and data steps still run.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ChooseHumanProcedure {
	/**
	 * Expects the keys entity, x, y, z and world. A null value stops the procedure before anything
	 * changes, and the warning is logged only when the key is missing entirely, so a key mapped to
	 * null returns without a message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseHuman!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseHuman!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseHuman!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseHuman!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseHuman!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened, and
		// anything else is cast to Double, so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71053_j();
			}
			// Race and OriginalRace (next block) both receive Human, so the current and original
			// race start out equal.
			String _setval = ("Human");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Race = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = ("Human");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.OriginalRace = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// Only the Human flag is set here; this procedure touches no other race flag.
			boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Human = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(20);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(1);
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(4);
		((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a(0);
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		}
		// With no mobkilled flag in persistent data, there is a 20% chance (random above 0.8) of
		// getting light and nothing else. Otherwise the else branch runs, whether the flag is set
		// or the roll failed. Example: with the flag absent, random 0.85 grants light and skips
		// the five rolls below, while random 0.5 falls through to them.
		if (!entity.getPersistentData().func_74767_n("mobkilled") && Math.random() > 0.8) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					TtigraasModVariables.PlayerVariables _vars = capability;
					_vars.light = _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
		} else {
			// Each of the five elements below is rolled on its own at 10% (random above 0.9), so a
			// player may get several or none. Getting none has a probability of 0.9^5, about 59%.
			if (Math.random() > 0.9) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.wind = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() > 0.9) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.space = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() > 0.9) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.water = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() > 0.9) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.earth = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
			if (Math.random() > 0.9) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.fire = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
		}
		// The ttigraas:demon_seed check needs a ServerPlayerEntity whose own world is a
		// ServerWorld. The advancement is looked up by ResourceLocation from the player's server,
		// and the revoke runs only when func_192105_a on that entry is true.
		if (entity instanceof ServerPlayerEntity && (entity).field_70170_p instanceof ServerWorld) {
			if (((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:demon_seed"))).func_192105_a()) {
				// The revoke runs as a server command with permission level 4 at (x, y, z) and
				// targets the player by name string, with its result ignored. The light grant
				// below runs even when world is not a ServerWorld.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("advancement revoke " + entity.func_145748_c_().getString() + "" + " only " + "ttigraas:demon_seed"));
				}
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						TtigraasModVariables.PlayerVariables _vars = capability;
						_vars.light = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
			}
		}
		{
			// The same name string is stored twice: under the persistent-data key named, and in
			// the capability's Name field in the next block.
			entity.getPersistentData().func_74778_a("named", (entity.func_145748_c_().getString()));
		}
		{
			String _setval = (entity.func_145748_c_().getString());
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Name = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
