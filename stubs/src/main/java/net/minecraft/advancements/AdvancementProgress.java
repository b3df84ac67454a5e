// Stand-in for Minecraft 1.16.5: AdvancementProgress, as far as the mod uses it.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public class AdvancementProgress implements Comparable<AdvancementProgress> {
	private final Map<String, CriterionProgress> field_192110_a = new LinkedHashMap<>();
	private String[][] field_192111_b = new String[0][];

	/** update: takes the criteria and requirements of the advancement, keeping progress on known names. */
	public void func_192099_a(Map<String, Criterion> criteria, String[][] requirements) {
		this.field_192110_a.keySet().retainAll(criteria.keySet());
		for (String name : criteria.keySet())
			this.field_192110_a.computeIfAbsent(name, k -> new CriterionProgress());
		this.field_192111_b = requirements;
	}

	/** isDone: every requirement group has an obtained criterion. */
	public boolean func_192105_a() {
		if (this.field_192111_b.length == 0)
			return false;
		for (String[] group : this.field_192111_b) {
			boolean met = false;
			for (String name : group) {
				CriterionProgress progress = this.func_192106_c(name);
				if (progress != null && progress.func_192151_a()) {
					met = true;
					break;
				}
			}
			if (!met)
				return false;
		}
		return true;
	}

	/** hasProgress */
	public boolean func_192108_b() {
		for (CriterionProgress progress : this.field_192110_a.values()) {
			if (progress.func_192151_a())
				return true;
		}
		return false;
	}

	/** grantCriterion: true when the criterion was not obtained before. */
	public boolean func_192109_a(String name) {
		CriterionProgress progress = this.field_192110_a.get(name);
		if (progress != null && !progress.func_192151_a()) {
			progress.func_192153_b();
			return true;
		}
		return false;
	}

	/** revokeCriterion: true when the criterion was obtained before. */
	public boolean func_192101_b(String name) {
		CriterionProgress progress = this.field_192110_a.get(name);
		if (progress != null && progress.func_192151_a()) {
			progress.func_192154_c();
			return true;
		}
		return false;
	}

	/** getCriterionProgress */
	@Nullable
	public CriterionProgress func_192106_c(String name) {
		return this.field_192110_a.get(name);
	}

	/** getRemaningCriteria */
	public Iterable<String> func_192107_d() {
		List<String> names = new ArrayList<>();
		for (Map.Entry<String, CriterionProgress> entry : this.field_192110_a.entrySet()) {
			if (!entry.getValue().func_192151_a())
				names.add(entry.getKey());
		}
		return names;
	}

	/** getCompletedCriteria */
	public Iterable<String> func_192102_e() {
		List<String> names = new ArrayList<>();
		for (Map.Entry<String, CriterionProgress> entry : this.field_192110_a.entrySet()) {
			if (entry.getValue().func_192151_a())
				names.add(entry.getKey());
		}
		return names;
	}

	/** The MCP name of func_192105_a, called by a part of the mod written against those names. */
	public boolean isDone() {
		return this.func_192105_a();
	}

	/** The MCP name of func_192107_d, called by a part of the mod written against those names. */
	public Iterable<String> getRemaningCriteria() {
		return this.func_192107_d();
	}

	@Override
	public int compareTo(AdvancementProgress other) {
		// Orders by done alone here; Minecraft orders by the date of the first obtained criterion
		// instead.
		return Boolean.compare(this.func_192105_a(), other.func_192105_a());
	}

	@Override
	public String toString() {
		return "AdvancementProgress{criteria=" + this.field_192110_a.keySet() + ", done=" + this.func_192105_a() + "}";
	}
}
