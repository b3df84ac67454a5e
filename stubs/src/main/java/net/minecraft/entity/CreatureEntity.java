// Stand-in for Minecraft 1.16.5: CreatureEntity, as far as the mod uses it.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public float func_180484_a(BlockPos pos, IWorldReader worldIn) {
		return 0.0F;
	}

	public boolean func_213380_a(BlockPos pos) {
		return true;
	}
}
