// Stand-in for Minecraft 1.16.5: IServerWorldInfo, as far as the mod uses it.
package net.minecraft.world.storage;

public interface IServerWorldInfo extends ISpawnWorldInfo {
	/** setGameTime */
	void func_82572_b(long time);

	/** setDayTime */
	void func_76068_b(long time);
}
