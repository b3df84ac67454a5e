/*
 * Defines a spider-based hostile mob registered as "evil_centipede", with its spawn egg, natural
 * spawning and behaviour. The static entity type is built at class load and shared by the element
 * list, the egg, the biome spawn entry, the placement rule and the attribute handler. The
 * constructor puts the attribute handler on the mod bus and this element on the Forge bus, so
 * addFeatureToBiomes receives biome loading. init adds a placement predicate that defers to
 * OtherWorldConditionProcedure. CustomEntity adds look and target goals gated by condition
 * procedures, filters some damage, adds a drop, and hands its state to EvilCentipedeWorkProcedure
 * each time func_70030_z runs.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.EvilCentipedeRenderer;
import net.seldafen.ttigraas.procedures.EvilCentipedeWorkProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class EvilCentipedeEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load. The egg, spawn entry, placement rule, attributes and both
	 * constructors all use this one instance.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2.5f, 2f).func_206830_a("evil_centipede")
			.setRegistryName("evil_centipede");
	public EvilCentipedeEntity(TtigraasModElements instance) {
		super(instance, 199);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EvilCentipedeRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// BiomeLoadingEvent arrives on the Forge bus. Without this line addFeatureToBiomes is
		// never called and the mob gets no natural spawns. The attribute handler above stays on
		// the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built from the same static type, so it spawns exactly what is registered. The
		// two int arguments are passed straight through as the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -10092442, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("evil_centipede_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares the loading biome's id with a namespace-less id, which resolves to
		// the minecraft namespace. Any match sets the flag, and a biome matching none returns
		// before the spawn list is touched. For example, "forest" passes and "plains" returns
		// early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster spawn entry with weight 10 and a group size from 1 to 1, so each spawn
		// attempt yields a single centipede.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is on ground, using the motion-blocking-no-leaves heightmap. Whether a spawn
		// is allowed rests only on what OtherWorldConditionProcedure returns for the world it is
		// given.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					double x = pos.func_177958_n();
					double y = pos.func_177956_o();
					double z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}
	/**
	 * Handler for EntityAttributeCreationEvent. It is registered on the mod bus in the constructor
	 * and keyed to the static entity.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Five values are layered over the MobEntity base set: 0.3, 60, 6, 8 and 20. Each
			// chained call returns the builder, and the built map is stored against entity, which
			// already exists because the field is initialised when the class loads.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 60);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 6);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, (double) 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * Extends SpiderEntity, so the overrides below build on spider behaviour rather than starting
	 * from a plain monster.
	 */
	public static class CustomEntity extends SpiderEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and construction is delegated, so client instances
			// get the same settings as server ones.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// This constructor runs for every instance, including packet-built ones, so the values
			// set below apply everywhere.
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the goals SpiderEntity registers. The ones added below
			// join them in the same selectors, ordered by their numbers.
			super.func_184651_r();
			// Each LookAtGoal subclass here ANDs the inherited check with a condition procedure,
			// in both func_75250_a and func_75253_b. Because && short-circuits, the procedure is
			// only asked once the inherited check passes, and a false answer fails that check.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The map passed to the procedure carries only the mob itself, under "entity".
					return super.func_75250_a()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Targets players at 2 and ServerPlayerEntity at 4, each with false for both boolean
			// flags. They are interleaved with the look goals on the other selector.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Same gating as the player look goals, but for any MobEntity, with
			// MobLookConditionProcedure deciding.
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Priorities 6 to 32 each target one mod mob by its CustomEntity class, so making
			// another mod mob into prey means adding a line here. The jump from 20 to 24 does not
			// change the order, since the numbers only rank goals against each other.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, SissieEntity.CustomEntity.class, false, false));
			// Broad vanilla base classes follow. AgeableEntity and TameableEntity cover whole
			// families, so many animals and villagers match more than one of these goals.
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, AgeableEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, TameableEntity.class, false, false));
			// Melee, wandering, retaliation, random looking and swimming come after every
			// targeting and looking goal above.
			this.field_70714_bg.func_75776_a(38, new MeleeAttackGoal(this, (double) 1.2, false));
			this.field_70714_bg.func_75776_a(39, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(40, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(41, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(42, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Overrides the inherited creature attribute with CreatureAttribute.field_223224_c_.
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public double func_70042_X() {
			// Raises the inherited value by a fixed 0.3. For example, if super gives 1.0, the
			// result is 1.3.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, one extra stack holding a single Items.field_151071_bq is
			// dropped on every call, whatever looting or recentlyHitIn are.
			this.func_199701_a_(new ItemStack(Items.field_151071_bq, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// These are vanilla silverfish sound ids, so no mod sound assets are needed. Each call
			// looks them up in the Forge registry.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() is an ArrowEntity is refused. So is the
			// DamageSource.field_76379_h instance, compared by identity. Returning false skips
			// super entirely, so nothing in the inherited handling runs for these sources.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the inherited work finishes before the procedure reads the
			// mob's position.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// A fresh map is built on each call, carrying the mob, its current x, y and z, and
				// its world under fixed keys. The procedure receives its inputs only through this
				// map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				EvilCentipedeWorkProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
