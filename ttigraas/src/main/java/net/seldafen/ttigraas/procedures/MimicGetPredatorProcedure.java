/*
 * Marks race flags on the source entity's player-variables capability, based on the target entity
 * it is given through a dependency map. The single static method first checks both map entries,
 * then gives the source the Human flag if its own original race is "Human". If the target is a
 * player, the target's OriginalRace string picks the flag to set. Otherwise the target's class, or
 * its membership in an entity-type tag, picks the flag. Each flag written to the source is
 * followed at once by a call to syncPlayerVariables on that source.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.LizardmanEntity;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.entity.OrcLordEntity;

/**
 * Stateless holder; all work happens in one static call, and nothing is kept between calls.
 */
public class MimicGetPredatorProcedure {
	/**
	 * Expects "entity" (the prey) and "sourceentity" (the predator) as Entity values. Flags are
	 * only ever set to true, never cleared, so calling this again with the same pair changes no
	 * flag but repeats the sync calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning before returning, while a key present with a null
		// value returns silently; either way nothing is modified.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MimicGetPredator!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MimicGetPredator!");
			return;
		}
		// The casts come after the null checks, so a non-null value of another type would throw
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This check reads the predator's own capability, not the prey's, and runs before the prey
		// is examined. For example, a predator whose OriginalRace is "Human" gets Human set even
		// when the prey sets a different flag. When the capability is absent, orElse supplies a
		// fresh default PlayerVariables, so the comparison reads that default's OriginalRace.
		if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human")) {
			{
				// The nested block lets each copy declare its own _setval; the lambda can capture
				// it because it is effectively final.
				boolean _setval = true;
				// ifPresent makes the write a no-op when the predator has no capability. This
				// happens for many non-player entities, so only entities carrying the capability
				// ever gain flags.
				sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Human = _setval;
							// The sync call follows each individual write, so a single call that
							// sets two flags syncs twice.
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		// Player prey: the predator gains the prey's original race
		if ((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity)) {
			// In this branch every test compares the prey's OriginalRace against a distinct
			// literal, so at most one test in the branch matches. The matching flag is always
			// written to the predator, never the prey. The capability is fetched again for each
			// comparison rather than cached, which is harmless because nothing here changes the
			// prey's OriginalRace.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Human = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// Matching is exact and case-sensitive. For example, "human sage" or "Human Sage "
			// with a trailing space matches nothing, and the predator gains no flag from the prey.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Sage")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HumanSage = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Slime")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Slime = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Goblin")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Goblin = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Hobgoblin")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Hobgoblin = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// The prey string "Ogre" sets the field named Orge; a change to either side has to
			// keep this pairing.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Ogre")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Orge = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Kijin")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Kijin = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Oni")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Oni = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lizardman")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Lizardman = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Dragonewt")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Dragonewt = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Orc = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// "High Orc", "Orc" and "Orc Lord" are separate strings, so equals never lets one
			// match another. A prey with "High Orc" sets only HighOrc.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("High Orc")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.HighOrc = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc Lord")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.OrcLord = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Vampire")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Vampire = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// The prey string is "Vampire Nobles" (plural) while the field written is
			// VampireNoble; they must stay paired.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Vampire Nobles")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.VampireNoble = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lesser Demon")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.LesserDemon = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Greater Demon")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.GreaterDemon = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Arch Demon")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ArchDemon = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Demon Peer")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.DemonPeer = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// "Wight" and "Wight King" are distinct full strings, so a "Wight King" prey sets only
			// WightKing, not Wight.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Wight")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Wight = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Wight King")) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.WightKing = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
		} else {
			// Non-player prey: the predator gains the race matching the entity type
			if ((entity instanceof LizardmanEntity.CustomEntity)) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Lizardman = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// This is an instanceof test, so it also matches any subclass of
			// OrcEntity.CustomEntity.
			if ((entity instanceof OrcEntity.CustomEntity)) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Orc = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// Whether this can fire together with the Orc test depends on the class hierarchy of
			// these entities. Both blocks run whenever both instanceof tests hold.
			if ((entity instanceof OrcLordEntity.CustomEntity)) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.OrcLord = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((entity instanceof GoblinEntity.CustomEntity)) {
				{
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Goblin = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// Checks whether the prey's entity type belongs to the entity-type tag
			// "minecraft:human" and, if so, sets Human. The lowercasing with Locale.ENGLISH keeps
			// the resource location in lowercase regardless of the default locale. This matters
			// because a locale such as Turkish would turn "I" into a dotless i. If nothing defines
			// the tag, the membership test finds no types and the block is skipped.
			if (EntityTypeTags.func_219762_a()
					.func_241834_b(new ResourceLocation("minecraft:human".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(entity.func_200600_R())) {
				{
					// This is the only path that gives a non-player prey's predator the Human
					// flag. Player prey reach Human through OriginalRace instead.
					boolean _setval = true;
					sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Human = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
		}
	}
}
