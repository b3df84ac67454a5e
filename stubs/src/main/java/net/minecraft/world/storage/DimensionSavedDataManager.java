// Stand-in for Minecraft 1.16.5: DimensionSavedDataManager, as far as the mod uses it.
package net.minecraft.world.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

/** A world's saved data by name, kept in memory. */
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> field_215759_d = new LinkedHashMap<>();

	public DimensionSavedDataManager() {
	}

	/** getOrCreate: the data of that name, made by the supplier the first time */
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		T t = this.func_215753_b(defaultSupplier, name);
		if (t != null)
			return t;
		T created = defaultSupplier.get();
		this.func_215757_a(created);
		return created;
	}

	/** get: the data of that name, or null */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215753_b(Supplier<T> defaultSupplier, String name) {
		// Memory only; Minecraft also loads an absent name from its file.
		return (T) this.field_215759_d.get(name);
	}

	/** set: keeps the data under its own name */
	public void func_215757_a(WorldSavedData data) {
		this.field_215759_d.put(data.func_195925_e(), data);
	}
}
