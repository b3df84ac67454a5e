// Stand-in for Minecraft 1.16.5: EnderDragonEntity, as far as the mod uses it.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob {
	public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public boolean func_184222_aU() {
		return false;
	}
}
