/*
 * Defines a boss creature, registers it with the mod loader along with a spawn egg and an
 * attribute map, and hands most of its behaviour to procedure classes. The outer element class
 * holds the one shared entity type. Its constructor puts the renderer's model handler and the
 * attribute handler on the mod event bus, and initElements gives suppliers for the type and the
 * egg to the shared element lists. The nested CustomEntity sets up its goals, sounds, damage
 * filter, item check and offspring. It calls three procedures with a map of dependencies: after
 * its spawn setup, after an inherited method that takes an entity, an int and a damage source, and
 * after a parameterless inherited method. Most of its goals run only while a condition procedure,
 * given this entity, returns true.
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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.FoxEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.DirewolfBossRenderer;
import net.seldafen.ttigraas.item.LionHeartItem;
import net.seldafen.ttigraas.procedures.ConditionOrcLordProcedure;
import net.seldafen.ttigraas.procedures.DirewolfBossWorkProcedure;
import net.seldafen.ttigraas.procedures.DirewolfWork1Procedure;
import net.seldafen.ttigraas.procedures.DirewolfWorkProcedure;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

/**
 * The outer mod element. The constructor's handlers, the nested entity's constructors and its
 * offspring method all read the static type field, which is built when the class is initialised,
 * before any of them can run.
 */
@TtigraasModElements.ModElement.Tag
public class DirewolfBossEntity extends TtigraasModElements.ModElement {
	/**
	 * Builds the single type shared by the spawn egg, the attribute handler and every
	 * CustomEntity. The normal factory and the client factory are both CustomEntity::new, which
	 * resolve to the two constructors of the nested class. Tracking range 64, update interval 3
	 * and the two floats 1.6f and 1.7f go to the builder as written. The same "direwolf_boss"
	 * string is used for the build step and for the registry name.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.6f, 1.7f)).func_206830_a("direwolf_boss")
					.setRegistryName("direwolf_boss");

	/**
	 * Passes the shared instance and 239 to the parent element unchanged. It then registers two
	 * listener objects on the mod event bus: the renderer's model handler and the attribute
	 * handler below. Each listener only gets events posted after this registration.
	 */
	public DirewolfBossEntity(TtigraasModElements instance) {
		super(instance, 239);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DirewolfBossRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The entity supplier always returns the same static type. The egg supplier builds a new
		// SpawnEggItem on each call, so reading it twice gives two separate item objects. The egg
		// is built from the same type field, so it spawns this entity, and the two negative ints
		// are the colour arguments SpawnEggItem takes.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10066330, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("direwolf_boss_spawn_egg"));
	}

	/**
	 * Nothing runs at common setup; all of this element's registration happens in the constructor
	 * and initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Listener that the outer constructor registers on the mod bus; its one method pairs the
	 * shared entity type with an attribute map.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base mob attribute builder and sets seven attribute values, in order
			// 0.4, 60, 0, 9, 0.2, 0.2 and 40. Each call returns the builder, which is assigned
			// back to ammma so the chain goes on from the returned object.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 40);
			// Builds the finished map and puts it for the shared type. The key is the static field
			// itself, so the attributes are tied to the same type the egg and constructors use.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * The living creature itself. Because it extends AnimalEntity, it can override the offspring
	 * and item-check methods at the bottom, which take AgeableEntity and ItemStack arguments.
	 */
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client path: the spawn packet's contents are not read, and construction is forwarded to
		 * the main constructor with the shared type, so an instance built from a packet gets the
		 * same setup as one built on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every instance passes through here, from either factory. It sets an inherited field to 0
		 * and makes two inherited calls, one of them with false. Since these run here and not in
		 * the packet constructor, both creation paths get them.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is returned instead of the parent's, because the custom
			// client factory set on the type is reached through this Forge packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Adds 28 goals after the parent's. Hurt-by and nearest-target goals go into
		 * field_70715_bh. The attack, walk, look, swim and avoid goals go into field_70714_bg. The
		 * number passed with each goal is its priority, where lower runs first, and the numbers
		 * run from 1 to 28 without gaps when both selectors are counted together.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			// Ungated retaliation. The empty class array passes no attacker types to exempt, so
			// this goal has no exceptions.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			// Melee attack at speed 2, and also ungated. The true flag tells MeleeAttackGoal to
			// keep its path to a target it can no longer see.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 2, true));
			// Random walking at 0.8 speed, ungated like the look-randomly and swim goals that
			// follow.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Looks at players within 64 blocks. This is the first of many anonymous subclasses
			// that gate a library goal with a procedure; each one adds the same condition to both
			// its start check and its continue check.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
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
			// Player targeting. The two false flags go to NearestAttackableTargetGoal as given, so
			// the first turns off its line-of-sight requirement. It is gated by
			// ConditionOrcLordProcedure like the look goal above.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false) {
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
			// Second player look goal, for server-side players. It uses
			// PlayerMPLookConditionProcedure and is one of only two gated goals that do not use
			// ConditionOrcLordProcedure; the other is the mob look goal below.
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// A false result from PlayerMPLookConditionProcedure blocks only this look
					// goal; the server-player target goal that follows checks
					// ConditionOrcLordProcedure instead.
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
			// Targets server-side players, with the same flags and the same
			// ConditionOrcLordProcedure gate as the general player target goal.
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false) {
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
			// Looks at any MobEntity within 64 blocks, gated by MobLookConditionProcedure for both
			// start and continue.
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
			// Priorities 11 to 21 repeat the same gated target goal for a list of types, with both
			// flags false. The first three are the mod's DwarfEntity, ElfEntity and GoblinEntity
			// creatures.
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false) {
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
			// Elf target. Since every target goal here shares one condition, a single false from
			// ConditionOrcLordProcedure stops all of them at once.
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false) {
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
			// Goblin target, the last of the mod creature targets before the vanilla animals.
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false) {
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
			// Vanilla animal targets follow, from ocelot through sheep at priorities 14 to 21.
			// Each can be picked only while the procedure returns true.
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, OcelotEntity.class, false, false) {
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
			// Pig target, with the same gate and flags.
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, PigEntity.class, false, false) {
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
			// Horse target, the same again.
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, HorseEntity.class, false, false) {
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
			// Fox target, the same again.
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, FoxEntity.class, false, false) {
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
			// Cow target, the same again.
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, CowEntity.class, false, false) {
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
			// Cat target, the same again.
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, CatEntity.class, false, false) {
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
			// Rabbit target, the same again.
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, RabbitEntity.class, false, false) {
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
			// Sheep target, the last target goal, at priority 21.
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, SheepEntity.class, false, false) {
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
			// Avoid goals at priorities 22 to 28 make the creature flee from the mod's other
			// creatures seen within 32 blocks. The 1 and 1.2 are the two speeds AvoidEntityGoal
			// takes: 1 for moving away from a distant threat and 1.2 for one that is close.
			this.field_70714_bg.func_75776_a(22, new AvoidEntityGoal(this, IfritCloneEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from CharybdisEntity creatures, with the same distance, speeds and gate.
			this.field_70714_bg.func_75776_a(23, new AvoidEntityGoal(this, CharybdisEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from MegalodonEntity creatures, set up the same way.
			this.field_70714_bg.func_75776_a(24, new AvoidEntityGoal(this, MegalodonEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from ShizueIfritEntity creatures, set up the same way.
			this.field_70714_bg.func_75776_a(25, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from ChaosEaterEntityEntity creatures, set up the same way.
			this.field_70714_bg.func_75776_a(26, new AvoidEntityGoal(this, ChaosEaterEntityEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from OrcDisasterEntity creatures, set up the same way.
			this.field_70714_bg.func_75776_a(27, new AvoidEntityGoal(this, OrcDisasterEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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
			// Flees from SalamanderEntity creatures. This is the last goal added, at priority 28,
			// and like all the avoid goals it is dropped once ConditionOrcLordProcedure returns
			// false.
			this.field_70714_bg.func_75776_a(28, new AvoidEntityGoal(this, SalamanderEntity.CustomEntity.class, (float) 32, 1, 1.2) {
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

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns one fixed CreatureAttribute constant, whatever the entity's state.
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for every distance it is given, including 0 or a negative value.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Reuses the vanilla wolf ambient sound id, looked up in Forge's sound registry on
			// each call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Reuses the wolf hurt sound id; the damage source argument does not change which
			// sound is returned.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// Reuses the wolf death sound id, looked up the same way as the other two sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three damage sources are turned away with false before the parent sees them. The
			// test uses == on object identity, so only those exact shared DamageSource objects
			// match; any other source object is passed on, even one that looks the same.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			// Every other source goes to the parent with the same amount, and the parent's result
			// is returned as is.
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// The parent's setup runs first, and its result is saved and returned unchanged. The
			// procedure afterwards cannot change what this method returns.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The map holds this entity, its current coordinates and the world argument passed
				// to this call, under the keys "entity", "x", "y", "z" and "world".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DirewolfWorkProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_191956_a(Entity entity, int i, DamageSource damagesource) {
			// The parent's behaviour runs before the procedure. The entity, int and damage source
			// passed in are not put into the map.
			super.func_191956_a(entity, i, damagesource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				// DirewolfWork1Procedure gets only the position and this entity's own world field.
				// There is no "entity" key, unlike the other two procedure calls here.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				DirewolfWork1Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The parent runs first, then DirewolfBossWorkProcedure gets entity, position and
			// world. This happens on every call, so the procedure's work repeats as often as this
			// method is called.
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
				DirewolfBossWorkProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Builds offspring: a new instance is created from the shared type, and the cast holds
			// because the type's factories are CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// The new instance's spawn setup is run with reason BREEDING, null data and a null
			// tag, and the difficulty taken at the new instance's own block position. Because that
			// setup method is overridden above, DirewolfWorkProcedure also runs for each bred
			// offspring.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack returns false before any method is called on it.
			if (stack == null)
				return false;
			// A new one-count stack of LionHeartItem.block is built only to read its item, which
			// is then compared with the given stack's item by ==. Stack size and any other stack
			// data play no part, so a stack of 64 passes the same as a stack of 1.
			if ((new ItemStack(LionHeartItem.block, (int) (1))).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
