// Stand-in for Minecraft 1.16.5: Advancement, as far as the mod uses it.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	@Nullable
	private final Advancement field_192076_a;
	private final Map<String, Criterion> field_192080_e;
	private final String[][] field_192081_f;
	private final Set<Advancement> field_192082_g = new LinkedHashSet<>();
	private final ResourceLocation field_192079_d;

	/**
	 * Takes no display info or rewards, unlike the game's constructor.
	 */
	public Advancement(ResourceLocation id, @Nullable Advancement parent, Map<String, Criterion> criteria, String[][] requirements) {
		this.field_192079_d = id;
		this.field_192076_a = parent;
		// A view of the caller's map, not a copy; the game copies it into an immutable map.
		this.field_192080_e = Collections.unmodifiableMap(criteria);
		this.field_192081_f = requirements;
		if (parent != null)
			parent.func_192071_a(this);
	}

	/** getParent */
	@Nullable
	public Advancement func_192070_b() {
		return this.field_192076_a;
	}

	/** getCriteria */
	public Map<String, Criterion> func_192073_f() {
		return this.field_192080_e;
	}

	/** getRequirements: groups of criteria names, each group met by any one of its names. */
	public String[][] func_192074_h() {
		return this.field_192081_f;
	}

	/** getRequirementCount */
	public int func_193124_g() {
		return this.field_192081_f.length;
	}

	/** getChildren */
	public Iterable<Advancement> func_192069_e() {
		return this.field_192082_g;
	}

	/** addChild */
	public void func_192071_a(Advancement child) {
		this.field_192082_g.add(child);
	}

	/** getId */
	public ResourceLocation func_192067_g() {
		return this.field_192079_d;
	}

	@Override
	public String toString() {
		return "SimpleAdvancement{id=" + this.field_192079_d + ", parent=" + (this.field_192076_a == null ? "null" : this.field_192076_a.func_192067_g()) + ", criteria=" + this.field_192080_e.keySet() + "}";
	}
}
