// Stand-in for Minecraft 1.16.5: Model, as far as the mod uses it.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

/**
 * A model: texture sheet size, the render layer it uses, and the parts created for it.
 */
public abstract class Model implements Consumer<ModelRenderer> {
	protected final Function<ResourceLocation, RenderType> renderType;
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	private final List<ModelRenderer> parts = new ArrayList<>();

	public Model(Function<ResourceLocation, RenderType> renderTypeIn) {
		this.renderType = renderTypeIn;
	}

	public abstract void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha);

	/**
	 * Called by each part created for this model.
	 */
	@Override
	public void accept(ModelRenderer part) {
		// Records the part; Minecraft's accept does nothing.
		parts.add(part);
	}

	/**
	 * Stand-in accessor: every part created for this model, in creation order (read-only view).
	 */
	public List<ModelRenderer> modelParts() {
		return Collections.unmodifiableList(parts);
	}
}
