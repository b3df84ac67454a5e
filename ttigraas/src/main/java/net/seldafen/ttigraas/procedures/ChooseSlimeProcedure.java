/*
 * Turns an entity into a Slime and needs only the entity dependency. Race, original race and the
 * Slime and Human flags go into the player-variables capability, with a sync after each write. A
 * server player is granted two advancements, two attribute base values are set, a magicule pool of
 * 1000 to 5000 is rolled and copied into mana, and the stored name is cleared. Unlike the Orc
 * choice, it takes no position or world, runs no command and has no lord roll.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ChooseSlimeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure, and the warning appears only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseSlime!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Each write below lands only if the capability is present, and each is synced separately.
		String Race = "Slime";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Race = Race;
			capability.syncPlayerVariables(entity);
		});
		String OriginalRace = "Slime";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.OriginalRace = OriginalRace;
			capability.syncPlayerVariables(entity);
		});
		boolean Slime = true;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Slime = Slime;
			capability.syncPlayerVariables(entity);
		});
		boolean Human = false;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Human = Human;
			capability.syncPlayerVariables(entity);
		});
		// The two advancement blocks differ only in id: each looks up its advancement and, unless
		// its progress already reports done, passes every criterion of that progress to the
		// player's tracker. A player that is not a server player gets neither.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(12);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(0.3);
		// This call runs after the attribute values 12 and 0.3 are set, and its -1 fallback is
		// never reached because the outer check already requires a LivingEntity.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		boolean light = false;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.light = light;
			capability.syncPlayerVariables(entity);
		});
		// Math.random() lies in [0, 1), so this rounds to 1000 through 5000; a roll of 0.25 gives
		// 1000 + 1000 = 2000.
		double magicule = (double) Math.round(1000 + 4000 * (Math.random()));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magicule = magicule;
			capability.syncPlayerVariables(entity);
		});
		// Reading magicule back after storing it makes mana equal the roll. Without the
		// capability, the magicule of a fresh PlayerVariables is used.
		double mana = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).magicule;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.mana = mana;
			capability.syncPlayerVariables(entity);
		});
		{
			// The "named" persistent string and the capability Name are both emptied, so a
			// previously chosen name does not carry over into the new race.
			Entity _ent = entity;
			_ent.getPersistentData().func_74778_a("named", "");
		}
		String Name = "";
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Name = Name;
			capability.syncPlayerVariables(entity);
		});
	}
}
