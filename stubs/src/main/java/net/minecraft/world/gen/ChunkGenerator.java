// Stand-in for Minecraft 1.16.5: ChunkGenerator, as far as the mod uses it.
package net.minecraft.world.gen;

/** What makes the terrain of chunks. The stand-in makes no terrain; features receive one only to pass along. */
public abstract class ChunkGenerator {
}
