// Stand-in for Minecraft 1.16.5: SwimGoal, as far as the mod uses it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity field_75373_a;

	public SwimGoal(MobEntity entityIn) {
		this.field_75373_a = entityIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, water depth is not checked and nothing makes the mob jump.
		return this.field_75373_a.func_70090_H() || this.field_75373_a.func_180799_ab();
	}
}
