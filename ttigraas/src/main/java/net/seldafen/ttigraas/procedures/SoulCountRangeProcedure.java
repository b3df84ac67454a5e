/*
 * Tags an entity for a player, server player or hell-ball entity actor: qualifying targets get a
 * 400-tick effect and a "killer" string in their persistent data. Two checks run in order inside
 * the same actor test. The first covers targets in the minecraft:human entity tag and three custom
 * entity types, minus zombies, and applies the being-killed effect. The second needs a server
 * player whose the_potential_hero advancement progress reports done. It covers human-tagged
 * targets and any monster, applies the heroic-killing effect, and its killer name overwrites the
 * first.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.HellBallEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.potion.BeingKilledPotionEffect;
import net.seldafen.ttigraas.potion.HeroicKillingPotionEffect;

public class SoulCountRangeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the procedure silently. Only a key that is absent altogether
		// logs the warning. The entityiterator check below works the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SoulCountRange!");
			return;
		}
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure SoulCountRange!");
			return;
		}
		// entity is the actor whose name gets recorded, and entityiterator is the entity being
		// tagged.
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		if (((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity || entity instanceof HellBallEntity.CustomEntity))) {
			// The zombie exclusion wraps all four alternatives, so a zombie is skipped even if it
			// carries the human tag.
			if (((EntityTypeTags.func_219762_a().func_241834_b((new ResourceLocation(("minecraft:human").toLowerCase(Locale.ENGLISH)))).func_230235_a_(entityiterator.func_200600_R())
             || (entityiterator instanceof OrcDisasterEntity.CustomEntity)
             || (entityiterator instanceof ShizueIfritEntity.CustomEntity)
             || (entityiterator instanceof CharybdisEntity.CustomEntity)) && (!((entityiterator instanceof ZombieEntity))))) {
				if (entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator)
							.func_195064_c(new EffectInstance(BeingKilledPotionEffect.potion, 400, 0, (false), (false)));
				// A tamed TameableEntity actor records its owner's display name rather than its
				// own. Any other actor records its own display name.
				if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
					entityiterator.getPersistentData().func_74778_a("killer",
							(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_145748_c_().getString());
				} else {
					entityiterator.getPersistentData().func_74778_a("killer", entity.func_145748_c_().getString());
				}
      }
      // This is not an else branch, so one human-tagged target can receive both effects. Here
      // zombies do count, through MonsterEntity.
      if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity)entity).func_192039_O().func_192747_a(((ServerPlayerEntity)entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_potential_hero"))).func_192105_a() && ((EntityTypeTags.func_219762_a().func_241834_b((new ResourceLocation(("minecraft:human").toLowerCase(Locale.ENGLISH)))).func_230235_a_(entityiterator.func_200600_R())
             || (entityiterator instanceof MonsterEntity)))) {
				if (entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator)
							.func_195064_c(new EffectInstance(HeroicKillingPotionEffect.potion, 400, 0, (false), (false)));
				// Replaces any killer name written above with the player's own display name.
				entityiterator.getPersistentData().func_74778_a("killer", entity.func_145748_c_().getString());
			}
      }
	}
}
