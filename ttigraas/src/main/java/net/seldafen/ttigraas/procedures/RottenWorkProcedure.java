/*
 * Applies one step of rot to an entity. Most entities take 1 point of DamageSource.field_76366_f
 * damage, while eight listed custom mob types are exempt. A player is damaged only when none of
 * its Gluttony, Starved or Gourmet capability flags is set; a player with any of them instead has
 * RottenPotionEffect removed.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ChaosEaterEntityEntity;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.IfritCloneEntity;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;
import net.seldafen.ttigraas.entity.MegalodonEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.OrcLordEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.potion.RottenPotionEffect;

public class RottenWorkProcedure {
	/**
	 * Needs only entity: a missing key logs a warning, and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RottenWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
			// The listed types get nothing at all, neither damage nor effect removal.
			if (!((entity instanceof OrcLordEntity.CustomEntity) || (entity instanceof OrcDisasterEntity.CustomEntity) || (entity instanceof CharybdisEntity.CustomEntity)
					|| (entity instanceof MegalodonEntity.CustomEntity) || (entity instanceof ChaosEaterEntityEntity.CustomEntity) || (entity instanceof IfritCloneEntity.CustomEntity)
					|| (entity instanceof IntelligentSlimeEntity.CustomEntity) || (entity instanceof ShizueIfritEntity.CustomEntity))) {
				entity.func_70097_a(DamageSource.field_76366_f, (float) 1);
			}
		} else {
			// The capability is fetched once per flag; if it is absent, each read uses a new
			// default PlayerVariables, so the outcome then depends on that class's default flag
			// values.
			if (!((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Gluttony
					|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Starved
					|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Gourmet)) {
				entity.func_70097_a(DamageSource.field_76366_f, (float) 1);
			} else {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(RottenPotionEffect.potion);
			}
		}
	}
}
