/*
 * Advances a player-variables entity along fixed evolution chains, setting the next tier's flag
 * for each tier flag it already holds. Each chain is checked from its highest tier downward, so
 * one call moves each chain forward by only one step. Lower-tier flags are never cleared, so an
 * entity ends up holding every tier it has reached. Each flag written is followed by a sync call
 * on the same capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class MimicEvolveProcedure extends TtigraasModElements.ModElement {
	public MimicEvolveProcedure(TtigraasModElements instance) {
		super(instance, 1561);
	}

	/**
	 * Reads only the "entity" key of the dependency map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; the warning is logged only
		// when the key is missing entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MimicEvolve!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each check re-reads the capability, so a flag set by an earlier block in this same call
		// is seen by later checks. If the entity has no capability, the check reads a fresh
		// default instance instead, and the ifPresent write below does nothing.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).HumanSage == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSaint = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Human is checked after HumanSage, so a plain Human becomes only HumanSage in this call;
		// HumanSaint needs a second call. Were the two blocks swapped, one call would jump from
		// Human straight to HumanSaint.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Human == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumanSage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The goblin chain is also ordered top down: Kijin to Oni, then Orge to Kijin, Hobgoblin
		// to Orge, and Goblin to Hobgoblin. For example, an entity holding only Goblin gains
		// Hobgoblin after the first call and Orge after the second.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Kijin == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Oni = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Orge == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kijin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Hobgoblin == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Orge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Goblin == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Hobgoblin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Lizardman, Orc and Vampire each lead to one further tier with no follow-on check, so
		// their promotion is complete after a single call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Lizardman == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dragonewt = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Orc == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HighOrc = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Vampire == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VampireNoble = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The demon chain keeps the same descending order: ArchDemon to DemonPeer first, then
		// GreaterDemon to ArchDemon, then LesserDemon to GreaterDemon. A LesserDemon therefore
		// needs three calls to reach DemonPeer.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).ArchDemon == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DemonPeer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GreaterDemon == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ArchDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).LesserDemon == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreaterDemon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Wight to WightKing is the last single-step promotion. Because each promotion syncs on
		// its own, a call that advances several chains syncs several times.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Wight == true) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WightKing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
