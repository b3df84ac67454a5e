/*
 * Grants race-unlock flags to one entity based on another entity it has consumed, taking both from
 * a dependency map under the keys "entity" and "entityiterator". The consumer's flags live in the
 * mod's player-variables capability. Each grant sets one boolean to true and immediately syncs
 * that capability. The consumer's own original race is checked first. For player targets the
 * target's stored OriginalRace string picks the flag. For other targets their Java class, or
 * membership in an entity-type tag, picks it. Flags are only ever switched on here, never cleared,
 * so calling again for the same pair changes nothing new.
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

public class MimicGetGluttonyProcedure {

	/**
	 * Every check below is an independent if with no else-if chain and no early return. One call
	 * can set several flags and run several syncs, one per matching branch. If no branch matches,
	 * the call has no effect.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key missing from the
		// map logs a warning before returning. Either way nothing is set.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MimicGetGluttony!");
			return;
		}
		// Same rule as for "entity". Both dependencies must be non-null before either cast below
		// runs.
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure MimicGetGluttony!");
			return;
		}
		// The casts assume the map holds Entity instances for both keys. Any other type fails here
		// with a ClassCastException before any flag is written.
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		// Reads the consumer's own capability, not the target's. A consumer whose OriginalRace is
		// exactly "Human" gets its Human flag whatever it ate. If the capability is absent, orElse
		// supplies a freshly constructed default PlayerVariables for the comparison.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Human"))) {
			{
				boolean _setval = (true);
				// Writes go through ifPresent, so an entity without the capability, such as most
				// non-player mobs, gets no flag and no sync, and no error is raised.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Human = _setval;
					// Syncing inside the lambda runs once per flag set. A target that matches two
					// branches triggers two syncs of the same capability.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Player targets unlock the flag of their original race; other targets unlock by entity type
		if ((entityiterator instanceof PlayerEntity) || (entityiterator instanceof ServerPlayerEntity)) {
			// Each branch re-fetches the target's capability and compares OriginalRace with
			// String.equals. Matching is exact and case-sensitive: "human" or "Human " matches
			// nothing.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Human"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Human = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A target whose race is "Human Sage" does not also satisfy the plain "Human" test
			// above. equals compares the whole string, so only HumanSage is set.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Human Sage"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HumanSage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Slime"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slime = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Goblin can also be granted by the non-player branch below, from a GoblinEntity mob.
			// Both routes write the same field.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Goblin"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Goblin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Hobgoblin"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Hobgoblin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The race string "Ogre" sets the capability field named Orge, as declared in the
			// variables class.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Ogre"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Orge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Kijin"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Kijin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Oni"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Oni = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Lizardman"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lizardman = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Dragonewt"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dragonewt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only the exact string "Orc" lands here. For example, a target with OriginalRace
			// "High Orc" fails this test and is handled by the next block alone.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Orc"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Orc = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("High Orc"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HighOrc = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A player whose OriginalRace is "Orc Lord" sets OrcLord only. Orc and HighOrc stay as
			// they were, because each test requires the full string.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Orc Lord"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OrcLord = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Vampire"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Vampire = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The stored race text is plural while the flag is singular. The string "Vampire
			// Nobles" sets VampireNoble, and "Vampire" alone matches the previous block instead.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Vampire Nobles"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VampireNoble = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Lesser Demon"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LesserDemon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Greater Demon"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GreaterDemon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Arch Demon"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ArchDemon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Demon Peer"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DemonPeer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Wight"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Wight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// "Wight King" and "Wight" are distinct strings, so a Wight King target sets only
			// WightKing, not Wight.
			if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals(("Wight King"))) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WightKing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// Mob targets are classified by their Java type rather than any stored race. Only the
			// four mod entity classes and the tag test below can grant anything here.
			if (entityiterator instanceof LizardmanEntity.CustomEntity) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Lizardman = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The instanceof checks are not exclusive. An entity whose class satisfies more than
			// one of them receives every matching flag in this branch.
			if (entityiterator instanceof OrcEntity.CustomEntity) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Orc = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// OrcLord is granted by the target's class here, whereas in the player branch it came
			// from the "Orc Lord" string.
			if (entityiterator instanceof OrcLordEntity.CustomEntity) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.OrcLord = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same Goblin field as the player branch, reached through the mob's class instead of a
			// race string.
			if (entityiterator instanceof GoblinEntity.CustomEntity) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Goblin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Tests the target's entity type against the entity-type tag built from the id
			// "minecraft:human". The lower-casing leaves that id unchanged. If no entity types are
			// in that tag, this test never passes and Human is never granted from a mob.
			if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("minecraft:human".toLowerCase(Locale.ENGLISH))))
					.func_230235_a_(entityiterator.func_200600_R())) {
				{
					boolean _setval = (true);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Human can therefore be set from three places: the consumer's own race, a
						// player target's race, or this tag match. Each one only writes true.
						capability.Human = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
