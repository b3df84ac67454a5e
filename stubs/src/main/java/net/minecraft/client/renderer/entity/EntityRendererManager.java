// Stand-in for Minecraft 1.16.5: EntityRendererManager, as far as the mod uses it.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/**
 * Holds the renderer built for each entity type.
 */
public class EntityRendererManager {
	public final TextureManager field_78724_e;
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new LinkedHashMap<>();
	private final ItemRenderer itemRenderer;
	private final FontRenderer textRenderer;

	/**
	 * Starts with no renderers, while Minecraft's manager registers every vanilla renderer when
	 * built.
	 */
	public EntityRendererManager(TextureManager textureManagerIn, ItemRenderer itemRendererIn, FontRenderer fontRendererIn) {
		this.field_78724_e = textureManagerIn;
		this.itemRenderer = itemRendererIn;
		this.textRenderer = fontRendererIn;
	}

	public <T extends Entity> void func_229087_a_(EntityType<T> entityTypeIn, EntityRenderer<? super T> entityRendererIn) {
		this.field_78729_o.put(entityTypeIn, entityRendererIn);
	}

	public FontRenderer func_78716_a() {
		return this.textRenderer;
	}

	/**
	 * Stand-in accessor: the item renderer handed to this manager.
	 */
	public ItemRenderer getItemRenderer() {
		return this.itemRenderer;
	}
}
