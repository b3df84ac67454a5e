/*
 * Defines a hostile mob type and wires it into the game: its entity type and spawn egg, its spawn
 * entries in six named biomes, a ground placement check, its attribute values, and the behaviour
 * of each instance. The constructor must run first, because it registers the renderer and
 * attribute handlers on the mod event bus and this element on the Forge bus. Only after that do
 * initElements, the biome loading events and init reach the shared static entity type. Instances
 * pick targets through goal lists, avoid three types, add a drop, play sounds under mod ids,
 * refuse two damage sources, and hand their position and world to MushdoomWorkProcedure.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.seldafen.ttigraas.entity.renderer.MushdoomRenderer;
import net.seldafen.ttigraas.procedures.MushdoomSpawningConditionProcedure;
import net.seldafen.ttigraas.procedures.MushdoomWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class MushdoomEntity extends TtigraasModElements.ModElement {
	/**
	 * The single entity type shared by the spawn egg, biome spawns, placement rule, attribute map
	 * and both constructors; its custom client factory lets the client build instances through the
	 * packet constructor of CustomEntity.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.5f, 3f)).func_206830_a("mushdoom").setRegistryName("mushdoom");
	public MushdoomEntity(TtigraasModElements instance) {
		super(instance, 238);
		// The renderer and attribute handlers go on the mod bus, while this instance goes on the
		// Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent; leaving out either
		// registration silently drops that part of the setup.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MushdoomRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Both suppliers return the same static type, so the spawn egg and the registered entity
		// always refer to one object.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3407872, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("mushdoom_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each ResourceLocation built without a namespace falls into the "minecraft" one, so
		// "minecraft:jungle" matches but a modded biome named "othermod:forest" does not.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster spawn entry with weight 5 and a group size of exactly one (minimum 1,
		// maximum 1); biomes that match none of the six names return above without any change.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is registered at common setup, after the entity type exists. A spawn attempt
		// has to stand on the ground by the MOTION_BLOCKING_NO_LEAVES heightmap and also pass the
		// lambda below.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The procedure's boolean decides each spawn; it receives integer block
					// coordinates under the keys "x", "y" and "z". Guava's ImmutableMap.of throws
					// on a null value, so a null world would fail here instead of reaching the
					// procedure.
					return MushdoomSpawningConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute builder and sets six attribute values (0.3, 10,
			// 2, 10, 1, 1); each call returns the builder, which is kept by reassignment.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			// The built map is keyed by the same static type; without this entry the type has no
			// attribute map of its own.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet's
		 * contents and builds the instance from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild the entity through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Movement, look and attack goals go into one selector and target goals into the
			// other; within a selector a lower number wins. Because the two selectors are
			// separate, the running 1 to 41 numbering only orders goals inside each one.
			super.func_184651_r();
			// Flees from the three Shizue types within 20 blocks, at speeds 1 and 1.2, ahead of
			// every other movement goal. The same three types also appear as targets further down.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, ShizueIzawaEntity.CustomEntity.class, (float) 20, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 20, 1, 1.2));
			this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, ShizueEntity.CustomEntity.class, (float) 20, 1, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, (float) 64));
			// Targets players, then many of the mod's other creatures, then villagers, in order of
			// priority; a target goal's priority only matters among the target goals.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, ShizueIzawaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, ShizueIfritEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, IfritCloneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, ShizueEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, SissieEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			// The melee goal sits below the avoidance and look goals, so an avoidance goal that
			// can start takes precedence over attacking.
			this.field_70714_bg.func_75776_a(38, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(39, new RandomWalkingGoal(this, 1));
			// Retaliation against whatever hurt it has the lowest target priority, behind every
			// listed type.
			this.field_70715_bh.func_75776_a(40, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(41, new LookRandomlyGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, always adds one stack of a vanilla block, whatever the
			// looting level and whether it was recently hit.
			this.func_199701_a_(new ItemStack(Blocks.field_150337_Q));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry again by its "ttigraas" id; the
			// hurt and death sounds below work the same way.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orciddle")));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orchurt")));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orcdie")));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// immune to these two damage sources
			if (source == DamageSource.field_76367_g)
				return false;
			// These are reference comparisons against shared static sources; every other source is
			// passed on to the normal damage handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// The normal behaviour runs first, and then the procedure receives a fresh map with
			// this entity, its exact double coordinates and its world.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local name hides the static entity type, so from here on "entity" means this
			// instance and not the type.
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			MushdoomWorkProcedure.executeProcedure($_dependencies);
		}
	}
}
