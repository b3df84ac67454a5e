/*
 * Defines and registers the lizardman mob, a tameable creature whose AI, spawn setup, interaction
 * and periodic behaviour are partly delegated to procedure classes that receive the entity in a
 * dependency map. The outer element builds the static EntityType, adds it and a spawn egg to the
 * mod's registration lists, and hooks renderer and attribute handlers onto the mod event bus.
 * CustomEntity adds gated AI goals, a 19-slot item inventory exposed through a capability and
 * saved to NBT, a synced integer variant, and an interaction handler that opens a GUI and handles
 * healing and taming with the ShadowStepItem item. Every later reference to the type goes through
 * the static entity field.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.fish.SalmonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.EntityArmorInvWrapper;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.LizardmanRenderer;
import net.seldafen.ttigraas.gui.LizardmanGuiGui;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionNotTamedProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.GoblinWork2Procedure;
import net.seldafen.ttigraas.procedures.LizardmanWork2Procedure;
import net.seldafen.ttigraas.procedures.LizardmanWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class LizardmanEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load and shared by registration, the spawn egg, the attribute handler
	 * and breeding; the CREATURE classification, tracking range 64 and update interval 3 go in
	 * here, and the custom client factory lets the client build the entity from the spawn packet
	 * sent by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2f)).func_206830_a("lizardman")
					.setRegistryName("lizardman");
	/**
	 * The 192 is handed to the mod element base unchanged; both handlers are registered here so
	 * they are on the mod event bus before the model and attribute events fire.
	 */
	public LizardmanEntity(TtigraasModElements instance) {
		super(instance, 192);
		FMLJavaModLoadingContext.get().getModEventBus().register(new LizardmanRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are suppliers, so the spawn egg is created only when the element list is consumed,
		// and it refers to the same static entity type registered alongside it.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13395712, -16737946, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lizardman_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Supplies the attribute map for the entity type; without this put, the type would have no
	 * attributes registered by this code.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute builder and sets seven values on top of it;
			// each call returns the builder, so the reassignments only keep the chain going.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			// Builds the map and binds it to the static entity type, the same instance registered
			// in initElements.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * A tameable mob whose AI goals each ask a procedure class whether they may run, with the
	 * entity passed under the key "entity".
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Registered against CustomEntity with an integer serializer; func_70088_a gives it the
		 * starting value 0, and setVariant/getVariant plus the "Variant" NBT key all use this one
		 * entry.
		 */
		public static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);
		/**
		 * Used by the custom client factory; it ignores the packet contents and builds from the
		 * static entity type, so the type's cast to CustomEntity holds.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Uses Forge's spawning packet so the client side is created through the custom client
		 * factory constructor above rather than the vanilla path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the superclass's own; the lower the priority number, the earlier
		 * it is weighed within its selector. Priorities 3, 9 and 10 go into field_70715_bh, the
		 * rest into field_70714_bg.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Both overridden checks AND the superclass result with ConditionFollowFightProcedure,
			// so retaliating for the owner can be switched off by whatever that procedure inspects
			// on the entity.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					// Because && short-circuits, the procedure runs only when the superclass check
					// already passes, which keeps the map allocation off the common path.
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Retaliation against an attacker is gated by ConditionStayStillProcedure, the same
			// gate as the melee and look-randomly goals, so they are enabled or disabled together.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this)  {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Speed factor 1.0; both the start and the continue checks are gated, so a change in
			// the procedure's answer also stops an attack already in progress.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0, false) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Speed factor 1 with the float distances 10 and 2; gated by ConditionFollowProcedure
			// in both checks.
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Wandering at speed factor 0.8, gated separately by ConditionStayWonderProcedure so
			// it can be turned off while other goals stay active.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Only the start check is gated here; once started, the continue check is the
			// superclass's alone.
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The only goal added without a procedure gate, so it applies in every mode.
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			// Targets DwarfEntity instances only while ConditionNotTamedProcedure allows it, in
			// both the start and continue checks.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Same gating as the dwarf target goal, with SalmonEntity as the target class and one
			// priority step lower.
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SalmonEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75250_a() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = LizardmanEntity.CustomEntity.this.func_226277_ct_();
					double y = LizardmanEntity.CustomEntity.this.func_226278_cu_();
					double z = LizardmanEntity.CustomEntity.this.func_226281_cx_();
					Entity entity = LizardmanEntity.CustomEntity.this;
					return super.func_75253_b() && ConditionNotTamedProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance, ignoring the argument.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The superclass drops come first, then one extra stack of a single fixed item is added on
		 * every call.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_196086_aW, (int) (1)));
		}

		/**
		 * Looked up from the Forge sound registry by name on each call rather than cached in a
		 * field.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmanhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie"));
		}

		/**
		 * Two specific damage sources are refused by returning false before the superclass sees
		 * them; every other source takes the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs the superclass setup first, then LizardmanWorkProcedure, and returns the
		 * superclass's result unchanged, so the procedure cannot replace the returned data.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
			@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs for every spawn reason that reaches this method, including BREEDING from
				// func_241840_a.
				LizardmanWorkProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		/**
		 * 19 slots, each capped at 64 regardless of the item placed in it.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(19) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};
		/**
		 * CombinedInvWrapper numbers slots in the order given: the 19 inventory slots first
		 * (indices 0 to 18), then the hand slots, then the armor slots.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this), new EntityArmorInvWrapper(this));
		/**
		 * Exposes the combined view only when func_70089_S() is true, the item handler capability
		 * is requested, and no side is given; any directional request falls through to the
		 * superclass.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, side);
		}
		/**
		 * After the superclass step, walks all 19 inventory slots; hand and armor slots in the
		 * combined view are not part of this loop.
		 */
		@Override
		protected void func_213337_cE() {
			super.func_213337_cE();
			for (int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				// Empty stacks and stacks for which the EnchantmentHelper check returns true are
				// skipped, so only the remaining stacks are dropped.
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack))
					this.func_199701_a_(itemstack);
			}
		}
		/**
		 * The inventory goes under "InventoryCustom" and the synced variant under "Variant";
		 * func_70037_a reads the same two keys.
		 */
		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
			compound.func_74768_a("Variant", this.getVariant());
		}
		/**
		 * Mirrors func_213281_b; the superclass state is read first, then the two custom keys.
		 */
		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			// A missing tag or one of another type leaves the inventory as constructed, with all
			// 19 slots empty.
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
			this.setVariant(compound.func_74762_e("Variant"));
		}
		/**
		 * Every interaction first opens the GUI for server players, then decides the result from
		 * the held item, and finally always runs GoblinWork2Procedure regardless of which branch
		 * was taken.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// The GUI opens before any item handling, so a server player gets it even when the
			// same click heals, tames or uses a spawn egg.
			if (sourceentity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Lizardman");
					}
					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// Writes the player's block position, a zero byte and this entity's id;
						// the lambda below writes the same three values in the same order, so the
						// server-side container and the client's extra data match.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						packetBuffer.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
						packetBuffer.writeByte(0);
						packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
						return new LizardmanGuiGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, buf -> {
					// Extra data sent to the client for building its copy of the container; order
					// must stay in step with createMenu above.
					buf.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
					buf.writeByte(0);
					buf.func_150787_b(this.func_145782_y());
				});
			}
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the superclass, skipping the healing and taming paths.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Since func_70877_b only accepts the ShadowStepItem item, this branch
						// applies when that item passes func_219971_r; the heal amount comes from
						// its func_219967_s() value, and only while func_110143_aJ() is below
						// func_110138_aP().
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							// Reached by the owner with any other item, or at full
							// func_110143_aJ(); a non-owner on a tamed entity gets neither this
							// nor a heal and keeps the initial result.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// The item is handed to func_175505_a before the roll, so an attempt costs the
					// item whether or not it succeeds.
					this.func_175505_a(sourceentity, itemstack);
					// one in three chance to tame, unless the tame event is cancelled
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						// Status byte 7 on success and 6 on failure are sent through the world so
						// the outcome is broadcast for this entity.
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// The same call the constructor makes, repeated after every attempt with the
					// item whatever the roll gave.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// The same call is made again only when the superclass reports SUCCESS or
					// CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				// Gets both this entity and the interacting player; it runs after retval is
				// settled, so it cannot change the returned result.
				GoblinWork2Procedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		/**
		 * After the superclass step, passes the entity, its three coordinates and the world field
		 * to LizardmanWork2Procedure on each call.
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
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				LizardmanWork2Procedure.executeProcedure($_dependencies);
			}
		}
		/**
		 * Offspring come from the static entity type, not from the ageable partner, and are set up
		 * as BREEDING spawns with null data and tag, so LizardmanWorkProcedure also runs for them.
		 */
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The cast holds because the static type's factory is CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}
		/**
		 * A null stack returns false; otherwise true only when the stack's item is the one from
		 * ShadowStepItem.block, which is what makes that item alone able to heal and tame in
		 * func_230254_b_.
		 */
		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(ShadowStepItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
		/**
		 * Writes into the synced data entry, so the value is tracked and stored through the
		 * "Variant" NBT key.
		 */
		public void setVariant(int varIn) {
			this.field_70180_af.func_187227_b(VARIANT, varIn);
		}
		public int getVariant() {
			return (int) this.field_70180_af.func_187225_a(VARIANT);
		}
		/**
		 * Registers VARIANT with starting value 0 after the superclass's entries, so getVariant
		 * returns 0 until setVariant or an NBT load changes it.
		 */
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(VARIANT, 0);
		}
	}
}
