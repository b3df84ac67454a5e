// Stand-in for Minecraft 1.16.5: OverlayTexture, as far as the mod uses it.
package net.minecraft.client.renderer.texture;

/**
 * Packed overlay coordinates for entity rendering.
 */
public class OverlayTexture {
	/** No overlay: u 0, v 10, packed as u | v << 16. */
	public static final int field_229196_a_ = 0 | 10 << 16;
}
