// Stand-in for Minecraft 1.16.5: SimpleBlockPlacer, as far as the mod uses it.
package net.minecraft.world.gen.blockplacer;

/** Places the state as it is. */
public class SimpleBlockPlacer extends BlockPlacer {
}
