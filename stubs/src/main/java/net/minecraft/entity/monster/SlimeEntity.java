// Stand-in for Minecraft 1.16.5: SlimeEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity implements IMob {
	public SlimeEntity(EntityType<? extends SlimeEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
