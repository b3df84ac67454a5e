// Stand-in for Minecraft 1.16.5: MutableRegistry, as far as the mod uses it.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public abstract class MutableRegistry<T> extends Registry<T> {
	public MutableRegistry(RegistryKey<? extends Registry<T>> registryKey) {
		super(registryKey);
	}

	/** register at the next free id */
	public abstract <V extends T> V func_218381_a(RegistryKey<T> key, V value);

	/** register at a given id */
	public abstract <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value);
}
