// Stand-in for Minecraft 1.16.5: StateContainer, as far as the mod uses it.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Every state of an owner: one for each combination of its properties' values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O field_177626_b;
	private final ImmutableMap<String, Property<?>> field_177625_c;
	private final ImmutableList<S> field_177624_d;

	/**
	 * The stub ignores defaultStateFunction, and the factory gets no codec; Minecraft builds the
	 * states' codec from both.
	 */
	protected StateContainer(Function<O, S> defaultStateFunction, O owner, StateContainer.IFactory<O, S> factory, Map<String, Property<?>> propertiesByName) {
		this.field_177626_b = owner;
		// Properties keep the order they were added in. Minecraft sorts them by name, so the order
		// of states can differ here, though the first state is the same.
		this.field_177625_c = ImmutableMap.copyOf(propertiesByName);
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : this.field_177625_c.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> partial : combinations) {
				for (Comparable<?> value : property.func_177700_c()) {
					Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(partial);
					map.put(property, value);
					next.add(map);
				}
			}
			combinations = next;
		}
		Map<Map<Property<?>, Comparable<?>>, S> table = new HashMap<>();
		List<S> states = new ArrayList<>();
		for (Map<Property<?>, Comparable<?>> values : combinations) {
			S state = factory.create(owner, ImmutableMap.copyOf(values));
			table.put(values, state);
			states.add(state);
		}
		for (S state : states)
			state.func_235899_a_(table);
		this.field_177624_d = ImmutableList.copyOf(states);
	}

	/** getBaseState: the first state, every property at its first value */
	public S func_177621_b() {
		return this.field_177624_d.get(0);
	}

	/** getProperty by name, or null */
	@Nullable
	public Property<?> func_185920_a(String propertyName) {
		return this.field_177625_c.get(propertyName);
	}

	@Override
	public String toString() {
		return "StateContainer{block=" + this.field_177626_b + ", properties=" + this.field_177625_c.keySet() + "}";
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O field_177685_a;
		private final Map<String, Property<?>> field_177684_b = new LinkedHashMap<>();

		public Builder(O object) {
			this.field_177685_a = object;
		}

		/** add properties */
		public StateContainer.Builder<O, S> func_206894_a(Property<?>... properties) {
			// Unlike Minecraft, the stub does not check property names or value names against the
			// lowercase name pattern.
			for (Property<?> property : properties) {
				if (property.func_177700_c().size() <= 1)
					throw new IllegalArgumentException(this.field_177685_a + " attempted use property " + property.func_177701_a() + " with <= 1 possible values");
				if (this.field_177684_b.containsKey(property.func_177701_a()))
					throw new IllegalArgumentException(this.field_177685_a + " has duplicate property: " + property.func_177701_a());
				this.field_177684_b.put(property.func_177701_a(), property);
			}
			return this;
		}

		/** create */
		public StateContainer<O, S> func_235882_a_(Function<O, S> defaultStateFunction, StateContainer.IFactory<O, S> factory) {
			return new StateContainer<>(defaultStateFunction, this.field_177685_a, factory, this.field_177684_b);
		}
	}

	public interface IFactory<O, S> {
		S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
	}
}
