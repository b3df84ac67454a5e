/*
 * Registers a hostile archer mob and its projectile with the mod's element system and with Forge.
 * initElements hands both entity types and a spawn egg to the shared element lists.
 * addFeatureToBiomes adds a natural spawn entry for five biomes, init attaches the ground
 * placement rule, and the nested handler supplies attributes on the mod bus. At runtime
 * CustomEntity runs a custom shooting goal ahead of stock wander, look and targeting goals, fires
 * ArrowCustomEntity instances built from the static arrow type, and on death passes the killer to
 * OtherworlderGirlWorkProcedure.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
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
import net.seldafen.ttigraas.entity.renderer.OtherworlderGirlRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherworlderGirlWorkProcedure;
import net.seldafen.ttigraas.procedures.OtherworlderSpawnConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

/**
 * The otherworlder girl, a summoned archer who keeps her distance and shoots (her "arrow" type).
 * Whoever kills her may learn from her (OtherworlderGirlWork: Analyst or Dilettante). Spawns on the
 * surface of the overworld (OtherworlderSpawnCondition).
 */
@TtigraasModElements.ModElement.Tag
public class OtherworlderGirlEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load. CustomEntity::new serves as the server factory and, through
	 * setCustomClientFactory, as the client factory that reaches the packet constructor. The spawn
	 * egg, the attribute handler and the placement rule all reuse this one object.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("otherworlder_girl").setRegistryName("otherworlder_girl");
	/**
	 * The projectile type uses update interval 1 rather than the mob's 3, so its position is sent
	 * more often. Both shootAt and the arrow's packet constructor build from this field.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletotherworlder_girl").setRegistryName("entitybulletotherworlder_girl");

	public OtherworlderGirlEntity(TtigraasModElements instance) {
		super(instance, 3219);
		// Handler instances, not classes, are registered on the mod bus, so their non-static
		// @SubscribeEvent methods are the ones found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new OtherworlderGirlRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Suppliers go into the shared lists, so the values are read only when the lists are
		// consumed. By then entity and arrow, being static fields, are already built.
		elements.entities.add(() -> entity);
		elements.entities.add(() -> arrow);
		// The egg spawns entity, uses the two colour ints as given, and is listed in
		// ItemGroup.field_78026_f.
		elements.items.add(() -> new SpawnEggItem(entity, -26164, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("otherworlder_girl_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Five unnamespaced names are checked in turn, and any match sets the flag. A name with no
		// namespace resolves to minecraft, so a modded biome with the same path does not match.
		// Example: minecraft:forest sets the flag at the third check, while minecraft:desert
		// leaves it false and the method returns before the spawns are touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one MONSTER spawner with weight 1 and a group size of exactly one (min 1, max 1).
		// The weight only counts relative to the biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, and the lambda's
		// boolean decides each spawn. Only the block's y and the world are passed on to
		// OtherworlderSpawnConditionProcedure.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherworlderSpawnConditionProcedure.executeProcedure(ImmutableMap.of("y", y, "world", world));
				});
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes with 0.3, 24, 2, 3 and
	 * 32, in that order; all other attributes keep their base values. Each func_233815_a_ result
	 * is reassigned, so the chain holds whether it returns the same builder or a new one.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 24);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 32);
			// func_233813_a_ finishes the builder, and event.put ties the result to this mob type
			// only; arrow gets no entry here.
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory picked by setCustomClientFactory. It ignores the packet's contents
		 * and builds from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end here, so these two settings apply to client and server
			// instances alike.
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is used in place of the vanilla one, which lets the client side
			// reach the custom client factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first. The goals added after it take priorities 1 to 7 on
			// field_70714_bg and 8 to 10 on field_70715_bh, and within each selector a lower
			// number takes precedence.
			super.func_184651_r();
			// Shoots at a target in sight within 16 blocks every 30 ticks, closing in when farther.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				// Starts at 0, so the first qualifying tick fires at once: 0 becomes -1, which
				// passes the <= 0 test, and the counter resets to 30. It only counts down on ticks
				// spent in range and in sight. While she is chasing it keeps its value, so a
				// returning target may be shot at once or only after the rest of the wait.
				private int cooldown = 0;

				{
					// Claims the MOVE flag, so while this goal runs the selector holds back
					// lower-priority goals that also claim MOVE, such as the random walk at
					// priority 2.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// No continue check is overridden, so the selector re-runs this test to keep
					// the goal going. The goal drops as soon as the target is null or fails
					// func_70089_S.
					LivingEntity target = CustomEntity.this.func_70638_az();
					return target != null && target.func_70089_S();
				}

				@Override
				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// The target can change between the selector's check and this tick, so it is
					// tested for null again.
					if (target == null)
						return;
					// When the target is too far or out of sight, the mob paths toward it at speed
					// 1.0 and returns early. Nothing is fired on that tick and the cooldown does
					// not move.
					if (CustomEntity.this.func_70032_d(target) > 16 || !CustomEntity.this.func_70685_l(target)) {
						CustomEntity.this.func_70661_as().func_75497_a(target, 1.0);
						return;
					}
					// Within range, navigation is stopped through func_75499_g, so she holds her
					// position instead of walking up to the target.
					CustomEntity.this.func_70661_as().func_75499_g();
					// Pre-decrement: after a reset to 30, the next shot comes on the 30th
					// qualifying tick. The counter runs 29, 28 … down to 0 on that tick.
					if (--this.cooldown <= 0) {
						this.cooldown = 30;
						CustomEntity.this.shootAt(target);
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Each of the three look goals adds a procedure check to both its start test and its
			// continue test, so a procedure turning false also ends an active look. Because of &&,
			// the procedure is skipped whenever the base check already fails.
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The same pattern for ServerPlayerEntity, a subclass of PlayerEntity, gated by
			// PlayerMPLookConditionProcedure.
			this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, ServerPlayerEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && PlayerMPLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// The MobEntity look goal, gated by MobLookConditionProcedure. Every check builds a
			// fresh one-entry map holding this mob under "entity".
			this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, MobEntity.class, (float) 64) {
				@Override
				public boolean func_75250_a() {
					Entity entity = CustomEntity.this;
					return super.func_75250_a() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}

				@Override
				public boolean func_75253_b() {
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && MobLookConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Target goals on the separate selector pick the nearest PlayerEntity, then the
			// nearest ServerPlayerEntity, then whoever hurt her. Both false arguments are passed
			// as given.
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new HurtByTargetGoal(this));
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
			// The sound is looked up by name in the Forge registry on every call, not cached. The
			// unnamespaced name resolves to the minecraft namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.death"));
		}

		/**
		 * One arrow at the target, aimed a little above its eyes for the drop.
		 */
		public void shootAt(LivingEntity target) {
			// The arrow is built from the static arrow type with this mob as its shooter, in her
			// world. The new arrow's own y is used below for the height gap.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aim height is the target's y plus its eye height, minus 1.1. Example: a target at y
			// 64 with an eye height of 1.6 gives 64.5.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// The vertical component is the height gap plus 0.2 per block of horizontal distance.
			// With dx 3 and dz 4 the distance is 5, which adds 1.0. The three components go to
			// func_70186_c with 1.6F and 12.0F.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			entityarrow.func_70239_b(3);
			// The arrow is added to the world only after its aim and func_70239_b(3) are applied.
			this.field_70170_p.func_217376_c(entityarrow);
		}

		/**
		 * Her killer may take up what she knew.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			// The super call runs first, then the procedure. A HashMap is used because
			// func_76346_g can yield null when no entity stands behind the damage, and
			// ImmutableMap.of rejects null values; the procedure may therefore receive null under
			// "sourceentity".
			super.func_70645_a(source);
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			OtherworlderGirlWorkProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Under this annotation only the IRendersAsItem interface is client-only; the class itself
	 * exists on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory builds from the static arrow type and ignores the packet.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// A new one-item stack of Items.field_151032_g is created on every call. This one is
			// used only on the client, as the item IRendersAsItem draws.
			return new ItemStack(Items.field_151032_g, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// This method is not client-only, so the server side also gets the same kind of
			// one-item stack.
			return new ItemStack(Items.field_151032_g, (int) (1));
		}
	}
}
