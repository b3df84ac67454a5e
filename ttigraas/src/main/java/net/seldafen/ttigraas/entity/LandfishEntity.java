/*
 * Defines a tameable water creature and wires it into Forge registration through one static
 * EntityType that the spawn egg, the river spawn entry, the spawn placement predicate, the
 * attribute map and breeding all share. The constructor registers the renderer and attribute
 * handlers on the mod event bus, and registers this element on MinecraftForge.EVENT_BUS so that
 * addFeatureToBiomes receives biome events. initElements hands suppliers for the type and the egg
 * to the shared element lists. CustomEntity extends TameableEntity: condition procedures that take
 * the entity gate its goals, its interaction method handles healing and taming, and func_70030_z
 * runs a work procedure on every call.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.LandfishRenderer;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.LandfishWorkProcedure;
import net.seldafen.ttigraas.procedures.WaterOtherworldConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class LandfishEntity extends TtigraasModElements.ModElement {
	/**
	 * Raw-typed and static, so every method here, including the nested handler and breeding,
	 * refers to the same type object. The packet constructor is set as the custom client factory,
	 * so the receiving side builds CustomEntity from the spawn packet that func_213297_N returns.
	 * Tracking range 64 and update interval 3 are passed through as given.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.0f)
			.func_206830_a("landfish").setRegistryName("landfish"));
	/**
	 * The value 223 goes to the parent unchanged. Registering the handlers in the constructor puts
	 * them in place before the mod-bus events fire later. Registering this on
	 * MinecraftForge.EVENT_BUS is what lets addFeatureToBiomes receive BiomeLoadingEvent.
	 */
	public LandfishEntity(TtigraasModElements instance) {
		super(instance, 223);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LandfishRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both are added as suppliers, so the SpawnEggItem is only constructed when the element
		// lists are read, and it points at the same static entity type.
		elements.entities.add(() -> entity);
		elements.items.add(()
				-> new SpawnEggItem(entity, -16711681, -16750900, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("landfish_spawn_egg"));
	}

	/**
	 * Biomes are matched by name only. new ResourceLocation("river") takes the default minecraft
	 * namespace, so a biome called river in another namespace gets no entry. A matching biome gets
	 * one WATER_CREATURE spawner with weight 1 and a group size of 1 to 1.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is IN_WATER on the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate forwards
		// only the block coordinates of pos and the world to WaterOtherworldConditionProcedure and
		// ignores entityType, reason and random, so whether a spawn happens rests on that
		// procedure's answer.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return WaterOtherworldConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}
	/**
	 * Builds from MobEntity.func_233666_p_() and sets five attributes to 0.3, 20, 0, 6 and 20 in
	 * that order, reassigning the builder after each call. The finished map is keyed to the shared
	 * entity type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the client factory: the packet's contents are not read, and only the shared
		 * entity type and the world are passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity,world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept and these are added after them; within a selector, a
			// smaller number runs first. Each wrapped goal ANDs the parent's own check with a
			// procedure given only {"entity": this}, in both overridden checks. A false result
			// from the procedure therefore blocks the goal in either check.
			super.func_184651_r();
			// The priority 1 and 2 goals are both gated by ConditionFollowFightProcedure.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this){
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
				@Override
				public boolean func_75253_b() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this){
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
				@Override
				public boolean func_75253_b() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Unlike the others, this goal goes into field_70715_bh. Like the melee and
			// look-around goals, it is gated by ConditionStayStillProcedure.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
				@Override
				public boolean func_75253_b() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0, false) {
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
				@Override
				public boolean func_75253_b() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			// Added without a wrapper, so the leap goal (0.6) and the random walking goal (0.8)
			// run regardless of any condition procedure.
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, (float) 0.6));
			// Follow-owner uses speed 1 with the distances 10 and 2, and ConditionFollowProcedure
			// gates it in both checks.
			this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
				@Override
				public boolean func_75253_b() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.8));
			// Only func_75250_a is overridden here, so the continuation check is the parent's,
			// with no procedure.
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = LandfishEntity.CustomEntity.this.func_226277_ct_();
					double y = LandfishEntity.CustomEntity.this.func_226278_cu_();
					double z = LandfishEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LandfishEntity.CustomEntity.this;
					return (super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity)));
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Adds a fixed 0.5 to whatever the parent computes.
			return super.func_70042_X() + 0.5;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the parent's drops and always adds one more stack holding a single
			// Items.field_179562_cC, independent of looting and recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179562_cC, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sounds are looked up in the Forge registry by vanilla dolphin ids on each
			// call.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two DamageSource constants are compared by reference and refused with false before
			// the parent sees them; every other source goes to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}


		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS);
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Healing needs both a matching stack and health below the maximum. Items
						// with func_219971_r() true heal by their func_219967_s().func_221466_a()
						// value, and other matching items heal by a flat 4. At full health the
						// parent handles the click.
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
					// The item is consumed before the roll, so a failed attempt still uses it up.
					// On success, func_193101_c is called with the player and world event byte 7
					// is sent; otherwise byte 6 is sent. func_110163_bv runs in both cases.
					this.func_175505_a(sourceentity, itemstack);
					// one in three chance to tame, unless a Forge event cancels it
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}

					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// A non-matching item on an untamed entity falls to the parent, and
					// func_110163_bv is applied only when that returns SUCCESS or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			return retval;
		}

		@Override
		public void func_70030_z() {
			// Runs the parent logic first, then calls LandfishWorkProcedure with a fresh map
			// holding only the entity.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LandfishWorkProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is built from the shared static type, not from ageable. It is initialised
			// with SpawnReason.BREEDING and null extra data and NBT at its own position. The cast
			// holds because that type's factory is CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected up front. Matching compares the Item of a fresh one-count
			// stack against the given stack's Item, so that stack's count and NBT do not matter.
			// Only Items.field_205157_eZ and the item of Blocks.field_203213_jA pass, and the
			// interaction method uses this test for feeding and taming.
			if (stack == null)
				return false;
			if ((new ItemStack(net.minecraft.item.Items.field_205157_eZ, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			if ((new ItemStack(net.minecraft.block.Blocks.field_203213_jA, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
