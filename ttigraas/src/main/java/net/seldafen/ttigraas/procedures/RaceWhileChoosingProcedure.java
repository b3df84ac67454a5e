/*
 * While a player has one of the race-choice screens open, gives them four hidden effects at
 * amplifier 9 and a short SpawningPotionEffect on every tick. GlobalTrigger listens on the Forge
 * event bus and checks the open container on each player tick. executeProcedure applies the
 * effects, and it can also be called directly with a map holding "entity".
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.gui.RaceDemonGui;
import net.seldafen.ttigraas.gui.RaceGoblinGui;
import net.seldafen.ttigraas.gui.RaceHumanGui;
import net.seldafen.ttigraas.gui.RaceLizardmanGui;
import net.seldafen.ttigraas.gui.RaceOrcGui;
import net.seldafen.ttigraas.gui.RaceRandomChanceGui;
import net.seldafen.ttigraas.gui.RaceVampireGui;
import net.seldafen.ttigraas.potion.SpawningPotionEffect;

public class RaceWhileChoosingProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Each tick while a race screen is open (the race cards, and the screen the race reroll
			// scroll opens), the race is being chosen.
			Container open = event.player.field_71070_bA;
			// PlayerTickEvent fires in both the START and END phases. Testing for END applies the
			// effects once per tick rather than twice.
			if (event.phase == TickEvent.Phase.END && (open instanceof RaceHumanGui.GuiContainerMod || open instanceof RaceGoblinGui.GuiContainerMod
					|| open instanceof RaceLizardmanGui.GuiContainerMod || open instanceof RaceOrcGui.GuiContainerMod || open instanceof RaceDemonGui.GuiContainerMod
					|| open instanceof RaceVampireGui.GuiContainerMod || open instanceof RaceRandomChanceGui.GuiContainerMod)) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", event.player);
				// The event goes into the usual dependency-map shape, but executeProcedure reads
				// only "entity".
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceWhileChoosing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each of the four effects lasts 200 ticks at amplifier 9, which is level 10, with both
		// boolean flags false. Because this runs every tick while the screen stays open, the
		// effect is handed out again long before those 200 ticks run out.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 9, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76427_o, 200, 9, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76426_n, 200, 9, (false), (false)));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 9, (false), (false)));
		// SpawningPotionEffect gets only 20 ticks at amplifier 0. Once the screen closes and these
		// calls stop, it lapses about a second later.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(SpawningPotionEffect.potion, 20, 0, (false), (false)));
	}
}
