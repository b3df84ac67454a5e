/*
 * Defines a large hostile mob with a boss bar. A static EntityType is built once and shared by
 * every part of the file. Registration suppliers add that type and its spawn egg to the mod's
 * element lists, and the constructor places an attribute handler on the mod event bus.
 * CustomEntity is the live mob: its goal set mixes plain target goals with look and target goals
 * gated by condition procedures, and its damage and per-tick overrides pass the entity, its
 * position and its world to heal and work procedures. A server boss bar follows the players the
 * entity is shown to and tracks the ratio of two health getters on each AI update.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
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
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.OrcDisasterRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterHealProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterLowHealthConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterWork3Procedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;

/**
 * Mod element, annotated with the mod's element tag, that owns one entity type, its spawn egg and
 * its attribute map, and wires the renderer and attribute handlers onto the mod event bus when it
 * is constructed.
 */
@TtigraasModElements.ModElement.Tag
public class OrcDisasterEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load and shared by the packet constructor, the element suppliers and the
	 * attribute handler, so all of them see the same type object. The builder turns on velocity
	 * updates, sets a tracking range of 64 and an update interval of 3, uses the packet
	 * constructor as the client factory, and passes 2.5 and 7 as the two size floats before
	 * building under the id orcdisaster.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2.5f, 7f))
					.func_206830_a("orcdisaster").setRegistryName("orcdisaster");
	public OrcDisasterEntity(TtigraasModElements instance) {
		// The value 195 is passed through to the parent element as given.
		super(instance, 195);
		// Both handlers are registered on the mod bus as soon as the element is constructed;
		// without the second one no attribute map would be put for this entity type.
		FMLJavaModLoadingContext.get().getModEventBus().register(new OrcDisasterRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the list holds a deferred reference; every call returns the same
		// static type.
		elements.entities.add(() -> entity);
		// The spawn egg is constructed inside the supplier, so a new item object is made each time
		// the supplier runs; it links to the shared type, takes the two int values as its colours
		// and goes into the item group given.
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -10079488, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("orcdisaster_spawn_egg"));
	}

	/**
	 * No common-setup work is needed for this element.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	/**
	 * Registered on the mod event bus by the outer constructor; its one handler builds the
	 * attribute map for the shared entity type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base map returned by MobEntity's static builder, then sets seven
			// attribute values; each call returns the builder, which is reassigned at every step.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 700);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 25);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 50);
			// The built map is stored against the static type, so it applies to every CustomEntity
			// made from that type.
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * The live mob. Both constructors end in the type-based one; goals, damage filtering, drops,
	 * sounds and the boss bar are all handled by the overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used as the client factory set on the builder; it ignores the packet and builds the
			// entity from the shared static type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 7000 and calls two inherited members on every
			// construction.
			field_70728_aV = 7000;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is used so that the client builds the entity through the
			// custom client factory registered on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			// Goals go into two selectors: target-finding goals into field_70715_bh, and look,
			// attack, walk and swim goals into field_70714_bg. The priority numbers run on across
			// both selectors, but each selector orders only its own goals, lower numbers first.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.OrcLordEntity.CustomEntity.class, false, false));
			// This target goal on OrcEntity instances starts and continues only while the base
			// checks pass and the low-health condition procedure returns true for this entity; the
			// && short-circuits, so the procedure is not called when the base check already fails.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.OrcEntity.CustomEntity.class, false, false) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& OrcDisasterLowHealthConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& OrcDisasterLowHealthConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Looking at any MobEntity within 64 is gated the same way, by the mob-look condition
			// procedure, both when the goal starts and while it continues.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Melee attack at a speed of 1.2, with no condition procedure attached.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// The look goals for PlayerEntity here and for ServerPlayerEntity below share the
			// player-look condition procedure; since ServerPlayerEntity is a subclass of
			// PlayerEntity, both goals can match the same server-side player.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Players are targeted with no condition procedure at priority 7; ServerPlayerEntity
			// gets its own target goal at 9.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75250_a()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b()
							&& PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// From here on, each target goal names one of the mod's other creature classes with no
			// condition procedure, followed by villagers at 39; all of them pass false for both
			// flags.
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.LizardmanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.DirewolfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.CharybdisEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.MegalodonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.CharybdisScaleEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(18, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.ArmorsaurusEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(19, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.BlackSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(20, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.EvilCentipedeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(21, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.GiantAntEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(22, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.GiantBatEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.HellMothEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(24, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.KnightSpiderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(25, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.TempestSerpentEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(26, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.ShizueIzawaEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(27, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.ShizueIfritEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(28, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.IfritCloneEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(29, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.ShizueEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(30, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.OtherworlderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(31, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(32, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.BarghestEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(33, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.GraveLizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(34, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.GiantBearEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(35, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.OneEyedOwlEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(36, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.OneHornedRabbitEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(37, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.LandfishEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(38, new NearestAttackableTargetGoal(this, net.seldafen.ttigraas.entity.SissieEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(39, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			// Idle behaviour comes last: random walking at 0.8, random looking and swimming, so
			// each of these runs only when no lower-numbered goal in the same selector holds the
			// controls it needs.
			this.field_70714_bg.func_75776_a(40, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(41, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(42, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns one fixed CreatureAttribute constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, ignoring the argument.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Adds a fixed 0.3 to whatever value the parent computes.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops run first, then one extra stack of a single item is always added,
			// whatever the looting level and whether or not the entity was hit recently.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151147_al, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in Forge's sound registry by a ttigraas resource location on
			// every call rather than being cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orciddle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orchurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:orcdie"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The heal procedure runs before any filtering, so it sees every incoming hit,
			// including those that the checks below then reject.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// If this source entity is null, the HashMap still accepts it as a value, where
			// ImmutableMap.of would throw.
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			OrcDisasterHealProcedure.executeProcedure($_dependencies);
			// Checked against the direct source: a hit whose direct source is an ArrowEntity
			// returns false without reaching the parent, so the parent never applies that amount.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// These three checks compare by identity against fixed DamageSource constants; a
			// matching source also returns false before the parent is called.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Only sources that pass all four checks reach the parent's handling and its return
			// value.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The parent logic runs first, then the work procedure runs with the entity, its
			// position and the world on every call of this override.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			OrcDisasterWork3Procedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_184222_aU() {
			// Returns false unconditionally.
			return false;
		}
		/**
		 * Created with the display name the entity has while it is being constructed, read once
		 * here, with a red colour and a 12-notch overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_12);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			// After the parent call, each player passed here is given to the boss bar; the
			// override below removes the same player, so the two must stay paired.
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sets the bar's progress to the ratio of the two getters; for example, 350 over 700
			// gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
