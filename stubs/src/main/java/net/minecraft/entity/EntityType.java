// Stand-in for Minecraft 1.16.5: EntityType, as far as the mod uses it.
package net.minecraft.entity;

import java.util.Random;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * An entity type: its factory, classification, size and the Forge tracking settings. Vanilla types that the
 * mod names (and the few the stand-in needs itself) are constants with the "minecraft" registry name.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<ArrowEntity> field_200790_d = func_200712_a("arrow",
			EntityType.Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
	public static final EntityType<EvokerFangsEntity> field_200805_s = func_200712_a("evoker_fangs",
			EntityType.Builder.<EvokerFangsEntity>func_220322_a(EvokerFangsEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.8F));
	public static final EntityType<ExperienceOrbEntity> field_200752_C = func_200712_a("experience_orb",
			EntityType.Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
	public static final EntityType<ItemEntity> field_200765_E = func_200712_a("item",
			EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<LightningBoltEntity> field_200728_aG = func_200712_a("lightning_bolt",
			EntityType.Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_200706_c()
					.func_220321_a(0.0F, 0.0F));
	public static final EntityType<ShulkerEntity> field_200738_ad = func_200712_a("shulker",
			EntityType.Builder.<ShulkerEntity>func_220322_a(ShulkerEntity::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(1.0F, 1.0F));
	/**
	 * No builder here sets a tracking range or update interval, so all of these types get 5 and 3;
	 * Minecraft gives most of them their own values, such as 32 and 2 for the player.
	 */
	public static final EntityType<PlayerEntity> field_200729_aH = func_200712_a("player",
			EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_200706_c().func_200705_b().func_220321_a(0.6F, 1.8F));

	private final IFactory<T> field_200732_aK;
	private final EntityClassification field_220359_bi;
	private final boolean field_200733_aL;
	private final boolean field_200734_aM;
	private final boolean field_225438_be;
	private final boolean field_225439_bf;
	private final EntitySize field_220356_aZ;
	private String field_210763_ba;
	private ITextComponent field_212547_bc;
	private final Predicate<EntityType<?>> velocityUpdateSupplier;
	private final ToIntFunction<EntityType<?>> trackingRangeSupplier;
	private final ToIntFunction<EntityType<?>> updateIntervalSupplier;
	private final BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

	private static <T extends Entity> EntityType<T> func_200712_a(String key, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(key);
		// Only names the type; Minecraft's helper also adds it to the entity type registry, so
		// these constants cannot be looked up by name in this stub.
		type.setRegistryName(new ResourceLocation("minecraft", key));
		return type;
	}

	public EntityType(IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable, boolean immuneToFire,
			boolean spawnableFarFromPlayer, EntitySize size, Predicate<EntityType<?>> velocityUpdateSupplier,
			ToIntFunction<EntityType<?>> trackingRangeSupplier, ToIntFunction<EntityType<?>> updateIntervalSupplier,
			BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
		this.field_200732_aK = factory;
		this.field_220359_bi = classification;
		this.field_225439_bf = spawnableFarFromPlayer;
		this.field_200733_aL = serializable;
		this.field_200734_aM = summonable;
		this.field_225438_be = immuneToFire;
		this.field_220356_aZ = size;
		this.velocityUpdateSupplier = velocityUpdateSupplier;
		this.trackingRangeSupplier = trackingRangeSupplier;
		this.updateIntervalSupplier = updateIntervalSupplier;
		this.customClientFactory = customClientFactory;
	}

	/** Creates an entity of this type in the world, or null when the type has no factory (the player type). */
	@Nullable
	public T func_200721_a(World worldIn) {
		return this.field_200732_aK.create(this, worldIn);
	}

	/**
	 * Spawns an entity of this type at the position: created, placed, initialised through onInitialSpawn for
	 * mobs, then added to the world.
	 */
	@Nullable
	public Entity func_220331_a(ServerWorld worldIn, @Nullable ItemStack stack, @Nullable PlayerEntity playerIn, BlockPos pos,
			SpawnReason reason, boolean alignToBlock, boolean offsetY) {
		CompoundNBT tag = stack != null && stack.func_77942_o() ? stack.func_77978_p() : null;
		// Passes a null name, where Minecraft names the new entity after the stack when the stack
		// has a custom display name.
		T entity = this.func_220342_a(worldIn, tag, (ITextComponent) null, playerIn, pos, reason, alignToBlock, offsetY);
		if (entity != null)
			worldIn.func_217376_c(entity);
		return entity;
	}

	@Nullable
	public T func_220342_a(ServerWorld worldIn, @Nullable CompoundNBT compound, @Nullable ITextComponent customName,
			@Nullable PlayerEntity playerIn, BlockPos pos, SpawnReason reason, boolean alignToBlock, boolean offsetY) {
		T entity = this.func_200721_a(worldIn);
		if (entity == null)
			return null;
		// alignToBlock is ignored and offsetY adds a flat block, where Minecraft, when aligning,
		// measures the lift from the block collision shapes at the position.
		double y = offsetY ? 1.0D : 0.0D;
		// A fresh Random on each call; Minecraft draws the yaw from the world's own random and
		// wraps it into the range -180 to 180 degrees.
		Random random = new Random();
		entity.func_70012_b((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + y, (double) pos.func_177952_p() + 0.5D,
				random.nextFloat() * 360.0F, 0.0F);
		if (entity instanceof MobEntity) {
			MobEntity mob = (MobEntity) entity;
			mob.field_70759_as = mob.field_70177_z;
			mob.field_70761_aq = mob.field_70177_z;
			mob.func_213386_a(worldIn, worldIn.func_175649_E(mob.func_233580_cy_()), reason, (ILivingEntityData) null, compound);
		}
		if (customName != null && entity instanceof LivingEntity)
			entity.func_200203_b(customName);
		// Merged with no server or permission check and without keeping the entity's UUID, where
		// Minecraft restores the UUID after the merge and limits some types to players who may run
		// commands.
		if (compound != null && compound.func_150297_b("EntityTag", 10)) {
			CompoundNBT merged = entity.func_189511_e(new CompoundNBT());
			CompoundNBT entityTag = compound.func_74775_l("EntityTag");
			for (String key : entityTag.func_150296_c())
				merged.func_218657_a(key, entityTag.func_74781_a(key));
			entity.func_70020_e(merged);
		}
		return entity;
	}

	public boolean func_200720_b() {
		return this.field_200733_aL;
	}

	public boolean func_200719_a() {
		return this.field_200734_aM;
	}

	public boolean func_220338_c() {
		return this.field_225438_be;
	}

	public boolean func_225437_d() {
		return this.field_225439_bf;
	}

	public EntityClassification func_220339_d() {
		return this.field_220359_bi;
	}

	public String func_210760_d() {
		if (this.field_210763_ba == null) {
			ResourceLocation id = this.getRegistryName();
			this.field_210763_ba = id == null ? "entity.unregistered_sadface" : "entity." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
		}
		return this.field_210763_ba;
	}

	public ITextComponent func_212546_e() {
		if (this.field_212547_bc == null)
			this.field_212547_bc = new TranslationTextComponent(this.func_210760_d());
		return this.field_212547_bc;
	}

	public float func_220333_h() {
		return this.field_220356_aZ.field_220315_a;
	}

	public float func_220345_k() {
		return this.field_220356_aZ.field_220316_b;
	}

	public EntitySize func_220334_j() {
		return this.field_220356_aZ;
	}

	@Override
	public String toString() {
		return this.func_210760_d();
	}

	// Forge additions

	public boolean shouldReceiveVelocityUpdates() {
		return this.velocityUpdateSupplier.test(this);
	}

	public int getTrackingRange() {
		return this.trackingRangeSupplier.applyAsInt(this);
	}

	public int getUpdateInterval() {
		return this.updateIntervalSupplier.applyAsInt(this);
	}

	@Nullable
	public T customClientSpawn(FMLPlayMessages.SpawnEntity packet, World world) {
		return this.customClientFactory == null ? this.func_200721_a(world) : this.customClientFactory.apply(packet, world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> field_200709_a;
		private final EntityClassification field_220324_b;
		private boolean field_200710_b = true;
		private boolean field_200711_c = true;
		private boolean field_225436_f;
		private boolean field_225437_d;
		private EntitySize field_220326_e = EntitySize.func_220314_b(0.6F, 1.8F);
		/**
		 * True for every type here, player and evoker fangs included; Forge's default answers
		 * false for a fixed set of vanilla types such as those two.
		 */
		private Predicate<EntityType<?>> velocityUpdateSupplier = type -> true;
		private ToIntFunction<EntityType<?>> trackingRangeSupplier = type -> 5;
		private ToIntFunction<EntityType<?>> updateIntervalSupplier = type -> 3;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory;

		private Builder(IFactory<T> factoryIn, EntityClassification classificationIn) {
			this.field_200709_a = factoryIn;
			this.field_220324_b = classificationIn;
			this.field_225437_d = classificationIn == EntityClassification.CREATURE || classificationIn == EntityClassification.MISC;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(IFactory<T> factoryIn, EntityClassification classificationIn) {
			return new EntityType.Builder<T>(factoryIn, classificationIn);
		}

		public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classificationIn) {
			return new EntityType.Builder<T>((type, world) -> null, classificationIn);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.field_220326_e = EntitySize.func_220314_b(width, height);
			return this;
		}

		public EntityType.Builder<T> func_200705_b() {
			this.field_200711_c = false;
			return this;
		}

		public EntityType.Builder<T> func_200706_c() {
			this.field_200710_b = false;
			return this;
		}

		public EntityType.Builder<T> func_220320_c() {
			this.field_225436_f = true;
			return this;
		}

		public EntityType.Builder<T> func_225435_d() {
			this.field_225437_d = true;
			return this;
		}

		public EntityType.Builder<T> func_233606_a_(int range) {
			return this.setTrackingRange(range);
		}

		public EntityType.Builder<T> func_233608_b_(int interval) {
			return this.setUpdateInterval(interval);
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			this.updateIntervalSupplier = type -> interval;
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			this.trackingRangeSupplier = type -> range;
			return this;
		}

		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			this.velocityUpdateSupplier = type -> value;
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			this.customClientFactory = customClientFactory;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<T>(this.field_200709_a, this.field_220324_b, this.field_200710_b, this.field_200711_c, this.field_225436_f,
					this.field_225437_d, this.field_220326_e, this.velocityUpdateSupplier, this.trackingRangeSupplier, this.updateIntervalSupplier,
					this.customClientFactory);
		}
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
