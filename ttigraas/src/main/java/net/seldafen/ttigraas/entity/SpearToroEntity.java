/*
 * Defines a hostile water creature and connects it to the mod. The static entity type, built when
 * the class loads, is handed to the element lists for registration along with a spawn egg. It gets
 * its attribute values when the attribute event fires, and becomes a spawn entry in six ocean
 * biomes as they load. At common setup a placement rule lets it spawn in water wherever a separate
 * procedure approves the spot. The nested entity class swims with its own movement controller and
 * navigator, flees several other mod creatures, hunts players and squid, and runs a work procedure
 * on every base tick.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.entity.renderer.SpearToroRenderer;
import net.seldafen.ttigraas.procedures.OtherworldConditionToroProcedure;
import net.seldafen.ttigraas.procedures.SpearToroWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class SpearToroEntity extends TtigraasModElements.ModElement {

	/**
	 * Built as a water creature with a 1 by 2 block box, tracked up to 128 blocks and sent
	 * movement updates every 3 ticks. The client factory lets clients rebuild it from the spawn
	 * packet that the entity creates below.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)

			.setCustomClientFactory(CustomEntity::new)

			.func_220321_a(1f, 2f)).func_206830_a("spear_toro").setRegistryName("spear_toro");

	/**
	 * Puts the renderer's model handler and the attribute handler on the mod bus, and this object
	 * on the Forge bus so that addFeatureToBiomes receives biome loading events.
	 */
	public SpearToroEntity(TtigraasModElements instance) {
		super(instance, 227);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpearToroRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers delay creating the type and the egg until the element lists are registered;
		// the egg spawns this entity and sits in the miscellaneous creative tab.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421569, -6697729, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("spear_toro_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A match with any of the six ocean names sets the flag; every other biome returns
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 1, with groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses in-water placement on the motion-blocking heightmap that ignores leaves, and the
		// procedure has the final say, given the block coordinates and world as a map.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherworldConditionToroProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the default mob attributes, then sets movement speed 1, max health 40,
			// armor 4, attack damage 20, knockback resistance 0.5, attack knockback 0.6, swim
			// speed 1 and follow range 30.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1D);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 20);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.6);
			ammma = ammma.func_233815_a_(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get(), 1);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 30D);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * and delegates with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 20 experience and keeps its AI enabled.
			field_70728_aV = 20;
			func_94061_f(false);
			// Replaces the default controller so that motion is steered in three dimensions
			// through water rather than by walking.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					// While its eyes are in water it gets a small upward push of 0.005 per tick.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Moves only while a move target is set and the navigator still has a path;
					// otherwise its speed is set to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// The height gap becomes the vertical share of the distance; a target 3
						// blocks east and 4 up lies 5 away, so d1 is 4 / 5 = 0.8.
						d1 = d1 / (double) MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
						// Yaw turns toward the target by at most 90 degrees per tick, and body yaw
						// is copied from it so that the body faces the same way.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases 12.5% of the way toward the requested speed times the
						// movement speed attribute, so from rest toward 1.0 it reaches 0.125 after
						// one tick.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical motion grows with speed and d1; at speed 0.125 and d1 0.8 that
						// adds 0.01 upward.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator plans paths through water, which the controller above then
			// follows.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Each of five creature types is fled within 32 blocks, at speed 1 when far and 1.2
			// when near.
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, ShizueIfritEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, ShizueIzawaEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, ShizueEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(4, new AvoidEntityGoal(this, IfritCloneEntity.CustomEntity.class, (float) 32, 1, 1.2));
			this.field_70714_bg.func_75776_a(5, new AvoidEntityGoal(this, SalamanderEntity.CustomEntity.class, (float) 32, 1, 1.2));
			// Target goals run in priority order: whatever hurt it, then players, server players
			// and squid. The false flags drop the line-of-sight check and the nearby-only limit.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Melee at speed 2; the true flag keeps it chasing a target it can no longer see.
			this.field_70714_bg.func_75776_a(9, new MeleeAttackGoal(this, 2, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, SquidEntity.class, false, false));
			// Random swimming at speed 5, started on average once in 40 ticks.
			this.field_70714_bg.func_75776_a(11, new RandomSwimmingGoal(this, 5, 40));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports no special creature type.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call.
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to fall and drowning damage; all other sources go to the default handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			return retval;
		}

		@Override
		public void func_70030_z() {
			// After the normal base tick, the work procedure runs every tick with this entity, its
			// position and its world.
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
				SpearToroWorkProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70648_aU() {
			// Can breathe underwater, so no air is lost while it is submerged.
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The spawn check passes when no other entity overlaps its bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			// Water currents do not push it.
			return false;
		}

	}
}
