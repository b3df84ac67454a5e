/*
 * Awards the "ttigraas:flare_lord" advancement to a player meeting four conditions: OriginalRace
 * equals "Divine Oni", the BlackFlame and Generalissimo capability flags are true, and the item
 * from func_184614_ca is CrimsonLotusEdgeItem.block. GlobalTrigger tests this at the END phase of
 * each player tick and calls executeProcedure. That method tests it again and then, for a
 * ServerPlayerEntity, feeds each criterion of the advancement's progress to func_192750_a.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Iterator;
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
import net.seldafen.ttigraas.item.CrimsonLotusEdgeItem;

public class FlareLordWorkProcedure {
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
				// Each operand fetches the capability anew. A missing capability falls back to a
				// fresh PlayerVariables, and a non-living entity is treated as holding
				// ItemStack.field_190927_a.
				if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Divine Oni"))
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).BlackFlame)
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Generalissimo)
						&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (CrimsonLotusEdgeItem.block)) {
					FlareLordWorkProcedure.executeProcedure(dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure FlareLordWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The same test is repeated here, so a direct call with an entity that fails it changes
		// nothing.
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Divine Oni"))
				&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).BlackFlame)
				&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Generalissimo)
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == (CrimsonLotusEdgeItem.block)) {
			// Only a ServerPlayerEntity is awarded. Any other entity passing the test has no
			// effect.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:flare_lord"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a on the progress is true, the loop is skipped.
				if (!_ap.func_192105_a()) {
					// Every criterion string from func_192107_d is passed with the advancement to
					// func_192750_a. The raw Iterator is why each element needs the cast to
					// String.
					Iterator _iterator = _ap.func_192107_d().iterator();
					while (_iterator.hasNext()) {
						String _criterion = (String) _iterator.next();
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
	}
}
