// Stand-in for Minecraft 1.16.5: WitchEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitchEntity extends AbstractRaiderEntity {
	public WitchEntity(EntityType<? extends WitchEntity> type, World worldIn) {
		super(type, worldIn);
	}
}
