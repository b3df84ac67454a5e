// Stand-in for Minecraft 1.16.5: IRenderTypeBuffer, as far as the mod uses it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Hands out a vertex builder per render layer.
 */
public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType renderType);
}
