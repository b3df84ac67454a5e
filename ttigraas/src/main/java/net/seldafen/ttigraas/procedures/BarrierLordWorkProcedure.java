/*
 * At the end of each player tick, tests four conditions: OriginalRace equals "Divine Boar", the
 * EarthManipulation and Gourmet flags are set, and the item returned by func_184614_ca has a
 * func_77973_b equal to OrcCleaverItem.block. GlobalTrigger checks these before calling
 * executeProcedure, which tests them again. When they hold for a ServerPlayerEntity,
 * executeProcedure passes each criterion of ttigraas:barrier_lord to func_192750_a, unless
 * func_192105_a already reports true.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.OrcCleaverItem;

public class BarrierLordWorkProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Each capability read falls back to a fresh PlayerVariables when the capability
				// is missing. The conditions are joined with &&, so evaluation stops at the first
				// one that fails, and the item comparison runs last.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Divine Boar")
						&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).EarthManipulation)
						&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Gourmet)
								&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a)
										.func_77973_b() == OrcCleaverItem.block)) {
					executeProcedure(dependencies);
				}
			}
		}
	}

	/**
	 * Repeats the trigger's four-part test, so a caller that passes any entity directly still gets
	 * no effect unless all four conditions hold. A missing entity key logs a warning, while a null
	 * entity returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BarrierLordWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity is checked against ItemStack.field_190927_a instead of a held item,
		// so the item comparison uses that stack's func_77973_b.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Divine Boar")
				&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).EarthManipulation)
				&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Gourmet)
						&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
								: ItemStack.field_190927_a)
								.func_77973_b() == OrcCleaverItem.block)) {
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:barrier_lord"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Once func_192105_a reports true the loop is skipped, so later ticks that still
				// meet every condition make no further func_192750_a calls.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}

}
