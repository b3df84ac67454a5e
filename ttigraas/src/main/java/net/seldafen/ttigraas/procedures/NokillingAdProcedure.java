/*
 * Runs on every AdvancementEvent and, when the granted advancement matches certain vanilla
 * advancements, sets one of two flags in the player's TtigraasModVariables capability. The nested
 * GlobalTrigger packs the player, its world, position, advancement and event into a map and hands
 * it to executeProcedure. The balanced_diet advancement sets foodrelationship, but only while
 * predatortrue is unset. Six other advancements (breeding, taming, summoning an iron golem, hero
 * of the village, curing a zombie villager, trading) each set predatortrue. A granted advancement
 * equals at most one of the looked-up ones, so at most one block fires per event.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class NokillingAdProcedure {
	/**
	 * The annotation registers the static handler below with the Forge event bus, so it needs no
	 * manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			World world = entity.field_70170_p;
			// The keys must match the strings that executeProcedure looks up; of these it requires
			// advancement, entity and world.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			NokillingAdProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Each set goes through ifPresent, so an entity without the capability is left unchanged, and
	 * each set calls syncPlayerVariables on its own.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently; the warning is logged only when the key
		// is missing entirely.
		if (dependencies.get("advancement") == null) {
			if (!dependencies.containsKey("advancement"))
				TtigraasMod.LOGGER.warn("Failed to load dependency advancement for procedure NokillingAd!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure NokillingAd!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure NokillingAd!");
			return;
		}
		Advancement advancement = (Advancement) dependencies.get("advancement");
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// If world is not a World or func_73046_m() is null, the ternary yields false and nothing
		// is set. The predatortrue test reads the capability, or a new PlayerVariables when it is
		// absent. For example, a player with predatortrue already true gets no foodrelationship
		// from balanced_diet.
		if ((world instanceof World && ((World) world).func_73046_m() != null
				? ((World) world).func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation(("minecraft:husbandry/balanced_diet"))).equals(advancement)
				: false) && !(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).predatortrue) {
			{
				// The value sits in its own block-scoped local because the lambda can only capture
				// an effectively final variable.
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.foodrelationship = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The && binds tighter than ?:, so the lookup and equals run only when world is a World
		// and func_73046_m() is not null; otherwise the result is false.
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:husbandry/breed_an_animal"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Taming sets the same predatortrue flag as breeding, so earning either one is enough.
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:husbandry/tame_an_animal"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:adventure/summon_iron_golem"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:adventure/hero_of_the_village"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:story/cure_zombie_villager"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The trade check is last, but its order doesn't matter, since each block compares against
		// a different advancement.
		if (world instanceof World
				&& ((World) world).func_73046_m() != null
						? ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation(("minecraft:adventure/trade"))).equals(advancement)
						: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.predatortrue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
