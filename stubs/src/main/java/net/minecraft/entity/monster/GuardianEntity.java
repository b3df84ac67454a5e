// Stand-in for Minecraft 1.16.5: GuardianEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class GuardianEntity extends MonsterEntity {
	public GuardianEntity(EntityType<? extends GuardianEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
