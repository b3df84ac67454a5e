// Stand-in for Minecraft 1.16.5: SimpleRegistry, as far as the mod uses it.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

/** A registry kept in maps: names, keys and ids of its entries. */
public class SimpleRegistry<T> extends MutableRegistry<T> {
	private final List<T> field_243533_bf = new ArrayList<>();
	private final Map<T, Integer> field_243534_bg = new IdentityHashMap<>();
	private final Map<ResourceLocation, T> field_82596_a = new LinkedHashMap<>();
	private final Map<RegistryKey<T>, T> field_239649_bb_ = new LinkedHashMap<>();
	private final Map<T, RegistryKey<T>> field_243535_bj = new IdentityHashMap<>();

	public SimpleRegistry(RegistryKey<? extends Registry<T>> registryKey) {
		super(registryKey);
	}

	/**
	 * Minecraft rejects a null key or value here; this stub stores a null value as it is.
	 */
	@Override
	public <V extends T> V func_218382_a(int id, RegistryKey<T> key, V value) {
		T old = this.field_239649_bb_.get(key);
		if (old != null) {
			this.field_243534_bg.remove(old);
			this.field_243535_bj.remove(old);
		}
		while (this.field_243533_bf.size() <= id)
			this.field_243533_bf.add(null);
		this.field_243533_bf.set(id, value);
		this.field_243534_bg.put(value, id);
		this.field_82596_a.put(key.func_240901_a_(), value);
		this.field_239649_bb_.put(key, value);
		this.field_243535_bj.put(value, key);
		return value;
	}

	@Override
	public <V extends T> V func_218381_a(RegistryKey<T> key, V value) {
		T old = this.field_239649_bb_.get(key);
		// A key that is already held keeps its old id in this stub; Minecraft's register gives it
		// the next free id instead.
		int id = old != null ? this.field_243534_bg.get(old) : this.field_243533_bf.size();
		return this.func_218382_a(id, key, value);
	}

	@Nullable
	@Override
	public ResourceLocation func_177774_c(T value) {
		RegistryKey<T> key = this.field_243535_bj.get(value);
		return key == null ? null : key.func_240901_a_();
	}

	@Nullable
	@Override
	public T func_82594_a(@Nullable ResourceLocation name) {
		return name == null ? null : this.field_82596_a.get(name);
	}

	@Override
	public Iterator<T> iterator() {
		return new ArrayList<>(this.field_239649_bb_.values()).iterator();
	}
}
