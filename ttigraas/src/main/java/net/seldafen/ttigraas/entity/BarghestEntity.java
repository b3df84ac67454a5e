/*
 * Defines the barghest creature as a mod element: a static entity type with its registration,
 * spawn egg, biome spawns, placement rule and attribute defaults, plus the tameable CustomEntity
 * that holds its behavior. The constructor puts the renderer and attribute handlers on the mod
 * event bus and puts this element on the Forge bus, so that biome loading can add spawns for
 * desert, forest and desert_hills. CustomEntity adds goals that each must also pass a condition
 * procedure, and its interaction method handles taming, healing by feeding and mounting. The
 * static entity field is shared by the element, the attribute handler, both constructors and the
 * breeding method.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
import net.seldafen.ttigraas.entity.renderer.BarghestRenderer;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionNotTamedProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class BarghestEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once when the class loads and shared by every method below. It is a MONSTER type with
	 * tracking range 64 and update interval 3, and it sends velocity updates. The custom client
	 * factory points at the packet constructor of CustomEntity, so client-side spawns go through
	 * the same type.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1.2f, 1.3f)).func_206830_a("barghest").setRegistryName("barghest");
	/**
	 * Registration order matters only by bus. The model and attribute handlers go on the mod event
	 * bus, where EntityAttributeCreationEvent is posted. This instance goes on the Forge bus so
	 * that addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public BarghestEntity(TtigraasModElements instance) {
		super(instance, 218);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BarghestRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so the entity type and the spawn egg are produced only
		// when the element lists are consumed. The egg's first argument is the same static type,
		// so it spawns this creature.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421569, -13421773, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("barghest_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag starts false and is set by any of three exact biome name matches. Any other
		// biome returns before the spawn list is touched, so a modded biome named differently
		// never gets this mob.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the entity to the MONSTER spawner list with weight 1 and groups of 1 to 3. Because
		// the weight is 1, it is rare next to vanilla monsters with larger weights.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Registers ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The spawn
		// predicate returns whatever OtherWorldConditionProcedure decides for the world it gets,
		// so the position and random values play no part in the result.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					pos.func_177958_n();
					pos.func_177956_o();
					pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}
	/**
	 * The handler is registered on the mod bus by the outer constructor. Without it, entity
	 * creation for this type would have no attribute map to use.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity default attribute builder. Each func_233815_a_ call
			// returns the builder, so reassigning ammma keeps one chain that overrides five base
			// values (0.4, 30, 0, 7 and 20) before func_233813_a_ builds the map.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * A tameable creature whose goals read condition procedures on every start and continue check.
	 * Because of that, its fighting, following, wandering and fleeing can be switched by whatever
	 * state those procedures inspect.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the client factory on the entity type. It ignores the packet contents and always
		 * builds from the shared static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field_70728_aV to 10 and calls func_94061_f(false) for each new
			// instance, including those built on the client and those made by breeding.
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet instead of the vanilla one. That packet is what
			// lets the custom client factory build this class on the receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are registered first. The goals below are then added to two
			// selectors: priorities 3, 12 and 13 go to field_70715_bh and the rest go to
			// field_70714_bg. Each wrapped goal ANDs the parent's start or continue check with a
			// procedure, so a goal already running stops as soon as its procedure turns false.
			super.func_184651_r();
			// Priorities 1 and 2 (owner defense and owner assist) both need
			// ConditionFollowFightProcedure in addition to the parent's normal checks.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Retaliation, melee and random looking are all gated by ConditionStayStillProcedure.
			// The same procedure therefore switches all three on or off together.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1, false) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Follows the owner at speed 1 with the distance pair 10 and 2. The last argument,
			// false, goes to the parent's final constructor parameter. It runs only while
			// ConditionFollowProcedure holds.
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Wanders at speed 0.8 only while ConditionStayWonderProcedure holds. That gate is
			// separate from the one used by follow, fight and look.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Only the start check is wrapped here. Once looking has begun, its continuation
			// depends on the parent alone.
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Swimming is the one goal added without any procedure, so it stays active in every
			// state.
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			// Priorities 9 to 11 make it flee three other mod creatures within 20 blocks, at
			// speeds 1.2 and 1.4. Each flee goal is active only while ConditionNotTamedProcedure
			// holds.
			this.field_70714_bg.func_75776_a(9, new AvoidEntityGoal(this, OrcLordEntity.CustomEntity.class, (float) 20, 1.2, 1.4) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(10, new AvoidEntityGoal(this, OrcDisasterEntity.CustomEntity.class, (float) 20, 1.2, 1.4) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(11, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 20, 1.2, 1.4) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Targets the nearest player, with both boolean flags false, and only while
			// ConditionNotTamedProcedure holds. Priority 13 repeats the search restricted to
			// ServerPlayerEntity.
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Adds 0.3 to whatever the parent returns, for every state of the entity.
			return super.func_70042_X() + 0.3;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The ambient, hurt and death sounds are looked up by name in the Forge sound registry
			// on each call. They reuse the wolf's sound events.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by reference against the single shared DamageSource.field_76379_h instance.
			// Damage from that source is refused and returns false before the parent sees it. All
			// other sources go through the parent unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The default result is func_233537_a_ of the world flag. Every branch below either
			// keeps it or replaces it.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Holding any spawn egg sends the call straight to the parent, before the taming and
			// healing branches.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (field_70170_p.func_201670_d()) {
				// When func_201670_d() is true, nothing changes. The result is func_233537_a_ for
				// an owner of a tamed instance or for a breeding item, and PASS for anything else.
				retval = (((this.func_70909_n()) && (this.func_152114_e(sourceentity))) || (this.func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(field_70170_p.func_201670_d()) : ActionResultType.PASS);
			} else if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// An owner with a food item that is also a breeding item heals by that food's
					// value, as long as func_110143_aJ() is below func_110138_aP(). For example,
					// at 20 of 30 health, an item whose food value is 6 brings it to 26.
					if (item.func_219971_r() && (this.func_70877_b(itemstack)) && this.func_110143_aJ() < this.func_110138_aP()) {

						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) item.func_219967_s().func_221466_a());
						retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
					} else if ((this.func_70877_b(itemstack)) && this.func_110143_aJ() < this.func_110138_aP()) {

						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i(4);
						retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
					} else {

						retval = super.func_230254_b_(sourceentity, hand);
					}
				}
			} else if ((this.func_70877_b(itemstack))) {
				// Taming costs one breeding item whatever the outcome. It succeeds with a
				// one-in-three chance when nextInt(3) returns 0 and onAnimalTame also returns
				// false. Success calls func_193101_c and broadcasts byte 7; failure broadcasts
				// byte 6.
				this.func_175505_a(sourceentity, itemstack);
				if ((field_70146_Z.nextInt(3) == 0) && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.func_193101_c(sourceentity);
					field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					field_70170_p.func_72960_a(this, (byte) 6);
				}
				// Called after every taming attempt, whether it succeeds or fails.
				this.func_110163_bv();
				retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			} else {

				// func_110163_bv is called only when the parent's result is SUCCESS or CONSUME.
				retval = super.func_230254_b_(sourceentity, hand);
				if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
					this.func_110163_bv();
			}
			// the interacting player mounts this entity
			sourceentity.func_184220_m(this);
			{
				this.func_226277_ct_();
				this.func_226278_cu_();
				this.func_226281_cx_();
				Entity entity = this;
			}
			// The result comes from the branch chosen above. The mount step runs after every
			// branch, including those that returned PASS.
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is always a new instance of the shared static type and ignores the ageable
			// argument. It is initialized at its own position's difficulty with
			// SpawnReason.BREEDING and null data and NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * A null stack returns false. Otherwise it compares the item of a fresh one-item stack of
		 * Blocks.field_196703_eM with the stack's item. Only that one item counts, and the stack
		 * size is ignored.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(Blocks.field_196703_eM, (int) (1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

}
