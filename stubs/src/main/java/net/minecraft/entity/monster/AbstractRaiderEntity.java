// Stand-in for Minecraft 1.16.5: AbstractRaiderEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractRaiderEntity extends PatrollerEntity {
	protected AbstractRaiderEntity(EntityType<? extends AbstractRaiderEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
