// Stand-in for Minecraft 1.16.5: MobSpawnInfo, as far as the mod uses it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/** The mobs that spawn in a biome, by classification. */
public class MobSpawnInfo {
	public static final MobSpawnInfo field_242551_b = new MobSpawnInfo.Builder().func_242577_b();
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> field_242554_e;

	private MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners) {
		this.field_242554_e = spawners;
	}

	/** One spawn entry: a type, its weight and the group size. */
	public static class Spawners {
		public final EntityType<?> field_242588_c;
		public final int field_242589_d;
		public final int field_242590_e;
		public final int field_242591_f;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.field_242588_c = type;
			this.field_242589_d = weight;
			this.field_242590_e = minCount;
			this.field_242591_f = maxCount;
		}

		@Override
		public String toString() {
			return this.field_242588_c + "*(" + this.field_242590_e + "-" + this.field_242591_f + "):" + this.field_242589_d;
		}
	}

	public static class Builder {
		protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> field_242567_a = new EnumMap<>(EntityClassification.class);

		public Builder() {
			for (EntityClassification c : EntityClassification.values())
				this.field_242567_a.put(c, new ArrayList<>());
		}

		/** build */
		public MobSpawnInfo func_242577_b() {
			// The map and lists built here stay mutable, unlike Minecraft's build, which makes
			// immutable copies.
			Map<EntityClassification, List<MobSpawnInfo.Spawners>> copy = new EnumMap<>(EntityClassification.class);
			for (Map.Entry<EntityClassification, List<MobSpawnInfo.Spawners>> e : this.field_242567_a.entrySet())
				copy.put(e.getKey(), new ArrayList<>(e.getValue()));
			return new MobSpawnInfo(copy);
		}
	}
}
