/*
 * Draws the giant bear on the client. The handler registers a factory that pairs a mob renderer
 * with the bear model and one fixed texture. The model builds its six boxed parts once, in its
 * constructor. Each frame the renderer first sets the head and leg angles from the entity's look
 * and walk, then draws every part inside one pushed, scaled and popped pose.
 */
package net.seldafen.ttigraas.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.GiantBearEntity;

@OnlyIn(Dist.CLIENT)
public class GiantBearRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GiantBearEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGiantBear(), 1.2f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/giantbear.png");
					}
				};
			});
		}
	}

	/**
	 * A four-legged bear on a 128 by 64 texture, drawn 1.6 times the size of its boxes so that it
	 * fills the 1.5 by 2.5 hitbox.
	 */
	public static class ModelGiantBear extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;

		public ModelGiantBear() {
			field_78090_t = 128;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 10.0F, 0.0F);
			// The body box is 14 by 14 by 24 around its pivot, so it spans y 3 to 17 and z -12 to
			// 12.
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -7.0F, -12.0F, 14.0F, 14.0F, 24.0F, 0.0F, false);
			head = new ModelRenderer(this);
			// The head pivots on the body's front face at z -12, so it turns about the neck. The
			// snout box below reaches 3 pixels further forward.
			head.func_78793_a(0.0F, 7.0F, -12.0F);
			head.func_78784_a(0, 38).func_228303_a_(-4.5F, -4.0F, -8.0F, 9.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(34, 38).func_228303_a_(-2.5F, 0.0F, -11.0F, 5.0F, 4.0F, 3.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.5F, 14.0F, 9.0F);
			// Each leg hangs 10 pixels from y 14 and ends at 24, the ground line. Back legs (z 9)
			// and front legs (z -8) take different texture rows, and the right-hand copies are
			// mirrored.
			leg0.func_78784_a(76, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.5F, 14.0F, 9.0F);
			leg1.func_78784_a(76, 0).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, true);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.5F, 14.0F, -8.0F);
			leg2.func_78784_a(76, 16).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.5F, 14.0F, -8.0F);
			leg3.func_78784_a(76, 16).func_228303_a_(-2.5F, 0.0F, -2.5F, 5.0F, 10.0F, 5.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			poseStack.func_227860_a_();
			// Scaling by 1.6 about the origin would move the ground line at 24 pixels (1.5 units)
			// down to 2.4. Shifting up by 0.9 first keeps the feet on the ground, since 2.4 - 1.5
			// = 0.9.
			poseStack.func_227861_a_(0.0, -0.9, 0.0);
			poseStack.func_227862_a_(1.6f, 1.6f, 1.6f);
			body.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			leg0.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			// Popping restores the pose so the scale does not reach anything the renderer draws
			// after the model.
			poseStack.func_227865_b_();
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Diagonal legs swing together, as in a walk.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			// Degrees become radians here, so a 90 degree yaw gives 1.571.
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// Each leg swings on a cosine with amplitude 1.4 times limbSwingAmount, so a full
			// stride (amount 1) gives about ±1.4 radians. Adding π makes the other pair move
			// opposite.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
		}
	}
}
