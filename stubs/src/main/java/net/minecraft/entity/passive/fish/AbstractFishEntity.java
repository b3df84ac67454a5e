// Stand-in for Minecraft 1.16.5: AbstractFishEntity.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.world.World;

/**
 * Adds nothing to WaterMobEntity, unlike Minecraft.
 */
public abstract class AbstractFishEntity extends WaterMobEntity {
	public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
