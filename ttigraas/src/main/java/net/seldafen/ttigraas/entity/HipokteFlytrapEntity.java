/*
 * Defines a rooted creature mob that drops a herb item, spawns naturally in four vanilla jungle
 * biomes, and hands every incoming hit to HipokteFlytrapWorkProcedure before deciding whether it
 * takes damage. The element registers its renderer and attribute handlers on the mod bus and
 * itself on the Forge bus for biome loading, and init adds an on-ground placement rule gated by
 * OtherWorldConditionProcedure. Zero movement speed and a zero-speed melee goal keep it in place,
 * so it only bites what comes within reach, and it can't be pushed.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.HipokteFlytrapRenderer;
import net.seldafen.ttigraas.item.HipokteFlytrapHerbItem;
import net.seldafen.ttigraas.procedures.HipokteFlytrapWorkProcedure;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;

/**
 * The hipokte flytrap, a biting plant rooted where it grows in the jungle: it never moves, snaps at
 * players who come close, and can be dug up into a flower pot by striking it with one
 * (HipokteFlytrapWork). Drops a flytrap herb. Spawns in the jungles of the overworld.
 */
@TtigraasModElements.ModElement.Tag
public class HipokteFlytrapEntity extends TtigraasModElements.ModElement {
	/**
	 * CREATURE classification must match the spawner list it is added to in addFeatureToBiomes;
	 * the hitbox is 0.8 wide by 1.0 tall.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.8f, 1.0f)).func_206830_a("hipokte_flytrap").setRegistryName("hipokte_flytrap");

	public HipokteFlytrapEntity(TtigraasModElements instance) {
		super(instance, 3212);
		FMLJavaModLoadingContext.get().getModEventBus().register(new HipokteFlytrapRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16738048, -3407872, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("hipokte_flytrap_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names are matched exactly, and a ResourceLocation with no namespace defaults to
		// "minecraft", so only the vanilla jungle biomes qualify. A null biome name makes every
		// equals false and nothing is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("bamboo_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5 is relative to the other CREATURE entries in the same biome; minimum and
		// maximum group size are both 1, so it always appears alone.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checked on each natural spawn attempt: the position must be on the ground at the
		// motion-blocking-no-leaves heightmap, and then the predicate must pass.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// Only the world goes to the procedure, so the spawn is allowed or refused the
					// same way at every position in that world.
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets movement speed 0, max health 10, armor 0, attack damage 3, full knockback
			// resistance 1 and follow range 3.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
			// A follow range of 3 bounds how far NearestAttackableTargetGoal searches, so it only
			// notices players who are almost within biting reach.
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 3);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// With speed 0 the goal never walks toward its target, so a bite lands only when the
			// target is already within reach.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0, true));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, (float) 6));
			// No line of sight is needed; the nearest player inside the 3-block follow range
			// becomes the target.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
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
			// Adds exactly one herb on top of whatever the superclass drops, whatever the looting
			// level.
			this.func_199701_a_(new ItemStack(HipokteFlytrapHerbItem.block, (int) (1)));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = this;
			// Null for damage with no attacking entity, such as falling, and then the procedure
			// receives null under "sourceentity".
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			// A strike with a flower pot digs it up instead of hurting it.
			HipokteFlytrapWorkProcedure.executeProcedure($_dependencies);
			// The procedure runs for every damage attempt; if it has killed or removed the flytrap
			// by the time it returns, the hit is refused instead of damaging an entity that is
			// already gone.
			if (!this.func_70089_S() || this.field_70128_L)
				return false;
			// Fall damage is refused, but only after the procedure has already seen it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70104_M() {
			// Other entities can't shove it off the spot where it is rooted.
			return false;
		}
	}
}
