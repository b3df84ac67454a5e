// Stand-in for Minecraft 1.16.5: GoalSelector, a mob's goals by priority, started and stopped each tick.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
	private static final PrioritizedGoal field_220891_a = new PrioritizedGoal(Integer.MAX_VALUE, new Goal() {
		@Override
		public boolean func_75250_a() {
			return false;
		}
	}) {
		@Override
		public boolean func_220773_g() {
			return false;
		}
	};
	private final Map<Goal.Flag, PrioritizedGoal> field_220893_c = new EnumMap<>(Goal.Flag.class);
	private final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
	private final EnumSet<Goal.Flag> field_220894_e = EnumSet.noneOf(Goal.Flag.class);

	public GoalSelector() {
	}

	public void func_75776_a(int priority, Goal task) {
		this.field_220892_d.add(new PrioritizedGoal(priority, task));
	}

	public void func_85156_a(Goal task) {
		List<PrioritizedGoal> removed = new ArrayList<>();
		for (PrioritizedGoal goal : this.field_220892_d) {
			if (goal.func_220772_j() == task) {
				if (goal.func_220773_g())
					goal.func_75251_c();
				removed.add(goal);
			}
		}
		this.field_220892_d.removeAll(removed);
	}

	private boolean flagsDisabled(PrioritizedGoal goal) {
		for (Goal.Flag flag : goal.func_220683_h()) {
			if (this.field_220894_e.contains(flag))
				return true;
		}
		return false;
	}

	public void func_75774_a() {
		for (PrioritizedGoal goal : new ArrayList<>(this.field_220892_d)) {
			if (goal.func_220773_g() && (this.flagsDisabled(goal) || !goal.func_75253_b()))
				goal.func_75251_c();
		}
		this.field_220893_c.entrySet().removeIf(entry -> !entry.getValue().func_220773_g());
		for (PrioritizedGoal goal : new ArrayList<>(this.field_220892_d)) {
			if (goal.func_220773_g() || this.flagsDisabled(goal))
				continue;
			boolean free = true;
			for (Goal.Flag flag : goal.func_220683_h()) {
				PrioritizedGoal holder = this.field_220893_c.containsKey(flag) ? this.field_220893_c.get(flag) : field_220891_a;
				if (!holder.func_220771_a(goal)) {
					free = false;
					break;
				}
			}
			if (!free || !goal.func_75250_a())
				continue;
			for (Goal.Flag flag : goal.func_220683_h()) {
				PrioritizedGoal holder = this.field_220893_c.containsKey(flag) ? this.field_220893_c.get(flag) : field_220891_a;
				holder.func_75251_c();
				this.field_220893_c.put(flag, goal);
			}
			goal.func_75249_e();
		}
		for (PrioritizedGoal goal : new ArrayList<>(this.field_220892_d)) {
			if (goal.func_220773_g())
				goal.func_75246_d();
		}
	}

	public Stream<PrioritizedGoal> func_220888_c() {
		List<PrioritizedGoal> running = new ArrayList<>();
		for (PrioritizedGoal goal : this.field_220892_d) {
			if (goal.func_220773_g())
				running.add(goal);
		}
		return running.stream();
	}

	/** Every goal added, in the order added (with its priority). */
	public Set<PrioritizedGoal> standInGoals() {
		return Collections.unmodifiableSet(this.field_220892_d);
	}

	public void func_220880_a(Goal.Flag flag) {
		this.field_220894_e.add(flag);
	}

	public void func_220886_b(Goal.Flag flag) {
		this.field_220894_e.remove(flag);
	}

	public void func_220878_a(Goal.Flag flag, boolean enabled) {
		if (enabled)
			this.func_220886_b(flag);
		else
			this.func_220880_a(flag);
	}
}
