/*
 * Caps a player's stored magicule value at login according to the race string held in the
 * player-variables capability. The login handler packs the player and the event into a
 * string-keyed map and passes it to executeProcedure, which reads only the "entity" entry. Each
 * race check reads the capability afresh and compares OriginalRace by exact, case-sensitive string
 * match. When the stored value is strictly above that race's ceiling, the ceiling is written back
 * and the player is synced. Values at or below the ceiling, and races not named here, are left
 * unchanged.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class RaceMaxMagiculeProcedure extends TtigraasModElements.ModElement {

	public RaceMaxMagiculeProcedure(TtigraasModElements instance) {
		super(instance, 1664);
		// Registering the instance on the Forge event bus is what lets the annotated instance
		// method below receive login events; without it the cap would only run when
		// executeProcedure is called directly.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs on each player login event, and the event's player becomes the entity checked below.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getPlayer();
		// Only the "entity" entry is read by executeProcedure; the x, y, z, world and event
		// entries are carried along but not used in this file.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", entity.func_226277_ct_());
		dependencies.put("y", entity.func_226278_cu_());
		dependencies.put("z", entity.func_226281_cx_());
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the procedure with no change. The warning is logged only
		// when the key is absent altogether, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceMaxMagicule!");
			return;
		}
		// The cast assumes the entry is an Entity; any other type would throw ClassCastException
		// here.
		Entity entity = (Entity) dependencies.get("entity");
		// orElse supplies a fresh default PlayerVariables when the capability is absent, so the
		// comparison still runs, but the ifPresent write below then does nothing and no value
		// changes. Each branch repeats this lookup rather than caching it. Example for this
		// branch: a Human Sage with 2500000 is cut to 2000000, while one with exactly 2000000 is
		// left alone because the test is strictly greater.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human Sage")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 2000000) {
			{
				// The ceiling is held in a local so the lambda captures an effectively final
				// value.
				double _setval = 2000000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					// syncPlayerVariables is reached only when a write actually happens, once for
					// the matching branch.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The branches are separate ifs, not else-if. Since OriginalRace holds one string, every
		// race literal differs, and no branch changes the race, at most one race test can match
		// per call. Human and Kijin share the 200000 ceiling.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 200000) {
			{
				double _setval = 200000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Kijin")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 200000) {
			{
				double _setval = 200000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Ogre")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 50000) {
			{
				double _setval = 50000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Hobgoblin")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 20000) {
			{
				double _setval = 20000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: a Goblin at 7000 becomes 5000, while one at 4000 is untouched because these
		// caps never raise a value.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Goblin")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 5000) {
			{
				double _setval = 5000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lizardman")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 50000) {
			{
				double _setval = 50000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Orc is the only race whose ceiling depends on a second field: CanBeLord true allows up
		// to 50000, false allows up to 25000. Example: an Orc with 40000 and CanBeLord false drops
		// to 25000, while with CanBeLord true it keeps 40000.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Orc")) {
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord) {
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 50000) {
					{
						double _setval = 50000;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magicule = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else {
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 25000) {
					{
						double _setval = 25000;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.magicule = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
		// The three demon ranks each get their own ceiling (200000, 100000, 25000). The order of
		// these blocks does not affect the result, because only one race test can succeed.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Arch Demon")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 200000) {
			{
				double _setval = 200000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Greater Demon")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 100000) {
			{
				double _setval = 100000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lesser Demon")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 25000) {
			{
				double _setval = 25000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// "Vampire" is matched exactly, so "Vampire Nobles" does not fall in here and is handled
		// by the shared tier at the end.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 100000) {
			{
				double _setval = 100000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Wight")
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 50000) {
			{
				double _setval = 50000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Eight race names share a single 3000000 ceiling through one OR chain. Adding another
		// race to this tier means adding one more equals clause inside the parentheses, before the
		// magicule test.
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire Nobles")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Slime")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Orc Lord")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Oni")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Dragonewt")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Demon Peer")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("High Orc")
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Wight King"))
				&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule > 3000000) {
			{
				// This is the largest ceiling in the file; e.g. an Oni at 3500000 is reduced to
				// 3000000.
				double _setval = 3000000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicule = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
