/*
 * Handles living-entity deaths: when the dying entity is a server player in a server world whose
 * lookup chain on ttigraas:perfect_memory_ad ends in true, the stacks in both hands and the four
 * armor slots are stored into static fields of TtigraasModVariables, and each slot is overwritten
 * with a new stack of Blocks.field_150350_a. The player's field_71068_ca value is then written to
 * an "xp" scoreboard objective and passed, negated, to func_82242_a. The nested GlobalTrigger
 * receives the Forge death event and hands a dependency map to executeProcedure, which reads only
 * the "entity" entry.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PerfectMemoryWorkProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs for every LivingDeathEvent on the bus, for players and other mobs alike; the
		 * player-only filtering happens later in executeProcedure.
		 */
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// executeProcedure is public and takes only this map, so any caller that fills the
				// "entity" key can run it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, while an absent key logs a
		// warning first; for example put("entity", null) returns with no log, and an empty map
		// warns and returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PerfectMemoryWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// All three conditions must hold, evaluated left to right so the casts in the chain are
		// reached only after the instanceof checks pass: the entity is a ServerPlayerEntity, its
		// world is a ServerWorld, and the chain through func_192039_O, using the server's lookup
		// of ttigraas:perfect_memory_ad, ends in a true func_192105_a; otherwise nothing is
		// changed.
		if ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:perfect_memory_ad")))
						.func_192105_a()) {
			// Each slot is read into its static field before the slot is overwritten, so the field
			// receives the stack that was in place rather than the replacement; the fields are
			// shared by all players, so each qualifying death replaces the previous values.
			TtigraasModVariables.mainhand = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a;
			TtigraasModVariables.mainnumber = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
					: ItemStack.field_190927_a).func_190916_E();
			if (entity instanceof LivingEntity) {
				// A fresh stack with its count set to 1 is built for every slot, so no two slots
				// share one stack object.
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			TtigraasModVariables.offhand = (entity instanceof LivingEntity)
					? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a;
			TtigraasModVariables.offnumber = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb()
					: ItemStack.field_190927_a).func_190916_E();
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Blocks.field_150350_a);
				_setstack.func_190920_e((int) 1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Armor is handled from index 3 down to 0 of the ARMOR group, in the order helmet,
			// chestplate, leggings, boots, and the same index is used to read and to clear each
			// slot.
			TtigraasModVariables.helmet = (entity instanceof LivingEntity) ? ((LivingEntity) entity)
					.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3)) : ItemStack.field_190927_a;
			if (entity instanceof LivingEntity) {
				// Players are cleared by writing straight into the list field_70460_b at the same
				// index, while other living entities go through func_184201_a; only the player
				// branch can run here because of the earlier ServerPlayerEntity check.
				if ((entity) instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b
							.set((int) 3, new ItemStack(Blocks.field_150350_a));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3),
							new ItemStack(Blocks.field_150350_a));
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			TtigraasModVariables.chestplate = (entity instanceof LivingEntity) ? ((LivingEntity) entity)
					.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2)) : ItemStack.field_190927_a;
			if (entity instanceof LivingEntity) {
				if ((entity) instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b
							.set((int) 2, new ItemStack(Blocks.field_150350_a));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2),
							new ItemStack(Blocks.field_150350_a));
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			TtigraasModVariables.leggings = (entity instanceof LivingEntity) ? ((LivingEntity) entity)
					.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1)) : ItemStack.field_190927_a;
			if (entity instanceof LivingEntity) {
				if ((entity) instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b
							.set((int) 1, new ItemStack(Blocks.field_150350_a));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1),
							new ItemStack(Blocks.field_150350_a));
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			TtigraasModVariables.boots = (entity instanceof LivingEntity) ? ((LivingEntity) entity)
					.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0)) : ItemStack.field_190927_a;
			if (entity instanceof LivingEntity) {
				if ((entity) instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b
							.set((int) 0, new ItemStack(Blocks.field_150350_a));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0),
							new ItemStack(Blocks.field_150350_a));
				if ((entity) instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					// The "xp" objective is looked up by name and created with
					// ScoreCriteria.field_96641_b and integer rendering only when missing, so
					// repeated deaths reuse one objective.
					ScoreObjective _so = _sc.func_96518_b("xp");
					if (_so == null) {
						_so = _sc.func_199868_a("xp", ScoreCriteria.field_96641_b,
								new StringTextComponent("xp"), ScoreCriteria.RenderType.INTEGER);
					}
					// The score is keyed by the player's func_195047_I_ value, so each player gets
					// their own entry in the shared objective.
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// Written before the subtraction below, so the score keeps the pre-death
					// value; with field_71068_ca at 30 the score becomes 30 and then func_82242_a
					// receives -30.
					_scr.func_96647_c((int) (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0));
				}
			}
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_82242_a(
						-(int) (entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0));
			}
		}
	}
}
