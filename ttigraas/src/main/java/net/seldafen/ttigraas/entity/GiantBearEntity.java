/*
 * Registers a tameable giant bear creature with the mod's element system and connects it to world
 * spawning, attributes and AI. The constructor puts renderer and attribute handlers on the mod
 * event bus and this object on the Forge bus. Later, addFeatureToBiomes adds the bear to six named
 * biomes, and init installs a ground spawn rule gated by OtherWorldConditionProcedure.
 * initElements hands the entity type and a spawn egg to the shared element lists. CustomEntity
 * holds the live behaviour: most AI goals run only while a procedure condition on the bear also
 * holds, interaction feeds, tames or defers to the parent, and two meat items serve as its food.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.seldafen.ttigraas.entity.renderer.GiantBearRenderer;
import net.seldafen.ttigraas.item.RawMegalodonMeatItem;
import net.seldafen.ttigraas.item.ToroMeatItem;
import net.seldafen.ttigraas.item.WolfLeatherItem;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class GiantBearEntity extends TtigraasModElements.ModElement {
	/**
	 * Every other member here uses this shared, raw-typed entity type. The builder creates
	 * CustomEntity instances and uses the packet constructor as its client factory. It sets
	 * tracking range 64 and update interval 3, passes 1.5 and 2.5 to func_220321_a, and registers
	 * the type under "giant_bear".
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f))
					.func_206830_a("giant_bear").setRegistryName("giant_bear");

	/**
	 * The value 220 goes to the parent element unchanged. The renderer and attribute handlers go
	 * on the mod bus. This instance goes on the Forge bus, which is how addFeatureToBiomes
	 * receives BiomeLoadingEvent; without that registration the bear is never added to biome spawn
	 * lists.
	 */
	public GiantBearEntity(TtigraasModElements instance) {
		super(instance, 220);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GiantBearRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the type and the egg are produced only when the element
		// lists are read. The egg is built around the same static entity field.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("giant_bear_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any of six biome names sets the flag. Names without a namespace default to minecraft, so
		// "forest" matches minecraft:forest. A null or unlisted name leaves the flag false, and
		// the method returns before touching spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one creature spawner entry with weight 6 and group size from 1 to 1, so each spawn
		// attempt places a single bear.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 6, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement uses ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap. A candidate is
		// accepted only when OtherWorldConditionProcedure returns true for a map that carries just
		// the world.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					double x = pos.func_177958_n();
					double y = pos.func_177956_o();
					double z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	/**
	 * The constructor subscribes this handler on the mod bus, and this event is where the shared
	 * entity type receives its attribute values.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder and overrides seven attributes with 0.2, 50, 5,
			// 16, 0.5, 1.6 and 20. Each call returns the builder, so reassigning keeps the chain,
			// and the finished map is stored for the shared entity type.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1.6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * This is the client factory path: the packet contents are not read, and the static entity
		 * type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both constructors end here. It sets field_70728_aV to 20, passes false to func_94061_f
		 * and calls func_110163_bv, the same call the interaction code makes after feeding.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 20;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients, which is how the custom
			// client factory and the packet constructor above come into use.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the parent's. In each wrapper the parent check runs first, and
			// thanks to && short-circuiting the procedure is consulted only if that check passes.
			// Both overridden checks are wrapped, so a goal ends once its condition turns false.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// ConditionFollowFightProcedure gates both owner-related goals, numbered 1 and
					// 2. The bear joins its owner's fights only while that procedure returns true.
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Unlike the others, this goal goes into field_70715_bh. It shares
			// ConditionStayStillProcedure as its gate with the melee goal at 4 and the look goal
			// at 7.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0, false) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Takes arguments 1, 10, 2 and false, and is gated by ConditionFollowProcedure, so
			// following happens only while that condition holds.
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Wandering at 0.8 is gated by ConditionStayWonderProcedure, a different condition
			// from the combat goals.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				public boolean func_75253_b() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Only the start check is overridden here, so once the goal has started, the parent's
			// continue check alone decides when it stops.
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this) {
				public boolean func_75250_a() {
					CustomEntity.this.func_226277_ct_();
					CustomEntity.this.func_226278_cu_();
					CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Swimming has no extra condition and runs whenever the parent's own checks allow.
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * After the parent's drops, adds one WolfLeatherItem whatever the source, looting level or
		 * recent-hit flag; looting never raises the count.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(WolfLeatherItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Polar bear sounds are looked up by name in the Forge sound registry on each call,
			// and the unqualified names resolve in the minecraft namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific DamageSource constants return false without reaching the parent; every
			// other source, including a zero amount, goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// A held spawn egg goes to the parent before any feeding logic, so eggs never count as
			// food.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// This branch changes no state. It returns the func_233537_a_ result if the bear
				// is func_70909_n and func_152114_e holds for the player, or if the held item
				// passes the meat check; otherwise it returns PASS.
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				// A func_70909_n bear reacts only to players for whom func_152114_e is true. For
				// anyone else, retval keeps its initial value.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// With edible meat and func_110143_aJ below func_110138_aP, the stack goes
						// to func_175505_a and func_70691_i receives the food's value. Non-edible
						// meat gives a flat 4 instead, and any other case goes to the parent.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) 4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// An untamed bear fed meat always has the stack passed to func_175505_a.
					// nextInt(3) yields 0, 1 or 2, a one-in-three roll. Only when onAnimalTame
					// does not cancel does func_193101_c run with byte 7 broadcast; otherwise byte
					// 6 is sent.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after every feeding attempt, whether the roll succeeded or not.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// Any other item defers to the parent, and func_110163_bv follows only when
					// the result is SUCCESS or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			// Runs after every branch, including the spawn-egg and PASS results.
			sourceentity.func_184220_m(this);
			{
				this.func_226277_ct_();
				this.func_226278_cu_();
				this.func_226281_cx_();
				Entity entity = this;
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity entity) {
			// Ignores the partner argument and builds a fresh instance from the static type. The
			// cast holds because that type only creates CustomEntity. The new instance is passed
			// to func_213386_a with SpawnReason.BREEDING and null data and NBT.
			GiantBearEntity.CustomEntity retval = (GiantBearEntity.CustomEntity) GiantBearEntity.entity.func_200721_a(world);
			retval.func_213386_a(world, world.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		/**
		 * This is the meat check used by interaction. It matches by item type only, against fresh
		 * one-count stacks of ToroMeatItem.block and RawMegalodonMeatItem.block, so the held
		 * stack's count and NBT don't matter. A null stack gives false.
		 */
		public boolean func_70877_b(ItemStack par1ItemStack) {
			if (par1ItemStack == null)
				return false;
			if (new ItemStack(ToroMeatItem.block, (int) (1)).func_77973_b() == par1ItemStack.func_77973_b())
				return true;
			if (new ItemStack(RawMegalodonMeatItem.block, (int) (1)).func_77973_b() == par1ItemStack.func_77973_b())
				return true;
			return false;
		}
	}
}
