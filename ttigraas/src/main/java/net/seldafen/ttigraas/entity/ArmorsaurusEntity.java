/*
 * Defines a tameable, rideable creature and connects it to game setup. The outer element owns one
 * static EntityType that every other part uses: the spawn egg, biome spawn entries, the ground
 * placement rule, the attribute map, client spawning and child creation. Its constructor hooks the
 * renderer and attribute handlers onto the mod event bus and registers itself on the Forge bus, so
 * spawn entries are added as each listed biome loads. CustomEntity supplies the behaviour: a goal
 * table in which most goals must also pass a procedure check, damage filtering, snake-item feeding
 * and taming, a per-tick procedure hook, and steering from its first passenger while ridden.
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
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.ArmorsaurusRenderer;
import net.seldafen.ttigraas.item.ArmorsaurusScaleItem;
import net.seldafen.ttigraas.item.CookedSnakeItem;
import net.seldafen.ttigraas.item.RawSnakeItem;
import net.seldafen.ttigraas.procedures.ArmorsaurusWorkProcedure;
import net.seldafen.ttigraas.procedures.ConditionNotTamedProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class ArmorsaurusEntity extends TtigraasModElements.ModElement {
	/**
	 * Single shared type, built when the class loads with tracking range 64 and update interval 3.
	 * Every reference below reads this field, so it has to exist before initElements or any event
	 * handler runs. The custom client factory lets a client build the entity from a spawn packet
	 * through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3f, 2.2f))
					.func_206830_a("armorsaurus").setRegistryName("armorsaurus");

	/**
	 * Registration is split across two buses. Model and attribute handlers go on the mod event
	 * bus. This instance goes on the Forge bus so that addFeatureToBiomes receives a
	 * BiomeLoadingEvent for each biome.
	 */
	public ArmorsaurusEntity(TtigraasModElements instance) {
		super(instance, 197);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ArmorsaurusRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Supplied lazily so the element list hands out the same static type instead of a fresh
		// one.
		elements.entities.add(() -> entity);
		// The two negative ints are the spawn egg's packed colours. The egg is tied to the shared
		// type, so using it spawns a CustomEntity.
		elements.items.add(() -> new SpawnEggItem(entity, -13434727, -13395712, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("armorsaurus_spawn_egg"));
	}

	/**
	 * Called once per biome as it loads. Only the seven biome ids checked below get a spawn entry;
	 * every other biome returns with no change.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares the full id, so a biome whose name only looks similar does not
		// match. A biome matching more than one check still adds a single entry, because the flag
		// is only tested once.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 8 with a group size of exactly 1, listed under the CREATURE class to match
		// the type's classification.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 8, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns must sit on the ground at the heightmap top that ignores leaves. They are
		// then allowed or refused only by OtherWorldConditionProcedure, which receives just the
		// world under the key "world". The block coordinates read below are not passed on.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	/**
	 * Supplies the attribute map that the entity type needs before any instance can exist. It
	 * starts from the MobEntity defaults and overrides seven attributes.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each func_233815_a_ call returns the builder, so the reassignments simply chain.
			// func_233813_a_ at the end freezes the result passed to the event.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// This attribute value, 0.3, is the one read back by func_233637_b_ in func_213352_e,
			// where it sets the speed while ridden.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 30);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The entity itself. The static type, the goal table, item checks and riding all meet in this
	 * class.
	 */
	public static class CustomEntity extends TameableEntity {

		/**
		 * Client-side factory. The packet contents are not read, so every client copy is built
		 * from the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set before any goals run. func_110163_bv is also called again after feeding or
			// taming in the interaction method.
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed here because the type uses a custom client
			// factory. The plain vanilla packet would not reach the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Builds the goal table after super has set up the base goals. Priorities 1 to 37 are
		 * spread across two selectors: field_70714_bg takes avoid, look, melee, walk and swim
		 * goals, and field_70715_bh takes most of the target-picking goals. Lower numbers win when
		 * goals conflict. Most goals are anonymous subclasses whose start and continue checks both
		 * AND the vanilla check with a procedure result for this entity, so a false procedure
		 * blocks a goal from starting and also stops it mid-run.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities 1 to 4 flee from four mod entity types within 20 blocks, at speed factors
			// 1 and 1.2. Fleeing only happens while ConditionNotTamedProcedure returns true for
			// this entity.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, OrcDisasterEntity.CustomEntity.class, (float) 20, 1, 1.2) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// Short-circuit order matters: the procedure only runs when the vanilla avoid
					// check has already found something to flee from.
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, OrcLordEntity.CustomEntity.class, (float) 20, 1, 1.2) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 20, 1, 1.2) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, ShizueIzawaEntity.CustomEntity.class, (float) 20, 1, 1.2) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The owner-linked goals are not wrapped, so no procedure gates them.
			this.field_70714_bg.func_75776_a(5, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new OwnerHurtByTargetGoal(this));
			// Looking at players within 64 blocks is gated by PlayerLookConditionProcedure rather
			// than the tame check.
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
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
			// Targets the nearest PlayerEntity while ConditionNotTamedProcedure holds. The two
			// false arguments switch off the visibility and nearby-only limits of the vanilla
			// target search.
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The ServerPlayerEntity variants at priorities 9 and 10 mirror 7 and 8. The look goal
			// uses PlayerMPLookConditionProcedure instead.
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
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
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Looking at any MobEntity is gated by MobLookConditionProcedure.
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, MobEntity.class, (float) 64) {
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
			// Priorities 12 to 32 all share one pattern: hunt the nearest instance of one class,
			// gated by ConditionNotTamedProcedure. The classes include mod creatures as well as
			// VillagerEntity and GolemEntity. Adding a new prey type means copying one block with
			// the next free priority.
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, SissieEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, ShizueEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The melee goal is unwrapped, so it attacks whatever target the selectors above
			// chose, at speed factor 1.2. The false flag means it does not keep chasing a target
			// it cannot see.
			this.field_70714_bg.func_75776_a(33, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(34, new RandomWalkingGoal(this, 1));
			// Retaliation comes last among targets, so a gated hunt target with a lower number is
			// chosen before the entity that hurt it.
			this.field_70715_bh.func_75776_a(35, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(36, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(37, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, so distance from players never causes despawning.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the vanilla drops, so exactly one ArmorsaurusScaleItem is added on top of
			// whatever super drops, whatever the looting level.
			this.func_199701_a_(new ItemStack(ArmorsaurusScaleItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by id in the Forge registry on each call. The ids must match
			// sounds registered elsewhere under the ttigraas namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orciddle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		/**
		 * Damage is refused (returns false, no health change) when the immediate source is an
		 * arrow. It is also refused for three DamageSource constants, compared by identity rather
		 * than by type. All other sources go to the vanilla handler.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Interaction handler. The result depends on side, tame state, owner and held item. After
		 * any branch the player is also made to call func_184220_m with this entity.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result. func_233537_a_ picks a success value from the client-side flag, and
			// several branches reuse this pattern.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// A spawn egg is passed straight to super before any feeding or taming logic, so eggs
			// keep their vanilla behaviour.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (field_70170_p.func_201670_d()) {
				retval = (func_70909_n() && func_152114_e(sourceentity) || func_70877_b(itemstack))
						? ActionResultType.func_233537_a_(field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				// Tamed path. A non-owner falls through every inner branch and keeps the default
				// success result from above.
				if (func_70909_n()) {
					if (func_152114_e(sourceentity)) {
						// Both feeding branches need a snake item and current health below
						// maximum. Since func_70877_b only accepts snake items, the first branch
						// heals by the item's food value when it is food. The second heals a flat
						// 4 when it is not, for example 75 max health and 70 current gives 74
						// after the flat heal.
						if (item.func_219971_r() && func_70877_b(itemstack)
								&& this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else if (func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) 4);
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else {
							// At full health, or holding something else, the owner gets the
							// vanilla tameable interaction.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) == 0 gives a one-in-three chance. Taming goes through only if the
					// Forge tame event also does not veto it. Success binds the player as owner
					// and broadcasts status byte 7; a failed roll or veto broadcasts byte 6.
					if (this.field_70146_Z.nextInt((int) 3) == 0
							&& !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						func_193101_c(sourceentity);
						field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Persistence is set on every snake-item attempt, even a failed one.
					func_110163_bv();
					retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Only SUCCESS or CONSUME from the vanilla handler marks the entity
					// persistent; PASS or FAIL leaves it unchanged.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						func_110163_bv();
				}
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Outside every branch, so this call happens after eggs, feeding and taming too. It
			// works on both sides and regardless of ownership.
			sourceentity.func_184220_m(entity);
			return retval;
		}

		/**
		 * Runs the vanilla update first, then ArmorsaurusWorkProcedure with this entity under the
		 * key "entity". The procedure therefore sees state already advanced by this update.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();

			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ArmorsaurusWorkProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Builds the child from the shared static type and runs its initial-spawn setup with
		 * SpawnReason.BREEDING at the child's position. The partner argument is not read, and the
		 * child does not inherit any owner or tame state here.
		 */
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * Accepts only RawSnakeItem and CookedSnakeItem items, compared by item identity so stack
		 * size and tags do not matter; null gives false. The interaction method uses this same
		 * check for feeding, taming and healing.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(RawSnakeItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			if ((new ItemStack(CookedSnakeItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		/**
		 * Movement step. While ridden it copies the first passenger's facing and turns that
		 * passenger's forward and strafe input into movement. Otherwise it runs normal AI movement
		 * with vanilla defaults.
		 */
		@Override
		public void func_213352_e(Vector3d dir) {
			// The ridden branch reads this passenger, so it relies on func_184207_aI being true
			// only when the passenger list is not empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's. Yaw, body and head all follow the rider's yaw so the
				// mount turns instantly with them.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// A step height of 2.0 is set in both branches, letting the large body climb
				// two-block ledges whether ridden or not.
				this.field_70138_W = 2.0F;
				if (entity instanceof LivingEntity) {
					// The ridden speed is the 0.3 attribute from the attribute map. Input only
					// feeds in when the passenger is a LivingEntity, and vertical input is always
					// 0.
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;

					super.func_213352_e(new Vector3d((double) strafe, 0, (double) forward));
				}
				// Recomputes the limb-swing animation from horizontal distance moved this step.
				// For example, a move of 0.2 by 0.1 gives sqrt(0.05) ≈ 0.224, times 4 ≈ 0.894.
				// Anything at or above 0.25 blocks is clamped to 1.0.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F)
					f1 = 1.0F;
				// Eases toward the target by 40% each step. From 0 with target 0.894 the value
				// becomes 0.358, and the running swing position grows by that amount.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 2.0F;
				// The unridden branch resets the second movement value to 0.02 each step, so the
				// ridden setting of speed times 0.15 does not carry over after the rider leaves.
				this.field_70747_aH = (float) 0.02f;
				super.func_213352_e(dir);
			}
		}
	}
}
