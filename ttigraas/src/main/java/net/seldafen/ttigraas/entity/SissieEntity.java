/*
 * Defines a hostile water mob and wires it into the mod. A static entity type is built once. The
 * constructor subscribes renderer, attribute and biome handlers to the event buses, and
 * initElements hands the type and a spawn egg to the shared element lists as suppliers. During
 * biome loading, five ocean biomes receive a spawn entry, and common setup adds a water placement
 * rule whose outcome a procedure decides. Each spawned CustomEntity swaps in its own movement
 * controller and swimmer navigator, registers its goals, and passes itself, its position and its
 * world to SissieWorkProcedure on every call to func_70030_z.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeMod;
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
import net.seldafen.ttigraas.entity.renderer.SissieRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherworldConditionSissieProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;
import net.seldafen.ttigraas.procedures.SissieWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class SissieEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load and shared by registration, attributes, spawn rules and both
	 * constructors; setCustomClientFactory lets the client build the entity from the spawn packet
	 * through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f)).func_206830_a("sissie")
					.setRegistryName("sissie");
	public SissieEntity(TtigraasModElements instance) {
		super(instance, 224);
		// The renderer and attribute handlers go on the mod bus, while this element itself goes on
		// the global Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SissieRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both are added as suppliers, so the egg item is only constructed when the list is
		// consumed, and it references the same static type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -10066330, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sissie_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five exact name matches sets the flag; every other biome, including ones
		// with similar names, returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one water-creature entry with weight 1 and a group of exactly one.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns are limited to in-water placement over the given heightmap; the lambda unpacks
		// the block position into integer x, y and z and lets the boolean from
		// OtherworldConditionSissieProcedure decide.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherworldConditionSissieProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute builder; each call returns the builder, which is
			// reassigned so the chain stays linear. The values set here (1, 50, 6, 20, swim speed
			// 1, 30) become this type's defaults once the built map is put for the shared static
			// type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 30);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the client instance is created from the shared static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// Swims toward the move target, rising slowly while in water
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering happens only for a MOVE_TO action while the navigator's
					// func_75500_f reports false; in every other case the speed is set to zero, so
					// the mob stops when the path ends or the action changes.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical part of the unit vector toward the target: for
						// dx 3, dy 4 and dz 0 the distance is 5, so dy is 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

						// The target heading comes from dz and dx, converted from radians by 180/π
						// and offset by 90 degrees; 90 is passed as the third argument to
						// func_75639_a, and the body rotation field is then copied from the
						// result.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// func_219799_g receives 0.125, the current speed, and a target equal to
						// the move speed times the Attributes.field_233821_d_ value set in the
						// attribute handler.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));

						// Vertical velocity gains speed × dy × 0.1 on each call; with speed 1 and
						// dy 0.8 that is 0.08, on top of the in-water drift applied above.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0F);
					}
				}
			};
			// Replaces the default navigator so that paths are planned by SwimmerPathNavigator in
			// this entity's world.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes the client run the custom client factory
			// registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Priorities 1 to 15 use one numbering across both selectors, but field_70714_bg and
			// field_70715_bh each order only their own goals, lower numbers first.
			super.func_184651_r();
			// Five flee goals come first; each reacts to its named class within 32 blocks, with
			// speeds 1 and 1.2.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ShizueIzawaEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, ShizueEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, IfritCloneEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(5, new AvoidEntityGoal(this, SalamanderEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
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
			// Target goals cover server players here, any player at 9, and SpearToroEntity mobs at
			// 11; HurtByTargetGoal at 13 turns whoever hurts the mob into a target.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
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
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, (float) 64) {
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
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, SpearToroEntity.CustomEntity.class, false, false));
			// MeleeAttackGoal, with speed multiplier 2, acts on whatever target the target
			// selector has chosen.
			this.field_70714_bg.func_75776_a(12, new MeleeAttackGoal(this, 2, true));
			this.field_70715_bh.func_75776_a(13, new HurtByTargetGoal(this));
			// Wandering with speed 4 and chance argument 40, followed by random looking, sit at
			// the lowest priorities.
			this.field_70714_bg.func_75776_a(14, new RandomSwimmingGoal(this, 4, 40));
			this.field_70714_bg.func_75776_a(15, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Adds 0.3 to the superclass value.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Besides the superclass drops, this one stack of Items.field_205158_fa is dropped
			// whatever the looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(Items.field_205158_fa, (int) (1)));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by its id rather than caching it;
			// the hurt and death sounds below do the same.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orciddle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource dsc) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three specific damage sources are refused with false before the superclass sees
			// them; every other source, with its amount, goes to the superclass unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first. A fresh dependency map is then built on each call with the entity,
			// its current coordinates and its world, and passed to SissieWorkProcedure.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			SissieWorkProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes this entity and a shape built from its bounding box to the world's
			// func_195585_a and returns that result directly.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
