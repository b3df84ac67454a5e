/*
 * Applies a short burst when the entity holds a qualifying item, is not already under
 * StrikingPotionEffect, and meets one of the movement and progress conditions. The movement test
 * passes on func_233570_aj_ alone. It also passes on func_203005_aq together with completion of
 * ttigraas:water_manipulation_ad or ttigraas:hydraulic_propulsion_ad. Finally, it passes on
 * field_75100_b together with ttigraas:wind_manipulation_ad or ttigraas:gravity_manipulation_ad.
 * On success it spawns particles and plays entity.bat.takeoff at the passed x, y, z, then applies
 * StrikingPotionEffect, which blocks further runs until that effect ends.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.StrikingPotionEffect;

public class MartialMasterWork4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five keys are checked in order. A missing key logs a warning and a null value
		// returns silently, so nothing runs unless entity, x, y, z and world are all set.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MartialMasterWork4!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MartialMasterWork4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MartialMasterWork4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MartialMasterWork4!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MartialMasterWork4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened, so
		// 3 becomes 3.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The stack from func_184614_ca is tested against five tool classes and the tag
		// other_weapons, which has no namespace. A non-living entity is tested with the
		// field_190927_a stack instead. Each progress check also requires a ServerPlayerEntity in
		// a ServerWorld, so those branches fail for any other entity.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof PickaxeItem
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof AxeItem
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof ShovelItem
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof HoeItem
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("other_weapons").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b()))
				&& (!new Object() {
			// The helper scans the EffectInstance collection from func_70651_bq for
			// StrikingPotionEffect.potion. A non-living entity counts as not having it, so the
			// negated result lets such entities through this part of the test.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == StrikingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
				&& ((entity.func_233570_aj_()
						|| (entity.func_203005_aq()
								&& (((entity instanceof ServerPlayerEntity)
										&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
										&& ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad")))
												.func_192105_a())
										|| ((entity instanceof ServerPlayerEntity)
												&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
												&& ((ServerPlayerEntity) entity).func_192039_O()
														.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
																.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")))
														.func_192105_a())))
						|| ((PlayerEntity) entity).field_71075_bZ.field_75100_b && (((entity instanceof ServerPlayerEntity)
								&& (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")))
										.func_192105_a())
								|| ((entity instanceof ServerPlayerEntity) && (((ServerPlayerEntity) entity).field_70170_p instanceof ServerWorld)
										&& ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad")))
												.func_192105_a()))))) {
			// Two particle types are emitted at x, y, z with the same count of 5, the same spread
			// arguments and 0.2. Both emissions happen only on a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, (int) 5, 1, 1, 1, 0.2);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x, y, z, (int) 5, 1, 1, 1, 0.2);
			// When func_201670_d is false the sound goes through func_184133_a with a null player.
			// Every other case uses func_184134_a. Both paths pass the same sound, NEUTRAL
			// category and floats 2 and 1.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundCategory.NEUTRAL,
						(float) 2, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundCategory.NEUTRAL,
						(float) 2, (float) 1, false);
			}
			// The length-5 StrikingPotionEffect with both flags false is the effect the entry
			// check looks for. It therefore doubles as a cooldown: until it ends, the whole
			// procedure does nothing.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(StrikingPotionEffect.potion, (int) 5, (int) 0, (false), (false)));
		}
	}
}
