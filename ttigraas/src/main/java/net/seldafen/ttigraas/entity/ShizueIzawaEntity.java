/*
 * Defines a ground-walking hostile mob together with its spawn egg. The static builder makes the
 * entity type, the constructor registers a renderer handler and an attribute handler on the mod
 * event bus, and initElements hands over both the type and the egg. Each CustomEntity starts with
 * a ShizueSwordItem in its main hand and an AntiDemonMaskItem on its head. It hunts any
 * MonsterEntity, ignores a fixed set of damage sources, and passes its position to
 * ShizueAttackProcedure on every func_70030_z call.
 */
package net.seldafen.ttigraas.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.ShizueIzawaRenderer;
import net.seldafen.ttigraas.item.AntiDemonMaskItem;
import net.seldafen.ttigraas.item.ShizueSwordItem;
import net.seldafen.ttigraas.procedures.ShizueAttackProcedure;

@TtigraasModElements.ModElement.Tag
public class ShizueIzawaEntity extends TtigraasModElements.ModElement {
	/**
	 * Shared by both constructors, the attribute handler and the egg. setCustomClientFactory
	 * routes client spawns through the packet constructor, and the tracking range is 64.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,
			EntityClassification.MONSTER)).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
					.func_220321_a(0.6f, 1.8f).func_206830_a("shizue_izawa")
					.setRegistryName("shizue_izawa");
	/**
	 * Handlers only see mod-bus events posted after this registration, so they are registered here
	 * and not in the empty init.
	 */
	public ShizueIzawaEntity(TtigraasModElements instance) {
		super(instance, 210);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ShizueIzawaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier builds the egg lazily and reads the static type at that time. The two
		// negative ints are passed unchanged as the egg's two colour arguments.
		elements.items.add(
				() -> new SpawnEggItem(entity, -6750208, -26368, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("shizue_izawa_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Sets seven base values on MobEntity's defaults, reassigning the returned builder after each
	 * call. One of the keys is field_233824_g_, where the Ifrit handler uses field_233822_e_.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, (double) 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 50);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 10);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 14);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, (double) 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, (double) 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, (double) 25);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and always uses the static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			func_110163_bv();
			// Because the equipment is set in the constructor, every instance starts with these
			// stacks, including one built on the client through the packet constructor.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ShizueSwordItem.block, (int) (1)));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(AntiDemonMaskItem.helmet, (int) (1)));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// In the target selector, HurtByTargetGoal at 1 is considered before the MonsterEntity
			// search at 5.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, (double) 1.5, true));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, (float) 64));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64));
			// Matches any MonsterEntity subclass. That includes this class and the Ifrit's
			// CustomEntity, because both extend MonsterEntity.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, MonsterEntity.class, (float) 64));
			// Wanders at speed 0.8. SwimGoal sits last, at 9, behind the looking and wandering
			// goals.
			this.field_70714_bg.func_75776_a(7, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one new ShizueSwordItem stack after super's drops. This stack is separate from
			// the one equipped in the constructor.
			this.func_199701_a_(new ItemStack(ShizueSwordItem.block, (int) (1)));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The "ttigraas:" prefix makes these names resolve in the mod's own namespace. The
			// registry is queried again on every call.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:elfidle"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:elfhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ttigraas:elfdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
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
			// Calls ShizueAttackProcedure after super on every call, with the position as it
			// stands after the inherited step, under the same map keys the Ifrit uses.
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
				ShizueAttackProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
