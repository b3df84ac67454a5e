/*
 * Counts calls in the entity's "ticks" persistent value. Once 60 have accumulated and the mob's
 * attack target is a mob, a player or a DwarfEntity.CustomEntity, it shoots with
 * ThreadManipulationItem on the server side and restarts the count.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DwarfEntity;
import net.seldafen.ttigraas.item.ThreadManipulationItem;

public class BlackSpiderWorkProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackSpiderWork!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // Incremented on every call, even without a target.
        entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
        // Non-mob entities give a null target, which fails every instanceof test. Without a target
        // the count keeps rising past 60, so the shot fires on the first call after a target
        // appears.
        if (entity.getPersistentData().func_74769_h("ticks") >= 60
                && ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : (null)) instanceof MobEntity || (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : (null)) instanceof PlayerEntity
                || (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : (null)) instanceof DwarfEntity.CustomEntity)) {
            if (entity instanceof LivingEntity && !entity.field_70170_p.func_201670_d()) {
                // A new Random is created for each shot.
                ThreadManipulationItem.shoot(entity.field_70170_p, ((LivingEntity) entity), new Random(), 0.7f, 2, 0);
            }
            // The reset happens on client and server alike, even though only the server shoots.
            entity.getPersistentData().func_74780_a("ticks", 0);
        }
    }
}
