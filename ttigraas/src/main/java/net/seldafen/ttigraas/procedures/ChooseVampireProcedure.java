/*
 * Turns an entity into a vampire. It writes the race fields into its player-variables capability,
 * fixes four attributes and movement speed, and grants the vampirism advancement. It also resets
 * the element flags, rolls magicule and copies it to mana, and clears the name. Every input comes
 * from the dependencies map, and a missing or null entry stops the procedure before anything
 * changes. The writes run in a fixed order so that mana can copy the freshly rolled magicule.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Iterator;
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

public class ChooseVampireProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key is logged,
		// and the same pattern guards x, y, z and world.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseVampire!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseVampire!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseVampire!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseVampire!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseVampire!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; the Integer case is widened, while any
		// other boxed type such as Float or Long fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These locals only stage values: each is copied into an effectively final _setval before
		// the lambda, since a Java lambda cannot capture a local that is reassigned later.
		String Race = "";
		String Name = "";
		String OriginalRace = "";
		boolean Vampire = false;
		boolean light = false;
		boolean wind = false;
		boolean earth = false;
		boolean water = false;
		boolean fire = false;
		boolean space = false;
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		Race = "Vampire";
		{
			String _setval = Race;
			// ifPresent makes the write do nothing for entities without the capability, and each
			// write syncs on its own, so the three race writes cause three syncs.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Race = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		OriginalRace = "Vampire";
		{
			String _setval = OriginalRace;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OriginalRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Vampire = true;
		{
			boolean _setval = Vampire;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Vampire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		(((LivingEntity)entity).func_110148_a(Attributes.field_233818_a_)).func_111128_a(40);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233823_f_)).func_111128_a(2);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233825_h_)).func_111128_a(4);
		(((LivingEntity)entity).func_110148_a(Attributes.field_233820_c_)).func_111128_a(0);
		// Movement speed is set through a server command rather than the attribute calls above; it
		// runs only on a ServerWorld, is positioned at x, y, z and names the entity by the string
		// form of func_110124_au.
		if (world instanceof ServerWorld)
			((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
					(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("attribute " + entity.func_110124_au().toString() + "" + " minecraft:generic.movement_speed base set 0.1"));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		// Only a ServerPlayerEntity reaches the advancement step, so a plain PlayerEntity or any
		// non-player skips it.
		if (entity instanceof ServerPlayerEntity) {
			// The advancement is looked up by the id ttigraas:vampirism_ad through the player's
			// server reference, so that id has to match an advancement the server has loaded.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:vampirism_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// An already completed advancement is skipped; otherwise only the outstanding criteria
			// are iterated, so criteria earned earlier are left as they are.
			if (!_ap.func_192105_a()) {
				// grant every criterion that is still missing
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Each of the six element flags, light through space, is forced false one at a time with a
		// sync after each, so a vampire starts with no element.
		light = false;
		{
			boolean _setval = light;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.light = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		wind = false;
		{
			boolean _setval = wind;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		earth = false;
		{
			boolean _setval = earth;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.earth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		water = false;
		{
			boolean _setval = water;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.water = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		fire = false;
		{
			boolean _setval = fire;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		space = false;
		{
			boolean _setval = space;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.space = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Magicule is a uniform roll rounded to a whole number from 10000 to 15000; for
			// example, a random value of 0.3 gives 10000 + 1500 = 11500.
			double _setval = (double) Math.round(10000 + 5000 * Math.random());
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicule = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Mana is read back after magicule was written, so it equals that roll; without the
			// capability the fallback is a fresh PlayerVariables, and the ifPresent below then
			// writes nothing.
			double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The persistent named string and the capability Name are both cleared, so the two name
		// stores agree after the race change.
		entity.getPersistentData().func_74778_a("named", "");
		Name = "";
		{
			String _setval = Name;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
