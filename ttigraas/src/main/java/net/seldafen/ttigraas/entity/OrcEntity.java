/*
 * Registers a tameable land creature with the mod loader, gives it a spawn egg, adds it to the
 * creature spawn lists of a few dry biomes and sets its base attributes through a mod-bus event.
 * The nested entity class installs a long list of AI goals. Each goal's vanilla start and continue
 * checks are ANDed with an external condition procedure, so those procedures decide when the mob
 * follows, fights, wanders or stands still. Damage, initial-spawn, interaction, kill-award and
 * per-tick hooks each pass a map of named dependencies to procedure classes. A 27-slot inventory,
 * combined with the hand and armor slots, is exposed as an item-handler capability, saved to NBT
 * and dropped on death. The static `entity` type is shared by registration, spawn placement, the
 * attribute event, the client constructor and the child factory, so every one of them refers to
 * the same built type.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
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
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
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
import net.seldafen.ttigraas.entity.renderer.OrcRenderer;
import net.seldafen.ttigraas.gui.OrcGuiGui;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionOrcLordProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.GoblinWork2Procedure;
import net.seldafen.ttigraas.procedures.OrcDisasterHealProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterLowHealthCondition2Procedure;
import net.seldafen.ttigraas.procedures.OrcWork2Procedure;
import net.seldafen.ttigraas.procedures.OrcWork3Procedure;
import net.seldafen.ttigraas.procedures.OrcWorkProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;

/**
 * The mod's element loader finds this class by its annotation and calls initElements and init on
 * the single instance it constructs.
 */
@TtigraasModElements.ModElement.Tag
public class OrcEntity extends TtigraasModElements.ModElement {
	/**
	 * Created when the class loads, before the constructor runs. It is a CREATURE-classified type
	 * with velocity updates on, a tracking range of 64, an update interval of 3 and a 1 by 2.2
	 * hitbox, and it is built under the id and registry name "orc". The raw type is what lets the
	 * spawn egg, the attribute event and the spawn placement share it without casts.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f)).func_206830_a("orc")
					.setRegistryName("orc");
	/**
	 * Hooks three listeners. The renderer's model handler and the attribute handler go on the mod
	 * bus, and this instance goes on the main Forge bus, which is the bus that delivers the
	 * BiomeLoadingEvent that addFeatureToBiomes handles.
	 */
	public OrcEntity(TtigraasModElements instance) {
		super(instance, 193);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OrcRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Registration goes through suppliers, so the type and egg are only handed over when the
		// loader asks for them, not at element construction.
		elements.entities.add(() -> entity);
		// The egg is bound to the same shared type, so using it spawns a CustomEntity. The two
		// negative ints are the egg's packed primary and secondary colors.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6724096, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("orc_spawn_egg"));
	}

	/**
	 * Runs once per biome as the world loads biomes, and only adds this creature to matching
	 * biomes.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false and is set true by any matching name. Later checks never reset it, so a
		// repeated name has no extra effect.
		boolean biomeCriteria = false;
		// A ResourceLocation built with no namespace takes the vanilla namespace, so these checks
		// only match vanilla biomes and never a modded biome with the same path.
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		// Non-matching biomes leave the event untouched, so the creature never spawns naturally
		// there.
		if (!biomeCriteria)
			return;
		// Adds a spawner with weight 2 and a group size from 1 to 1. Each natural spawn attempt
		// for this entry therefore places exactly one mob, competing with the other creatures in
		// the list by weight.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	/**
	 * Sets the placement rule that natural spawning consults for this type. It must run in common
	 * setup, after the type is registered.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The mob must stand on the ground, and the height is taken from the heightmap that
		// ignores leaves. On top of that, the lambda can still veto each candidate position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// Only the world goes into the procedure, so the answer cannot depend on the
					// candidate position, the spawn reason or the random source. Whatever boolean
					// the procedure returns is the whole verdict.
					return OtherWorldConditionProcedure
							.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	/**
	 * Registered on the mod bus from the constructor. Without this handler the type would have no
	 * attribute map to create its living entities with.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the generic mob defaults and replaces seven values. Each call returns
			// the same builder, so the reassignment just keeps chaining.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Each value below is a fixed base value. Equipment, effects and other modifiers are
			// applied on top of it at runtime.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.22);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 35.0);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10.0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1.0);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20.0);
			// Binds the finished map to the shared type. The key must be the same object that
			// spawns CustomEntity instances.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * A tameable mob whose behavior is almost entirely delegated to procedures. Its variant number
	 * is synced through the data manager, and its inventory lives in a handler field that is kept
	 * separate from the vanilla equipment.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the custom client factory when a spawn packet arrives. It ignores the packet and
		 * builds the entity from the shared type, just like the server does.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Sets 10 experience, keeps AI enabled and marks the mob persistent. Persistence
			// together with the always-false despawn check keeps it from being unloaded as a stray
			// mob.
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Sends Forge's spawn packet rather than the vanilla one. That is what routes client
		 * creation through the client-factory constructor above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Sets up goals on two selectors. The first holds movement and action goals and the second
		 * holds target selection. A lower number wins within a selector, and the numbers are only
		 * compared inside the same selector.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Retaliates against whatever hurt the owner, at top priority. Both the start check
			// and the continue check also require the follow-fight procedure.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// Because && short-circuits, the procedure is only called when the vanilla
					// check already passed. The continue override repeats the gate every tick, so
					// a running goal stops as soon as the procedure turns false.
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Attacks whatever the owner attacks, gated by the same follow-fight procedure as
			// priority 1.
			this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowFightProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Revenge targeting sits in the target selector and is gated by the stay-still
			// procedure, so the mob only strikes back at its own attacker while that procedure
			// allows it.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Melee at speed 1.0. The true flag keeps pursuing a target it cannot currently see.
			// This goal uses the stay-still gate just like revenge targeting.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0, true) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Follows at speed 1.0. It starts once the owner is farther than 10 blocks away and
			// stops within 2 blocks, and only while the follow procedure holds. It only ever
			// applies to a tamed mob, since an untamed mob has no owner.
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionFollowProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The one target goal whose procedure also gets the position and world, presumably so
			// that it can inspect the surroundings. The two false flags drop the line-of-sight
			// requirement and the nearby-only limit when picking the nearest target.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && OrcDisasterLowHealthCondition2Procedure.executeProcedure(
							ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", CustomEntity.this.field_70170_p));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && OrcDisasterLowHealthCondition2Procedure.executeProcedure(
							ImmutableMap.of("entity", entity, "x", x, "y", y, "z", z, "world", CustomEntity.this.field_70170_p));
				}
			});
			// Random wandering at 0.8 speed, allowed only while the wander procedure holds.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.8) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Only the start check is gated here. Once a random look begins it runs out its own
			// short duration, even if the procedure turns false partway.
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Ungated, so the mob keeps itself afloat in water in every mode, and it outranks
			// nothing below priority 9 in this selector.
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
			// Watches that creature type from as far as 64 blocks, and only while the orc-lord
			// procedure holds.
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, DwarfEntity.CustomEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// From here down, every target goal uses the orc-lord gate with no sight requirement.
			// When that procedure is false, none of these types is ever picked as a target, and a
			// target already held is dropped on the next continue check.
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Looks at server-side players only. On the client no entity has that type, so this
			// goal can only match on the server.
			this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Each creature type listed from here on gets its own target goal at its own priority.
			// When several types are in range, the lowest-numbered goal whose checks pass claims
			// the target first.
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, TempestSerpentEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, ShizueIzawaEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Villagers are the last and lowest-priority target, so any listed mod creature that
			// passes its checks is chosen ahead of them.
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
		}

		/**
		 * Reports the default creature category, so enchantments keyed to other categories get no
		 * bonus against it.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance, so distance-based despawning never removes the mob,
		 * tamed or not.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited special drops run first. Then exactly one stack of a single fixed item
			// is added on every death, without any looting bonus or check on how it died.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_151147_al, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id in the registry on every call, so it only plays if a
			// sound with that id has been registered.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		/**
		 * The heal procedure runs before any filtering, so it fires on every hit. That includes
		 * the refused source below and hits the inherited handler later rejects, such as those
		 * during invulnerability.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = CustomEntity.this;
			// This is null for damage with no causing entity, such as environmental damage, and
			// the procedure must tolerate a null under "sourceentity".
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				OrcDisasterHealProcedure.executeProcedure($_dependencies);
			}
			// An identity comparison works because the built-in damage sources are shared constant
			// instances. That one source always returns false, so it never deals damage.
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Vanilla spawn setup runs first, and its result is returned unchanged, so the
			// procedure cannot replace the spawn data.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// Passes the server world given as a parameter rather than the entity's own world
				// field. The two refer to the same world at spawn time.
				$_dependencies.put("world", world);
				OrcWorkProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * A 27-slot handler separate from the hands and armor. Items with a smaller maximum stack
		 * size are still capped at that size, so for example a stack of ender pearls stops at 16
		 * even though the slot limit is 64.
		 */
		private final ItemStackHandler inventory = new ItemStackHandler(27) {
			@Override
			public int getSlotLimit(int slot) {
				return 64;
			}
		};
		/**
		 * Slot order is these 27 custom slots first (indices 0 to 26), then the two hand slots (27
		 * and 28), then the four armor slots (29 to 32). Anything that indexes the combined
		 * handler depends on this order.
		 */
		private final CombinedInvWrapper combined = new CombinedInvWrapper(inventory, new EntityHandsInvWrapper(this),
				new EntityArmorInvWrapper(this));

		@Override
		public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
			// Only a living mob exposes the handler, and only for the side-less query. Any side
			// given, or a dead mob, falls back to whatever the parent offers. Each call wraps the
			// same combined handler in a new optional.
			if (this.func_70089_S() && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && side == null)
				return LazyOptional.of(() -> combined).cast();
			return super.getCapability(capability, side);
		}

		@Override
		protected void func_213337_cE() {
			// Vanilla inventory and equipment drops run first. Then every non-empty custom slot
			// whose stack has no curse of vanishing is dropped at the mob's position.
			super.func_213337_cE();
			for (int i = 0; i < inventory.getSlots(); ++i) {
				ItemStack itemstack = inventory.getStackInSlot(i);
				if (!itemstack.func_190926_b() && !EnchantmentHelper.func_190939_c(itemstack))
					func_199701_a_(itemstack);
			}
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			// Stored beside the vanilla data, so the names "InventoryCustom" and "Variant" must
			// match the read method below.
			super.func_213281_b(compound);
			compound.func_218657_a("InventoryCustom", inventory.serializeNBT());
			compound.func_74768_a("Variant", this.getVariant());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// A missing or wrongly typed tag is skipped and leaves the inventory as it was
			// constructed, which is empty on a fresh entity.
			INBT inventoryCustom = compound.func_74781_a("InventoryCustom");
			if (inventoryCustom instanceof CompoundNBT)
				inventory.deserializeNBT((CompoundNBT) inventoryCustom);
			// A missing key reads as 0, so entities saved without a variant load with variant 0,
			// the same as the registered default.
			this.setVariant(compound.func_74762_e("Variant"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// Read before any GUI or taming logic, so every branch below judges the same held
			// stack.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, which is success on the client and consume on the server. It
			// survives when a non-owner clicks a tamed mob, and that case does nothing else.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			// Every server-side click from a player opens the GUI, whatever is held. The taming,
			// feeding and egg logic below still runs in the same call.
			if (sourceentity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) sourceentity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Orc");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The server-side container gets its own buffer with the player's block
						// position, a zero byte and this mob's entity id.
						PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
						packetBuffer.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
						packetBuffer.writeByte(0);
						packetBuffer.func_150787_b(CustomEntity.this.func_145782_y());
						return new OrcGuiGui.GuiContainerMod(id, inventory, packetBuffer);
					}
				}, buf -> {
					buf.func_179255_a(new BlockPos(sourceentity.func_233580_cy_()));
					buf.writeByte(0);
					buf.func_150787_b(this.func_145782_y());
				});
			}
			Item item = itemstack.func_77973_b();
			// A held spawn egg defers to the parent, which handles spawning from eggs.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (field_70170_p.func_201670_d()) {
				// The client predicts the result without changing anything. It reports success if
				// the player owns the tamed mob or holds the taming item, and PASS otherwise, so
				// that other handlers can act.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack) ? 
						ActionResultType.func_233537_a_(field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Heals only when the item counts for taming, is also food and the mob is
						// below max health. The heal amount is the food's own healing value, so
						// for example a food worth 4 hunger heals 4 health.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) 4);
							retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
						} else {
							// An owner at full health, or holding another item, gets the parent's
							// interaction.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// one in three chance to tame, unless a Forge event cancels it
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						// Success hands ownership to the clicking player and broadcasts one status
						// byte. A failure broadcasts a different status byte, so clients can show
						// different effects for the two outcomes.
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// The mob is marked persistent after every taming attempt, whether it
					// succeeded or failed.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// For untamed mobs and other items, persistence is only set when the parent
					// interaction succeeded or consumed.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			{
				// Runs after every interaction, on both client and server, whatever branch was
				// taken, including after the GUI opened. It only receives the mob and the player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				GoblinWork2Procedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			// Runs when this mob is awarded a kill. The killed entity is not passed on, and the
			// procedure only sees the killer, which is this mob.
			super.func_191956_a(entity, score, damageSource);
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				OrcWork3Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Runs every tick on both sides after the base tick, so the procedure must check the
			// world side itself if it should only act on the server.
			super.func_70030_z();
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				OrcWork2Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// A freshly created entity has not been moved yet, so the difficulty is looked up at
			// its starting position and not at the parents' position.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(retval.func_233580_cy_()), SpawnReason.BREEDING,
					(ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		// only the shadow step item counts for taming and healing
		public boolean func_70877_b(ItemStack stack) {
			// A null stack counts as not the taming item, so callers get false instead of an
			// exception.
			if (stack == null)
				return false;
			// Only the item is compared. Count and NBT are ignored, so a stack of five shadow step
			// items matches exactly like a single one.
			if (new ItemStack(ShadowStepItem.block, (int) (1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		public void setVariant(int varIn) {
			// Writing through the data manager syncs the value to clients that track the mob. It
			// must only be used after the key has been registered.
			this.field_70180_af.func_187227_b(VARIANT, varIn);
		}

		/**
		 * Both sides read the synced copy. On the client it reflects the last value the server
		 * sent.
		 */
		public int getVariant() {
			return this.field_70180_af.func_187225_a(VARIANT);
		}

		@Override
		protected void func_70088_a() {
			// Registering the key with default 0 here lets get and set work from construction on,
			// since this method runs during entity construction.
			super.func_70088_a();
			this.field_70180_af.func_187214_a(VARIANT, 0);
		}

		/**
		 * Created once for the class with the variable-length int serializer. It must stay static,
		 * because each call to create a key takes the next data slot for the class.
		 */
		public static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CustomEntity.class,
				DataSerializers.field_187192_b);
	}
}
