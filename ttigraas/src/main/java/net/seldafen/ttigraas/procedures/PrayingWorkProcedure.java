/*
 * Runs the reward step of a prayer. When the entity's persistent data holds a true "praying"
 * boolean, it picks the first element flag set in the entity's player-variables capability,
 * checking in the order light, space, wind, fire, water, earth, and rewards only that element. The
 * chosen branch sends a chat message, spawns particles at the given coordinates, plays the
 * enchantment table sound, clears that flag and runs the criteria loop for one or more ttigraas
 * advancements. Every branch except light also adds 1 to that element's spirit counter and 5 to
 * its boost value, with a sync after each capability write.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.particle.ParticalFlameParticle;
import net.seldafen.ttigraas.particle.WaterManipulationBubbleParticle;

/**
 * Has one static entry point and keeps no state of its own; everything it changes is stored on the
 * entity passed in.
 */
public class PrayingWorkProcedure {
	/**
	 * Expects the keys entity, x, y, z and world in the map. The praying flag is only read here
	 * and never cleared, so a later call while it is still true moves on to the next element flag
	 * that is still set, because each branch clears its own flag.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value makes the method return silently; a warning is
		// logged only when the key is missing from the map. The checks run in the order entity, x,
		// y, z, world, and the first one that fails ends the call with nothing changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PrayingWork!");
			return;
		}
		// Same pattern as the entity check; the coordinate must be non-null because the cast below
		// unboxes it.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure PrayingWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure PrayingWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure PrayingWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure PrayingWork!");
			return;
		}
		// The value must be an Entity; any other type makes this cast throw.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, and anything else is cast to Double, so a boxed
		// Integer 5 becomes 5.0, while a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// world stays typed as IWorld; the particle and sound steps below test it for ServerWorld
		// or World before making the narrower calls.
		IWorld world = (IWorld) dependencies.get("world");
		// Reads a boolean stored under the key "praying" in the entity's persistent data; when it
		// is false the method returns without changing anything.
		if (entity.getPersistentData().func_74767_n("praying")) {
			// Each test in this else-if chain reads the capability with orElse, so an entity
			// without the capability is checked against a fresh PlayerVariables instead of
			// failing. Only the first true flag, in the order light, space, wind, fire, water,
			// earth, is handled per call.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).light) {
				// The message is sent only when the entity is a PlayerEntity and the check on its
				// own world returns false; each element's message begins with a different §
				// formatting code.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§6The Great Spirit of Light chose you!"), (false));
				}
				// Particles spawn only when world is a ServerWorld. Every branch passes the same
				// 30, 1, 1, 1, 0.1 arguments and differs only in the particle type.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197604_O, x, y, z, 30, 1, 1, 1, 0.1);
				// The sound call is chosen by the same world check. When it returns false, the
				// BlockPos overload is used with a null first argument; otherwise the
				// double-coordinate overload ending in false is used. The int casts for the
				// BlockPos truncate toward zero, so x = -0.7 becomes 0, not -1.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// The value is put in a local first because the lambda below can capture only
					// effectively final locals.
					boolean _setval = false;
					// ifPresent writes and syncs only when the capability exists, so for an entity
					// without it the clear is skipped, while the reads above fall back to
					// defaults.
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.light = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Light runs the criteria loop for two advancements in a row, spirit_master and
				// then the_potential_hero. Unlike the other branches, it adds nothing to any
				// spirit counter or boost.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					// The criteria loop runs only when this progress check returns false, so a
					// repeat pass over an advancement whose check already returns true passes no
					// criteria.
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				// Same lookup and criteria loop as above, for ttigraas:the_potential_hero; both
				// blocks run for a ServerPlayerEntity and neither runs for any other entity.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:the_potential_hero"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
			} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).space) {
				// The space branch and the four after it share one sequence: the element
				// advancement, message, particles, sound, clearing the flag, spirit_master, then
				// spirit +1 and boost +5. The element advancement comes before the message here,
				// while light sends its message first.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				// Same sender check as in the light branch; only the text and its leading
				// formatting code differ.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§5The Great Spirit of Sky chose you!"), (false));
				}
				// Space is the only branch with two spawn calls, which have identical arguments
				// except for the particle type.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197599_J, x, y, z, 30, 1, 1, 1, 0.1);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, y, z, 30, 1, 1, 1, 0.1);
				// Same sound selection as in the light branch, with the same sound event and the
				// same volume and pitch arguments of 1.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// Clears space so the next call skips this branch; the spirit and boost
					// increments below run whether or not the clear took effect.
					boolean _setval = false;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.space = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// spirit_master goes through the criteria loop in every branch, so whichever
				// element is handled first reaches it.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				{
					// The new value is computed from the current capability, or from a fresh
					// PlayerVariables when it is absent, before ifPresent stores it. With
					// skyspirit at 2 this stores 3; if the capability is missing, nothing is
					// stored.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).skyspirit + 1;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skyspirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Adds 5 in the same way, so a spaceboost of 10 becomes 15. Each of the three
					// writes in this branch triggers its own syncPlayerVariables call.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).spaceboost + 5;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spaceboost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).wind) {
				// Wind follows the space sequence with its own advancement, message text, one
				// particle type, and the windspirit and windboost fields.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§7The Great Spirit of Wind chose you!"), (false));
				}
				// One spawn call for wind, with the shared argument list.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 30, 1, 1, 1, 0.1);
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// Clearing wind leaves any fire, water or earth flag untouched for a later
					// call.
					boolean _setval = false;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wind = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				{
					// windspirit goes up by 1, for example from 0 to 1. The field is a double, and
					// this code sets no upper limit on it.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).windspirit + 1;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.windspirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// windboost gains 5 per wind prayer. This branch runs again only after other
					// code sets the wind flag back to true, because the flag was cleared above.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).windboost + 5;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.windboost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).fire) {
				// Fire uses the mod's ParticalFlameParticle.particle instead of a vanilla particle
				// type; otherwise it follows the wind sequence.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cThe Great Spirit of Fire chose you!"), (false));
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticalFlameParticle.particle, x, y, z, 30, 1, 1, 1, 0.1);
				// Sound selection as in the light branch; every branch looks up the same
				// block.enchantment_table.use event from the Forge sound registry.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// fire is cleared before spirit_master and the counters, the same order every
					// element branch uses.
					boolean _setval = false;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fire = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				{
					// firespirit goes up by 1: with the capability present and firespirit at 4, it
					// becomes 5.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).firespirit + 1;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.firespirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// fireboost goes up by 5 with its own sync; a missing capability leaves it
					// unchanged, as with the other writes.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).fireboost + 5;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fireboost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).water) {
				// Water follows fire's structure, using the mod's
				// WaterManipulationBubbleParticle.particle and the waterspirit and waterboost
				// fields.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§bThe Great Spirit of Water chose you!"), (false));
				}
				// One spawn call with the mod's bubble particle and the shared argument list.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(WaterManipulationBubbleParticle.particle, x, y, z, 30, 1, 1, 1, 0.1);
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// Clearing water leaves only an earth flag for a later call to handle.
					boolean _setval = false;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.water = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				{
					// waterspirit goes up by 1, read and written in the same two steps as the
					// other spirit counters.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).waterspirit + 1;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.waterspirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// waterboost goes up by 5; together with the two writes above, this branch
					// syncs three times.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).waterboost + 5;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.waterboost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).earth) {
				// Earth is last in the chain and runs only when the light, space, wind, fire and
				// water flags all read false.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§2The Great Spirit of Earth chose you!"), (false));
				}
				// One spawn call with a vanilla particle type and the shared argument list.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 30, 1, 1, 1, 0.1);
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.enchantment_table.use")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}

				{
					// Once earth is cleared, a later call with all six flags false does nothing
					// beyond the checks, even while praying stays true.
					boolean _setval = false;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.earth = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After clearing its flag, the earth branch grants ttigraas:spirit_master, like
				// the other element branches at this step.
				if (entity instanceof ServerPlayerEntity) {
					Advancement adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spirit_master"));
					AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
					if (!ap.func_192105_a()) {
						for (String criteria : ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, criteria);
					}
				}
				{
					// earthspirit goes up by 1 and earthboost by 5 below, each computed and
					// written the same way as in the other element branches.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).earthspirit + 1;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.earthspirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The final write of the method; after it the earth branch has synced three
					// times, the same count as space, wind, fire and water.
					double _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).earthboost + 5;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.earthboost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
