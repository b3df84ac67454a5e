/*
 * Gives a player's race its starting magicule pool. The Race string in the player-variables
 * capability picks a fixed MagiculeCap and, for every race except Human, a random whole-number
 * magicule value. After that, mana is set equal to magicule. Each race test re-reads the
 * capability, and no branch changes Race, so at most one branch runs. Every field write goes
 * through its own ifPresent and syncPlayerVariables call, so a Slime setup syncs three times. Mana
 * is copied last so that it sees the magicule value just written.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RaceMagiculeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value under "entity" returns without a message; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceMagicule!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity lacks the capability, orElse supplies a fresh PlayerVariables just for
		// this comparison. In that case any writes below do nothing, because ifPresent finds
		// nothing to update.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Human")) {
			{
				// Human only gets a cap of 500000. Magicule keeps its earlier value, and the final
				// step copies that older value into mana.
				double _setval = (double) 500000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Slime")) {
			{
				// Math.random() lies in [0, 1), so ceil gives a whole number from 2000 to 6000.
				// For example, 0.3001 gives 3200.4, which rounds up to 3201. The races below use
				// the same base-plus-spread pattern.
				double _setval = (double) Math.ceil(2000 + 4000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 300000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Goblin")) {
			{
				// Goblin magicule ranges from 1000 to 4000, so it always starts below the 5000
				// cap.
				double _setval = (double) Math.ceil(1000 + 3000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 5000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")) {
			{
				double _setval = (double) Math.ceil(6000 + 5000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 50000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")) {
			{
				// Orc magicule ranges from 3000 to 5000. The cap then depends on the CanBeLord
				// flag read just below.
				double _setval = (double) Math.ceil(3000 + 2000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// CanBeLord set to true gives the Orc a cap of 50000, twice the 25000 it gets
			// otherwise.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord == true) {
				{
					double _setval = (double) 50000;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagiculeCap = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				{
					double _setval = (double) 25000;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.MagiculeCap = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// The race is matched exactly as "Orge"; magicule ranges from 10000 to 14000, under a
		// 30000 cap.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orge")) {
			{
				double _setval = (double) Math.ceil(10000 + 4000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 30000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lesser Demon")) {
			{
				double _setval = (double) Math.ceil(10000 + 5000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 25000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Greater Demon")) {
			{
				// Greater Demon magicule ranges from 20000 to 30000, under a 75000 cap.
				double _setval = (double) Math.ceil(20000 + 10000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 75000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire")) {
			{
				// Vampire draws magicule from the same 10000 to 15000 range as Lesser Demon, but
				// its cap is 100000 instead of 25000.
				double _setval = (double) Math.ceil(10000 + 5000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 100000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")) {
			{
				// Wight has the widest spread, 7000 to 21000. For example, a random value of 0.5
				// gives 7000 + 7000 = 14000, well under the 50000 cap.
				double _setval = (double) Math.ceil(7000 + 14000 * Math.random());
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = (double) 50000;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MagiculeCap = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		{
			// This step runs for every race, including ones no branch matched. In that case mana
			// is still overwritten with whatever magicule already held.
			double _setval = (double) (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
