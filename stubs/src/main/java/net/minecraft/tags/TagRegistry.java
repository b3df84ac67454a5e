// Stand-in for Minecraft 1.16.5: TagRegistry, the tags of one kind, read from the data files
// data/<namespace>/tags/<folder>/<path>.json on the classpath when first asked for.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public class TagRegistry<T> {
	private final String folder;
	private final Function<T, ResourceLocation> nameOf;
	private final Function<ResourceLocation, T> lookup;
	private ITagCollection<T> collection;

	/**
	 * @param folder the folder under tags/ ("blocks", "items", "entity_types", "fluids")
	 * @param nameOf an element's registry name
	 * @param lookup the element of a registry name, or null when there is none
	 */
	public TagRegistry(String folder, Function<T, ResourceLocation> nameOf, Function<ResourceLocation, T> lookup) {
		this.folder = folder;
		this.nameOf = nameOf;
		this.lookup = lookup;
	}

	/** createNamedTag: a tag that reads this registry's tag of that name whenever it is used. */
	public ITag.INamedTag<T> func_232937_a_(String id) {
		final ResourceLocation name = new ResourceLocation(id);
		return new ITag.INamedTag<T>() {
			@Override
			public ResourceLocation func_230234_a_() {
				return name;
			}

			@Override
			public boolean func_230235_a_(T element) {
				return func_232939_b_().func_241834_b(name).func_230235_a_(element);
			}

			@Override
			public List<T> func_230236_b_() {
				return func_232939_b_().func_241834_b(name).func_230236_b_();
			}
		};
	}

	/** getCollection */
	public synchronized ITagCollection<T> func_232939_b_() {
		// Read once, on first use; the game throws on use before loading and reloads tags with
		// data packs.
		if (this.collection == null)
			this.collection = new Collection(this.read());
		return this.collection;
	}

	/** The entries of every tag file, merged per tag id in classpath order ("replace" drops what came before). */
	private Map<ResourceLocation, List<String>> read() {
		Map<ResourceLocation, List<String>> tags = new LinkedHashMap<>();
		for (Map.Entry<ResourceLocation, List<JsonElement>> file : ClasspathData.load("tags/" + this.folder).entrySet()) {
			List<String> values = new ArrayList<>();
			for (JsonElement json : file.getValue()) {
				JsonObject object = json.getAsJsonObject();
				if (object.has("replace") && object.get("replace").getAsBoolean())
					values.clear();
				if (object.has("values")) {
					for (JsonElement value : object.getAsJsonArray("values"))
						values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
				}
			}
			tags.put(file.getKey(), values);
		}
		return tags;
	}

	private class Collection implements ITagCollection<T> {
		private final Map<ResourceLocation, ITag<T>> tags = new LinkedHashMap<>();

		Collection(Map<ResourceLocation, List<String>> entries) {
			for (Map.Entry<ResourceLocation, List<String>> entry : entries.entrySet())
				this.tags.put(entry.getKey(), new Tag(entry.getValue()));
		}

		@Override
		public Map<ResourceLocation, ITag<T>> func_241833_a() {
			return Collections.unmodifiableMap(this.tags);
		}

		@Override
		public ITag<T> func_241834_b(ResourceLocation id) {
			ITag<T> tag = this.tags.get(id);
			return tag != null ? tag : new Tag(Collections.<String>emptyList());
		}

		@Nullable
		@Override
		public ResourceLocation func_232973_a_(ITag<T> tag) {
			for (Map.Entry<ResourceLocation, ITag<T>> entry : this.tags.entrySet()) {
				if (entry.getValue() == tag)
					return entry.getKey();
			}
			return null;
		}

		/** A tag's entries: element names and "#namespace:path" references to other tags. */
		private class Tag implements ITag<T> {
			private final List<String> values;

			Tag(List<String> values) {
				this.values = values;
			}

			@Override
			public boolean func_230235_a_(T element) {
				ResourceLocation name = element == null ? null : TagRegistry.this.nameOf.apply(element);
				return name != null && this.names(new HashSet<ResourceLocation>()).contains(name);
			}

			@Override
			public List<T> func_230236_b_() {
				List<T> elements = new ArrayList<>();
				for (ResourceLocation name : this.names(new HashSet<ResourceLocation>())) {
					T element = TagRegistry.this.lookup.apply(name);
					// Names with no element are dropped here, where the game fails to load such a
					// tag.
					if (element != null)
						elements.add(element);
				}
				return elements;
			}

			/** The element names of this tag and the tags it includes. */
			private Set<ResourceLocation> names(Set<ResourceLocation> visited) {
				Set<ResourceLocation> names = new java.util.LinkedHashSet<>();
				for (String value : this.values) {
					if (value.startsWith("#")) {
						ResourceLocation ref = new ResourceLocation(value.substring(1));
						ITag<T> included = Collection.this.tags.get(ref);
						// A missing referenced tag is skipped here; the game fails the tag.
						if (included instanceof TagRegistry.Collection.Tag && visited.add(ref))
							names.addAll(((Tag) included).names(visited));
					} else {
						names.add(new ResourceLocation(value));
					}
				}
				return names;
			}
		}
	}
}
