// Stand-in for Minecraft 1.16.5: BlazeEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity {
	public BlazeEntity(EntityType<? extends BlazeEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
