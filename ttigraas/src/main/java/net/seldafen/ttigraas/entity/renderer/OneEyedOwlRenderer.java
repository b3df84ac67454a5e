/*
 * Draws the one-eyed owl on the client. The handler registers a factory that pairs a mob renderer
 * with the owl model and one fixed texture. The model builds its body, head and two wings once.
 * Each frame the head follows the look angles and the wings flap on a timer, then the four parts
 * are drawn unscaled.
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
import net.seldafen.ttigraas.entity.OneEyedOwlEntity;

@OnlyIn(Dist.CLIENT)
public class OneEyedOwlRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(OneEyedOwlEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOneEyedOwl(), 0.4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/oneeyedowl.png");
					}
				};
			});
		}
	}

	/**
	 * A round owl body with a head and two wings, on a 64 by 32 texture.
	 */
	public static class ModelOneEyedOwl extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftWing;
		private final ModelRenderer rightWing;

		public ModelOneEyedOwl() {
			field_78090_t = 64;
			field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 18.0F, 0.0F);
			// The body spans y 14 to 24 around its pivot at 18, so it stands on the 24-pixel
			// ground line.
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -3.0F, 8.0F, 10.0F, 6.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 14.0F, 0.0F);
			// The head box ends at its pivot, y 14, which is the body's top. It therefore sits on
			// the body and turns about its base.
			head.func_78784_a(28, 0).func_228303_a_(-3.5F, -6.0F, -3.5F, 7.0F, 6.0F, 7.0F, 0.0F, false);
			leftWing = new ModelRenderer(this);
			leftWing.func_78793_a(4.0F, 15.0F, 0.0F);
			// The wings pivot at the body's sides, x ±4, and hang 8 pixels down. Each box lies
			// outward of its pivot, and the right one is mirrored to reuse the same texture.
			leftWing.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -2.5F, 1.0F, 8.0F, 5.0F, 0.0F, false);
			rightWing = new ModelRenderer(this);
			rightWing.func_78793_a(-4.0F, 15.0F, 0.0F);
			rightWing.func_78784_a(0, 16).func_228303_a_(-1.0F, 0.0F, -2.5F, 1.0F, 8.0F, 5.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			body.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			leftWing.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			rightWing.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The wings beat with age while the head follows the look direction.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			// A 30 degree pitch becomes 30 / 57.3 ≈ 0.524 radians.
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// The roll depends only on ageInTicks, so the wings beat even at rest. With cosine in
			// -1..1, the left wing ranges from -0.9 to 0.3 and the right from 0.3 to 0.9... more
			// precisely from -0.3 to 0.9, each always the negative of the other. One beat takes 2π
			// / 1.3 ≈ 4.8 ticks.
			this.leftWing.field_78808_h = -0.3f - MathHelper.func_76134_b(ageInTicks * 1.3f) * 0.6f;
			this.rightWing.field_78808_h = 0.3f + MathHelper.func_76134_b(ageInTicks * 1.3f) * 0.6f;
		}
	}
}
