/*
 * Registers the lair marker: an entity type with no spawn egg, MONSTER spawn entries in four
 * deep-ocean biomes, a water placement rule and an attribute map. The marker entity carries a
 * flying controller and navigator, refuses thirteen kinds of damage, and does its whole job inside
 * one server-side func_70030_z call, which ends by removing it, so each marker yields at most one
 * cave and one Charybdis.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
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
import net.seldafen.ttigraas.entity.renderer.CharybdisCaveSpawnerRenderer;
import net.seldafen.ttigraas.procedures.WaterOtherworldConditionProcedure;

/**
 * An unseen marker that founds the lair of Charybdis: it spawns in the water of the deep oceans of the
 * overworld, and on its first server tick it hollows out the ttigraas:charybdis_cave template around
 * itself, wakes a Charybdis in it and removes itself.
 */
@TtigraasModElements.ModElement.Tag
public class CharybdisCaveSpawnerEntity extends TtigraasModElements.ModElement {
	/**
	 * Tracking range 64 and update interval 3 like the spider; the client builds it through the
	 * packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("charybdis_cave_spawner").setRegistryName("charybdis_cave_spawner");

	public CharybdisCaveSpawnerEntity(TtigraasModElements instance) {
		super(instance, 3202);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CharybdisCaveSpawnerRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Only the type is queued; unlike the other elements here, no spawn egg is added.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with a group of exactly 1, so one marker per spawn attempt at most.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Markers are placed in water at the OCEAN_FLOOR heightmap, and
		// WaterOtherworldConditionProcedure decides from the block coordinates and world it
		// receives.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.OCEAN_FLOOR,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return WaterOtherworldConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// All five values are 0 except the second, which is 1.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The marker entity; it extends MonsterEntity and overrides the movement, damage and update
	 * methods below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// field_70728_aV is 0 and func_94061_f gets true, the opposite of the other types
			// here; the FlyingMovementController (10, true) and FlyingPathNavigator replace the
			// defaults the superclass set.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			func_110163_bv();
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		/**
		 * Forge's spawn packet, answered on the client by the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Thirteen checks run in order and the first match returns false without calling the
			// superclass: three on the type of func_76364_f(), seven DamageSource constants,
			// func_94541_c(), and two on the name from func_76355_l(). A source named "trident" is
			// refused by the name check; only a source that passes all thirteen reaches the
			// superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Nothing happens on the client; the whole routine below runs only with a ServerWorld.
			if (!(this.field_70170_p instanceof ServerWorld))
				return;
			ServerWorld world = (ServerWorld) this.field_70170_p;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The cave is 21 by 21 around the spawner, its floor 2 blocks down.
			Template template = world.func_184163_y().func_200220_a(new ResourceLocation("ttigraas", "charybdis_cave"));
			// The template is fetched through func_184163_y() by the id ttigraas:charybdis_cave;
			// when it comes back null nothing is placed, yet the lines after the if still run, so
			// Charybdis is summoned and the marker removed either way. The corner is the marker
			// position less 10, 2 and 10, truncated toward zero by the int casts: x = 100.7 gives
			// 90, x = -5.3 gives -15.
			if (template != null)
				template.func_237144_a_(world, new BlockPos((int) (x - 10), (int) (y - 2), (int) (z - 10)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), world.field_73012_v);
			// Charybdis waits in the middle of it.
				Entity entityToSpawn = new CharybdisEntity.CustomEntity(CharybdisEntity.entity, world);
				// Charybdis goes 2 blocks above the marker at its exact x and z, with a random
				// value from 0 up to 360 as the first angle and 0 as the second.
				entityToSpawn.func_70012_b(x, y + 2, z, world.func_201674_k().nextFloat() * 360F, 0);
				// Always true for CharybdisEntity.CustomEntity, a MonsterEntity; func_213386_a
				// runs with MOB_SUMMONED and null data before func_217376_c adds it to the world.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			// Removal comes last in the same call, after the cave and Charybdis exist.
			this.func_70106_y();
		}

		/**
		 * func_70648_aU answers true and the two after it false, each without looking at any
		 * state.
		 */
		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}

		/**
		 * Empty, so whatever the superclass does with these arguments is skipped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored and true is always passed to the superclass.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// After each superclass call true is set again, so a false set anywhere else does not
			// outlast the next call.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
