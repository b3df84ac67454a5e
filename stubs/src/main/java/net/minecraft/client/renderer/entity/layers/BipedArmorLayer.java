// Stand-in for Minecraft 1.16.5: BipedArmorLayer, as far as the mod uses it.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

/**
 * The armor layer of a humanoid: one model for leggings, one for the other pieces. Draws nothing.
 */
public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private final A modelLeggings;
	private final A modelArmor;

	public BipedArmorLayer(IEntityRenderer<T, M> entityRendererIn, A modelLeggingsIn, A modelArmorIn) {
		super(entityRendererIn);
		this.modelLeggings = modelLeggingsIn;
		this.modelArmor = modelArmorIn;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Stand-in accessors: the leggings model and the model for the other armor pieces.
	 */
	public A getModelLeggings() {
		return modelLeggings;
	}

	public A getModelArmor() {
		return modelArmor;
	}
}
