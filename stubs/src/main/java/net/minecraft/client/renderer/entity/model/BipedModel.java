// Stand-in for Minecraft 1.16.5: BipedModel, as far as the mod uses it.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

/**
 * The vanilla humanoid model: head, hat layer, body, two arms and two legs, each grown by the
 * model size (armor layers use 0.5 and 1.0).
 */
public class BipedModel<T extends LivingEntity> extends AgeableModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public BipedModel(float modelSize) {
		this(RenderType::func_228644_e_, modelSize, 0.0F, 64, 32);
	}

	protected BipedModel(float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
		this(RenderType::func_228644_e_, modelSize, yOffsetIn, textureWidthIn, textureHeightIn);
	}

	public BipedModel(Function<ResourceLocation, RenderType> renderTypeIn, float modelSizeIn, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
		super(renderTypeIn);
		this.field_78090_t = textureWidthIn;
		this.field_78089_u = textureHeightIn;
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSizeIn, false);
		this.field_78116_c.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
		this.field_178720_f = new ModelRenderer(this, 32, 0);
		this.field_178720_f.func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSizeIn + 0.5F, false);
		this.field_178720_f.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSizeIn, false);
		this.field_78115_e.func_78793_a(0.0F, 0.0F + yOffsetIn, 0.0F);
		this.field_178723_h = new ModelRenderer(this, 40, 16);
		this.field_178723_h.func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn, false);
		this.field_178723_h.func_78793_a(-5.0F, 2.0F + yOffsetIn, 0.0F);
		this.field_178724_i = new ModelRenderer(this, 40, 16);
		this.field_178724_i.field_78809_i = true;
		this.field_178724_i.func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn, true);
		this.field_178724_i.func_78793_a(5.0F, 2.0F + yOffsetIn, 0.0F);
		this.field_178721_j = new ModelRenderer(this, 0, 16);
		this.field_178721_j.func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn, false);
		this.field_178721_j.func_78793_a(-1.9F, 12.0F + yOffsetIn, 0.0F);
		this.field_178722_k = new ModelRenderer(this, 0, 16);
		this.field_178722_k.field_78809_i = true;
		this.field_178722_k.func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, modelSizeIn, true);
		this.field_178722_k.func_78793_a(1.9F, 12.0F + yOffsetIn, 0.0F);
	}

	@Override
	protected Iterable<ModelRenderer> func_225602_a_() {
		return Arrays.asList(this.field_78116_c);
	}

	@Override
	protected Iterable<ModelRenderer> func_225600_b_() {
		return Arrays.asList(this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
	}

	/**
	 * Head follows the look angles (degrees to radians); arms and legs swing with the walk cycle.
	 */
	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Unlike the vanilla model, this stub sets only the look angles and the plain walk swing:
		// it ignores ageInTicks, sneaking, riding, swimming, arm poses and attack swing, and never
		// resets roll angles. The hat copies the head's three angles but not its pivot. With
		// limbSwing 0 and limbSwingAmount 1, the right arm gets -1 rad, the left arm 1 rad, the
		// right leg 1.4 rad and the left leg -1.4 rad.
		float toRadians = (float) Math.PI / 180F;
		this.field_78116_c.field_78796_g = netHeadYaw * toRadians;
		this.field_78116_c.field_78795_f = headPitch * toRadians;
		this.field_178723_h.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.field_178724_i.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
		this.field_178721_j.field_78795_f = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.field_178722_k.field_78795_f = (float) Math.cos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
		this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
		this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;
	}
}
