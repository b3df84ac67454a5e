// Stand-in for Minecraft 1.16.5: EntityDataManager, an entity's synced values kept in a map.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final Map<Class<? extends Entity>, Integer> field_187232_a = new HashMap<>();
	private final Entity field_187233_b;
	private final Map<Integer, DataEntry<?>> field_187234_c = new HashMap<>();
	private boolean field_187237_f;

	public EntityDataManager(Entity entityIn) {
		this.field_187233_b = entityIn;
	}

	/** Gives the next free id for the class, after the ids used by its superclasses, as the real registry does. */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
		synchronized (field_187232_a) {
			int id;
			if (field_187232_a.containsKey(clazz)) {
				id = field_187232_a.get(clazz) + 1;
			} else {
				int parent = 0;
				Class<?> c = clazz;
				while (c != Entity.class && c != null) {
					c = c.getSuperclass();
					if (field_187232_a.containsKey(c)) {
						parent = field_187232_a.get(c) + 1;
						break;
					}
				}
				id = parent;
			}
			if (id > 254)
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
			field_187232_a.put(clazz, id);
			return serializer.func_187161_a(id);
		}
	}

	/**
	 * Unlike Minecraft, which also rejects ids above 254 and serializers missing from
	 * DataSerializers, this stub only checks for a duplicate id.
	 */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		int id = key.func_187155_a();
		if (this.field_187234_c.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		this.field_187234_c.put(id, new DataEntry<T>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataEntry<T> func_187219_c(DataParameter<T> key) {
		DataEntry<T> entry = (DataEntry<T>) this.field_187234_c.get(key.func_187155_a());
		if (entry == null)
			throw new IllegalArgumentException("Unknown data parameter " + key + " for " + this.field_187233_b);
		return entry;
	}

	public <T> T func_187225_a(DataParameter<T> key) {
		return this.func_187219_c(key).func_187206_b();
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		DataEntry<T> entry = this.func_187219_c(key);
		if (!java.util.Objects.equals(value, entry.func_187206_b())) {
			// Unlike Minecraft, a changed value here does not call the entity's data-change
			// callback.
			entry.func_187210_a(value);
			entry.func_187208_a(true);
			this.field_187237_f = true;
		}
	}

	public boolean func_187223_a() {
		return this.field_187237_f;
	}

	public boolean func_187228_d() {
		return this.field_187234_c.isEmpty();
	}

	public static class DataEntry<T> {
		private final DataParameter<T> field_187211_a;
		private T field_187212_b;
		private boolean field_187213_c;

		public DataEntry(DataParameter<T> keyIn, T valueIn) {
			this.field_187211_a = keyIn;
			this.field_187212_b = valueIn;
			this.field_187213_c = true;
		}

		public DataParameter<T> func_187205_a() {
			return this.field_187211_a;
		}

		public void func_187210_a(T valueIn) {
			this.field_187212_b = valueIn;
		}

		public T func_187206_b() {
			return this.field_187212_b;
		}

		public boolean func_187209_c() {
			return this.field_187213_c;
		}

		public void func_187208_a(boolean dirtyIn) {
			this.field_187213_c = dirtyIn;
		}
	}
}
