/*
 * Handles use of a core block at x, y, z by an entity, branching on the entity's stored magicule.
 * With at least 400000 magicule, server players get four skill advancements at once, the block is
 * destroyed without drops, and a one-time mana bonus is tied to the veldoras_child advancement.
 * Below that, only entities whose persistent "Skill1.0" string is "Degenerate" or "Manufacturer"
 * can act. For them a 25% roll either grants advancements, breaks the block and plays effects, or
 * drains mana and deals damage. Each change to player variables is written to the capability and
 * then synced.
 */
package net.seldafen.ttigraas.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class CharybdisCoreWorkUnactiveProcedure {
	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map; the checks below stop before
	 * anything is read if any of them is null.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A warning is logged only when the key is absent entirely; a key present with a null
		// value returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CharybdisCoreWorkUnactive!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure CharybdisCoreWorkUnactive!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure CharybdisCoreWorkUnactive!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure CharybdisCoreWorkUnactive!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure CharybdisCoreWorkUnactive!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double, so each is unboxed by its runtime
		// type before widening to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Stays 0 unless the bonus branch runs; it is then reused for both the cap bonus and the
		// magicule increase so that both grow by the same amount.
		double ManaBonus = 0;
		// A missing capability falls back to a fresh PlayerVariables, so its default magicule
		// decides the branch and the later ifPresent writes do nothing.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule >= 400000)) {
			// Each of these blocks looks up an advancement by id and awards every criterion still
			// remaining, so an advancement already completed is left untouched.
			if ((entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if ((entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if ((entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if ((entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			// The empty branch means the bonus is skipped only when a server player in a server
			// world already holds veldoras_child. In every other case, including non-player
			// entities, the else branch runs and adds the bonus.
			if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && (((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:veldoras_child")))
					.func_192105_a())) {
			} else {
				if ((entity instanceof ServerPlayerEntity)) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:veldoras_child"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
				// Gives a bonus from 100000 to 200000; for example, a random value of 0.25 gives
				// 100000 + round(25000) = 125000.
				ManaBonus = (double) (100000 + Math.round((100000 * Math.random())));
				{
					// The new value is computed from a fresh read before the write, and the write
					// happens only if the capability is present. syncPlayerVariables is then
					// called so that the change is propagated.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus + ManaBonus);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ManaCapBonus = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Magicule rises by the same bonus, so a player at 400000 with a bonus of
					// 125000 ends at 525000.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule + ManaBonus);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicule = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The block is destroyed without drops whether or not the bonus was applied.
			world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
		} else {
			// Entities below the magicule threshold can act only with one of these two skill
			// strings; any other value, including an unset one, falls through with no effect.
			if (((entity.getPersistentData().func_74779_i(("Skill1.0"))).equals("Degenerate") || (entity.getPersistentData().func_74779_i(("Skill1.0"))).equals("Manufacturer"))) {
				// Succeeds on about one call in four (random at least 0.75); otherwise the failure
				// branch below applies its penalty.
				if (Math.random() >= 0.75) {
					if ((entity instanceof ServerPlayerEntity)) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					if ((entity instanceof ServerPlayerEntity)) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					// A second, independent 25% roll decides whether the remaining two
					// advancements are granted as well, so all four come together only about one
					// time in sixteen.
					if (Math.random() >= 0.75) {
						if ((entity instanceof ServerPlayerEntity)) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						if ((entity instanceof ServerPlayerEntity)) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
					}
					// The same veldoras_child test as in the high-magicule branch, so a successful
					// synthesis can also hand out the one-time mana bonus.
					if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld) && (((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:veldoras_child")))
							.func_192105_a())) {
					} else {
						if ((entity instanceof ServerPlayerEntity)) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:veldoras_child"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						// The bonus uses the same 100000 to 200000 range as in the high-magicule
						// branch.
						ManaBonus = (double) (100000 + Math.round((100000 * Math.random())));
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).ManaCapBonus + ManaBonus);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ManaCapBonus = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule + ManaBonus);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magicule = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The core block is removed without drops before the particles and sound are
					// played at its coordinates.
					world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
					// Particles are spawned only through a ServerWorld, which sends them to nearby
					// clients; each call uses a spread of 1 on every axis and a speed of 0.5.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B, x, y, z, 10, 1, 1, 1, 0.5);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, 20, 1, 1, 1, 0.5);
					// On the server the sound is played with no source player, so every nearby
					// player hears it. Otherwise it is played locally at the exact double
					// coordinates.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.end_portal.spawn"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.end_portal.spawn"))), SoundCategory.NEUTRAL, (float) 1,
								(float) 1, false);
					}
				} else {
					// The failure message is sent only from the logical server and only to
					// players.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7cSynthesis failed...")), (false));
					}
					{
						// Mana is reduced by half the current magicule; for example, 300000 mana
						// with 200000 magicule leaves 200000 mana. Nothing stops the result from
						// going negative.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana
								- ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule / 2));
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A living entity takes damage equal to half its maximum health, using the
					// out-of-world damage source.
					entity.func_70097_a(DamageSource.field_76380_i, (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 2));
				}
			}
		}
	}
}
