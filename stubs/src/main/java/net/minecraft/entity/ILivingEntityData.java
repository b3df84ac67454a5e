// Stand-in for Minecraft 1.16.5: ILivingEntityData, as far as the mod uses it.
package net.minecraft.entity;

public interface ILivingEntityData {
}
