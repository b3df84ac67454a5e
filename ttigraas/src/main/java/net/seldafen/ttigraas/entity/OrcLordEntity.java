/*
 * Registers one hostile mob for the mod: a static entity type built once when the class loads, a
 * spawn egg, a base attribute map set through a mod-bus event, and the mob class itself. The
 * module constructor puts the renderer's model handler and the attribute handler on the mod event
 * bus. initElements gives the shared element lists suppliers for the type and the egg, and both
 * point at the same static type. Inside the mob, nearly every AI goal is gated by a condition
 * procedure that receives a map holding the mob. The spawn, damage, score and func_70030_z
 * overrides each pass state on to their own procedure.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.OrcLordRenderer;
import net.seldafen.ttigraas.procedures.ConditionOrcLordProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayStillProcedure;
import net.seldafen.ttigraas.procedures.ConditionStayWonderProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterHealProcedure;
import net.seldafen.ttigraas.procedures.OrcLordWork1Procedure;
import net.seldafen.ttigraas.procedures.OrcLordWork2Procedure;
import net.seldafen.ttigraas.procedures.OrcLordWork3Procedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

/**
 * Module registered as a mod element. The one field it declares, the static entity type, is shared
 * by the constructor, initElements, the attribute handler and the client packet constructor.
 */
@TtigraasModElements.ModElement.Tag
public class OrcLordEntity extends TtigraasModElements.ModElement {
	/**
	 * Built during static initialisation, before any constructor or handler here runs, so every
	 * user below sees this exact instance. CustomEntity::new serves both as the normal factory
	 * and, through setCustomClientFactory, as the client factory, which is why CustomEntity has a
	 * packet-taking constructor. Tracking range 64, update interval 3 and velocity updates set how
	 * the server keeps clients in sync with it. The builder then takes the two floats 1.5 and 3.3,
	 * builds under orc_lord and takes orc_lord as its registry name too.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.5f, 3.3f)).func_206830_a("orc_lord").setRegistryName("orc_lord");
	public OrcLordEntity(TtigraasModElements instance) {
		super(instance, 230);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OrcLordRenderer.ModelRegisterHandler());
		// Without this registration the handler never runs, so no attribute map would be put for
		// the type and the values listed in the handler would not apply.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	/**
	 * Adds suppliers, not finished objects, to the shared lists. The egg supplier builds a new
	 * SpawnEggItem each time it is called. Each egg is bound to the static entity type, with two
	 * fixed colour integers and the item group passed through func_200916_a, and is named
	 * orc_lord_spawn_egg.
	 */
	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10092544, -10079488, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("orc_lord_spawn_egg"));
	}

	/**
	 * Common setup has nothing to do here, because all registration happens in the constructor and
	 * in initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Builds this mob's attribute map when the mod bus fires EntityAttributeCreationEvent.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the inherited mob defaults returned by MobEntity.func_233666_p_ and
			// layers this mob's values on top. Each func_233815_a_ call returns the builder, and
			// the result is reassigned so the chain stays on one variable.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// Seven values follow in order: 0.22, 40, 10, 9, 1, 0.7 and 60, each paired with the
			// Attributes field named on its line. Changing a number here changes the base value
			// that every instance of this type starts with.
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.22);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.7);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 60);
			// func_233813_a_ turns the builder into the finished map, which is tied to the same
			// static type that initElements registers.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The mob itself, a MonsterEntity. Its goals, damage filter, extra drop, sounds and procedure
	 * hooks are all overrides of inherited methods.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory wired through setCustomClientFactory. The packet's contents are not
		 * read; the static entity type is passed on instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every construction path ends here. It sets the inherited field_70728_aV to 10, passes
		 * false to func_94061_f and calls func_110163_bv, so instances made by the server factory
		 * and by the client factory start out the same way.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		/**
		 * Returns Forge's entity spawning packet, which lets the client build the entity through
		 * the custom client factory set on the type above rather than a plain constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Registers goals after the inherited ones, numbered 1 to 33 in order across
		 * field_70715_bh and field_70714_bg, so each selector sees gaps in its numbering. Apart
		 * from priorities 1 and 6, every goal ANDs at least its func_75250_a check with a
		 * procedure. The super check comes first, so when the goal itself says no, the procedure
		 * is skipped by short-circuit.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 on field_70715_bh targets the nearest other instance of this same class,
			// with no procedure gate, so orc lords may pick one another as targets whenever the
			// goal itself allows it.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, OrcLordEntity.CustomEntity.class, false, false));
			// HurtByTargetGoal with an empty class array, gated in both overrides by
			// ConditionStayStillProcedure. The melee goal and the random-look goal use the same
			// gate, so one procedure controls retaliation, attacking and idle looking together.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					// Guava's ImmutableMap.of gives the procedure a read-only map with the single
					// key entity, so the procedure cannot add entries to it.
					return super.func_75250_a() && ConditionStayStillProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
				}

				// The second override applies the same gate, so the procedure is consulted on both
				// of the goal's checks, and a goal that is already running is also cut off when
				// the procedure turns false.
				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Melee goal with speed factor 1 and the boolean flag true, gated on both checks by
			// ConditionStayStillProcedure. It acts on whatever target the field_70715_bh goals
			// have chosen.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1, true) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayStillProcedure
							.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Random walking at 0.8 is the only goal gated by ConditionStayWonderProcedure, so
			// wandering can be switched off separately from combat and looking.
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && ConditionStayWonderProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// LookRandomlyGoal overrides only func_75250_a. The ConditionStayStillProcedure gate
			// therefore decides whether it starts, and once running it continues by its inherited
			// check alone.
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionStayStillProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// SwimGoal has no gate. Together with priority 1 it is one of the two goals that no
			// procedure ever filters.
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Looks at PlayerEntity instances within 64 while PlayerLookConditionProcedure agrees
			// on both checks.
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Targets the nearest PlayerEntity. This goal and every target goal at priorities 10
			// and 12 to 33 share the ConditionOrcLordProcedure gate, so that one procedure turns
			// hostility toward players, villagers and the listed mobs on or off together.
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Second look goal, aimed at ServerPlayerEntity and gated by
			// PlayerMPLookConditionProcedure. ServerPlayerEntity extends PlayerEntity, so the same
			// player can match both this goal and priority 7 under different procedures.
			this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Targets ServerPlayerEntity with the same gate as priority 8, so on a server both
			// goals can match the same player.
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Third look goal at ServerPlayerEntity within 64. It is gated by
			// ConditionOrcLordProcedure instead of a look procedure, so while that gate holds the
			// mob can face such players even when PlayerMPLookConditionProcedure returns false.
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Priorities 12 to 32 each target one mob class from this same package, all with both
			// boolean flags false and the ConditionOrcLordProcedure gate on both checks. A new
			// prey class follows the same pattern with the next free number.
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, LizardmanEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, DirewolfEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, ArmorsaurusEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, BlackSpiderEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, EvilCentipedeEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, GiantAntEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, GiantBatEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, HellMothEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, KnightSpiderEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, TempestSerpentEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, ShizueIzawaEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, BarghestEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, GraveLizardEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, GiantBearEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, OneEyedOwlEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, OneHornedRabbitEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, LandfishEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Priority 33 is the last goal added and the only target here taken from the base
			// game's VillagerEntity class. It uses the same gate as the mob targets above.
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = (CustomEntity.this.func_226277_ct_());
					double y = (CustomEntity.this.func_226278_cu_());
					double z = (CustomEntity.this.func_226281_cx_());
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& ConditionOrcLordProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
		}

		/**
		 * Returns CreatureAttribute.field_223222_a_ whatever the mob's state.
		 */
		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The distance argument is ignored: the answer is false at any distance, whether 0 or 500.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Runs the inherited drop logic first, then adds one stack of Items.field_151147_al with
		 * count 1. The looting level and recentlyHitIn have no effect on this extra stack.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151147_al, (int) (1)));
		}

		/**
		 * Each sound getter looks its event up by id in Forge's SOUND_EVENTS registry every time
		 * it is called. The ids used are ttigraas:orciddle, ttigraas:orchurt and ttigraas:orcdie.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:orciddle"));
		}

		/**
		 * The damage source is ignored, so every hit plays the same ttigraas:orchurt sound.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		/**
		 * Resolved the same way from ttigraas:orcdie.
		 */
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		/**
		 * OrcDisasterHealProcedure runs first on every call, before any filtering, so it also sees
		 * the hits refused below. The hit is then refused with false when the direct source entity
		 * is an ArrowEntity, when the type string is trident, or when source is one of four
		 * DamageSource constants. Those constant checks use ==, so they match only those shared
		 * instances. Any other source is decided by super with the original amount.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = (this.func_226277_ct_());
			double y = (this.func_226278_cu_());
			double z = (this.func_226281_cx_());
			Entity entity = this;
			// The map is a HashMap, which accepts null values, unlike the ImmutableMap.of used in
			// the goal gates. The sourceentity entry is therefore stored whatever
			// source.func_76346_g() returns.
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			OrcDisasterHealProcedure.executeProcedure($_dependencies);
			// instanceof is false for null, so a source with no direct entity falls through to the
			// next checks instead of being refused here.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// The type string is compared with equals, so any source typed trident is refused, not
			// only one shared instance.
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs the inherited spawn setup first and keeps its result. OrcLordWork1Procedure then
		 * gets a map with only the entity key, and the method returns the same reference super
		 * gave back.
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			OrcLordWork1Procedure.executeProcedure($_dependencies);
			return retval;
		}

		/**
		 * After the parent's handling, OrcLordWork3Procedure receives this mob under the key
		 * sourceentity, plus its coordinates and world. The entity argument is not put in the map,
		 * so the procedure knows where this mob stands but not which other entity was involved.
		 */
		@Override
		public void func_191956_a(Entity entity, int score, DamageSource damageSource) {
			super.func_191956_a(entity, score, damageSource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			OrcLordWork3Procedure.executeProcedure($_dependencies);
		}

		/**
		 * Runs the parent's step first, then OrcLordWork2Procedure with this mob, its coordinates
		 * and world on every call. Whatever that procedure costs is paid each time this method
		 * runs.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Coordinates are read after super returns, so they reflect any movement the parent
			// step made.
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
			OrcLordWork2Procedure.executeProcedure($_dependencies);
		}
	}
}
