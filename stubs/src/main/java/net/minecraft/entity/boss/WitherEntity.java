// Stand-in for Minecraft 1.16.5: WitherEntity, as far as the mod uses it.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity {
	public WitherEntity(EntityType<? extends WitherEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}
}
