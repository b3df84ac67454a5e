// Stand-in for Minecraft 1.16.5: ISeedReader, as far as the mod uses it.
package net.minecraft.world;

/** A server world as world generation sees it. */
public interface ISeedReader extends IServerWorld {
}
