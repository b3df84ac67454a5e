package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * The spirits choose the reincarnated: after RaceRandom has set the new Race, this decides the
 * player's element affinities (the light, wind, space, water, earth and fire flags that decide
 * which spirit answers a prayer). It does not change the Race itself.
 * <p>
 * All six flags are cleared first, so no affinity of an earlier life carries over. Then, by the
 * new Race:
 * <ul>
 * <li>a Race containing "Human" is blessed by light one time in five (not when the persistent
 * "mobkilled" flag is set); otherwise each of wind, space, water, earth and fire is rolled on its
 * own at 10%, as when a human is chosen on the race screen;</li>
 * <li>a demon or a vampire ("Demon" or "Vampire" in the Race) gets none;</li>
 * <li>any other race gets at most one of fire, water, earth, wind and space, each tried in that
 * order at 3%, as on the race reroll scroll; light never.</li>
 * </ul>
 * An entity without the player-variables capability reads as a default PlayerVariables and is
 * left unchanged.
 */
public class SpiritChooseRaceProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritChooseRace!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String race = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race;
		boolean light = false;
		boolean wind = false;
		boolean space = false;
		boolean water = false;
		boolean earth = false;
		boolean fire = false;
		// contains is case-sensitive and matches anywhere, so any Race with "Human" inside it, in
		// that exact case, takes this branch.
		if (race.contains("Human")) {
			if (!entity.getPersistentData().func_74767_n("mobkilled") && Math.random() > 0.8) {
				light = true;
			} else {
				// The five rolls are independent, so a human may get several elements. Getting
				// none at all happens about 59% of the time (0.9^5).
				wind = Math.random() > 0.9;
				space = Math.random() > 0.9;
				water = Math.random() > 0.9;
				earth = Math.random() > 0.9;
				fire = Math.random() > 0.9;
			}
		} else if (!(race.contains("Demon") || race.contains("Vampire"))) {
			// Each else-if draws a fresh number, so later elements are slightly rarer: fire 3%,
			// water 2.91%, space about 2.66%, and some element about 14.1% in all.
			if (Math.random() > 0.97) {
				fire = true;
			} else if (Math.random() > 0.97) {
				water = true;
			} else if (Math.random() > 0.97) {
				earth = true;
			} else if (Math.random() > 0.97) {
				wind = true;
			} else if (Math.random() > 0.97) {
				space = true;
			}
		}
		// These are final copies because the lambda below can only capture effectively final
		// locals, and the flags above are reassigned.
		final boolean _light = light;
		final boolean _wind = wind;
		final boolean _space = space;
		final boolean _water = water;
		final boolean _earth = earth;
		final boolean _fire = fire;
		// One write and one sync for the six flags together.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light = _light;
			capability.wind = _wind;
			capability.space = _space;
			capability.water = _water;
			capability.earth = _earth;
			capability.fire = _fire;
			capability.syncPlayerVariables(entity);
		});
	}
}
