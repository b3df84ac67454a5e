/*
 * On the server and client event buses, it runs at the end of every player tick. In the
 * ttigraas:labyrinth dimension, it calls func_71033_a with GameType.ADVENTURE for players not in
 * creative mode and gives living entities a 20-tick SpatialBlockade EffectInstance through
 * func_195064_c. In every dimension, it then picks a multiplier deviant and rewrites five boost
 * player variables as 5 × matching spirit × deviant, syncing each one. The tick handler builds the
 * dependency map, and executeProcedure reads only its entity and world entries.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.SpatialBlockadePotionEffect;

@TtigraasModElements.ModElement.Tag
public class LabyrinthBlockPlacingProcedure extends TtigraasModElements.ModElement {
	public LabyrinthBlockPlacingProcedure(TtigraasModElements instance) {
		super(instance, 1102);
		// Registering the instance is what makes the non-static onPlayerTick receive events.
		// Without this call, the procedure would never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null returns silently. Only an absent key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LabyrinthBlockPlacing!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LabyrinthBlockPlacing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		double deviant = 0;
		// An IWorld that is not a World falls back to World.field_234918_g_. The result is
		// compared with == against the key built from ttigraas:labyrinth, so only a matching
		// dimension key enters this block.
		if (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth"))) {
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					// On a ServerPlayerEntity, creative mode is read from field_71134_c. For a
					// client PlayerEntity, where func_201670_d on its world returns true, it comes
					// from the NetworkPlayerInfo found by profile id, and a missing entry counts
					// as not creative. Any other entity is treated as not creative.
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) (Object) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity) && entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.ADVENTURE);
			}
			// The effect has duration 20, amplifier 0 and both flags false. It is issued again on
			// every tick spent in the labyrinth.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SpatialBlockadePotionEffect.potion, (int) 20, (int) 0, (false), (false)));
		}
		// Both sides require a ServerPlayerEntity in a ServerWorld, so on the client or for a
		// non-player, each side is false and deviant ends up 1. Only when the func_192105_a
		// results for both ttigraas:degenerate_ad and ttigraas:manufacturer_ad are true does
		// deviant become 2.
		if (((((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
				? ((ServerPlayerEntity) entity)
						.func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad")))
						.func_192105_a()
				: false) == true)
				&& (((((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
						? ((ServerPlayerEntity) entity)
								.func_192039_O()
								.func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")))
								.func_192105_a()
						: false) == true) == true)) {
			deviant = 2;
		} else {
			deviant = 1;
		}
		// Example: with firespirit 3, fireboost is 5 × 3 × 2 = 30 when deviant is 2, or 15 when
		// deviant is 1. The value is recomputed from the spirit every tick, so it never
		// accumulates.
		double fireboost = 5 * (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).firespirit) * deviant);
		// If the capability is absent, the boost computed above from a default PlayerVariables is
		// discarded. Each boost is synced separately, giving five syncs per call.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fireboost = fireboost;
			capability.syncPlayerVariables(entity);
		});
		double waterboost = 5 * (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).waterspirit) * deviant);
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.waterboost = waterboost;
			capability.syncPlayerVariables(entity);
		});
		double earthboost = 5 * (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).earthspirit) * deviant);
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.earthboost = earthboost;
			capability.syncPlayerVariables(entity);
		});
		double windboost = 5 * (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).windspirit) * deviant);
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.windboost = windboost;
			capability.syncPlayerVariables(entity);
		});
		// spaceboost takes its value from the skyspirit variable and follows the same 5 × spirit ×
		// deviant rule as the other four boosts.
		double spaceboost = 5 * (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).skyspirit) * deviant);
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.spaceboost = spaceboost;
			capability.syncPlayerVariables(entity);
		});
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on Phase.END makes the procedure run once per player tick instead of twice,
		// because the event fires for both the start and end phases.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
