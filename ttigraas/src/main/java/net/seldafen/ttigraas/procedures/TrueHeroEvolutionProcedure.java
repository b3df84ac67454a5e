/*
 * Runs an evolution step on one entity's player-variables capability. It first passes the entity
 * to SkillEvolutionProcedure, then moves its race flags and race strings toward "Human Saint",
 * sets the magicule cap from a game rule, multiplies magicule by ten, and calls
 * RaceRespawnProcedure with the same coordinates and world. Next it scans a cube around x, y, z
 * and applies timed effects to owned Armorsaurus creatures and to matching players. Finally each
 * of five element flags may be set, each with its own roll. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, but writes through ifPresent are then skipped.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;
import net.seldafen.ttigraas.potion.SpeciesEvolutionPotionEffect;
import net.seldafen.ttigraas.world.MagiculeLimitGameRule;

public class TrueHeroEvolutionProcedure {
	/**
	 * Requires non-null "entity", "x", "y", "z" and "world". A missing key logs a warning and
	 * returns, while a key that is present with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TrueHeroEvolution!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure TrueHeroEvolution!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure TrueHeroEvolution!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure TrueHeroEvolution!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure TrueHeroEvolution!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts a boxed Integer, which is widened (12 becomes 12.0), or a boxed Double, which is
		// unboxed as is.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Only the entity is passed on. This call runs before any race change below, so
			// SkillEvolutionProcedure sees the entity's state before evolution.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillEvolutionProcedure.executeProcedure($_dependencies);
		}
		// The two flag steps cascade because the second check rereads the capability. An entity
		// with Human true and HumanSage false gets HumanSage true here, and in the same call
		// HumanSaint true just below.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Human) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HumanSage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HumanSage) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HumanSaint = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// OriginalRace "Human Sage" and "Human" both lead to "Human Saint", and the second
		// advancement differs: music_fan for the first, magic_sense_ad for the second. Any other
		// OriginalRace skips both branches, so neither the race strings nor the advancements
		// change.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Sage")) {
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OriginalRace = "Human Saint";
				capability.syncPlayerVariables(entity);
			});
			// Advancements are handled only when the entity is a ServerPlayerEntity. For other
			// entities only the capability fields change.
			if (entity instanceof ServerPlayerEntity) {
				// The advancement is looked up by its ResourceLocation id. Each criterion name
				// from its progress is then passed to the player's tracker, but only when the
				// progress check is false.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:music_fan"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HumanSaint = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Race is rewritten only while it still equals the old race string, so a Race that
			// differs from OriginalRace is kept.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Human Sage")) {
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = "Human Saint";
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human")) {
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OriginalRace = "Human Saint";
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HumanSaint = _setval;
				capability.syncPlayerVariables(entity);
			});
			// As in the first branch, a current Race other than "Human" is left unchanged.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Human")) {
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = "Human Saint";
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (true) {
			// Runs for every entity regardless of race. The game-rule value read from the world
			// info is converted to double and stored as the cap.
			double _setval = (double) (world.func_72912_H().func_82574_x().func_223592_c(MagiculeLimitGameRule.gamerule));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagiculeCap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			// The stored value is multiplied by ten without being compared with MagiculeCap here,
			// so 500 becomes 5000 even if the cap just set is lower.
			double _setval = (double) (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).magicule) * 10);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicule = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Runs after the race strings and magicule are updated, so RaceRespawnProcedure sees
			// the evolved values along with the original coordinates and world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RaceRespawnProcedure.executeProcedure($_dependencies);
		}
		{
			// The box reaches 25 blocks each way from x, y, z, making a 50-block cube. There is no
			// filter, and the list is sorted ascending by func_70092_e of x, y, z.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 25, y - 25, z - 25, x + 25, y + 25, z + 25), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// An Armorsaurus is checked first, so it never reaches the player branch. It gets
				// HellBurntPotionEffect for 200 ticks at amplifier 0, only when it is a
				// TameableEntity and func_152114_e holds for the entity.
				if (entityiterator instanceof ArmorsaurusEntity.CustomEntity) {
					{
						if (entityiterator instanceof TameableEntity && entity instanceof LivingEntity && ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity)) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(HellBurntPotionEffect.potion, 200, 0, (false), (false)));
						}
					}
				} else if (entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity) {
					// A player qualifies when its Owner string equals the text of the entity's
					// func_145748_c_(). It then gets SpeciesEvolutionPotionEffect for 200 ticks at
					// amplifier 0.
					if ((entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Owner
							.equals(entity.func_145748_c_().getString())) {
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, (false), (false)));
					}
				}
			}
		}
		// The five rolls are independent, and each Math.random() > 0.7 holds about 30% of the
		// time, so anywhere from none to all five flags may be set. Flags are only set to true
		// here, never cleared, so elements already held stay.
		if (Math.random() > 0.7) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wind = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() > 0.7) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.space = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() > 0.7) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.water = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() > 0.7) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.earth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Math.random() > 0.7) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fire = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
