// Stand-in for Minecraft 1.16.5: ISelectionContext, as far as the mod uses it.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public interface ISelectionContext {
	/** dummy: the context of no entity */
	static ISelectionContext func_216377_a() {
		return EntitySelectionContext.field_216380_a;
	}

	/** the entity this context is for, or null */
	@Nullable
	default Entity getEntity() {
		return null;
	}
}
