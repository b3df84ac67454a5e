/*
 * Defines a large spider-like hostile mob and wires it into the game: a static entity type built
 * at class load, a spawn egg, monster spawns in six vanilla biomes, a ground placement rule gated
 * by OtherWorldConditionProcedure, and a fixed attribute set. The constructor subscribes the
 * renderer and attribute handler on the mod event bus and the element itself on the Forge bus,
 * which is how BiomeLoadingEvent reaches addFeatureToBiomes. CustomEntity extends SpiderEntity and
 * keeps the inherited goals. It adds a long chain of look and target goals, an extra item drop and
 * spider sounds. It also ignores damage from arrows and three fixed damage sources.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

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
import net.seldafen.ttigraas.entity.renderer.KnightSpiderRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class KnightSpiderEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once when the class loads, so both CustomEntity constructors, the spawn egg and every
	 * registration below share this one instance. CustomEntity::new is passed twice: as the normal
	 * factory it resolves to the (type, world) constructor, and as the custom client factory it
	 * resolves to the (packet, world) one used when Forge's spawn packet arrives.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(2.5f, 2f)).func_206830_a("knight_spider").setRegistryName("knight_spider");

	public KnightSpiderEntity(TtigraasModElements instance) {
		super(instance, 203);
		FMLJavaModLoadingContext.get().getModEventBus().register(new KnightSpiderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than objects, so the type and egg are handed over only when
		// the element lists are read. The egg supplier builds a new SpawnEggItem on each get,
		// while the type supplier always returns the same static instance.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours, in the order SpawnEggItem takes
		// them, and the egg is tied to the same static entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -16777114, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("knight_spider_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event)
	{
		// Each check builds a ResourceLocation with no namespace, which resolves to the vanilla
		// namespace. Only these six vanilla biome ids match; any other biome, including a
		// same-named one from another mod, returns without adding a spawn.
		boolean biomeCriteria = false;
		if(new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if(new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if(!biomeCriteria)
			return;
		// Adds a spawn entry with weight 10 and groups of exactly one (minimum and maximum both
		// 1). It goes into the biome's monster list, where it competes with the other monster
		// entries by weight.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 10, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The predicate runs for each spawn attempt but hands only the world to
		// OtherWorldConditionProcedure. The chosen position therefore matters only through the
		// ON_GROUND placement and the heightmap type given here.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute builder and sets five attributes to fixed
			// values. Each call returns the builder, which is reassigned every time. The built map
			// is stored against the same static type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 15);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends SpiderEntity {
		/**
		 * Client-side constructor for the spawn packet. The packet's content is ignored and the
		 * static type is used, which is always initialised before any instance exists.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the receiving side build the entity through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass's goals are installed first, and these are then added to the same two
			// selectors. The spider keeps its inherited behaviour, and the numbers below place
			// each added goal among the inherited ones.
			super.func_184651_r();
			// Looks at players within 64 blocks. Both the start check and the continue check need
			// the base LookAtGoal result and PlayerLookConditionProcedure for this entity, so the
			// procedure can end the look at any later check.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Both boolean flags are false for every NearestAttackableTargetGoal in this method.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			// Same pattern for ServerPlayerEntity, gated by PlayerMPLookConditionProcedure
			// instead.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, false, false));
			// The broadest look goal covers any MobEntity and is gated by
			// MobLookConditionProcedure.
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Each of the mod's other creature types gets its own target goal, with the numbers
			// rising down the list. A kind listed earlier is therefore ordered ahead of one listed
			// later.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<>(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<>(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal<>(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal<>(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal<>(this, EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal<>(this, GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal<>(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal<>(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal<>(this, TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal<>(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal<>(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal<>(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal<>(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal<>(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal<>(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal<>(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal<>(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal<>(this, SissieEntity.CustomEntity.class, false, false));
			// These two goals widen the target list from the mod's own creatures to every
			// AnimalEntity subclass and every villager.
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal<>(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal<>(this, VillagerEntity.class, false, false));
			// Melee at a speed factor of 1.2, with the true flag passed to MeleeAttackGoal.
			this.field_70714_bg.func_75776_a(35, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(36, new RandomWalkingGoal(this, 1));
			// Retaliation against whoever hurt the spider carries the last number in the target
			// list, after all the hunting goals.
			this.field_70715_bh.func_75776_a(37, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(38, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(39, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		public double func_70042_X() {
			// Raises the superclass value by a fixed 0.3; for example, a base of 1.0 becomes 1.3.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the superclass's drops and then always adds one more stack of a single fixed
			// item. Looting and recentlyHitIn affect only the superclass drops, not this extra
			// item.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151007_F, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The vanilla spider sound ids are looked up in the Forge sound registry on every call
			// rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.spider.ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.spider.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.spider.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false without calling super rejects the damage outright. Arrows are
			// matched through the entity returned by func_76364_f, and the other three sources by
			// identity with fixed DamageSource constants. Any other source takes the normal
			// superclass path.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
}
