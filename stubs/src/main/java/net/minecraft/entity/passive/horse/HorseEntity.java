// Stand-in for Minecraft 1.16.5: HorseEntity, as far as the mod uses it.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class HorseEntity extends AbstractHorseEntity {
	public HorseEntity(EntityType<? extends HorseEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public HorseEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// Unlike Minecraft, always a plain horse: no mule from a donkey mate, and no coat or stats
		// from the parents.
		return (HorseEntity) this.func_200600_R().func_200721_a(world);
	}
}
