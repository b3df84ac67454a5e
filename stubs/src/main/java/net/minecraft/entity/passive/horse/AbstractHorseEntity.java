// Stand-in for Minecraft 1.16.5: AbstractHorseEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

/**
 * Adds nothing to AnimalEntity, unlike Minecraft.
 */
public abstract class AbstractHorseEntity extends AnimalEntity {
	protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
