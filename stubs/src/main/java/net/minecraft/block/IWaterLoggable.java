// Stand-in for Minecraft 1.16.5: IWaterLoggable, as far as the mod uses it.
package net.minecraft.block;

/** Marks a block that can hold water in its WATERLOGGED property. */
public interface IWaterLoggable {
}
