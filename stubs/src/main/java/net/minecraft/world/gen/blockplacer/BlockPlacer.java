// Stand-in for Minecraft 1.16.5: BlockPlacer, as far as the mod uses it.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
