// Stand-in for Minecraft 1.16.5: IVertexBuilder, as far as the mod uses it.
package com.mojang.blaze3d.vertex;

/**
 * Receives vertices. The mod only passes builders through to model parts, which draw nothing in
 * the stand-in, so no vertex methods are needed.
 */
public interface IVertexBuilder {
}
