// Stand-in for Minecraft 1.16.5: AbstractIllagerEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractIllagerEntity extends AbstractRaiderEntity {
	protected AbstractIllagerEntity(EntityType<? extends AbstractIllagerEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
