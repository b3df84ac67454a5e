// Stand-in for Minecraft 1.16.5: EntitySpawnPlacementRegistry, as far as the mod uses it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/** Keeps the placement type, heightmap and predicate registered for each entity type. */
public class EntitySpawnPlacementRegistry {
	/**
	 * Starts empty in this stub, whereas Minecraft fills it in a static block for each vanilla
	 * mob, so here vanilla types get the default answers of the lookups below.
	 */
	private static final Map<EntityType<?>, Entry> field_209347_a = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> entityTypeIn, PlacementType placementType,
			Heightmap.Type heightMapType, IPlacementPredicate<T> predicate) {
		Entry previous = field_209347_a.put(entityTypeIn, new Entry(heightMapType, placementType, predicate));
		if (previous != null)
			throw new IllegalStateException("Duplicate registration for type " + entityTypeIn.getRegistryName());
	}

	public static PlacementType func_209344_a(EntityType<?> entityTypeIn) {
		Entry entry = field_209347_a.get(entityTypeIn);
		return entry == null ? PlacementType.NO_RESTRICTIONS : entry.field_209343_b;
	}

	public static Heightmap.Type func_209342_b(EntityType<?> entityTypeIn) {
		Entry entry = field_209347_a.get(entityTypeIn);
		return entry == null ? Heightmap.Type.MOTION_BLOCKING_NO_LEAVES : entry.field_209342_a;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> entityType, IServerWorld world, SpawnReason reason, BlockPos pos,
			Random rand) {
		Entry entry = field_209347_a.get(entityType);
		return entry == null || ((IPlacementPredicate<T>) entry.field_223513_c).test(entityType, world, reason, pos, rand);
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> entityType, IServerWorld world, SpawnReason reason, BlockPos pos, Random rand);
	}

	static class Entry {
		private final Heightmap.Type field_209342_a;
		private final PlacementType field_209343_b;
		private final IPlacementPredicate<?> field_223513_c;

		public Entry(Heightmap.Type heightmapType, PlacementType placementType, IPlacementPredicate<?> predicate) {
			this.field_209342_a = heightmapType;
			this.field_209343_b = placementType;
			this.field_223513_c = predicate;
		}
	}

	public static enum PlacementType {
		ON_GROUND,
		IN_WATER,
		NO_RESTRICTIONS,
		IN_LAVA;
	}
}
