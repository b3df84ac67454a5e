// Stand-in for Minecraft 1.16.5: SpriteRenderer, as far as the mod uses it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;

/**
 * Renders an entity as the item it shows (thrown items, projectiles). Keeps its item renderer,
 * scale and brightness flag; draws nothing.
 */
public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private static final ResourceLocation LOCATION_BLOCKS_TEXTURE = new ResourceLocation("textures/atlas/blocks.png");
	private final ItemRenderer itemRenderer;
	private final float scale;
	private final boolean fullBright;

	public SpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn, float scaleIn, boolean fullBrightIn) {
		super(renderManagerIn);
		this.itemRenderer = itemRendererIn;
		this.scale = scaleIn;
		this.fullBright = fullBrightIn;
	}

	public SpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
		this(renderManagerIn, itemRendererIn, 1.0F, false);
	}

	@Override
	public ResourceLocation func_110775_a(T entity) {
		return LOCATION_BLOCKS_TEXTURE;
	}

	/**
	 * Stand-in accessors: the item renderer, scale and brightness flag given at construction.
	 */
	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	public float getScale() {
		return scale;
	}

	public boolean isFullBright() {
		return fullBright;
	}
}
