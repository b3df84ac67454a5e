// Stand-in for Minecraft 1.16.5: MagmaCubeEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class MagmaCubeEntity extends SlimeEntity {
	public MagmaCubeEntity(EntityType<? extends MagmaCubeEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
