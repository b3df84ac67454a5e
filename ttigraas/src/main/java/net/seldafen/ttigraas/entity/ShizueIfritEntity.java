/*
 * Defines a flying hostile boss mob and registers it with the mod. The static builder makes the
 * entity type, the constructor hooks a renderer handler and an attribute handler onto the mod
 * event bus, and initElements hands the type to the shared element list. The nested CustomEntity
 * swaps in a flying movement controller and navigator, forces its no-gravity flag on every living
 * tick, and keeps a server boss bar in step with the ratio of two getters. Incoming damage first
 * runs ShizueIfritWork5Procedure and only then filters out a fixed set of sources, while other
 * hooks pass maps of named values to Work3 and Work2.
 */
package net.seldafen.ttigraas.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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
import net.seldafen.ttigraas.entity.renderer.ShizueIfritRenderer;
import net.seldafen.ttigraas.procedures.ShizueIfritWork2Procedure;
import net.seldafen.ttigraas.procedures.ShizueIfritWork3Procedure;
import net.seldafen.ttigraas.procedures.ShizueIfritWork5Procedure;

@TtigraasModElements.ModElement.Tag
public class ShizueIfritEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load and shared by both constructors, the attribute handler and
	 * initElements. setCustomClientFactory points at the packet constructor, so a client can build
	 * the mob from the spawn message returned by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
			EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
					.func_220321_a(1.5f, 2.5f).func_206830_a("ifrit")
					.setRegistryName("ifrit");
	/**
	 * The two handlers only receive mod-bus events posted after this registration. For that reason
	 * they are registered in the constructor, and init is left empty.
	 */
	public ShizueIfritEntity(TtigraasModElements instance) {
		super(instance, 211);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ShizueIfritRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than the type itself, so the static field is read only when the
		// supplier is resolved.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from MobEntity's default attribute builder and sets seven base values. Each
	 * func_233815_a_ call returns the builder, so reassigning it keeps the chain in one variable;
	 * func_233813_a_ then produces the map stored for this type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 1);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 250);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 20);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 20);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, (double) 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, (double) 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, (double) 60);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and always uses the static type, so a client-built instance
		 * matches the server's type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 250;
			func_94061_f(false);
			func_110163_bv();

			// Replacing the controller here means that the custom goal below, which steers through
			// field_70765_h, issues its moves at speed 0.8 through the flying controller.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 is the lowest number in this selector, so this steering goal is
			// considered ahead of the other movement goals. It claims only the MOVE flag.
			this.field_70714_bg.func_75776_a(1,
					new Goal() {
						{
							this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
						}

						@Override
						public boolean func_75250_a() {
							// Starts only when a target is set and the controller's func_75640_a
							// check is false, so it never starts while that check reports true.
							if (CustomEntity.this.func_70638_az() != null
									&& !CustomEntity.this.func_70605_aq().func_75640_a()) {
								return true;
							} else {
								return false;
							}
						}

						@Override
						public boolean func_75253_b() {
							// Keeps running only while that same check is true and the target is
							// present and passes func_70089_S. Once the check turns false, the
							// goal ends and can start again through the first check, aiming at a
							// fresh func_174824_e(1) point.
							return CustomEntity.this.func_70605_aq().func_75640_a()
									&& CustomEntity.this.func_70638_az() != null
									&& CustomEntity.this.func_70638_az().func_70089_S();
						}

						@Override
						public void func_75249_e() {
							LivingEntity target = CustomEntity.this.func_70638_az();
							// Reads the target without a null check and relies on the start
							// condition having just seen a non-null target.
							Vector3d vec = target.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a,
									vec.field_72448_b, vec.field_72449_c, 0.8D);
						}

						@Override
						public void func_75246_d() {
							LivingEntity target = CustomEntity.this.func_70638_az();
							// When the two func_174813_aQ values pass func_72326_a, the goal calls
							// func_70652_k on the target instead of steering.
							if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
								CustomEntity.this.func_70652_k(target);
							} else {
								double dis = CustomEntity.this.func_70068_e(target);
								// Re-aims only when func_70068_e returns less than 100. At 100 or
								// more, the earlier move order stands.
								if (dis < 100) {
									Vector3d vec = target.func_174824_e(1);
									CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a,
											vec.field_72448_b, vec.field_72449_c, 0.8D);
								}
							}
						}

					});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random rand = CustomEntity.this.func_70681_au();

					double dir_x = CustomEntity.this.func_226277_ct_() + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((rand.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.6));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, true));
			// The ServerPlayerEntity goal at 8 matches a subset of what this PlayerEntity goal
			// matches, because ServerPlayerEntity extends PlayerEntity.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, (float) 100));
			// Targeting goals go into the second selector, field_70715_bh, whose numbers are
			// compared only with each other. Players at 7 and 9 come before the wither and the
			// mod's other mobs, and HurtByTargetGoal at 17 comes last.
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, ServerPlayerEntity.class, (float) 100));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WitherEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, CharybdisScaleEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, IntelligentSlimeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, MegalodonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, CharybdisEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, OrcDisasterEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal(this, ChaosEaterEntityEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(17, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Raises the inherited offset by 0.3.
			return super.func_70042_X() + 0.3;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Super's drops come first, then one extra stack of Items.field_151072_bj is added on
			// each call, whatever the looting or recentlyHitIn values.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151072_bj, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looks the sound up in the Forge registry by name on every call. The names carry no
			// namespace, so they resolve in the default one.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.blaze.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.blaze.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			
			source.func_76346_g();
			{
				// The procedure receives only this map, so the keys "entity", "x", "y", "z" and
				// "world" are all it can read; renaming a key here hides that value from it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ShizueIfritWork5Procedure.executeProcedure($_dependencies);
			}
			// If func_76364_f returns null, instanceof is false and the checks below still run.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source.func_94541_c())
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Runs after super on each call and passes the position read at that moment, so Work3
			// sees the coordinates after the inherited step.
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
				ShizueIfritWork3Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				ShizueIfritWork2Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}
		
		/**
		 * As a field initializer, this runs after the superclass constructor and before the
		 * constructor body. The bar's name is whatever func_145748_c_ returns at that point, and
		 * nothing here refreshes it.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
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
			// Sets the bar to func_110143_aJ divided by func_110138_aP after super runs. For
			// example, 125 over 250 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
		
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		
		@Override
		public void func_189654_d(boolean value) {
			super.func_189654_d(true);
		}
		
		@Override
		public void func_70636_d() {
			// Calling it after every super step re-applies true, even if super changed the flag.
			super.func_70636_d();
			func_189654_d(true);
		}
	}
}
