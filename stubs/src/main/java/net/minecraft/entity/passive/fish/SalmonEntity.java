// Stand-in for Minecraft 1.16.5: SalmonEntity, as far as the mod uses it.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class SalmonEntity extends AbstractGroupFishEntity {
	public SalmonEntity(EntityType<? extends SalmonEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
