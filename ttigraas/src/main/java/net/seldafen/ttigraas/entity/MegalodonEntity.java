/*
 * Registers a mod creature: a static entity type, a spawn egg for it and an attribute set, all
 * tied to the one shared `entity` field. The constructor hooks two handlers onto the mod event
 * bus, and `initElements` hands the type and egg over as suppliers. The nested `CustomEntity` is
 * the live mob. It swaps in a flying movement controller and navigator, fills two goal selectors,
 * filters damage sources and adds a fixed drop. It also forwards per-update and player-contact
 * hooks to external procedures through string-keyed maps. `GoalThirdPerson` is its own
 * chase-and-hit goal, which steers the movement controller straight at the current target.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.MegalodonRenderer;
import net.seldafen.ttigraas.item.TempestScaleItem;
import net.seldafen.ttigraas.procedures.MegalodonWork2Procedure;
import net.seldafen.ttigraas.procedures.MegalodonWorkProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class MegalodonEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load and shared by the element, the attribute handler, the spawn egg and
	 * the packet constructor, so all of them refer to the same type object. The `MONSTER`
	 * classification, tracking range 128 and update interval 3 are fixed here.
	 * `setCustomClientFactory` lets the client build the mob through the packet constructor below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 1.5f)).func_206830_a("megalodon")
					.setRegistryName("megalodon");
	/**
	 * Both handlers are registered during construction so they are already on the mod bus when
	 * their events fire later in loading. If the attribute handler were not registered, the event
	 * below would never supply attributes for this type.
	 */
	public MegalodonEntity(TtigraasModElements instance) {
		super(instance, 206);
		FMLJavaModLoadingContext.get().getModEventBus().register(new MegalodonRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Passed as suppliers, so the type and egg are only handed over when the element
		// collection asks for them, not when this element is constructed.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's packed colours, passed to `SpawnEggItem` as they
		// stand. The egg is bound to the same static `entity` type.
		elements.items.add(() -> new SpawnEggItem(entity, -16737844, -16750900, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("megalodon_spawn_egg"));
	}

	/**
	 * Nothing to do at common setup; all registration happens through `initElements` and the bus
	 * handlers.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	/**
	 * Answers the attribute creation event for this entity type only. It starts from the
	 * `MobEntity` base builder, chains one value per attribute, then puts the finished map under
	 * the static `entity` key. Each chained call returns the builder, which is why the result is
	 * reassigned every step.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.8);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 1);
			// Forge's swim speed attribute is added next to the vanilla ones; it is looked up
			// through `get()`, so it needs the Forge registry object to be populated by this
			// event.
			ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 60);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The server and client both create it through one of the two constructors, and both end in
	 * the same setup. The class overrides many hooks to pin fixed answers, block some damage and
	 * chain procedure calls.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory: the packet contents are ignored and the shared static type
		 * is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Replaces the default movement controller and navigator with flying ones, so the goals
		 * below can steer the mob on all three axes. The controller gets the arguments 10 and
		 * true.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 30;
			func_94061_f(false);
			func_110163_bv();
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		}

		/**
		 * Returns Forge's spawning packet so the client side is built through the custom client
		 * factory registered on the type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The same running counter supplies priorities for both selectors, which is why
		 * target-selector priorities start at 7. A priority only ranks a goal against others in
		 * the same selector, and lower numbers win when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new GoalThirdPerson());
			// The random-walk goal gets a custom destination: a point offset by up to 16 blocks on
			// every axis, vertical included, which suits the flying navigator.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// `nextFloat()*2-1` lies in [-1,1), so each offset lies in [-16,16). For
					// example, 0.75 gives (1.5-1)*16 = 8 blocks and 0.0 gives -16.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.5, false));
			// Looks at players within 64 only when the base look check passes and the player-look
			// procedure agrees. The `&&` short-circuits, so the procedure is never called when the
			// base check fails. The same pairing guards both starting and continuing.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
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
			// Target-selector entries from here on pick the nearest entity of each class; both
			// boolean flags are passed as false for every such entry.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Same structure as the player look goal, but for server-side player instances, and
			// gated by the separate multiplayer look procedure.
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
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
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Also looks at any `MobEntity` within 64, with its own condition procedure applied to
			// both start and continue.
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
			// Each mod creature class gets its own target entry, one priority step apart, so
			// nearer-numbered entries win when several kinds are in range.
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, OrcLordEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, ShizueIzawaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, SissieEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, MushdoomEntity.CustomEntity.class, false, false));
			// These broad vanilla classes overlap: an animal that is also ageable or tameable
			// matches several entries, and the lowest-numbered matching entry takes precedence.
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(40, new NearestAttackableTargetGoal(this, AgeableEntity.class, false, false));
			this.field_70715_bh.func_75776_a(41, new NearestAttackableTargetGoal(this, TameableEntity.class, false, false));
		}

		/**
		 * Returns a fixed creature attribute constant instead of the inherited one.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		/**
		 * Answers false for every distance value it is given.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(TempestScaleItem.block, (int) (1)));
		}

		/**
		 * Sounds are fetched from the Forge sound registry by name on each call. This one uses the
		 * mod namespace; the two below have no namespace, so they resolve under the default
		 * `minecraft` namespace.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orciddle"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Answers false for any pair of arguments.
		 */
		@Override
		public boolean func_225503_b_(float x, float z) {
			return false;
		}

		/**
		 * Blocks several damage kinds before the inherited handling runs. Most checks compare
		 * against the shared `DamageSource` constants by reference, so only those exact instances
		 * match. Trident hits are caught by their type string instead. Any other source goes to
		 * the superclass with the amount unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source.func_76355_l().equals("trident")) {
				return false;
			}
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The result depends only on the world flag read before anything else. The superclass
		 * interaction still runs, but its return value is discarded. The player method
		 * `func_184220_m` is then called with this mob on every interaction, with no item or hand
		 * check.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			sourceentity.func_184220_m(this);
			return retval;
		}

		/**
		 * After the inherited update, passes the mob, its current coordinates and its world to
		 * `MegalodonWorkProcedure` under the keys "entity", "x", "y", "z" and "world".
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			MegalodonWorkProcedure.executeProcedure(dependencies);
		}

		/**
		 * On contact with a player it runs the inherited handling first, then hands only the mob
		 * and the player to the second procedure, without coordinates or world.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			MegalodonWork2Procedure.executeProcedure(dependencies);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Delegates to the world reader, passing this mob and a shape built from its own bounding
		 * box, and returns the reader's answer unchanged.
		 */
		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Left empty, so none of the inherited handling for these arguments runs.
		 */
		@Override
		protected void func_184231_a(double x, boolean boostedEntity, BlockState state, BlockPos fallPos) {
		}

		/**
		 * Flagged `MOVE`, so the selector will not run it together with other goals claiming
		 * movement. It can start only while there is a target and the movement controller's
		 * `func_75640_a` check is false. It keeps running while that check is true and the target
		 * exists and passes `func_70089_S`.
		 */
		protected class GoalThirdPerson extends Goal {
			public GoalThirdPerson() {
				this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean func_75250_a() {
				if (CustomEntity.this.func_70638_az() != null) {
					return (!CustomEntity.this.func_70605_aq().func_75640_a());
				}
				return false;
			}

			@Override
			public boolean func_75253_b() {
				return (CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S());
			}

			@Override
			public void func_75249_e() {
				// The start check guarantees a non-null target here. The controller is aimed at
				// the target's `func_174824_e(1)` position at speed 0.8.
				LivingEntity livingentity = CustomEntity.this.func_70638_az();
				Vector3d vec3d = livingentity.func_174824_e(1);
				CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.8);
			}

			@Override
			public void func_75246_d() {
				LivingEntity livingentity = CustomEntity.this.func_70638_az();
				// When the two bounding boxes overlap, the mob calls `func_70652_k` on the target.
				// Otherwise it re-aims only while `d0` is under 100. Farther targets keep the last
				// waypoint given to the controller.
				if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
					CustomEntity.this.func_70652_k(livingentity);
				} else {
					double d0 = CustomEntity.this.func_70068_e(livingentity);
					if (d0 < 100) {
						Vector3d vec3d = livingentity.func_174824_e(1);
						CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.8);
					}
				}
			}


		}
		// Gravity stays off regardless of the requested value
		@Override
		public void func_189654_d(boolean flag) {
			super.func_189654_d(true);
		}

		/**
		 * After the inherited update, the flag is set to true again, so any value the superclass
		 * set during its update does not carry into the next one.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
