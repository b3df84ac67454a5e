// Stand-in for Forge: BiomeDictionary, the types of each biome (Forge's table for the vanilla biomes).
package net.minecraftforge.common;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;

/**
 * Keeps, in one map shared by every method, an insertion-ordered set of types for each biome
 * location; the map is filled when the class loads, from the vanilla rows below, and grows through
 * addTypes, while hasType, getTypes and getBiomes only read it.
 */
public class BiomeDictionary {
	private static final Map<ResourceLocation, Set<Type>> biomeTypes = new LinkedHashMap<>();

	public static final class Type {
		private static final Map<String, Type> byName = new LinkedHashMap<>();
		public static final Type HOT = new Type("HOT");
		public static final Type COLD = new Type("COLD");
		public static final Type SPARSE = new Type("SPARSE");
		public static final Type DENSE = new Type("DENSE");
		public static final Type WET = new Type("WET");
		public static final Type DRY = new Type("DRY");
		public static final Type SAVANNA = new Type("SAVANNA");
		public static final Type CONIFEROUS = new Type("CONIFEROUS");
		public static final Type JUNGLE = new Type("JUNGLE");
		public static final Type SPOOKY = new Type("SPOOKY");
		public static final Type DEAD = new Type("DEAD");
		public static final Type LUSH = new Type("LUSH");
		public static final Type MUSHROOM = new Type("MUSHROOM");
		public static final Type MAGICAL = new Type("MAGICAL");
		public static final Type RARE = new Type("RARE");
		public static final Type PLATEAU = new Type("PLATEAU");
		public static final Type MODIFIED = new Type("MODIFIED");
		public static final Type OCEAN = new Type("OCEAN");
		public static final Type RIVER = new Type("RIVER");
		public static final Type WATER = new Type("WATER");
		public static final Type MESA = new Type("MESA");
		public static final Type FOREST = new Type("FOREST");
		public static final Type PLAINS = new Type("PLAINS");
		public static final Type MOUNTAIN = new Type("MOUNTAIN");
		public static final Type HILLS = new Type("HILLS");
		public static final Type SWAMP = new Type("SWAMP");
		public static final Type SANDY = new Type("SANDY");
		public static final Type SNOWY = new Type("SNOWY");
		public static final Type WASTELAND = new Type("WASTELAND");
		public static final Type BEACH = new Type("BEACH");
		public static final Type VOID = new Type("VOID");
		public static final Type OVERWORLD = new Type("OVERWORLD");
		public static final Type NETHER = new Type("NETHER");
		public static final Type END = new Type("END");

		private final String name;

		private Type(String name) {
			this.name = name;
			byName.put(name, this);
		}

		public String getName() {
			return name;
		}

		public static Collection<Type> getAll() {
			return Collections.unmodifiableCollection(byName.values());
		}

		@Override
		public String toString() {
			return name;
		}
	}

	static {
		// Each row: the vanilla biome, then its types as Forge registers them. WATER is implied by OCEAN and RIVER.
		String[] vanilla = {"ocean OCEAN OVERWORLD", "plains PLAINS OVERWORLD", "desert HOT DRY SANDY OVERWORLD", "mountains MOUNTAIN HILLS OVERWORLD",
				"forest FOREST OVERWORLD", "taiga COLD CONIFEROUS FOREST OVERWORLD", "swamp WET SWAMP OVERWORLD", "river RIVER OVERWORLD",
				"nether_wastes HOT DRY NETHER", "the_end COLD DRY END", "frozen_ocean COLD OCEAN SNOWY OVERWORLD", "frozen_river COLD RIVER SNOWY OVERWORLD",
				"snowy_tundra COLD SNOWY WASTELAND OVERWORLD", "snowy_mountains COLD SNOWY MOUNTAIN OVERWORLD", "mushroom_fields MUSHROOM RARE OVERWORLD",
				"mushroom_field_shore MUSHROOM BEACH RARE OVERWORLD", "beach BEACH OVERWORLD", "desert_hills HOT DRY SANDY HILLS OVERWORLD",
				"wooded_hills FOREST HILLS OVERWORLD", "taiga_hills COLD CONIFEROUS FOREST HILLS OVERWORLD", "mountain_edge MOUNTAIN OVERWORLD",
				"jungle HOT WET DENSE JUNGLE OVERWORLD", "jungle_hills HOT WET DENSE JUNGLE HILLS OVERWORLD", "jungle_edge HOT WET JUNGLE FOREST RARE OVERWORLD",
				"deep_ocean OCEAN OVERWORLD", "stone_shore BEACH OVERWORLD", "snowy_beach COLD BEACH SNOWY OVERWORLD", "birch_forest FOREST OVERWORLD",
				"birch_forest_hills FOREST HILLS OVERWORLD", "dark_forest SPOOKY DENSE FOREST OVERWORLD", "snowy_taiga COLD CONIFEROUS FOREST SNOWY OVERWORLD",
				"snowy_taiga_hills COLD CONIFEROUS FOREST SNOWY HILLS OVERWORLD", "giant_tree_taiga COLD CONIFEROUS FOREST OVERWORLD",
				"giant_tree_taiga_hills COLD CONIFEROUS FOREST HILLS OVERWORLD", "wooded_mountains MOUNTAIN FOREST SPARSE OVERWORLD",
				"savanna HOT SAVANNA PLAINS SPARSE OVERWORLD", "savanna_plateau HOT SAVANNA PLAINS SPARSE RARE OVERWORLD PLATEAU",
				"badlands MESA SANDY DRY OVERWORLD", "wooded_badlands_plateau MESA SANDY DRY SPARSE OVERWORLD PLATEAU",
				"badlands_plateau MESA SANDY DRY OVERWORLD PLATEAU", "small_end_islands END", "end_midlands END", "end_highlands END", "end_barrens END",
				"warm_ocean OCEAN HOT OVERWORLD", "lukewarm_ocean OCEAN OVERWORLD", "cold_ocean OCEAN COLD OVERWORLD", "deep_warm_ocean OCEAN HOT OVERWORLD",
				"deep_lukewarm_ocean OCEAN OVERWORLD", "deep_cold_ocean OCEAN COLD OVERWORLD", "deep_frozen_ocean OCEAN COLD OVERWORLD", "the_void VOID",
				"sunflower_plains PLAINS RARE OVERWORLD", "desert_lakes HOT DRY SANDY RARE OVERWORLD", "gravelly_mountains MOUNTAIN SPARSE RARE OVERWORLD",
				"flower_forest FOREST HILLS RARE OVERWORLD", "taiga_mountains COLD CONIFEROUS FOREST MOUNTAIN RARE OVERWORLD",
				"swamp_hills WET SWAMP HILLS RARE OVERWORLD", "ice_spikes COLD SNOWY HILLS RARE OVERWORLD",
				"modified_jungle HOT WET DENSE JUNGLE MOUNTAIN RARE OVERWORLD MODIFIED", "modified_jungle_edge HOT SPARSE JUNGLE HILLS RARE OVERWORLD MODIFIED",
				"tall_birch_forest FOREST DENSE HILLS RARE OVERWORLD", "tall_birch_hills FOREST DENSE MOUNTAIN RARE OVERWORLD",
				"dark_forest_hills SPOOKY DENSE FOREST MOUNTAIN RARE OVERWORLD", "snowy_taiga_mountains COLD CONIFEROUS FOREST SNOWY MOUNTAIN RARE OVERWORLD",
				"giant_spruce_taiga DENSE FOREST RARE OVERWORLD", "giant_spruce_taiga_hills DENSE FOREST HILLS RARE OVERWORLD",
				"modified_gravelly_mountains MOUNTAIN SPARSE RARE OVERWORLD MODIFIED", "shattered_savanna HOT DRY SPARSE SAVANNA MOUNTAIN RARE OVERWORLD",
				"shattered_savanna_plateau HOT DRY SPARSE SAVANNA HILLS RARE OVERWORLD PLATEAU", "eroded_badlands HOT DRY SPARSE MOUNTAIN RARE OVERWORLD",
				"modified_wooded_badlands_plateau HOT DRY SPARSE HILLS RARE OVERWORLD PLATEAU MODIFIED",
				"modified_badlands_plateau HOT DRY SPARSE MOUNTAIN RARE OVERWORLD PLATEAU MODIFIED", "bamboo_jungle HOT WET RARE JUNGLE OVERWORLD",
				"bamboo_jungle_hills HOT WET RARE JUNGLE HILLS OVERWORLD", "soul_sand_valley HOT DRY NETHER", "crimson_forest HOT DRY NETHER FOREST",
				"warped_forest HOT DRY NETHER FOREST", "basalt_deltas HOT DRY NETHER"};
		for (String row : vanilla) {
			String[] parts = row.split(" ");
			Type[] types = new Type[parts.length - 1];
			for (int i = 1; i < parts.length; i++)
				types[i - 1] = Type.byName.get(parts[i]);
			addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(parts[0])), types);
		}
	}

	public static void addTypes(RegistryKey<Biome> biome, Type... types) {
		Set<Type> set = biomeTypes.computeIfAbsent(biome.func_240901_a_(), k -> new LinkedHashSet<>());
		Collections.addAll(set, types);
		if (set.contains(Type.OCEAN) || set.contains(Type.RIVER))
			set.add(Type.WATER);
	}

	public static boolean hasType(RegistryKey<Biome> biome, Type type) {
		return getTypes(biome).contains(type);
	}

	public static Set<Type> getTypes(RegistryKey<Biome> biome) {
		Set<Type> types = biomeTypes.get(biome.func_240901_a_());
		return types == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(types);
	}

	/**
	 * In this stub each call builds a new, modifiable set by scanning every biome's row, so
	 * changes made to the result are not seen by the dictionary; Forge instead gives an
	 * unmodifiable view of the biomes it keeps on the type itself.
	 */
	public static Set<RegistryKey<Biome>> getBiomes(Type type) {
		Set<RegistryKey<Biome>> biomes = new LinkedHashSet<>();
		for (Map.Entry<ResourceLocation, Set<Type>> entry : biomeTypes.entrySet())
			if (entry.getValue().contains(type))
				biomes.add(RegistryKey.func_240903_a_(Registry.field_239720_u_, entry.getKey()));
		return biomes;
	}
}
