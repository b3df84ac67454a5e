/*
 * Defines a flying hostile mob for the mod and wires it into game loading. The constructor
 * subscribes handlers to the mod and Forge event buses, initElements hands the entity type and a
 * spawn egg to the shared element lists, addFeatureToBiomes adds spawn entries to two Nether
 * biomes, and init sets a placement rule whose answer comes from SpiritualWorldConditionProcedure.
 * The static entity type is shared by all of these and by the inner CustomEntity, whose packet
 * constructor relies on it. CustomEntity swaps in a flying controller and navigator, keeps gravity
 * off, chases and strikes targets through a priority-1 goal, and passes data to procedures through
 * string-keyed maps on each base tick and on player collision.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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
import net.seldafen.ttigraas.entity.renderer.SalamanderRenderer;
import net.seldafen.ttigraas.procedures.SalamanderDashProcedure;
import net.seldafen.ttigraas.procedures.ShizueIfritWork2Procedure;
import net.seldafen.ttigraas.procedures.SpiritualWorldConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class SalamanderEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once when the class loads and shared by registration, spawn rules, attributes and both
	 * constructors; the custom client factory means a client-side instance is made through the
	 * packet constructor, which then uses this same type.
	 */
	public static EntityType entity = (EntityType) (EntityType
			.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 2.2f)
			.func_206830_a("salamander").setRegistryName("salamander"));

	/**
	 * Registering during construction is what lets the renderer and attribute handlers receive
	 * their mod-bus events; registering this object on the Forge bus is what routes
	 * BiomeLoadingEvent to addFeatureToBiomes.
	 */
	public SalamanderEntity(TtigraasModElements instance) {
		super(instance, 217);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SalamanderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Entries are suppliers, so the type and the egg item are produced only when the element
		// lists are read; the egg refers to the same static type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -3407872, -10092544, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("salamander_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation without a namespace falls into the minecraft namespace, so these
		// match the vanilla biomes; any other biome, or a null name, leaves biomeCriteria false
		// and returns early.
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster entry with weight 3 and groups of 1 to 2; this only puts the mob in the
		// list, and each spawn is still filtered by the placement rule set in init.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 2));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute set and chains six overrides; each call returns
			// the builder, so reassigning ammma keeps the chain, and the built map is stored
			// against the shared entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 30);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Spawns are placed on the ground using the motion-blocking-without-leaves heightmap, then
		// the predicate decides by returning whatever SpiritualWorldConditionProcedure gives for
		// the world; the position is not passed to it, so every spot in one world gets the same
		// answer.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					double x = pos.func_177958_n();
					double y = pos.func_177956_o();
					double z = pos.func_177952_p();
					return SpiritualWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}
	public static class CustomEntity extends MonsterEntity{

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
		}

		/**
		 * Both construction paths end here. The flying movement controller and flying path
		 * navigator replace the defaults so that move orders from the goals below can carry the
		 * mob through the air, which works together with gravity being kept off further down.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			
					this.field_70765_h = new FlyingMovementController(this, 10, true);

		    this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the current target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
		{
					// Claiming the MOVE flag makes this goal exclusive with other MOVE goals, so
					// while it runs at priority 1 the random-walking goals at 4 and 6 are held
					// back.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when a target exists and func_75640_a on the movement controller
				// returns false, so it does not cut into a move that the controller is still
				// carrying out.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Keeps running only while func_75640_a is true and the target is still set and
				// passes func_70089_S; once either fails the goal stops, and the start check may
				// fire again on a later tick.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				// Sends one move order toward the point from func_174824_e(1) at speed factor 1;
				// the start check has already ensured the target is non-null here.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vector3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
				}

				// Each tick, overlapping bounding boxes lead to an attack instead of steering;
				// otherwise it re-aims only while d0 is under 32, so a d0 of 20 sends a fresh
				// order toward the target's current point, while a d0 of 40 sends none.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 32) {
							Vector3d vector3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
						}
					}
				}
			});
			// Target goals go into the separate selector field_70715_bh; whatever they select is
			// what the priority-1 goal reads through func_70638_az.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Random wandering in all three dimensions within 16 blocks
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset of (nextFloat*2-1)*16, which lies in [-16, 16): a
					// nextFloat of 0.75 gives +8 and 0 gives -16, measured from the current
					// position.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Shares the MOVE flag with the wander at priority 4 and ranks below it, so it only
			// gets a turn while that goal is not running.
			this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			// Retaliation targeting ranks below both player target goals.
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, (float) 32));
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, ServerPlayerEntity.class, (float) 32));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the superclass drops, so this single stack is added on top of them
			// whatever the looting level or hit state.
			this.func_199701_a_(new ItemStack(Items.field_151072_bj, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is fetched from the Forge registry by id on every call; the ambient id
			// has no namespace and so names a vanilla sound, while hurt and death use the mod's
			// own ttigraas ids.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Returns false for any arguments and never calls the superclass, so its handling does
			// not run for this entity.
			return false;
		}

		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are refused by returning false before the superclass
			// sees them; every other source goes through normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After the superclass base tick, the position and world go to SalamanderDashProcedure
			// in a fresh map each tick; the procedure gets its inputs only through these string
			// keys.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SalamanderDashProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Only the colliding player goes into the map, under sourceentity; the local entity
			// and the coordinates read above are not included.
			super.func_70100_b_(sourceentity);
			{

				Entity entity = this;
				double i = this.func_226277_ct_();
				double j = this.func_226278_cu_();
				double k = this.func_226281_cx_();
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("sourceentity", sourceentity);
					ShizueIfritWork2Procedure.executeProcedure($_dependencies);
				}
			}
		}

		/**
		 * The empty body replaces the superclass version, so none of its work runs for this
		 * entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calls the overridden setter on each living tick, and that setter passes true on
			// whatever it receives.
			this.func_189654_d(true);
		}
	}
}
