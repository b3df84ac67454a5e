// Stand-in for Minecraft 1.16.5: CreeperEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity {
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
