// Stand-in for Minecraft 1.16.5: VillagerEntity, as far as the mod uses it.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class VillagerEntity extends AbstractVillagerEntity {
	public VillagerEntity(EntityType<? extends VillagerEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public VillagerEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// The game also picks the child's villager type and runs its initial spawn setup.
		return (VillagerEntity) this.func_200600_R().func_200721_a(world);
	}
}
