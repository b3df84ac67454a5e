// Stand-in for Minecraft 1.16.5: EntitySelectionContext, as far as the mod uses it.
package net.minecraft.util.math.shapes;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntitySelectionContext implements ISelectionContext {
	protected static final ISelectionContext field_216380_a = new EntitySelectionContext(null);
	@Nullable
	private final Entity entity;

	protected EntitySelectionContext(@Nullable Entity entityIn) {
		this.entity = entityIn;
	}

	@Override
	@Nullable
	public Entity getEntity() {
		return this.entity;
	}
}
