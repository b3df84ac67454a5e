/*
 * Moves one entity up a single evolution step. It first plays effects at the given position:
 * particles, a short potion effect, an experience orb and a level-up sound. A non-player entity
 * then has its species, skill flags, variant and attributes rewritten in its persistent data,
 * while a player is handed to RaceEvolveProcedure. Input is a string-keyed map that must hold
 * entity, x, y, z and world. The species blocks run in sequence against the stored "Species" tag,
 * so their order decides whether a freshly renamed species can match again within the same call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.LizardmanEntity;

/**
 * Holds only the static entry point and keeps no state between calls; everything that must persist
 * is written into the entity's persistent data.
 */
public class SpeciesEvolutionWorkProcedure {
	/**
	 * Returns nothing; every result is a side effect on the world or the entity, and the same five
	 * keys are rebuilt for the player path at the end.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently; only a key that is
		// absent from the map is logged before returning. The four checks below follow the same
		// pattern.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpeciesEvolutionWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpeciesEvolutionWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SpeciesEvolutionWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpeciesEvolutionWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpeciesEvolutionWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, and any other value is cast to Double, so an x of 3
		// arrives as 3.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Scratch value shared by the species blocks below, which compute a variant here before
		// applying it to the entity and storing it under "variant".
		double Variant = 0;
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, x, y, z, (int) 2, 1, 1, 1, 0.1);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 40, (int) 0, (false), (false)));
		// The orb carries 5 experience and is added only when func_201670_d() is false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_217376_c(new ExperienceOrbEntity(((World) world), x, y, z, (int) 5));
		}
		// The first branch builds a BlockPos by truncating each coordinate toward zero, so x =
		// -0.5 becomes 0, not -1. The else branch passes the exact doubles and false instead.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundCategory.NEUTRAL, (float) 1, (float) 1,
					(false));
		}
		// Players take the else branch and are evolved elsewhere; every other entity is changed in
		// place here.
		if (!(entity instanceof PlayerEntity) && !(entity instanceof ServerPlayerEntity)) {
			{
				Entity ent = entity;
				// The command runs only when field_72995_K is false and a server is available. Its
				// source is built from the entity with 4 passed to func_197033_a, so @s resolves
				// to this entity and its Age is reset to 0.
				if (!ent.field_70170_p.field_72995_K && ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4), "data modify entity @s Age set value 0");
				}
			}
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 10);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 2);
			// Each species block below stores fixed values for the same two attributes, which
			// replaces the +10 and +2 just applied. Only an entity whose Species matches none of
			// these names keeps the raise; for example, a stored 20 becomes 30.
			if (entity.getPersistentData().func_74779_i("Species").equals("Goblin")) {
				// Renaming happens before any later check runs, and "Hobgoblin" matches none of
				// the following blocks, so a goblin advances exactly one step per call.
				entity.getPersistentData().func_74778_a("Species", ("Hobgoblin"));
				// the owner's advancements decide which extra skills the evolved entity gets
				if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
						&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
										.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
								.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")))
										.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")))
										.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:traveler_ad")))
										.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:oppressor_ad")))
										.func_192105_a()) {
					// This flag is set when any one of the five advancements is done. An untamed
					// entity has a null owner, which fails every instanceof test, so it never gets
					// the flag here. An existing true value is never cleared.
					entity.getPersistentData().func_74757_a("ShadowStep", (true));
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(35);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(4);
				// The variant change applies only to the goblin entity class; other entities
				// tagged "Goblin" still get the new species and attributes.
				if (entity instanceof GoblinEntity.CustomEntity) {
					// The stored variant is shifted by 3 and written back, so 0 becomes 3 and 2
					// becomes 5. The same double is cast to int for setVariant.
					Variant = entity.getPersistentData().func_74769_h("variant") + 3;
					((GoblinEntity.CustomEntity) entity).setVariant((int) Variant);
					entity.getPersistentData().func_74780_a("variant", Variant);
				}
			}
			// Unlike the other blocks, this one also stores a third attribute, field_233826_i_,
			// with the value 24.
			if (entity.getPersistentData().func_74779_i("Species").equals("Lizardman")) {
				entity.getPersistentData().func_74778_a("Species", ("Dragonewt"));
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(40);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(10);
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a(24);
				if (entity instanceof LizardmanEntity.CustomEntity) {
					// The offset here is 4, so a stored variant of 1 becomes 5.
					Variant = entity.getPersistentData().func_74769_h("variant") + 4;
					((LizardmanEntity.CustomEntity) entity).setVariant((int) Variant);
					entity.getPersistentData().func_74780_a("variant", Variant);
				}
			}
			if (entity.getPersistentData().func_74779_i("Species").equals("Orc")) {
				entity.getPersistentData().func_74778_a("Species", ("HighOrc"));
				// Any one of the three owner advancements grants EarthManipulation. An untamed orc
				// never satisfies the test because its owner resolves to null.
				if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
						&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
										.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")))
								.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad")))
										.func_192105_a()
						|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
								&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
												.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")))
										.func_192105_a()) {
					entity.getPersistentData().func_74757_a("EarthManipulation", (true));
				}
				// Only a "General" is promoted. The King title and the Gourmet flag are granted
				// together and never apart.
				if (entity.getPersistentData().func_74779_i("Kind").equals("General")) {
					entity.getPersistentData().func_74778_a("Kind", ("King"));
					entity.getPersistentData().func_74757_a("Gourmet", (true));
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(45);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(5);
			}
			// This block sits above the Direwolf block on purpose. A Direwolf renamed to "Tempest
			// Wolf" further down is not seen here until the next call, so each call advances a
			// wolf exactly one stage.
			if (entity.getPersistentData().func_74779_i("Species").equals("Tempest Wolf")) {
				entity.getPersistentData().func_74778_a("Species", ("Star Wolf"));
				if (entity.getPersistentData().func_74779_i("Kind").equals("Leader")) {
					// Leaders get the fixed variant 3 rather than an offset, replacing the 4
					// stored at the previous stage.
					Variant = 3;
					((DirewolfEntity.CustomEntity) entity).setVariant((int) Variant);
					entity.getPersistentData().func_74780_a("variant", Variant);
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(60);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(9);
			}
			// Moving this block above the Tempest Wolf block would let one call promote a Direwolf
			// straight to Star Wolf.
			if (entity.getPersistentData().func_74779_i("Species").equals("Direwolf")) {
				entity.getPersistentData().func_74778_a("Species", ("Tempest Wolf"));
				// Every Direwolf gets ShadowStep regardless of owner; only the leader-specific
				// skills below depend on rank or advancements.
				entity.getPersistentData().func_74757_a("ShadowStep", (true));
				if (entity.getPersistentData().func_74779_i("Kind").equals("Leader")) {
					entity.getPersistentData().func_74757_a("WindManipulation", (true));
					// DeathStorm is granted if the owner has completed any one of the three
					// advancements. WindManipulation above is granted to every leader without this
					// test.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
							&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
							&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
											.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad")))
									.func_192105_a()
							|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
									&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
													.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad")))
											.func_192105_a()
							|| (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity
									&& (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
													.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")))
											.func_192105_a()) {
						entity.getPersistentData().func_74757_a("DeathStorm", (true));
					}
					// This variant is fixed rather than derived from the stored value, so a
					// leader's earlier variant is discarded.
					Variant = 4;
					((DirewolfEntity.CustomEntity) entity).setVariant((int) Variant);
					entity.getPersistentData().func_74780_a("variant", Variant);
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(50);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(7);
			}
		} else {
			// A fresh map is built instead of forwarding the incoming one. The coordinates are
			// autoboxed here as Double, so a callee using the same Integer-or-Double test takes
			// the Double path.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The effects above have already run, so a player sees the particles and sound and
			// receives the orb before this call.
			RaceEvolveProcedure.executeProcedure($_dependencies);
		}
	}
}
