/*
 * Defines a giant ant mob and hooks it into mod loading. A single static entity type is built
 * once. It is registered together with a spawn egg through the shared elements lists, gets its
 * attribute values when Forge fires the attribute event, and is added as a creature spawn in a
 * fixed set of biomes. The constructor must run before those events fire, because it puts the
 * renderer handler, the attribute handler and this object on the event buses. At setup a placement
 * rule further gates each spawn through OtherWorldConditionProcedure, and the nested CustomEntity
 * builds on the spider with its own goals, sounds, drops and fall-damage rule.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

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
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.seldafen.ttigraas.entity.renderer.GiantAntRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class GiantAntEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once in a static initializer and shared by every registration, spawn rule and
	 * constructor below. The tracking range of 64 and update interval of 3 set how far away and
	 * how often clients receive updates for it, and 2.5 and 2 are the two size values given to the
	 * builder.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(2.5f, 2f).func_206830_a("giant_ant")
			.setRegistryName("giant_ant"));
	/**
	 * The renderer and attribute handlers go on the mod bus, while this instance goes on the Forge
	 * bus so that addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public GiantAntEntity(TtigraasModElements instance) {
		super(instance, 200);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GiantAntRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The suppliers read the static type only when the registries ask for it, so the entity
		// entry and the spawn egg both refer to the same EntityType instance.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg is bound to the same entity type, and the two ints are the egg's color
		// values in the form SpawnEggItem takes them.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -6750208, -39424,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("giant_ant_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matches by exact ResourceLocation equality against the event's biome name, and names
		// written without a namespace get the default minecraft one. Only biomes with these seven
		// paths qualify; any other biome returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one creature entry with weight 5 and groups of 1 to 3. Weight is relative: if the
		// biome's creature entries total 50 including this one, the ant is chosen about one time
		// in ten.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 5, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns must pass the ground placement check against the MOTION_BLOCKING_NO_LEAVES
		// heightmap. The predicate passes only the world to the procedure under the key "world",
		// so the spot, reason and random values have no effect on its answer, and a spawn goes
		// ahead only when the procedure returns true.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return (OtherWorldConditionProcedure
							.executeProcedure(ImmutableMap.of("world", world)));
				});
	}

	/**
	 * Listens on the mod bus. It starts from the MobEntity base attribute map, overrides five
	 * attributes with 0.3, 50, 2, 4 and 20, and stores the built map under the shared entity type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each call returns the builder, so reassigning the variable simply chains the calls
			// before the final build.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Inherits all spider behavior except the parts overridden below.
	 */
	public static class CustomEntity extends SpiderEntity {
		/**
		 * Client-side factory used by setCustomClientFactory. It reads nothing from the packet and
		 * delegates using the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs after the super constructor, so these two settings replace whatever the parent
			// set for them.
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that clients build this modded type through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call comes first so the spider's own goals stay in place and these are
			// added alongside them. Movement and look goals go to field_70714_bg and targeting
			// goals to field_70715_bh. Priorities are only compared within the same selector, and
			// a lower number wins there.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// A 64-block look goal. Both the start check and the continue check combine the
			// inherited result with PlayerLookConditionProcedure using AND, so the procedure can
			// block the goal from starting or end it on any tick. The procedure receives only the
			// ant itself, under the key "entity".
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (PlayerLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (PlayerLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Per the vanilla constructor, the two false flags mean the target does not need to be
			// in sight or reachable for this goal to pick it.
			this.field_70715_bh.func_75776_a(3,
					new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			// ServerPlayerEntity is a subtype of PlayerEntity, so this goal covers the same
			// players as the one at priority 2 but is gated by a different procedure and yields to
			// that goal.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (PlayerMPLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (PlayerMPLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, false, false));
			// MobEntity covers most living mobs, so this is the broadest look goal, and it is
			// gated by MobLookConditionProcedure.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && (MobLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && (MobLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Each modded creature type gets its own target goal. When several of them could start
			// at once, the lower number is preferred, so the earlier entries in this list take
			// precedence.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal<>(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal<>(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal<>(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal<>(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal<>(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal<>(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal<>(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal<>(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal<>(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal<>(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal<>(this, EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal<>(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal<>(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal<>(this, KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal<>(this, TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25,
					new NearestAttackableTargetGoal<>(this, ShizueIzawaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26,
					new NearestAttackableTargetGoal<>(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27,
					new NearestAttackableTargetGoal<>(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28,
					new NearestAttackableTargetGoal<>(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29,
					new NearestAttackableTargetGoal<>(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30,
					new NearestAttackableTargetGoal<>(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31,
					new NearestAttackableTargetGoal<>(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32,
					new NearestAttackableTargetGoal<>(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33,
					new NearestAttackableTargetGoal<>(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34,
					new NearestAttackableTargetGoal<>(this, SissieEntity.CustomEntity.class, false, false));
			// AnimalEntity, AgeableEntity and TameableEntity are broad vanilla hierarchies that
			// overlap one another, so most passive animals match several of these goals. The
			// lowest number among the matching goals decides which one runs.
			this.field_70715_bh.func_75776_a(35,
					new NearestAttackableTargetGoal<>(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36,
					new NearestAttackableTargetGoal<>(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal<>(this, AgeableEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal<>(this, TameableEntity.class, false, false));
			// Wandering at speed 1 ranks below melee, so whenever a target exists the attack goal
			// takes over.
			this.field_70714_bg.func_75776_a(40, new RandomWalkingGoal(this, 1));
			// Retaliation against whatever hurt the ant sits last among the targeting goals, so
			// any matching target goal above it is preferred.
			this.field_70715_bh.func_75776_a(41, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(42, new LookRandomlyGoal(this));
			// Swimming has the highest number in the movement selector, so any goal above it that
			// is able to run is preferred.
			this.field_70714_bg.func_75776_a(43, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public double func_70042_X() {
			// Adds 0.3 on top of the value the spider returns for this offset.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal spider drops, always adds one more stack of exactly one item,
			// whatever the damage source or looting level.
			this.func_199701_a_(new ItemStack(Items.field_151007_F, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the vanilla spider ambient sound by its registry name; the hurt
			// and death sounds below use the generic entries in the same way.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to fall damage
			if (source == DamageSource.field_76379_h)
				return false;
			// Every source other than falling takes the normal spider damage path.
			return super.func_70097_a(source, amount);
		}
	}
}
