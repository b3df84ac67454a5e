/*
 * Turns the item held by the entity from the dependency map into other items, depending on
 * progress checks tied to namespaced ids on a server player. executeProcedure runs three
 * independent checks in order, and each one reads the held stack again. Any of five coloured ore
 * blocks with the manufacturer_ad or researcher_ad check passing gives raw magic steel with 4. The
 * same ores with great_sage_ad or godly_craftsman_ad passing give it with 8. Hipokte grass under
 * that second pair gives one tempest slime ball. Each branch it takes removes one matching item
 * before handing over its reward.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.block.BluemagicoreBlock;
import net.seldafen.ttigraas.block.GreenmagicoreBlock;
import net.seldafen.ttigraas.block.PurplemagicoreBlock;
import net.seldafen.ttigraas.block.RedmagicoreBlock;
import net.seldafen.ttigraas.block.YellowmagicoreBlock;
import net.seldafen.ttigraas.item.HipokteGrassItemItem;
import net.seldafen.ttigraas.item.RawMagicSteelItem;
import net.seldafen.ttigraas.item.TempestSlimeBallItem;

@TtigraasModElements.ModElement.Tag
public class TransmutationWorkProcedure extends TtigraasModElements.ModElement {
	public TransmutationWorkProcedure(TtigraasModElements instance) {
		// Passes the shared elements instance and the fixed number 341 to ModElement;
		// executeProcedure is static and uses no state from the constructed object.
		super(instance, 341);
	}

	/**
	 * Reads only the entity key and returns nothing, acting solely on the player's inventory. The
	 * three if blocks are not chained with else, so a later block sees the held stack as an
	 * earlier one left it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns silently; either way no
		// item is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TransmutationWork!");
			}
			return;
		}
		// The cast assumes the value under entity is an Entity; any other type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// The held stack's item must equal, by reference, the item of a fresh one-count stack of
		// one of the five ore blocks. The entity must be a ServerPlayerEntity in a ServerWorld
		// whose progress for manufacturer_ad or researcher_ad passes func_192105_a. The final
		// clause is true unless both great_sage_ad and godly_craftsman_ad pass. A non-living
		// entity is compared through ItemStack.field_190927_a instead of a held stack.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BluemagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(GreenmagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RedmagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(PurplemagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(YellowmagicoreBlock.block, (int) (1)).func_77973_b())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")))
								.func_192105_a()
						|| entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:researcher_ad")))
										.func_192105_a())
				&& (!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
						|| !((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
								.func_192105_a()
						|| !(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld)
						|| !((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")))
								.func_192105_a())) {
			// Always true once the condition passed, since it demanded a ServerPlayerEntity. The
			// predicate matches by item identity with the held stack, and func_234564_a_ on
			// field_71071_by gets 1 as its count along with the field_71069_bz container.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// The reward starts as a one-count raw magic steel stack and is then given 4 through
			// func_190920_e; giveItemToPlayer drops whatever does not fit into the inventory.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RawMagicSteelItem.block, (int) (1));
				_setstack.func_190920_e((int) 4);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
		// Reads the held stack again after any removal above and accepts the same five ores, but
		// requires great_sage_ad or godly_craftsman_ad to pass instead.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(BluemagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(GreenmagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(RedmagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(PurplemagicoreBlock.block, (int) (1)).func_77973_b()
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == new ItemStack(YellowmagicoreBlock.block, (int) (1)).func_77973_b())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
								.func_192105_a()
						|| entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")))
										.func_192105_a())) {
			// Same single-item removal as the first branch, matched against the stack held at this
			// point.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			// Here the raw magic steel stack is given 8 rather than 4.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(RawMagicSteelItem.block, (int) (1));
				_setstack.func_190920_e((int) 8);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
		// Hipokte grass in hand under the same great_sage_ad or godly_craftsman_ad requirement; no
		// manufacturer_ad or researcher_ad branch exists for this item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(HipokteGrassItemItem.block, (int) (1)).func_77973_b()
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")))
								.func_192105_a()
						|| entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")))
										.func_192105_a())) {
			// Removes one hipokte grass by item identity, in the same way as the ore branches.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity
						? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by
						.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
								((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			if (entity instanceof PlayerEntity) {
				// The count argument 1 to func_190920_e matches the 1 already passed to the
				// constructor.
				ItemStack _setstack = new ItemStack(TempestSlimeBallItem.block, (int) (1));
				_setstack.func_190920_e((int) 1);
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		}
	}
}
