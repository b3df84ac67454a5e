// Stand-in for Minecraft 1.16.5: CaveSpiderEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CaveSpiderEntity extends SpiderEntity {
	public CaveSpiderEntity(EntityType<? extends CaveSpiderEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
