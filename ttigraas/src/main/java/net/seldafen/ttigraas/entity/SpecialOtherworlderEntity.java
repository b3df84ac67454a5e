/*
 * Registers a hostile melee mob with the mod's element system and with Forge, using the same
 * biome, placement and attribute wiring as the other two entities. func_213386_a picks one of
 * three skill names, stores it in persistent data under "Skill1.0", and sets the synced VARIANT
 * parameter to 1, 2 or 3. VARIANT is declared in func_70088_a, saved and loaded under "Variant",
 * and read through getVariant. Each call to func_70030_z passes the entity and its world to
 * OtherworlderWorkProcedure.
 */
package net.seldafen.ttigraas.entity;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
import net.seldafen.ttigraas.entity.renderer.SpecialOtherworlderRenderer;
import net.seldafen.ttigraas.procedures.MobLookConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherworlderSpawnConditionProcedure;
import net.seldafen.ttigraas.procedures.OtherworlderWorkProcedure;
import net.seldafen.ttigraas.procedures.PlayerLookConditionProcedure;
import net.seldafen.ttigraas.procedures.PlayerMPLookConditionProcedure;

/**
 * A special otherworlder: a rarer and stronger summoned person whose skill (Severer, Healer or
 * Analyst in "Skill1.0") shows in its skin (variant 1 to 3). Every 30 ticks it uses its skill
 * (OtherworlderWork). Spawns on the surface of the overworld (OtherworlderSpawnCondition).
 */
@TtigraasModElements.ModElement.Tag
public class SpecialOtherworlderEntity extends TtigraasModElements.ModElement {
	/**
	 * Built once at class load. CustomEntity::new serves as the server factory and, through
	 * setCustomClientFactory, as the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("special_otherworlder").setRegistryName("special_otherworlder");

	public SpecialOtherworlderEntity(TtigraasModElements instance) {
		super(instance, 3221);
		// Handler instances are registered on the mod bus, so their non-static @SubscribeEvent
		// methods are the ones found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SpecialOtherworlderRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// On the Forge bus as well, so that addFeatureToBiomes receives BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The supplier is read only when the list is consumed, by which time the static entity
		// field exists.
		elements.entities.add(() -> entity);
		// The spawn egg for entity uses the two colour ints as given and is listed in
		// ItemGroup.field_78026_f.
		elements.items.add(() -> new SpawnEggItem(entity, -6750055, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("special_otherworlder_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to minecraft, and any one of the five matches sets the
		// flag. Any other biome returns before the spawn list is touched.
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
		// One MONSTER spawner with weight 1 and a group of exactly one; the weight only counts
		// relative to the biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The mob is placed ON_GROUND against MOTION_BLOCKING_NO_LEAVES.
		// OtherworlderSpawnConditionProcedure receives only y and the world and gives the final
		// answer.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return OtherworlderSpawnConditionProcedure.executeProcedure(ImmutableMap.of("y", y, "world", world));
				});
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes with 0.32, 60, 8, 8 and
	 * 48, in that order; the rest keep their base values.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.32);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 48);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client factory builds from the static entity type and ignores the packet's contents.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both constructors end here. VARIANT is not set at this point, so it keeps the 0
			// default from func_70088_a until spawn setup or loading changes it.
			field_70728_aV = 40;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client side reach the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The super call runs first. MeleeAttackGoal takes priority 1 with speed 1.3, above
			// the random walk at 2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Each look goal requires its procedure in both the start and the continue test, so a
			// procedure turning false ends an active look; && skips the procedure when the base
			// check already fails.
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
			// The MobEntity look goal, gated by MobLookConditionProcedure, with a new one-entry
			// map built on every check.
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
			// Target goals on field_70715_bh pick the nearest PlayerEntity, then the nearest
			// ServerPlayerEntity, then whoever hurt it.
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
			// The sound is looked up by name in the Forge registry on each call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.death"));
		}

		/**
		 * One key is created for CustomEntity.class through EntityDataManager.func_187226_a. It
		 * must be defined in func_70088_a before setVariant or getVariant use it.
		 */
		public static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);

		public void setVariant(int varIn) {
			// The value goes through field_70180_af, so a change made on the server reaches
			// clients. Any int is accepted here; nothing limits it to 1 through 3.
			this.field_70180_af.func_187227_b(VARIANT, Integer.valueOf(varIn));
		}

		public int getVariant() {
			// Unboxes the stored Integer. An instance that has not been through spawn setup or
			// loading returns 0.
			return ((Integer) this.field_70180_af.func_187225_a(VARIANT)).intValue();
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// VARIANT is defined with a default of 0 after the super call, so the base class's
			// parameters are defined as well.
			this.field_70180_af.func_187214_a(VARIANT, Integer.valueOf(0));
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// Written under "Variant" alongside the base data; func_70037_a reads the same key
			// back.
			compound.func_74768_a("Variant", this.getVariant());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// Restored through setVariant, so the loaded value is synced again. A tag without
			// "Variant" reads as 0.
			this.setVariant(compound.func_74762_e("Variant"));
		}

		/**
		 * Picks the skill, and the skin that goes with it (variant 1 to 3).
		 */
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata,
				@Nullable CompoundNBT tag) {
			// Base setup runs first and its result is returned unchanged; the skill and the
			// variant are added on top of it.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			String[] skills = {"Severer", "Healer", "Analyst"};
			// nextInt(3) gives 0 to 2, and the variant is pick + 1. Example: pick 1 stores
			// "Healer" and sets variant 2. The name goes only into persistent data, not into the
			// synced parameter. An instance that never passes through this method keeps variant 0
			// and has no Skill1.0 entry.
			int pick = this.field_70146_Z.nextInt(skills.length);
			this.getPersistentData().func_74778_a("Skill1.0", skills[pick]);
			this.setVariant(pick + 1);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The base tick runs before the procedure on every call.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// Uses its skill every 30 calls.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The map is rebuilt on every call and this method keeps no counter, so
			// OtherworlderWorkProcedure runs on each call; any spacing between skill uses must
			// come from the procedure itself.
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", this.field_70170_p);
			OtherworlderWorkProcedure.executeProcedure($_dependencies);
		}
	}
}
