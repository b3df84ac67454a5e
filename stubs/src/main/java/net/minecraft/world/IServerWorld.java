// Stand-in for Minecraft 1.16.5: IServerWorld, as far as the mod uses it.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;

public interface IServerWorld extends IWorld {
	/** getWorld: the server world behind this one */
	ServerWorld func_201672_e();

	/** addEntityAndUncommonPassengers: the entity and everything riding it */
	default void func_242417_l(Entity entityIn) {
		this.func_217376_c(entityIn);
		for (Entity passenger : entityIn.func_184188_bt())
			this.func_242417_l(passenger);
	}
}
