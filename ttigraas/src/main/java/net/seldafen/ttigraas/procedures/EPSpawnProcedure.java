/*
 * Gives each entity a random EP number the first time it joins a world, and may derive a magicule
 * number from it. GlobalTrigger listens for world joins, skips entities that already carry EP,
 * packs the entity and event context into a map and passes it to executeProcedure.
 * executeProcedure picks a first EP roll from entity tags, name keywords and mob class. A chain of
 * per-type checks then overwrites that roll. Magicule is rolled last from the final EP.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.entity.BarghestEntity;
import net.seldafen.ttigraas.entity.BlackSpiderEntity;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.DirewolfBossEntity;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.entity.DwarfEntity;
import net.seldafen.ttigraas.entity.ElfEntity;
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;
import net.seldafen.ttigraas.entity.GiantAntEntity;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.GiantBearEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.GraveLizardEntity;
import net.seldafen.ttigraas.entity.HellMothEntity;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;
import net.seldafen.ttigraas.entity.KnightSpiderEntity;
import net.seldafen.ttigraas.entity.LandfishEntity;
import net.seldafen.ttigraas.entity.LizardmanEntity;
import net.seldafen.ttigraas.entity.MushdoomEntity;
import net.seldafen.ttigraas.entity.OneEyedOwlEntity;
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.entity.OrcLordEntity;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.entity.SalamanderEntity;
import net.seldafen.ttigraas.entity.ShizueEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.entity.ShizueIzawaEntity;
import net.seldafen.ttigraas.entity.SissieEntity;
import net.seldafen.ttigraas.entity.SpearToroEntity;
import net.seldafen.ttigraas.entity.SpiritProtectorColossusEntity;
import net.seldafen.ttigraas.entity.TempestSerpentEntity;

/**
 * Rolls an "EP" value into each entity's persistent data when it joins a world, then derives
 * "magicule" from it. An entity that already has a stored EP keeps it, and its magicule, when
 * it joins a world again.
 */
public class EPSpawnProcedure {
	/**
	 * The annotation registers this nested class with the Forge event bus, so its static handler
	 * runs without being wired up by hand.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySpawned(EntityJoinWorldEvent event) {
			Entity entity = event.getEntity();
			// Returning early when EP is already present stops the value from being rolled again
			// on later joins. Everything below runs only for an entity's first join.
			if (entity.getPersistentData().func_74764_b("EP"))
				return;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			World world = event.getWorld();
			// executeProcedure takes its inputs only through this map and looks the entity up
			// under the key "entity".
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently. Only a key that is missing altogether logs the
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EPSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// randommax is only used in the else branch as the base added to the health-scaled roll.
		// It stays 0 if no case below assigns it.
		double randommax = 0;
		// Either of the two entity-type tags sends the entity down the plain class-based roll.
		// Lowercasing with Locale.ENGLISH keeps the identifier the same under any default locale.
		if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("minecraft:tensura_mobs".toLowerCase(java.util.Locale.ENGLISH)))
				.func_230235_a_(entity.func_200600_R())
				|| EntityTypeTags.func_219762_a()
						.func_241834_b(new ResourceLocation("minecraft:minecraft_mobs".toLowerCase(java.util.Locale.ENGLISH)))
						.func_230235_a_(entity.func_200600_R())) {
			// MonsterEntity and AnimalEntity both extend MobEntity, so they are tested first and
			// the MobEntity case only catches other mobs. The ranges are Monster [500, 4000),
			// Animal [100, 500) and other Mob [1000, 2000). An entity that matches none gets no EP
			// here.
			if ((entity instanceof MonsterEntity) == true)
				entity.getPersistentData().func_74780_a("EP", (500.0 + Math.random() * 3500.0));
			else if ((entity instanceof AnimalEntity) == true)
				entity.getPersistentData().func_74780_a("EP", (100.0 + Math.random() * 400.0));
			else if ((entity instanceof MobEntity) == true)
				entity.getPersistentData().func_74780_a("EP", (1000.0 + Math.random() * 1000.0));
		} else {
			// Each anonymous object builds the display-name string again. String.contains is
			// case-sensitive, so "dragon" in lower case does not match. The keyword groups are
			// tried in order and the first hit wins: "Demon Lord" hits "Lord" and gets 100000, not
			// the Demon value of 20000.
			if ((new Object() {
				public String getText() {
					String retval = entity.func_145748_c_().getString();
					return retval;
				}
			}.getText()).contains("Dragon") == true
					|| (new Object() {
						public String getText() {
							String retval = entity.func_145748_c_().getString();
							return retval;
						}
					}.getText()).contains("Lord") == true
					|| (new Object() {
						public String getText() {
							String retval = entity.func_145748_c_().getString();
							return retval;
						}
					}.getText()).contains("Oni") == true
					|| (new Object() {
						public String getText() {
							String retval = entity.func_145748_c_().getString();
							return retval;
						}
					}.getText()).contains("Spirit") == true) {
				// Names containing Dragon, Lord, Oni or Spirit get the largest keyword base.
				randommax = 100000;
			} else if ((new Object() {
				public String getText() {
					String retval = entity.func_145748_c_().getString();
					return retval;
				}
			}.getText()).contains("Gorgon") == true
					|| (new Object() {
						public String getText() {
							String retval = entity.func_145748_c_().getString();
							return retval;
						}
					}.getText()).contains("Hydra") == true
					|| (new Object() {
						public String getText() {
							String retval = entity.func_145748_c_().getString();
							return retval;
						}
					}.getText()).contains("Cyclops") == true) {
				// This is the middle keyword tier, checked only after the first group failed.
				randommax = 50000;
			} else if ((new Object() {
				public String getText() {
					String retval = entity.func_145748_c_().getString();
					return retval;
				}
			}.getText()).contains("Demon") == true) {
				randommax = 20000;
			} else if ((new Object() {
				public String getText() {
					String retval = entity.func_145748_c_().getString();
					return retval;
				}
			}.getText()).contains("Angel") == true) {
				randommax = 10000;
			} else {
				// No keyword matched. When func_184222_aU() returns false the base is 100000.
				// Otherwise the same class ranges as the tag branch become the base, instead of
				// being the final EP.
				if (entity.func_184222_aU() == false) {
					randommax = 100000;
				} else {
					if ((entity instanceof MonsterEntity) == true)
						randommax = 500 + Math.random() * 3500;
					else if ((entity instanceof AnimalEntity) == true)
						randommax = 100 + Math.random() * 400;
					else if ((entity instanceof MobEntity) == true)
						randommax = 1000 + Math.random() * 1000;
				}
			}
			// EP is a random share of 5000 times the func_110138_aP() value, plus randommax. For
			// example, a Monster with that value at 20 and a base of 2000 ends in [2000, 102000).
			// A draw of 0.5 gives 50000 + 2000 = 52000.
			entity.getPersistentData().func_74780_a("EP", Math.random() * (5000 * (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) + randommax);
		}
		// The per-type overrides below run after either branch and are independent ifs, not
		// else-ifs. Each match replaces EP outright, so the last matching check decides the value.
		// A Goblin, for example, ends in [500, 1000) whatever was rolled above.
		if ((entity instanceof GoblinEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (500.0 + Math.random() * 500.0));
		// This matches any SlimeEntity, including subclasses, and sets [1000, 1500).
		if ((entity instanceof SlimeEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (1000.0 + Math.random() * 500.0));
		if ((entity instanceof OrcEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (1500.0 + Math.random() * 500.0));
		if ((entity instanceof DirewolfEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2500.0 + Math.random() * 500.0));
		if ((entity instanceof DirewolfBossEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (5000.0 + Math.random() * 2000.0));
		if ((entity instanceof LizardmanEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (3000.0 + Math.random() * 1000.0));
		// The Tempest Serpent range is very wide, [9000, 59000), so two spawns can differ greatly.
		if ((entity instanceof TempestSerpentEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (9000.0 + Math.random() * 50000.0));
		if ((entity instanceof EvilCentipedeEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (7000.0 + Math.random() * 3000.0));
		if ((entity instanceof BlackSpiderEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (5000.0 + Math.random() * 5000.0));
		if ((entity instanceof KnightSpiderEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (5000.0 + Math.random() * 5000.0));
		if ((entity instanceof GiantBatEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (3000.0 + Math.random() * 2000.0));
		if ((entity instanceof GiantAntEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (4000.0 + Math.random() * 2000.0));
		if ((entity instanceof DwarfEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (1000.0 + Math.random() * 4000.0));
		if ((entity instanceof ElfEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (1000.0 + Math.random() * 4000.0));
		if ((entity instanceof HellMothEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (5000.0 + Math.random() * 2000.0));
		if ((entity instanceof ArmorsaurusEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (4000.0 + Math.random() * 6000.0));
		// Checks later in this chain still replace this value for any entity that also matches one
		// of them.
		if ((entity instanceof IntelligentSlimeEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (100000.0 + Math.random() * 100000.0));
		if ((entity instanceof SalamanderEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (9000.0 + Math.random() * 20000.0));
		if ((entity instanceof BarghestEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2500.0 + Math.random() * 500.0));
		if ((entity instanceof GraveLizardEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (4000.0 + Math.random() * 2000.0));
		if ((entity instanceof GiantBearEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (3000.0 + Math.random() * 2000.0));
		if ((entity instanceof OneEyedOwlEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000.0 + Math.random() * 2000.0));
		if ((entity instanceof LandfishEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000.0 + Math.random() * 2000.0));
		if ((entity instanceof OneHornedRabbitEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000.0 + Math.random() * 2000.0));
		if ((entity instanceof SissieEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (5000.0 + Math.random() * 5000.0));
		if ((entity instanceof SpearToroEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (9000.0 + Math.random() * 5000.0));
		if ((entity instanceof MushdoomEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000.0 + Math.random() * 2000.0));
		// This gives the largest EP of the chain, [2000000, 4000000).
		if ((entity instanceof ShizueIfritEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000000.0 + Math.random() * 2000000.0));
		if ((entity instanceof ShizueEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (200000.0 + Math.random() * 800000.0));
		if ((entity instanceof ShizueIzawaEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (200000.0 + Math.random() * 800000.0));
		if ((entity instanceof CharybdisEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (200000.0 + Math.random() * 180000.0));
		if ((entity instanceof OtherworlderEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2000.0 + Math.random() * 90000.0));
		// These two checks apply to vanilla classes whether or not they carried a tag above. The
		// Ender Dragon ends in [100000, 200000) and the Elder Guardian in [2500, 4000).
		if ((entity instanceof EnderDragonEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (100000.0 + Math.random() * 100000.0));
		if ((entity instanceof ElderGuardianEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (2500.0 + Math.random() * 1500.0));
		// This second Armorsaurus check runs after the earlier one, so an Armorsaurus ends in
		// [50000, 100000) rather than [4000, 10000).
		if ((entity instanceof ArmorsaurusEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (50000.0 + Math.random() * 50000.0));
		if ((entity instanceof SpiritProtectorColossusEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (100000.0 + Math.random() * 100000.0));
		if ((entity instanceof OrcLordEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (100000.0 + Math.random() * 100000.0));
		// This is the last override, so an Orc Disaster keeps [200000, 400000).
		if ((entity instanceof OrcDisasterEntity.CustomEntity) == true)
			entity.getPersistentData().func_74780_a("EP", (200000.0 + Math.random() * 200000.0));
		// The final EP is read back from persistent data, so magicule reflects every override
		// above. Below 500 no magicule is written on this call.
		if ((entity.getPersistentData().func_74769_h("EP") >= 500)) {
			// Magicule is EP times a uniform draw in [0, 1), so it falls in [0, EP). For example,
			// EP 2000 and a draw of 0.25 give 500.
			entity.getPersistentData().func_74780_a("magicule", (entity.getPersistentData().func_74769_h("EP") * Math.random()));
		}
	}
}
