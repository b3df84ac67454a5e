// Stand-in for Minecraft 1.16.5: ItemRenderer, as far as the mod uses it.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureManager;

/**
 * Draws items; in the stand-in it is only handed to renderers that show an entity as an item.
 */
public class ItemRenderer {
	private final TextureManager textureManager;

	public ItemRenderer(TextureManager textureManager) {
		this.textureManager = textureManager;
	}

	/**
	 * Stand-in accessor: the texture manager this renderer binds through.
	 */
	public TextureManager getTextureManager() {
		return textureManager;
	}
}
