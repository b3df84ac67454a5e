// Stand-in for Minecraft 1.16.5: AbstractGroupFishEntity.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Has no schooling, unlike Minecraft.
 */
public abstract class AbstractGroupFishEntity extends AbstractFishEntity {
	public AbstractGroupFishEntity(EntityType<? extends AbstractGroupFishEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
