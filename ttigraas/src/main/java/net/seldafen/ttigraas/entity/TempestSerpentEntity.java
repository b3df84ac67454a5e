/*
 * Defines a hostile creature type and registers it with its spawn egg, attribute values, renderer
 * handler and natural spawns, and supplies the entity class that runs its behaviour. The
 * constructor wires three handlers onto the event buses, and initElements queues suppliers for the
 * type and the egg. The biome listener and common setup then decide where, and under what world
 * check, the creature may spawn. The static entity field is the one shared type that every
 * registration, spawn rule and constructor refers to. At runtime CustomEntity fills its two goal
 * selectors, filters incoming damage and passes each call of its periodic method to a procedure,
 * along with its position and world.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
import net.seldafen.ttigraas.entity.renderer.TempestSerpentRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;
import net.seldafen.ttigraas.procedures.TempestSerpentWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class TempestSerpentEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once when the class loads. The client factory lets a client build the entity from the
	 * Forge spawn packet through the packet constructor. The tracking range of 64 and the update
	 * interval of 3 set how far and how often updates go out, and velocity updates are on.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f)).func_206830_a("tempest_serpent")
					.setRegistryName("tempest_serpent");
	/**
	 * Registers the renderer and attribute handlers on the mod bus, where lifecycle events such as
	 * attribute creation fire. It registers this instance on the Forge bus so that
	 * addFeatureToBiomes receives biome loading events.
	 */
	public TempestSerpentEntity(TtigraasModElements instance) {
		super(instance, 204);
		FMLJavaModLoadingContext.get().getModEventBus().register(new TempestSerpentRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers are queued instead of instances, so the type is handed over only when the
		// element list is processed.
		elements.entities.add(() -> entity);
		// The egg wraps the same static type with two packed colour ints, so spawning from it
		// yields this creature.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("tempest_serpent_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace fall into the minecraft namespace. Any one of the five matches
		// sets the flag. A biome named minecraft:taiga, for example, leaves it false and returns
		// before any spawn is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawn entry with weight 1 and a group size of exactly 1 to the monster list of
		// each matching biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Ground placement is checked against the heightmap that ignores leaves. The predicate
		// ignores type, reason, position and random and passes only the world to the procedure, so
		// that procedure's boolean is the whole placement rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (OtherWorldConditionProcedure
						.executeProcedure(ImmutableMap.of("world", world))));
	}

	
	/**
	 * Listens on the mod bus for attribute creation and maps the static type to the base mob
	 * attribute set plus six overridden values.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each call returns the builder, so reassigning ammma keeps the chain going. The last
			// call turns the builder into the map the event stores for this type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 70);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1.0);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 25);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Runtime creature with two constructors for server and client creation, goals split over two
	 * selectors, damage filtering, fixed sounds and a per-call hook into
	 * TempestSerpentWorkProcedure.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet constructor takes no type, so it uses the static one, which is set during
			// class initialisation before this constructor can run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Because the packet constructor delegates here, both creation paths set this
			// inherited field to 10 and pass false to the inherited setter.
			field_70728_aV = 10;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that the client side goes through the custom
			// client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Keeps whatever goals the parent registers and adds the ones below on top.
			super.func_184651_r();
			// The field_70714_bg selector receives the look, melee, walk, random-look and swim
			// goals, while field_70715_bh receives the target-finding goals. Each selector orders
			// only its own goals, lower numbers first, so the shared numbering never orders a look
			// goal against a target goal.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					// With &&, the procedure is consulted only after the parent check passes, so
					// it can veto looking at a player but never start it. A parent result of
					// false, for example, returns false without calling the procedure.
					return (super.func_75250_a()) && (PlayerLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					// The same veto applies while the look goal continues, so the procedure
					// turning false ends a look already under way.
					return (super.func_75253_b()) && (PlayerLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Targets players. The two false flags turn off the goal's sight requirement and its
			// nearby-only limit.
			this.field_70715_bh.func_75776_a(2,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// A second look goal, for the server player subclass, gated by its own procedure and
			// placed after the plain player look.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return (super.func_75250_a()) && (PlayerMPLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return (super.func_75253_b()) && (PlayerMPLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70715_bh.func_75776_a(4,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Looks at any mob within 64 blocks when MobLookConditionProcedure agrees. It has the
			// lowest priority of the three look goals.
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return (super.func_75250_a()) && (MobLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return (super.func_75253_b()) && (MobLookConditionProcedure
							.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Target goals 6 to 33 each pick the nearest entity of one creature class of this
			// program, with earlier entries taking precedence when several kinds are in range.
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13,
					new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16,
					new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24,
					new NearestAttackableTargetGoal(this, ShizueIzawaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25,
					new NearestAttackableTargetGoal(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26,
					new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27,
					new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28,
					new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29,
					new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30,
					new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31,
					new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32,
					new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33,
					new NearestAttackableTargetGoal(this, SissieEntity.CustomEntity.class, false, false));
			// Vanilla classes follow. AgeableEntity at 37 is broader than the animal and villager
			// goals, so it overlaps them at a lower priority, and TameableEntity at 38 overlaps
			// the animal goal in the same way.
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35,
					new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36,
					new NearestAttackableTargetGoal(this, IronGolemEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, AgeableEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal(this, TameableEntity.class, false, false));
			// Chases the current target at 1.2 times base speed, and the walking goal below it
			// uses plain base speed.
			this.field_70714_bg.func_75776_a(39, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(40, new RandomWalkingGoal(this, 1.0));
			// Retaliates against whatever hurt it, with no classes passed in the array.
			this.field_70715_bh.func_75776_a(41, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(42, new LookRandomlyGoal(this));
			// With the largest number, swimming is the last goal this selector considers.
			this.field_70714_bg.func_75776_a(43, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public double func_70042_X() {
			// Adds 0.3 to whatever the parent returns, so a parent value of 2.0 gives 2.3.
			return super.func_70042_X() + 0.3;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recently) {
			super.func_213333_a(source, looting, recently);
			// After the parent's drops, one extra stack of count 1 of this block is dropped each
			// time this runs.
			this.func_199701_a_(new ItemStack(Blocks.field_150350_a, (int) (1)));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Uses the vanilla silverfish sound ids from the Forge sound registry, and the hurt
			// and death sounds below follow the same pattern.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.ambient"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.hurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.silverfish.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each listed source returns false before the parent is reached, so these four never
			// get the parent's handling. Comparing by reference works because these sources are
			// shared static instances.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			// Every other source, including any that is not the same object as the four above,
			// passes to the parent unchanged.
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// The parent's logic runs first, and the procedure then sees the position as it stands
			// after that call.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			// A fresh map is built on each call, holding the entity, its three coordinates and its
			// world under the keys entity, x, y, z and world.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			TempestSerpentWorkProcedure.executeProcedure($_dependencies);
		}
	}
}
