// Stand-in for Minecraft 1.16.5: AbstractVillagerEntity.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractVillagerEntity extends AgeableEntity {
	public AbstractVillagerEntity(EntityType<? extends AbstractVillagerEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
