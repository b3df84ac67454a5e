// Stand-in for Minecraft 1.16.5: RegistryKey, as far as the mod uses it.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.registry.Registry;

/**
 * The key of an entry in a registry: the registry's name and the entry's name. Keys are interned,
 * so one registry and location always give the same instance and keys compare by identity.
 */
public class RegistryKey<T> {
	private static final ResourceLocation ROOT = new ResourceLocation("root");
	private static final Map<String, RegistryKey<?>> field_240892_a_ = new ConcurrentHashMap<>();
	private final ResourceLocation field_240893_b_;
	private final ResourceLocation field_240894_c_;

	private RegistryKey(ResourceLocation parent, ResourceLocation location) {
		this.field_240893_b_ = parent;
		this.field_240894_c_ = location;
	}

	/** getOrCreateKey */
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> parent, ResourceLocation location) {
		return func_240905_a_(parent.field_240894_c_, location);
	}

	/** getOrCreateRootKey */
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
		return func_240905_a_(ROOT, location);
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> func_240905_a_(ResourceLocation parent, ResourceLocation location) {
		String id = (parent + ":" + location).intern();
		return (RegistryKey<T>) field_240892_a_.computeIfAbsent(id, k -> new RegistryKey<T>(parent, location));
	}

	/** getLocation */
	public ResourceLocation func_240901_a_() {
		return this.field_240894_c_;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + this.field_240893_b_ + " / " + this.field_240894_c_ + ']';
	}
}
