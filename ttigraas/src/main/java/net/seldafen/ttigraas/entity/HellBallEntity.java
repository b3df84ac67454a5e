/*
 * Registers a flying monster that never joins biome spawn lists and works on a tick counter. The
 * static EntityType is read by initElements, the attribute handler and both constructors, and init
 * leaves common setup empty. Each call of func_70030_z raises a count kept in persistent data, and
 * every tenth call runs HellBallWorkProcedure with the position and world. When func_201670_d() is
 * false, that tenth call also burns and damages nearby living entities, and it removes the ball
 * once the count reaches 100.
 */
package net.seldafen.ttigraas.entity;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.HellBallRenderer;
import net.seldafen.ttigraas.procedures.HellBallWorkProcedure;
import net.seldafen.ttigraas.procedures.SoulCountRangeProcedure;

/**
 * A ball of hell fire: a dome of black and white flames 4 blocks wide (HellBallWork) that burns and
 * hurts every living thing inside it every 10 ticks, for 100 ticks. What it kills counts as killed by
 * a hell ball (SoulCountRange). It never spawns on its own.
 */
@TtigraasModElements.ModElement.Tag
public class HellBallEntity extends TtigraasModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(1.0f, 1.0f)).func_206830_a("hell_ball").setRegistryName("hell_ball");

	public HellBallEntity(TtigraasModElements instance) {
		super(instance, 3209);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HellBallRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only the type is queued, so unlike the other mobs this one gets no spawn egg.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Same builder chain as the other mobs: each attribute here is set to 0 except one,
			// which is set to 1.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The spawn packet is ignored and the static type is used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(true);
			// A flying movement controller and flying path navigator replace the ones
			// MonsterEntity set up. Both are built from this entity, and the navigator also from
			// its world.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each check here returns false without calling super, so that damage is dropped.
			// Three checks test what func_76364_f() is, seven compare identity with shared
			// DamageSource constants, two test flags on the source, and two match its name string.
			// Only a source that passes all fourteen reaches super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source.func_94541_c())
				return false;
			if (source.func_76355_l().equals("trident"))
				return false;
			if (source == DamageSource.field_82728_o)
				return false;
			if (source == DamageSource.field_188407_q)
				return false;
			if (source == DamageSource.field_82727_n)
				return false;
			if (source.func_76355_l().equals("witherSkull"))
				return false;
			if (source.func_76347_k())
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// super runs first, then the counter work.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The count lives in getPersistentData() under "ticks" rather than in a field; each
			// call reads it, adds one and writes it back. Example: the tenth call reads 10, and 10
			// % 10 is 0, so that call carries on; calls 11 to 19 return at the next line.
			this.getPersistentData().func_74780_a("ticks", this.getPersistentData().func_74769_h("ticks") + 1);
			if (this.getPersistentData().func_74769_h("ticks") % 10 != 0)
				return;
			// Every 10 ticks: the flame dome, and fire on everything inside it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			// Runs whether or not func_201670_d() is true; only the steps after the next check are
			// skipped when it is true.
			HellBallWorkProcedure.executeProcedure($_dependencies);
			if (this.field_70170_p.func_201670_d())
				return;
			// The box reaches 4 from the ball's position on each axis, so it is 8 across. Example:
			// at x = 100 it spans 96 to 104.
			for (LivingEntity living : this.field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null)) {
				// Skips the ball itself and any other hell ball, so overlapping balls never hit
				// each other.
				if (living == entity || living instanceof CustomEntity)
					continue;
				$_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("entityiterator", living);
				// The procedure gets the ball and the target before fire and damage are applied,
				// so it sees the target as it was before this pulse.
				SoulCountRangeProcedure.executeProcedure($_dependencies);
				// func_70015_d(5), then 4 damage from DamageSource.field_76372_a. These are called
				// on the target, so the ball's own damage filter above does not apply.
				living.func_70015_d(5);
				living.func_70097_a(DamageSource.field_76372_a, 4);
			}
			// Reached only on tenth calls that pass the func_201670_d() check. At 100 the pulse
			// has already done its work before func_70106_y runs.
			if (this.getPersistentData().func_74769_h("ticks") >= 100)
				this.func_70106_y();
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}

		/**
		 * Empty and never calls super, so the inherited handling of this call is skipped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always passes true to super. func_70636_d calls it again
			// after each super call so the value is set back to true every time.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
}
