/*
 * Turns an entity into an Orc, given a dependency map holding the entity, x, y, z and world. Race
 * values and stats go into the entity's player-variables capability, with a sync after each write.
 * It then sets four attribute base values and, on a server world, runs an attribute command at the
 * given position. A magicule pool of 1500 to 3000 is rolled and copied into mana, a 5% roll may
 * set CanBeLord and grant an advancement, and the stored name is cleared.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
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

public class ChooseOrcProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn, and a null value stops the procedure. The warning
		// is logged only when the key is absent, so a key mapped to null returns without a
		// message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseOrc!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseOrc!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseOrc!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseOrc!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseOrc!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may come as Integer or Double: an Integer is widened and anything else is
		// unboxed as a Double, so an x of 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Each capability write below takes effect only if the entity has the player-variables
		// capability, and each one syncs on its own, so an entity without it keeps none of these
		// values.
		String Race = "Orc";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Race = Race;
			capability.syncPlayerVariables(entity);
		});
		String OriginalRace = "Orc";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.OriginalRace = OriginalRace;
			capability.syncPlayerVariables(entity);
		});
		// Human is set false next to Orc true, which clears a Human flag left from an earlier
		// state.
		boolean Orc = true;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Orc = Orc;
			capability.syncPlayerVariables(entity);
		});
		boolean Human = false;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Human = Human;
			capability.syncPlayerVariables(entity);
		});
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(30);
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(3.5);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(2.5);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a(0.7);
		// Only on a ServerWorld, this builds a command source at (x, y, z) with level argument 4
		// and runs "attribute <name> minecraft:generic.movement_speed base set 0.08", where <name>
		// is the entity's name string.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("attribute " + entity.func_145748_c_().getString() + "" + " minecraft:generic.movement_speed base set " + 0.08));
		// The inner instanceof is always true here, so the -1 fallback is never used; this call
		// runs after the attribute values above have been set.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		boolean light = false;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light = light;
			capability.syncPlayerVariables(entity);
		});
		// Math.random() lies in [0, 1), so this rounds to 1500 through 3000; a roll of 0.4 gives
		// 1500 + 600 = 2100.
		double magicule = (double) Math.round(1500 + 1500 * (Math.random()));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magicule = magicule;
			capability.syncPlayerVariables(entity);
		});
		// Mana is read back after magicule was stored, so it equals that roll. If the capability
		// is absent, the magicule of a fresh PlayerVariables is used instead.
		double mana = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = mana;
			capability.syncPlayerVariables(entity);
		});
		// This branch runs about one time in twenty. A miss leaves CanBeLord as it was rather than
		// setting it false.
		if ((Math.random()) <= 0.05) {
			boolean CanBeLord = true;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CanBeLord = CanBeLord;
				capability.syncPlayerVariables(entity);
			});
			// Only a server player gets the advancement. It is looked up by id, and unless its
			// progress already reports done, every criterion listed by that progress is passed to
			// the player's advancement tracker.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		{
			// Emptying the "named" persistent string and the capability Name resets any earlier
			// name when the race is chosen.
			Entity _ent = entity;
			_ent.getPersistentData().func_74778_a("named", "");
		}
		String Name = "";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Name = Name;
			capability.syncPlayerVariables(entity);
		});
	}
}
