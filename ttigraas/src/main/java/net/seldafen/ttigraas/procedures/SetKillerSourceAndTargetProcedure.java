/*
 * Marks entities attacked by a player with timed effects and a "killer" tag holding the attacker's
 * display name. The listener passes the attacked entity and the damage source's true source to
 * executeProcedure; attacks without such a source return early. A target in the minecraft:human
 * entity tag, or one of three mod entities, gets the being-killed effect unless it is a zombie. A
 * target in that tag, or any monster, gets the heroic-killing effect when the attacker has
 * completed the ttigraas:the_potential_hero advancement. Both can apply to the same attack.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.potion.BeingKilledPotionEffect;
import net.seldafen.ttigraas.potion.HeroicKillingPotionEffect;

public class SetKillerSourceAndTargetProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getEntity());
			// For indirect damage such as a projectile this is the shooter, and it can be null.
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SetKillerSourceAndTarget!");
			return;
		}
		// A null source stops here without a warning, because the key is present.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SetKillerSourceAndTarget!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity instanceof ServerPlayerEntity || sourceentity instanceof PlayerEntity) {
			// An unknown tag resolves to an empty one, so the tag test is then false and only the
			// three listed types qualify.
			if (((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("minecraft:human").toLowerCase(Locale.ENGLISH))).func_230235_a_(entity.func_200600_R()))
							|| (entity instanceof ShizueIfritEntity.CustomEntity || entity instanceof OrcDisasterEntity.CustomEntity
									|| entity instanceof CharybdisEntity.CustomEntity))
					&& !(entity instanceof ZombieEntity)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(BeingKilledPotionEffect.potion, (int) 400, (int) 0, (false), (false)));
				}
				entity.getPersistentData().func_74778_a("killer", sourceentity.func_145748_c_().getString());
			}
			// The advancement is looked up through the server's manager, and only for a server
			// player on a server world. Zombies count here as monsters, unlike in the first block.
			if ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld) && (((ServerPlayerEntity) sourceentity).func_192039_O()
					.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:the_potential_hero")))
					.func_192105_a())
					&& (((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("minecraft:human").toLowerCase(Locale.ENGLISH))).func_230235_a_(entity.func_200600_R()))) || (entity instanceof MonsterEntity))) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(HeroicKillingPotionEffect.potion, (int) 400, (int) 0, (false), (false)));
				}
				// Writes the same name the first block may already have written.
				entity.getPersistentData().func_74778_a("killer", sourceentity.func_145748_c_().getString());
			}
		}
	}
}
