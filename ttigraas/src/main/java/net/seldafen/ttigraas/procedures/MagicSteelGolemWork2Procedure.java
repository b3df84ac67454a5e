/*
 * Handles a player (sourceentity) using an item on a tameable golem (entity). If the golem is
 * already tamed and below max health, a MagicSteelIngotItem in the main hand heals it by 100 and a
 * RawMagicSteelItem heals it by 20, and one matching item is taken. Otherwise, holding any of six
 * greater spirit items tames it to the player, plays a sound and particles, and sets its "AIMode"
 * to "Follow and Fight". An early check closes the player's open screen under several conditions
 * but never returns.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.GreaterEarthSpiritItem;
import net.seldafen.ttigraas.item.GreaterFireSpiritItem;
import net.seldafen.ttigraas.item.GreaterLightSpiritItem;
import net.seldafen.ttigraas.item.GreaterSkySpiritItem;
import net.seldafen.ttigraas.item.GreaterWaterSpiritItem;
import net.seldafen.ttigraas.item.GreaterWindSpiritItem;
import net.seldafen.ttigraas.item.MagicSteelIngotItem;
import net.seldafen.ttigraas.item.RawMagicSteelItem;
import net.seldafen.ttigraas.potion.HarvestFestivalPotionEffect;
import net.seldafen.ttigraas.potion.SpeciesEvolutionPotionEffect;

public class MagicSteelGolemWork2Procedure {

	/**
	 * Needs "entity", "sourceentity", "x", "y", "z" and "world". A missing key logs a warning and
	 * returns; a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicSteelGolemWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MagicSteelGolemWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MagicSteelGolemWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MagicSteelGolemWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MagicSteelGolemWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MagicSteelGolemWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each coordinate may be an Integer or a Double; an Integer is widened, and any other type
		// fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Closes the screen if the player is sneaking, is not the owner, or the golem has the
		// SpeciesEvolution or HarvestFestival effect. A non-tameable entity compares against null
		// as its owner. Execution continues afterward in every case.
		if (sourceentity.func_225608_bj_() == true || sourceentity != (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) || new Object() {
			// Scans the active effects for an exact potion match; a non-living entity has none and
			// gives false.
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == SpeciesEvolutionPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) || new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == HarvestFestivalPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			if (sourceentity instanceof PlayerEntity)
				((PlayerEntity) sourceentity).func_71053_j();
		}
		// Only a tamed TameableEntity reaches the healing code; untamed or non-tameable entities
		// fall to the spirit-item branch.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			// A non-living entity reads -1 for both values, so the comparison is false and nothing
			// happens.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1))) {
				// Only the main-hand item is checked; a non-living source yields the empty stack,
				// which matches neither item.
				if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (MagicSteelIngotItem.block)) {
					if (sourceentity instanceof PlayerEntity)
						((PlayerEntity) sourceentity).func_71053_j();
					// Sets health to current plus 100; setHealth clamps to the maximum, so 50 of
					// 120 becomes 120, not 150.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100));
					if (sourceentity instanceof PlayerEntity) {
						// Removes one item of the same type from the player's inventory, matched
						// by item rather than by held stack, so it need not come from the hand.
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
						((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
					}
				} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (RawMagicSteelItem.block)) {
					if (sourceentity instanceof PlayerEntity)
						((PlayerEntity) sourceentity).func_71053_j();
					// The raw item adds 20, so 50 of 120 becomes 70.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 20));
					if (sourceentity instanceof PlayerEntity) {
						ItemStack _setstack = (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
						((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
					}
				}
			}
		} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (GreaterFireSpiritItem.block)
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (GreaterWaterSpiritItem.block)
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (GreaterWindSpiritItem.block)
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (GreaterEarthSpiritItem.block)
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (GreaterSkySpiritItem.block)
				|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == (GreaterLightSpiritItem.block)) {
			// Taming needs both a TameableEntity and a player source; without them, the sound,
			// particles and AIMode below still apply.
			if (entity instanceof TameableEntity && sourceentity instanceof PlayerEntity) {
				((TameableEntity) entity).func_70903_f((boolean) true);
				((TameableEntity) entity).func_193101_c((PlayerEntity) sourceentity);
			}
			// On a server-side World, the sound goes to nearby players at the truncated block
			// position. Otherwise it plays locally at the exact coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world)
						.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundCategory.NEUTRAL, 1,
								1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundCategory.NEUTRAL, 1, 1, false);
			}
			// Two particle bursts at the given position: 5 particles with a 0.1 spread and 50
			// particles with a spread of 1 on each axis.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B, x, (y), z, 5, 0.1, 0.1, 0.1, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, (y), z, 50, 1, 1, 1, 0.1);
			// "AIMode" is stored as a string in persistent data, overwriting any earlier value.
			entity.getPersistentData().func_74778_a("AIMode", ("Follow and Fight"));
			// The player's screen is closed last, after taming, sound and particles.
			if (sourceentity instanceof PlayerEntity)
				((PlayerEntity) sourceentity).func_71053_j();
		}
	}
}
