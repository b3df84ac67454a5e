// Stand-in for Minecraft 1.16.5: DolphinEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DolphinEntity extends WaterMobEntity {
	public DolphinEntity(EntityType<? extends DolphinEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
