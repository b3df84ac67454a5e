/*
 * Breaks a 3×3×3 cube of blocks around a block broken with an item in the pickaxes item tag. The
 * nested GlobalTrigger receives Forge block-break events, packs position, world, player and event
 * into a string-keyed map, and passes it to executeProcedure, which checks and unpacks it. Each
 * neighbour that passes the material and block filters is removed. If the entity has a fire or
 * black flame cloak effect, it yields its furnace result; otherwise it goes through
 * Block.func_220075_c. Outside creative mode every broken block also works on the entity's stack,
 * and a "stopMining" flag in that stack's tag halts further breaking.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.BlackFlameCloakPotionEffect;
import net.seldafen.ttigraas.potion.FireCloakPotionEffect;

public class EarthPickaxeProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent event) {
			// Keys must match the names executeProcedure looks up; the coordinates come from the
			// event's position.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", event.getPos().func_177958_n());
			dependencies.put("y", event.getPos().func_177956_o());
			dependencies.put("z", event.getPos().func_177952_p());
			dependencies.put("world", event.getWorld());
			dependencies.put("entity", event.getPlayer());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Each required key is checked in order. A missing key logs a warning and aborts, while a key
	 * present with a null value aborts silently, so a null player means nothing happens. Only the
	 * first problem found is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EarthPickaxe!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure EarthPickaxe!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure EarthPickaxe!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure EarthPickaxe!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure EarthPickaxe!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type fails the
		// (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"); 
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These cursors are always set from x, y and z before they are read, so the 0.0 start is
		// never used.
		double posX = 0.0; 
		double posY = 0.0;
		double posZ = 0.0;
		// The whole effect requires the entity's item to be in the pickaxes tag and the centre
		// block to have Material.field_151576_e without being one of three excluded blocks. A
		// non-living entity is tested with ItemStack.field_190927_a.
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("pickaxes".toLowerCase(Locale.ENGLISH)))
				.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b())
				&& (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151576_e) ? 1 : 0)) == 1
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150378_br) && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150474_ac)
				&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150357_h)) {
			// Start at the lowest corner. Example: a break at (5, 64, -2) visits x 4..6, y 63..65
			// and z -3..-1. That is 27 positions including the centre, with z changing fastest,
			// then x, then y.
			posX = x - 1.0;
			posY = y - 1.0;
			posZ = z - 1.0;
			for (int index0 = 0; index0 < 3; index0++) {
				for (int index1 = 0; index1 < 3; index1++) {
					for (int index2 = 0; index2 < 3; index2++) {
						// Each position repeats the centre's material and exclusion tests and also
						// needs the stack's "stopMining" flag to be false. Once an iteration sets
						// the flag, every remaining position in this call is skipped.
						if (!(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74767_n("stopMining") && (((world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_185904_a() == Material.field_151576_e) ? 1 : 0)) == 1
								&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150378_br) && (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150474_ac)
								&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150357_h)) {
							// With a fire cloak active, smeltable blocks drop their smelted result instead of their normal drops
							if ((world instanceof World && ((World) world).func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(new ItemStack(world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c())), (World) world).isPresent())
									&& ((new Object() {
										// Scans the entity's effect instances for
										// FireCloakPotionEffect.potion by reference; non-living
										// entities and an empty collection give false.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == FireCloakPotionEffect.potion)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) || (new Object() {
										// Same scan for BlackFlameCloakPotionEffect.potion; either
										// cloak alone opens the smelting path.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == BlackFlameCloakPotionEffect.potion)
														return true;
												}
											}
											return false;
										}
									}.check(entity)))
									&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150365_q)
									&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150450_ax)
									&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150450_ax)
									&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_196766_fg)
									&& (world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c() != Blocks.field_150369_x)) {
								// The smelted item is spawned only when world is a World with
								// func_201670_d() false, but the block removal after it runs
								// either way.
								if (world instanceof World && !world.func_201670_d()) {
									// The recipe lookup is repeated here, and
									// ItemStack.field_190927_a is used when no match is present.
									ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
											((world instanceof World && ((World) world).func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(new ItemStack(world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c())), (World) world).isPresent())
													? ((FurnaceRecipe) ((World) world).func_199532_z().func_215371_a(IRecipeType.field_222150_b, new Inventory(new ItemStack(world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)).func_177230_c())), (World) world).get()).func_77571_b().func_77946_l()
													: ItemStack.field_190927_a));
									entityToSpawn.func_174867_a(10);
									world.func_217376_c(entityToSpawn);
								}
								// Removal must come after the drop is built, because the recipe
								// lookup reads the block state at this position.
								world.func_175655_b(new BlockPos((int) posX, (int) posY, (int) posZ), false);
								// Creative-mode players skip everything below, so their stack is
								// left alone while blocks still break.
								if (!(new Object() {
									// Server players are checked through their own game type.
									// Client-side players are checked through the client
									// connection's NetworkPlayerInfo, where missing info counts as
									// not creative. Every other entity counts as not creative.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayerEntity) {
											return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
										} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
											NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
											return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entity))) {
									{
										// The stack is read again at each position. When
										// func_96631_a with amount 1 reports true,
										// func_190918_g(1) and func_196085_b(0) are applied to it.
										ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
										if (_ist.func_96631_a(1, new Random(), null)) {
											_ist.func_190918_g(1);
											_ist.func_196085_b(0);
										}
									}
									// This test reads the same stack right after the step above,
									// so the sound, the inventory removal and the "stopMining"
									// flag all happen in the iteration that reaches 0.
									if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 0) {
										// With a World where func_201670_d() is false, the sound
										// plays at the entity's block position with a null player.
										// Otherwise it plays at the exact entity coordinates.
										// Volume is 1 and pitch is 0.9.
										if (world instanceof World && !world.func_201670_d())
											((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
													SoundCategory.NEUTRAL, (float) 1, (float) 0.9);
										else
											((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundCategory.NEUTRAL,
													(float) 1, (float) 0.9, false);
										// Only players get the inventory step, which removes up to
										// one item whose func_77973_b() is the same object as the
										// stack's.
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("stopMining",
												(boolean) true);
									}
								}
							} else {
								// Block.func_220075_c reads the state before func_175655_b removes
								// it, so this order matters. If world is not a World the block
								// stays, but the stack handling below still runs.
								if (world instanceof World) {
									Block.func_220075_c(world.func_180495_p(new BlockPos((int) posX, (int) posY, (int) posZ)), (World) world, new BlockPos((int) posX, (int) posY, (int) posZ));
									world.func_175655_b(new BlockPos((int) posX, (int) posY, (int) posZ), false);
								}
								// Same creative check and stack handling as the smelting branch.
								if (!(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayerEntity) {
											return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
										} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
											NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
											return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entity))) {
									{
										ItemStack _ist = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
										if (_ist.func_96631_a(1, new Random(), null)) {
											_ist.func_190918_g(1);
											_ist.func_196085_b(0);
										}
									}
									if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() == 0) {
										if (world instanceof World && !world.func_201670_d())
											((World) world).func_184133_a(null, new BlockPos((int) entity.func_226277_ct_(), (int) entity.func_226278_cu_(), (int) entity.func_226281_cx_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")),
													SoundCategory.NEUTRAL, (float) 1, (float) 0.9);
										else
											((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.item.break")), SoundCategory.NEUTRAL,
													(float) 1, (float) 0.9, false);
										if (entity instanceof PlayerEntity) {
											ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
											((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
										}
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74757_a("stopMining",
												(boolean) true);
									}
								}
							}
						}
						// Advance z within the current row.
						posZ = posZ + 1.0;
					}
					// Row finished: rewind z and move to the next x.
					posZ = z - 1.0;
					posX = posX + 1.0;
				}
				// Layer finished: rewind x and z and move up one y, so every layer covers the same
				// 3×3 footprint.
				posX = x - 1.0;
				posZ = z - 1.0;
				posY = posY + 1.0;
			}
		}
	}
}
