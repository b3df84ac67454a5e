/*
 * Registers a still, one-shot monster type that counts its own calls and, on the 40th server-side
 * call, hurts the living entities around it and removes itself. The element builds the type, adds
 * it to elements.entities, and puts an attribute map with zero speeds and zero attack through a
 * handler on the mod event bus. All of the timed work sits in func_70030_z. It returns at once
 * when the world is not a ServerWorld, spawns three particles on each server call, and keeps its
 * counter as a double under "ticks" in the entity's persistent data. func_70097_a turns away a
 * long list of damage kinds, and the flag set through func_189654_d is held at true.
 */
package net.seldafen.ttigraas.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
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
import net.seldafen.ttigraas.entity.renderer.DisintegrationRenderer;

/**
 * Hinata Sakaguchi's Disintegration, summoned half a block above her target (HinataSakaguchiWork): it
 * gathers light for 40 ticks, then deals 20 magic damage to every living thing within 3 blocks but
 * Hinata herself and vanishes.
 */
@TtigraasModElements.ModElement.Tag
public class DisintegrationEntity extends TtigraasModElements.ModElement {
	/**
	 * A 1 by 1 box, larger than the scale's 0.6.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1.0f, 1.0f)).func_206830_a("disintegration").setRegistryName("disintegration");

	public DisintegrationEntity(TtigraasModElements instance) {
		super(instance, 3205);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DisintegrationRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			// The first three values and the flying value are all 0. The 20 damage dealt later is
			// a literal in func_70030_z, so it does not depend on the attack value here.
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
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			// True here, unlike the other types in this package. The countdown does not rely on
			// goals, because it lives in the overridden func_70030_z.
			func_94061_f(true);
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
			// Each of these checks returns false before the superclass sees the damage. They cover
			// three immediate-source entity types, explosions, the damage types named "trident"
			// and "witherSkull", and seven fixed DamageSource constants. Every match has the same
			// result, so the order of the checks makes no difference. Anything unmatched goes to
			// super.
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
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// On the client the method stops here, so the counter, particles and blast happen only
			// on the server.
			if (!(this.field_70170_p instanceof ServerWorld))
				return;
			ServerWorld world = (ServerWorld) this.field_70170_p;
			world.func_195598_a(ParticleTypes.field_197604_O, x, y + 0.5, z, 3, 1.5, 1.5, 1.5, 0.02);
			// A missing key reads as 0, so the first call stores 1. Calls 1 to 39 store 1 to 39
			// and return at the check below; call 40 stores 40, passes the check, and fires. Forge
			// saves persistent data with the entity, so the count carries over when the entity is
			// reloaded.
			this.getPersistentData().func_74780_a("ticks", this.getPersistentData().func_74769_h("ticks") + 1);
			if (this.getPersistentData().func_74769_h("ticks") < 40)
				return;
			// The box reaches 3 blocks each way on every axis. An entity 3 blocks off on all three
			// axes is about 5.2 blocks away and is still hit. The scan also returns this entity,
			// hence the skip below.
			for (LivingEntity living : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)) {
				if (living == this || living instanceof HinataSakaguchiEntity.CustomEntity)
					continue;
				// Every other living entity in the box takes 20 from the same fixed source,
				// hostile or not.
				living.func_70097_a(DamageSource.field_76376_m, 20);
			}
			world.func_195598_a(ParticleTypes.field_197623_p, x, y + 0.5, z, 100, 1.5, 1.5, 1.5, 0.5);
			// Removal right after the loop means the blast fires once.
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

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument, so the flag is always set to true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Sets the flag again after each superclass call.
			this.func_189654_d(true);
		}
	}
}
