// Stand-in for Minecraft 1.16.5: SlimeModel, as far as the mod uses it.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The vanilla slime model. A texture offset above 0 builds the small inner cube with eyes and
 * mouth; 0 builds the plain outer cube.
 */
public class SlimeModel<T extends Entity> extends SegmentedModel<T> {
	private final ModelRenderer slimeBodies;
	private final ModelRenderer slimeRightEye;
	private final ModelRenderer slimeLeftEye;
	private final ModelRenderer slimeMouth;

	public SlimeModel(int slimeBodyOffsetY) {
		this.slimeBodies = new ModelRenderer(this, 0, slimeBodyOffsetY);
		this.slimeRightEye = new ModelRenderer(this, 32, 0);
		this.slimeLeftEye = new ModelRenderer(this, 32, 4);
		this.slimeMouth = new ModelRenderer(this, 32, 8);
		if (slimeBodyOffsetY > 0) {
			this.slimeBodies.func_228303_a_(-3.0F, 17.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			this.slimeRightEye.func_228303_a_(-3.25F, 18.0F, -3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			this.slimeLeftEye.func_228303_a_(1.25F, 18.0F, -3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			this.slimeMouth.func_228303_a_(0.0F, 21.0F, -3.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
		} else {
			this.slimeBodies.func_228303_a_(-4.0F, 16.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public Iterable<ModelRenderer> func_225601_a_() {
		return Arrays.asList(this.slimeBodies, this.slimeRightEye, this.slimeLeftEye, this.slimeMouth);
	}
}
