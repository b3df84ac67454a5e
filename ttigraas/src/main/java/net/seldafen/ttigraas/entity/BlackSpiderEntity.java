/*
 * Registers the black spider as a mod element: a SpiderEntity subclass with its own entity type,
 * spawn egg, attribute map, biome spawn entries and placement rule. The constructor puts the
 * renderer and attribute handlers on the mod bus and the element itself on the Forge bus;
 * initElements queues the type and egg, addFeatureToBiomes adds the spawn entry as each biome
 * loads, and init installs the placement check at common setup. All of these, and the client-side
 * constructor, read the one static entity type.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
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
import net.seldafen.ttigraas.entity.renderer.BlackSpiderRenderer;
import net.seldafen.ttigraas.item.RawSpiderLegItem;
import net.seldafen.ttigraas.procedures.BlackSpiderWorkProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;
import net.seldafen.ttigraas.procedures.ThreadManipulationTrapProcedure;

/**
 * The black spider: a large cave spider of the forests that spins threads. It shoots a thread at its
 * target every 60 ticks (BlackSpiderWork), and its bite binds what it hits (ThreadManipulationTrap).
 * Spawns in dark forests and jungles of the overworld.
 */
@TtigraasModElements.ModElement.Tag
public class BlackSpiderEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every registration below;
	 * setCustomClientFactory routes client-side creation to the packet constructor of
	 * CustomEntity, which pairs with the Forge spawn packet returned by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(2.0f, 1.2f)).func_206830_a("black_spider").setRegistryName("black_spider");

	public BlackSpiderEntity(TtigraasModElements instance) {
		super(instance, 3200);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlackSpiderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Suppliers are queued rather than objects, so the type and the SpawnEggItem, built from that
	 * same type with its two colour ints, are made only when the element list asks for them.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -15658735, -6750208, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("black_spider_spawn_egg"));
	}

	/**
	 * Each check compares the loading biome's name with a ResourceLocation that has no namespace,
	 * which means minecraft, so only these five vanilla names match, giant_tree_taiga among them;
	 * the checks are independent and a match on any one sets the flag.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// A MONSTER entry with weight 5 and groups of 1 to 2; a biome that failed every check has
		// already returned and gets nothing.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is on the ground at the MOTION_BLOCKING_NO_LEAVES heightmap, and the
		// predicate's answer is exactly what OtherWorldConditionProcedure returns when given only
		// the world.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	/**
	 * Starts from MobEntity's base map and sets five values, reassigning the builder each call
	 * returns; the result is stored under the same static type that initElements queues, so
	 * attributes and registration refer to one object.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 32);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The spider itself: it extends SpiderEntity, so whatever that class does and is not
	 * overridden here still applies.
	 */
	public static class CustomEntity extends SpiderEntity {
		/**
		 * Reached through the custom client factory; the packet is not read, only the static type
		 * and the world go to the other constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		/**
		 * Returns Forge's spawn packet, which the client answers through the client factory set on
		 * the type rather than the vanilla spawn path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Running the superclass first keeps the goals SpiderEntity installs; the ones below
			// are added alongside them.
			super.func_184651_r();
			// Each of the three look goals needs both the LookAtGoal check and its condition
			// procedure, given only this spider, to pass on start and again on every continue
			// check; a false procedure ends the look even with the other creature inside the 64
			// range.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Targets are players, server players, DwarfEntity and GiantBatEntity creatures, then
			// whatever hurts it through HurtByTargetGoal, added in that order with rising numbers.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		/**
		 * Fixed at false whatever the distance, so the superclass's distance rule is not used.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The superclass drops run first; one RawSpiderLegItem.block stack of count 1 is then
		 * added on top, whatever the looting value or damage source.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(RawSpiderLegItem.block, (int) (1)));
		}

		/**
		 * Both sounds are looked up by name in the Forge sound registry on each call, reusing the
		 * vanilla spider's hurt and death entries.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false for DamageSource.field_76379_h skips the superclass entirely, so
			// that source has no effect on the spider; every other source goes through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs first, then BlackSpiderWorkProcedure on every call, with
			// only the spider in its map.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The thread shot, every 60 calls while it has a target.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			BlackSpiderWorkProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Its bite binds the victim in thread.
		 */
		@Override
		public boolean func_70652_k(Entity target) {
			boolean hit = super.func_70652_k(target);
			// The trap procedure runs only when the superclass reports a hit, with the victim as
			// entity and the spider as sourceentity; the superclass's boolean is returned
			// unchanged.
			if (hit) {
				Entity entity = target;
				Entity sourceentity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				ThreadManipulationTrapProcedure.executeProcedure($_dependencies);
			}
			return hit;
		}
	}
}
