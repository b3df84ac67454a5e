/*
 * Punishes a hit entity by setting it on fire for 600 and, for living entities only, applying the
 * HellBurnt effect for 360 ticks at amplifier 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;

public class BlackFlameMobHitProcedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackFlameMobHit!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // Applied to any entity, living or not, before the type check below.
        entity.func_70015_d((int) 600);
        // The two true flags mark the effect as ambient and showing particles.
        if (entity instanceof LivingEntity)
            ((LivingEntity) entity).func_195064_c(new EffectInstance(HellBurntPotionEffect.potion, (int) 360, (int) 0, (boolean) true, (boolean) true));
    }
}
