/*
 * Registers a tameable goblin mob with its spawn egg and defines how it behaves. The outer element
 * builds one shared EntityType in a static field, hooks a renderer handler and an attribute
 * handler onto the mod event bus, and gives the type and the egg to the mod's element lists.
 * CustomEntity is the live mob. Most of its AI goals are gated by condition procedures that
 * receive the entity. It keeps a 23-slot inventory, exposed through the item-handler capability
 * and saved under "InventoryCustom", and syncs an integer VARIANT. Interaction opens the goblin
 * container and applies the feeding and taming rules, and the GoblinWork, GoblinWork2 and
 * GoblinWork3 procedures run from spawn setup, from interaction and from func_70030_z.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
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
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.minecraftforge.items.wrapper.EntityArmorInvWrapper;
import net.minecraftforge.items.wrapper.EntityHandsInvWrapper;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.GoblinRenderer;
import net.seldafen.ttigraas.gui.GoblinGuiGui;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.GoblinWork2Procedure;
import net.seldafen.ttigraas.procedures.GoblinWork3Procedure;
import net.seldafen.ttigraas.procedures.GoblinWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class GoblinEntity extends TtigraasModElements.ModElement {
	/**
	 * One EntityType is shared by the spawn egg, attribute registration, the packet constructor
	 * and func_241840_a. Its custom client factory points at CustomEntity's packet constructor, so
	 * entities sent with the spawn packet from func_213297_N are rebuilt through that constructor.
	 * The builder is given tracking range 64 and update interval 3.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("goblin").setRegistryName("goblin");
	/**
	 * Both handlers are registered on the mod event bus here, so the renderer model handler and
	 * the attribute handler receive their events from that bus.
	 */
	public GoblinEntity(TtigraasModElements instance) {
		super(instance, 199);
		FMLJavaModLoadingContext.get().getModEventBus().register(new GoblinRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	/**
	 * The entity type and the spawn egg are added as suppliers. The egg reuses the static entity
	 * field, takes its two colour ints, and is registered as goblin_spawn_egg.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13395712, -16751053, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("goblin_spawn_egg"));
	}

	/**
	 * Nothing extra happens at common setup; all registration is done in the constructor and in
	 * initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Starts from the attribute map returned by MobEntity.func_233666_p_ and sets four attributes
	 * to 0.3, 15, 0 and 2. Each func_233815_a_ call returns the builder, which is why the result
	 * is reassigned each time. The built map is then stored against the shared entity type.
	 */
	private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
            event.put(entity, ammma.func_233813_a_());
        }
    }
	/**
	 * The goblin mob itself. Its goals consult the condition procedures every time they are
	 * checked. VARIANT is kept in the data manager instead of a plain field, and the inventory
	 * combines 23 custom slots with the hand and armour slots.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Key for the synced integer variant. Its default of 0 is defined in func_70088_a, and
		 * func_213281_b and func_70037_a copy it to and from the "Variant" tag.
		 */
		public static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);
		/**
		 * Construction path used by the custom client factory. The packet's contents are ignored
		 * and the static entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * The packet constructor delegates here, so both spawn paths set field_70728_aV to 5 and
		 * call func_94061_f(false) and func_110163_bv.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's spawning packet, so the receiving side builds the entity through
		 * setCustomClientFactory and the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after super's goals. Each one keeps its library check and also requires
		 * a condition procedure to return true for this entity, in both func_75250_a and
		 * func_75253_b. The owner-driven targeting goals use ConditionFollowFightProcedure.
		 * Retaliation, melee and looking around use ConditionStayStillProcedure. Following uses
		 * ConditionFollowProcedure and wandering uses ConditionStayWonderProcedure. Changing what
		 * those procedures return changes which goals may run, without any edit to this method.
		 */
		@Override
		protected void func_184651_r() {
            super.func_184651_r();
			// super's check comes first, so the procedure is only consulted once the library check
			// already passes, because && short-circuits.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this){
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this){
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// This goal goes into field_70715_bh, while all the others go into field_70714_bg.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1, false){
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false){
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Only func_75250_a is gated here. func_75253_b is left to LookRandomlyGoal, so
			// ConditionStayStillProcedure turning false does not by itself end a look already
			// running.
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_(); double y = CustomEntity.this.func_226278_cu_(); double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// SwimGoal is the one goal with no procedure gate, so it is available whatever the
			// procedures return.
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
		 * Adds one extra drop after super's drops: a single Items.field_151042_j, whatever the
		 * damage source or the int and boolean arguments.
		 */
		@Override
		protected void func_213333_a(DamageSource ds, int i, boolean idk) {
			super.func_213333_a(ds, i, idk);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, (int) (1)));
		}

		/**
		 * Both sounds are looked up by name in Forge's sound registry on each call and then cast
		 * to SoundEvent.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * After super's setup, GoblinWorkProcedure runs with only this entity in its map, and
		 * super's return value is passed through unchanged. func_241840_a also calls this method
		 * with SpawnReason.BREEDING, so offspring go through the same procedure.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
											   @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_(); double y = this.func_226278_cu_(); double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GoblinWorkProcedure.executeProcedure($_dependencies);
			return retval;
		}

		/**
		 * Holds 23 custom slots with a slot limit of 64. They are saved under InventoryCustom and
		 * dropped in func_213337_cE.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(23) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};
		/**
		 * The order of the wrapped handlers fixes the slot indices. The custom slots come first as
		 * 0 to 22, followed by the hand slots and then the armour slots.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this), new EntityArmorInvWrapper(this));
		/**
		 * The combined inventory is exposed only while func_70089_S() is true and only for a null
		 * side. Any other request, including a sided one, falls through to super.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction facing) {
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && facing == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, facing);
		}

		/**
		 * After super, each non-empty custom slot whose stack fails
		 * EnchantmentHelper.func_190939_c is dropped as an item. Hand and armour slots are not
		 * handled by this loop.
		 */
		@Override
		protected void func_213337_cE() {
			super.func_213337_cE();
			for(int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack)) {
					this.func_199701_a_(itemstack);
				}
			}
		}

		/**
		 * Writes the custom inventory under InventoryCustom and the variant under Variant;
		 * func_70037_a reads the same two keys.
		 */
		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
			compound.func_74768_a("Variant", this.getVariant());
		}

		/**
		 * A missing or non-compound InventoryCustom tag is skipped, which leaves the inventory as
		 * it was constructed. Variant is read with func_74762_e and passed through setVariant, so
		 * the synced value matches the saved one.
		 */
		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
			this.setVariant(compound.func_74762_e("Variant"));
		}

		/**
		 * On each call a server player first gets the goblin container opened, whatever item is
		 * held. After that, the item in hand decides the result. A spawn egg defers to super. When
		 * field_70170_p.func_201670_d() is true nothing changes, and the result only reports
		 * whether the owner check or the item test passes. Otherwise, a tamed goblin whose
		 * func_152114_e accepts the player can be healed, and an untamed one can be fed toward
		 * taming. GoblinWork2Procedure then runs whichever branch was taken.
		 */
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// This default result stays in place when the goblin is tamed but func_152114_e
			// rejects the player.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			if (sourceentity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Goblin");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						packetBuffer.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
						packetBuffer.writeByte(0);
						packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
						return new GoblinGuiGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, buf -> {
					buf.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
					buf.writeByte(0);
					buf.func_150787_b(this.func_145782_y());
				});
			}
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// This branch only reads state: (func_70909_n && func_152114_e) || item test picks
				// between a success-style result and PASS. Because && binds tighter than ||, an
				// untamed goblin still gives the non-PASS result when the taming item is held.
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Both heals require health below func_110138_aP. A func_219971_r item
						// that passes the item test heals by func_219967_s().func_221466_a(). A
						// matching item that is not func_219971_r takes the next branch instead:
						// for example, health 10 with a higher maximum goes to 14.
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
					// The goblin is untamed and the player holds the taming item, so one item is
					// used up through func_175505_a. nextInt(3) returns 0, 1 or 2, so roughly one
					// attempt in three goes on, and then only if ForgeEventFactory.onAnimalTame
					// returns false. On success func_193101_c is called with the player and byte 7
					// is broadcast; on failure byte 6 is broadcast. func_110163_bv runs in both
					// cases.
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// Any other item on an untamed goblin goes to super, and func_110163_bv is
					// called only when super returns SUCCESS or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}

			// This runs after every branch, with both the goblin and the interacting player in the
			// map. The procedure never sees retval, so it cannot change the result returned.
			double x = this.func_226277_ct_(); double y = this.func_226278_cu_(); double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			GoblinWork2Procedure.executeProcedure($_dependencies);
			return retval;
		}

		/**
		 * GoblinWork3Procedure runs after super on each call, with the entity, its current
		 * coordinates and its world, so whatever it does repeats as often as this method is
		 * called.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_(); double y = this.func_226278_cu_(); double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			GoblinWork3Procedure.executeProcedure($_dependencies);
		}

		/**
		 * Builds a new goblin from the shared entity type in the given server world. It then calls
		 * func_213386_a on it with SpawnReason.BREEDING and null data and tag, so
		 * GoblinWorkProcedure also runs for the new goblin. The difficulty is taken at the new
		 * entity's block position.
		 */
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageAble) {
			AgeableEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * The only accepted item is the one from ShadowStepItem.block; a null stack or any other
		 * item gives false. This test gates taming, healing and the read-only branch of
		 * func_230254_b_.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(ShadowStepItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
		
		/**
		 * The value is written through the data manager, so it is synced; this relies on VARIANT
		 * having been defined in func_70088_a.
		 */
		public void setVariant(int varIn) {
			this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(varIn));
		}

		public int getVariant() {
			return ((Integer)this.field_70180_af.func_187225_a(VARIANT)).intValue();
		}
		
		/**
		 * VARIANT is defined here with a default of 0, after super's entries are defined;
		 * getVariant and setVariant depend on this definition.
		 */
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(VARIANT, Integer.valueOf(0));
		}
	}
}
