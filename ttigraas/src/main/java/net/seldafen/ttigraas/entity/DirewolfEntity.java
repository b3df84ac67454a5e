/*
 * Defines a tameable, rideable creature and hooks it into the mod's element system: a static
 * EntityType, its spawn egg, its attributes, natural spawning in four named biomes and a spawn
 * placement check. The outer element class registers its event handlers in the constructor, lists
 * the type and egg in initElements, and adds the placement rule in init. The nested CustomEntity
 * holds all per-entity behavior. Its vanilla AI goals only start or keep running when external
 * condition procedures agree, so what the creature does depends on state those procedures read. It
 * also handles feeding, taming and rider actions, steers from its rider, and syncs and saves an
 * integer variant.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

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
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
import net.seldafen.ttigraas.entity.renderer.DirewolfRenderer;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.procedures.ChangeMountAbilityWorkProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowFightProcedure;
import net.seldafen.ttigraas.procedures.ConditionFollowProcedure;
import net.seldafen.ttigraas.procedures.ConditionOrcLordProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.DirewolfWork1Procedure;
import net.seldafen.ttigraas.procedures.DirewolfWork2Procedure;
import net.seldafen.ttigraas.procedures.DirewolfWorkProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.MountJumpFlyWorkProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

/**
 * Element wrapper for the direwolf. The tag annotation lets the mod's element loader find it;
 * everything it registers points at the single static entity type below.
 */
@TtigraasModElements.ModElement.Tag
public class DirewolfEntity extends TtigraasModElements.ModElement {
	/**
	 * One shared EntityType for the whole mod: CREATURE classification, tracking range 64, update
	 * interval 3, and the 1.2f by 1.3f size pair. setCustomClientFactory routes client-side
	 * creation through the packet constructor of CustomEntity, which pairs with the spawning
	 * packet returned by CustomEntity.func_213297_N. The registry name must stay "direwolf",
	 * because the spawn egg and the saved worlds refer to the type by it.
	 */
	public static EntityType entity =
			(EntityType<CustomEntity>) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 1.3f)
					.func_206830_a("direwolf").setRegistryName("direwolf");
	/**
	 * The number 194 is passed to the element base as given. Construction is when all three
	 * listeners are registered, so the element must be built before the mod and Forge buses fire
	 * their registration and biome events.
	 */
	public DirewolfEntity(TtigraasModElements instance) {
		super(instance, 194);
		// The renderer's model handler and the attribute handler go on the mod event bus, because
		// attribute creation is a mod-bus event. The element itself goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DirewolfRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both suppliers are called later by the element system; the type supplier hands back the
		// same static instance every time, so the egg and the attribute map refer to one type.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so a new SpawnEggItem exists only when the
		// supplier runs. The two color ints and the item group are used as given.
		elements.items.add(() -> new SpawnEggItem(entity, -16764007, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("direwolf_spawn_egg"));
	}

	/**
	 * Runs once for each biome as it loads. Only biomes whose name equals one of the four listed
	 * resource locations get a spawner entry; every other biome returns early. If the event fired
	 * twice for one biome, a second entry would be added.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a CREATURE spawner with weight 3 and group size 1 to 3. For example, a taiga chunk
		// that picks this entry places between one and three direwolves, each still subject to the
		// placement check registered in init.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The placement rule uses ON_GROUND placement and the MOTION_BLOCKING_NO_LEAVES heightmap
		// to choose candidate positions, so direwolves land on solid ground rather than on leaf
		// canopies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The predicate's answer is whatever OtherWorldConditionProcedure returns for
					// the world it is given. Only the world goes into the map, so any position
					// test has to happen inside the procedure.
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	/**
	 * Builds the attribute map for the direwolf type when Forge asks for it. Without this entry
	 * the type would have no attribute set and could not be created.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base builder and overrides five attributes. Each
			// func_233815_a_ call returns the builder, which is why the result is reassigned each
			// time.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// The 0.35 set here is the same attribute that func_213352_e reads back as movement
			// speed while the direwolf is ridden.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.35);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 20);
			// The finished map is keyed by the static entity type, so every CustomEntity shares
			// these base values.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The live creature. It extends TameableEntity, so owner and taming state come from the
	 * vanilla base; this class adds gated AI, damage filtering, feeding and taming rules, rider
	 * steering and a synced variant.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Data parameter holding the variant as an integer. It belongs to the data manager, so
		 * setVariant on the server reaches clients, and the value is also written to NBT under
		 * "Variant".
		 */
		public static final DataParameter<Integer> VARIANT = EntityDataManager.<Integer>func_187226_a(CustomEntity.class,
				DataSerializers.field_187192_b);
		/**
		 * Client-side constructor used by the custom client factory. It ignores the packet
		 * contents and builds the creature from the static type; fields from the spawn packet are
		 * applied by Forge afterwards.
		 */
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Main constructor. It sets field_70728_aV to 0, passes false to func_94061_f, and calls
		 * func_110163_bv. The interaction handler calls func_110163_bv again after feeding or a
		 * successful vanilla interaction.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's spawning packet rather than the vanilla one. This is what makes the
		 * client build the creature through the FMLPlayMessages.SpawnEntity constructor registered
		 * on the type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Registers the AI. Goals go into two selectors. The owner-defence goals sit in
		 * field_70714_bg with the movement and look goals, while HurtByTargetGoal and every
		 * NearestAttackableTargetGoal go in field_70715_bh. In the vanilla selector a lower number
		 * takes precedence. Each anonymous subclass ANDs both of the goal's run checks with a
		 * procedure given the map {"entity": this}, so a goal that is already running stops as
		 * soon as its procedure turns false.
		 */
		@Override
		protected void func_184651_r() {
			// Super's goals are kept, and the goals below are added on top of them.
			super.func_184651_r();
			// The owner-defence goals at priorities 1 and 2 respond only while
			// ConditionFollowFightProcedure agrees. This lets an external mode switch owner
			// defence on or off without taming changes.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtByTargetGoal(this) {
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
			// Retaliation, melee and random looking are all gated by ConditionStayStillProcedure.
			// Because melee at priority 4 shares this gate, when that procedure is false the
			// direwolf neither picks an attacker as target nor closes to hit it.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]) {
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
			// Melee at speed modifier 2, with true as the third argument, passed as given.
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, (double) 2, true) {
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
			// Follows the owner at speed 2, starting beyond 10 blocks and stopping within 2, but
			// only while ConditionFollowProcedure agrees. It shares this selector with the wander
			// goal, so the two procedures decide between following and roaming.
			this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 2, 10, 2, false) {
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
			// Wandering at speed 0.8 is gated separately by ConditionStayWonderProcedure, so
			// roaming can be switched off while following and fighting stay available.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8) {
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
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this) {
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
			// Swimming is the one goal here with no procedure gate, so it can always compete at
			// priority 8.
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
			// Three look goals, aimed at PlayerEntity, ServerPlayerEntity and MobEntity at range
			// 64, each with its own look-condition procedure. Since ServerPlayerEntity is a
			// PlayerEntity, the priority 9 goal already covers server players whenever its
			// procedure allows.
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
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
			// Every NearestAttackableTargetGoal from here through priority 24 is gated by
			// ConditionOrcLordProcedure. That one procedure decides whether the direwolf hunts
			// players, the three mod races, or the vanilla ocelots, pigs, horses, foxes, cows,
			// cats, rabbits and sheep listed.
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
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
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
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
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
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
			this.field_70714_bg.func_75776_a(13, new LookAtGoal(this, MobEntity.class, (float) 64) {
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
			// Target goals for other mod entity classes work the same way as the vanilla ones;
			// only the target class changes.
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
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, OcelotEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, PigEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, HorseEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, FoxEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, CowEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, CatEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, RabbitEntity.class, false, false) {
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
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, SheepEntity.class, false, false) {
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
			// Seven avoid goals, priorities 25 to 31, each fleeing its class within 32 blocks at
			// speed 1 far away and 1.2 close in. They are gated by ConditionOrcLordProcedure too,
			// so the same condition that enables hunting also enables fleeing these entities. If
			// it is false, the direwolf neither hunts nor flees.
			this.field_70714_bg
					.func_75776_a(25, new AvoidEntityGoal(this, IfritCloneEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(26, new AvoidEntityGoal(this, CharybdisEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(27, new AvoidEntityGoal(this, MegalodonEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(28, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(29, new AvoidEntityGoal(this, ChaosEaterEntityEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(30, new AvoidEntityGoal(this, OrcDisasterEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			this.field_70714_bg
					.func_75776_a(31, new AvoidEntityGoal(this, SalamanderEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
		 * Returns the field_223222_a_ creature attribute constant as given.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returning false for any distance means the direwolf is never removed by this
		 * distance-based check.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * The three sound methods look up the vanilla wolf ambient, hurt and death sounds by name
		 * in Forge's sound registry on every call. If a name were absent from the registry, the
		 * lookup's result would be returned unchecked.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.wolf.death"));
		}

		/**
		 * Drops damage from four specific DamageSource constants before the vanilla handling runs,
		 * returning false so nothing is applied.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The checks compare by reference, so only those shared DamageSource instances are
			// blocked. A distinct source object of a similar kind still passes through to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			// Every other source, including sources whose amount is zero, reaches the
			// TameableEntity logic unchanged.
			return super.func_70097_a(source, amount);
		}

		/**
		 * Spawn-time setup. It runs on natural spawns, eggs and commands, and also for offspring,
		 * since func_241840_a calls it with SpawnReason.BREEDING.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first, so the base spawn data is in place before the procedure sees the
			// creature. Its return value is handed back unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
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
				$_dependencies.put("world", world);
				// DirewolfWorkProcedure receives this creature, its position and the spawn world.
				// The procedure is given the IServerWorld passed in here rather than
				// field_70170_p.
				DirewolfWorkProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Right-click handling. The result comes from exactly one of four cases: holding a spawn
		 * egg, the side where func_201670_d() is true, a tamed creature, or an untamed one. The
		 * rider actions and the final func_184220_m call then run whatever case was taken. Feeding
		 * and taming use only ShadowStepItem, through func_70877_b.
		 */
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// This default result survives when the creature is tamed (func_70909_n) but
			// func_152114_e rejects the player. In that case nothing is fed and super is not
			// called.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs go straight to the vanilla handler, whatever the creature's state.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// On this side the handler only predicts the outcome and changes nothing. It
				// reports the sided success when the player is the owner of a tamed creature or
				// holds the feed item, and PASS otherwise.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack))
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// The owner feeds ShadowStepItem only while current health
						// (func_110143_aJ) is below func_110138_aP. If the item passes
						// func_219971_r, the heal is the amount from its func_219967_s data;
						// otherwise the next branch heals a flat 4.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4f);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							// An owner holding anything else, or feeding at full health, falls
							// through to TameableEntity's own handling.
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// Feeding an untamed direwolf always uses the item, even when taming fails.
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) yields 0, 1 or 2, so taming succeeds on about one feeding in
					// three. It also requires that ForgeEventFactory.onAnimalTame does not cancel
					// it. On success func_193101_c binds the player and status byte 7 is
					// broadcast; any other outcome broadcasts byte 6.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Called after every feed attempt on an untamed direwolf, successful or not.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// For other items on an untamed creature, vanilla decides, and func_110163_bv
					// is applied only when vanilla reports SUCCESS or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Its rider interacting with it: with empty hands the direwolf leaps (or, with Wind
			// Manipulation, flies along the rider's look); holding something, the rider switches its
			// ability (Dash, Wind Manipulation, Black Lightning).
			if (sourceentity.func_184187_bx() == this) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				if (itemstack.func_190926_b()) {
					MountJumpFlyWorkProcedure.executeProcedure($_dependencies);
				} else {
					ChangeMountAbilityWorkProcedure.executeProcedure($_dependencies);
				}
			}
			// Reached on every call, after whichever branch ran and after any rider procedure,
			// with the interacting player and this creature. The rider procedures do not alter
			// retval.
			sourceentity.func_184220_m(this);
			return retval;
		}

		/**
		 * Its rider can interact with it, to leap or to switch its ability.
		 */
		public boolean canRiderInteract() {
			return true;
		}

		/**
		 * Runs super first, then DirewolfWork1Procedure. The map carries position and world but no
		 * entity, so the procedure cannot reach either creature through this map.
		 */
		@Override
		public void func_191956_a(Entity entity, int p_191956_2_, DamageSource source) {
			super.func_191956_a(entity, p_191956_2_, source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				DirewolfWork1Procedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Called repeatedly on the live creature. Super completes first, so DirewolfWork2Procedure
		 * sees this tick's updated state, with the entity, its coordinates and field_70170_p.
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
				$_dependencies.put("world", this.field_70170_p);
				// The procedure runs on every call and on whichever side calls it, since no side
				// check wraps it here.
				DirewolfWork2Procedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Offspring factory. It creates a fresh CustomEntity from the static type rather than
		 * copying the partner given as ageable. It then runs the spawn setup with BREEDING, so
		 * DirewolfWorkProcedure also runs for offspring.
		 */
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// The difficulty comes from the block position of the new entity itself, read right
			// after creation, and both the spawn data and the NBT are passed as null.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING,
					(ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		/**
		 * The feed-item test used by the interaction handler. A null stack is rejected; otherwise
		 * only the item is compared, so stack size and tags are ignored.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			{
				// A one-count ItemStack of ShadowStepItem.block is built on each call just to read
				// its item, which is then compared by identity with the item of the held stack.
				if ((new ItemStack(ShadowStepItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
					return true;
			}
			return false;
		}

		/**
		 * Movement. When func_184207_aI() is true, the first entity from func_184188_bt() steers,
		 * and the method returns early so the dir passed in is ignored. Otherwise the creature
		 * moves normally with dir.
		 */
		@Override
		public void func_213352_e(Vector3d dir) {
			// The rider is null when the passenger list is empty. The ridden branch dereferences
			// it, so it relies on func_184207_aI() being true only when a passenger exists.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// Copies the rider's field_70177_z onto this creature and its previous value, and
				// takes half of the rider's field_70125_A, so a rider value of 40 becomes 20.
				// func_70101_b applies the pair, and the same rider value is copied into
				// field_70761_aq and field_70759_as.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// field_70747_aH is set to 0.15 times func_70689_ay(). field_70138_W is set to 2,
				// the same value the unridden path sets.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 2;
				// Steering input is taken only from a LivingEntity rider. The speed comes from the
				// attribute registered as 0.35, and the rider's field_70702_br and field_191988_bg
				// become the x and z of the movement vector, with y fixed at 0.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float f = ((LivingEntity) entity).field_191988_bg;
					float f1 = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vector3d(f1, 0, f));
				}
				// Limb animation from the horizontal distance moved this tick, taken from the
				// current and previous x and z. The step is capped at 0.25 and then eased by a
				// tenth toward the target. For example, a move of 0.6 caps to 0.25, and a
				// field_70721_aZ of 0.05 becomes 0.05 + (0.25 - 0.05) * 0.1 = 0.07, which is then
				// added to field_184619_aG.
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 1f;
				if (f4 > 0.25F)
					f4 = 0.25F;
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.1F;
				this.field_184619_aG += this.field_70721_aZ;
				return;
			}
			// Unridden movement uses field_70747_aH 0.05 and the incoming dir through the vanilla
			// path.
			this.field_70138_W = 2;
			this.field_70747_aH = 0.05F;
			super.func_213352_e(dir);
		}

		/**
		 * Writes through the data manager, so the value is synced to clients and saved by
		 * func_213281_b. Nothing in this class calls it except the NBT loader.
		 */
		public void setVariant(int varIn) {
			this.field_70180_af.func_187227_b(VARIANT, varIn);
		}

		public int getVariant() {
			return this.field_70180_af.func_187225_a(VARIANT);
		}

		/**
		 * The VARIANT parameter must be registered here with its default of 0, after super's
		 * registrations, before setVariant or getVariant can use it.
		 */
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(VARIANT, 0);
		}

		/**
		 * Saves the variant under the "Variant" key after super writes the base data. func_70037_a
		 * reads back the same key.
		 */
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			compound.func_74768_a("Variant", this.getVariant());
		}

		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// The loaded value goes through setVariant, so a variant restored from disk is also
			// synced to clients.
			this.setVariant(compound.func_74762_e("Variant"));
		}
	}
}
