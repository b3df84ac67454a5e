// Stand-in for Minecraft 1.16.5: ISpawnWorldInfo, as far as the mod uses it.
package net.minecraft.world.storage;

public interface ISpawnWorldInfo extends IWorldInfo {
}
