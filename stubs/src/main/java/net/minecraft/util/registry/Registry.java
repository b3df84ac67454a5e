// Stand-in for Minecraft 1.16.5: Registry, as far as the mod uses it.
package net.minecraft.util.registry;

import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/** Entries by name and by key, each with a numeric id. */
public abstract class Registry<T> implements Iterable<T> {
	/** The key of the registry of worlds (dimensions). */
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	/** The key of the registry of biomes. */
	public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));

	private final RegistryKey<? extends Registry<T>> field_239649_bb_;

	protected Registry(RegistryKey<? extends Registry<T>> registryKey) {
		this.field_239649_bb_ = registryKey;
	}

	@Override
	public String toString() {
		return "Registry[" + this.field_239649_bb_ + "]";
	}

	/** getKey: the name of an entry, or null */
	@Nullable
	public abstract ResourceLocation func_177774_c(T value);

	/** getOrDefault: the entry of a name, or null */
	@Nullable
	public abstract T func_82594_a(@Nullable ResourceLocation name);

	/** register under a name */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		((MutableRegistry) registry).func_218381_a(RegistryKey.func_240903_a_((RegistryKey) registry.field_239649_bb_, name), value);
		return value;
	}
}
