// Stand-in for Minecraft 1.16.5: AdvancementManager, the server's advancements, read from every
// data/<namespace>/advancements/<path>.json on the classpath.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.tags.ClasspathData;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** Reads the advancements from the classpath; a file later on the classpath replaces an earlier one. */
	public AdvancementManager() {
		Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>();
		for (Map.Entry<ResourceLocation, List<JsonElement>> entry : ClasspathData.load("advancements").entrySet()) {
			List<JsonElement> copies = entry.getValue();
			files.put(entry.getKey(), copies.get(copies.size() - 1).getAsJsonObject());
		}
		for (ResourceLocation id : files.keySet())
			this.build(id, files, new ArrayList<ResourceLocation>());
	}

	/** Builds one advancement after its parent; a missing parent leaves it out, as the game does. */
	@Nullable
	private Advancement build(ResourceLocation id, Map<ResourceLocation, JsonObject> files, List<ResourceLocation> building) {
		Advancement built = this.advancements.get(id);
		if (built != null || !files.containsKey(id) || building.contains(id))
			return built;
		building.add(id);
		JsonObject json = files.get(id);
		Advancement parent = null;
		if (json.has("parent")) {
			parent = this.build(new ResourceLocation(json.get("parent").getAsString()), files, building);
			if (parent == null)
				return null;
		}
		Map<String, Criterion> criteria = new LinkedHashMap<>();
		// Criterion JSON is ignored, and missing or empty criteria pass; the game rejects those.
		if (json.has("criteria")) {
			for (Map.Entry<String, JsonElement> criterion : json.getAsJsonObject("criteria").entrySet()) {
				criteria.put(criterion.getKey(), new Criterion());
			}
		}
		String[][] requirements;
		// Unknown names, or criteria in no group, pass here; the game rejects the advancement.
		if (json.has("requirements")) {
			JsonArray groups = json.getAsJsonArray("requirements");
			requirements = new String[groups.size()][];
			for (int i = 0; i < groups.size(); ++i) {
				JsonArray group = groups.get(i).getAsJsonArray();
				requirements[i] = new String[group.size()];
				for (int j = 0; j < group.size(); ++j)
					requirements[i][j] = group.get(j).getAsString();
			}
		} else {
			requirements = new String[criteria.size()][];
			int i = 0;
			for (String name : criteria.keySet())
				requirements[i++] = new String[]{name};
		}
		Advancement advancement = new Advancement(id, parent, criteria, requirements);
		this.advancements.put(id, advancement);
		return advancement;
	}

	/** getAdvancement */
	@Nullable
	public Advancement func_192778_a(ResourceLocation id) {
		return this.advancements.get(id);
	}

	/** getAllAdvancements */
	public Collection<Advancement> func_195438_b() {
		return Collections.unmodifiableCollection(this.advancements.values());
	}

	/** The MCP name of func_192778_a, called by a part of the mod written against those names. */
	@Nullable
	public Advancement getAdvancement(ResourceLocation id) {
		return this.func_192778_a(id);
	}
}
