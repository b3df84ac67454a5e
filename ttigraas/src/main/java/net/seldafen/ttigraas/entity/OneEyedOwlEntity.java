/*
 * Registers a creature-class flying entity type with a spawn egg and adds it to five forest-type
 * biomes. Natural spawns depend on OtherWorldConditionProcedure, which receives only the world.
 * CustomEntity flies with a flying controller and navigator and gets its behaviour from three
 * goals: a custom strike goal that steers the movement controller directly, a wander goal that
 * picks points in the air, and a retaliation target goal. The strike goal and the controller share
 * state: the goal starts only when the controller reports no move under way, and it keeps running
 * only while one is.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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
import net.seldafen.ttigraas.entity.renderer.OneEyedOwlRenderer;
import net.seldafen.ttigraas.procedures.OtherWorldConditionProcedure;

/**
 * The one-eyed owl, a watchful bird of the forests that flies about and fights back when attacked.
 * Drops a feather. Spawns in the forests of the overworld.
 */
@TtigraasModElements.ModElement.Tag
public class OneEyedOwlEntity extends TtigraasModElements.ModElement {
	/**
	 * The box is 0.7 by 0.9. Tracking, update interval and the client factory are set up the same
	 * way as for the other entity types here.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.7f, 0.9f)).func_206830_a("one_eyed_owl").setRegistryName("one_eyed_owl");

	public OneEyedOwlEntity(TtigraasModElements instance) {
		super(instance, 3216);
		FMLJavaModLoadingContext.get().getModEventBus().register(new OneEyedOwlRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The supplier builds the egg item only when the element lists are processed, and the egg
		// is tied to the static entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -13312, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("one_eyed_owl_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Any of the five biome ids sets the flag, and no check clears it, so their order does not
		// matter.
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 5 with groups of 1 to 2, added to the CREATURE list, so the owl draws from
		// creature spawn slots rather than monster ones.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// NO_RESTRICTIONS puts no ground requirement on the candidate. x, y and z are read, but
		// only the world reaches the procedure, so the position plays no part in the call.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherWorldConditionProcedure.executeProcedure(ImmutableMap.of("world", world));
				});
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the mob defaults and overrides five base values (0.3, 16, 0, 3 and 0.5)
			// before building the map for entity.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 16);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// The strike goal below calls func_75642_a on this controller itself, rather than
			// going through the navigator.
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
			// Flies at its target and strikes when their boxes meet.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claims only the MOVE flag, and at priority 1 it outranks the wander goal at
					// 2 for movement without blocking goals that use other flags.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller's
					// func_75640_a reports false.
					return CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a();
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller still reports a move and the target is
					// non-null and passes func_70089_S. When a move ends, the goal stops and may
					// start again on a later check, which aims it afresh at the target.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// func_75250_a has already confirmed the target is non-null. The aim is the
					// target's eye position from func_174824_e(1), at speed 1.0.
					LivingEntity target = CustomEntity.this.func_70638_az();
					Vector3d vec = target.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1.0D);
				}

				@Override
				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// Strikes only when the two bounding boxes intersect. Otherwise it re-aims
					// only while the squared distance is below 16, that is, within 4 blocks. A
					// target 3 blocks away gives 9 and is chased afresh, while one 5 blocks away
					// gives 25, so the owl keeps flying toward the older aim point.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(target);
					} else {
						double dis = CustomEntity.this.func_70068_e(target);
						if (dis < 16) {
							Vector3d vec = target.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1.0D);
						}
					}
				}
			});
			// Wanders to a random point up to 10 blocks off on each axis, height included.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				// Speed 1 and chance 20 go to the superclass unchanged; only the chosen position
				// is replaced.
				@Override
				protected Vector3d func_190864_f() {
					Random rand = CustomEntity.this.func_70681_au();
					// Each axis gets its own draw, mapped from [0, 1) to [-10, 10). A nextFloat of
					// 0.75 gives +5, and 0.1 gives -8.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((rand.nextFloat() * 2 - 1) * 10);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((rand.nextFloat() * 2 - 1) * 10);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((rand.nextFloat() * 2 - 1) * 10);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// The target selector is separate from the goal selector, so its priority 3 does not
			// compete with goals 1 and 2. When something hurts the owl, the attacker becomes the
			// target, and that is what lets the strike goal start.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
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
			// The superclass drops come first. Then one stack of count 1 is always added, whatever
			// the looting level, the damage source or the recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151008_G, (int) (1)));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the Forge registry on every call.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.parrot.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false without calling super, so the superclass fall handling never runs. The
			// empty func_184231_a below closes the other fall hook the same way.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed to the superclass.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each superclass living update, so the value is true at the end of
			// every update.
			this.func_189654_d(true);
		}
	}
}
