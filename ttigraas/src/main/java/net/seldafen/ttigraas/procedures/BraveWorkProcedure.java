/*
 * Gives a player a short Brave effect on each tick while the player has completed one of six mod
 * advancements or currently has the Berserk effect. A Forge event subscriber turns each
 * end-of-tick player event into the string-keyed dependency map that executeProcedure reads, and
 * only "entity" is used from it. The effect lasts 10 ticks and is re-applied every tick. So it
 * stays on while the condition holds and runs out within 10 ticks after the condition stops.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.BerserkPotionEffect;
import net.seldafen.ttigraas.potion.BravePotionEffect;

public class BraveWorkProcedure {

	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick runs for every
	 * player tick without explicit wiring.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a start and an end phase. Filtering on END makes the
			// procedure run once per tick per player.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Position, world and the event are packed in too, but executeProcedure only reads
				// "entity".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity stops the procedure, and only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BraveWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each advancement test needs a ServerPlayerEntity in a ServerWorld, since progress is
		// read from that player's advancement tracker. On a client only the Berserk test can pass.
		// All tests are ORed, so the first one that holds skips the rest. A passing living entity
		// gets Brave for 10 ticks at amplifier 0, with both trailing flags false.
		if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				&& (((ServerPlayerEntity) entity).func_192039_O())
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:demon_lord")))
						.func_192105_a())
				|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						&& (((ServerPlayerEntity) entity).func_192039_O())
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:merciless")))
								.func_192105_a() || new Object() {
									// Scans the entity's active effects for Berserk. It returns
									// false for non-living entities and for an empty effect list.
									boolean check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == BerserkPotionEffect.potion) {
													return true;
												}
											}
										}
										return false;
									}
								}.check(entity)
								|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										&& (((ServerPlayerEntity) entity).func_192039_O())
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad")))
												.func_192105_a())
								|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										&& (((ServerPlayerEntity) entity).func_192039_O())
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad")))
												.func_192105_a())
								|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										&& (((ServerPlayerEntity) entity).func_192039_O())
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:pride_ad")))
												.func_192105_a())
								|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										&& (((ServerPlayerEntity) entity).func_192039_O())
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:survivor_ad")))
												.func_192105_a())))
				&& entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(BravePotionEffect.potion, (int) 10, (int) 0, (false), (false)));
		}
	}
}
