// Stand-in for Minecraft 1.16.5: DynamicRegistries, as far as the mod uses it.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.util.RegistryKey;

/** The registries a server holds at run time, by registry key. */
public abstract class DynamicRegistries {
	/** getRegistry, if there is one for that key */
	public abstract <E> Optional<MutableRegistry<E>> func_230521_a_(RegistryKey<? extends Registry<E>> key);

	/** getRegistry */
	public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		return this.func_230521_a_(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	/** The plain holder of the run-time registries: one simple registry per key, made on first use. */
	public static final class Impl extends DynamicRegistries {
		private final Map<RegistryKey<? extends Registry<?>>, MutableRegistry<?>> field_243627_b = new HashMap<>();

		public Impl() {
		}

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public <E> Optional<MutableRegistry<E>> func_230521_a_(RegistryKey<? extends Registry<E>> key) {
			// Creates any key's registry on demand; Minecraft's stays empty for unregistered keys.
			MutableRegistry<?> registry = this.field_243627_b.computeIfAbsent(key, k -> new SimpleRegistry((RegistryKey) k));
			return Optional.of((MutableRegistry<E>) registry);
		}
	}
}
