// Stand-in for Minecraft 1.16.5: Biome, as far as the mod uses it.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome: its category, features and mob spawns. */
public final class Biome extends ForgeRegistryEntry<Biome> {
	private final Biome.Category field_201866_t;
	private final BiomeGenerationSettings field_242424_k;
	private final MobSpawnInfo field_242425_l;

	public Biome(Biome.Category category, BiomeGenerationSettings generationSettings, MobSpawnInfo mobSpawnInfo) {
		this.field_201866_t = category;
		this.field_242424_k = generationSettings;
		this.field_242425_l = mobSpawnInfo;
	}

	@Override
	public String toString() {
		return "Biome{" + this.getRegistryName() + "}";
	}

	public static enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER;
	}
}
