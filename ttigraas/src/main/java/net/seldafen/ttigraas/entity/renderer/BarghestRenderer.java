/*
 * Client-side rendering for the barghest entity. When the model registry event fires,
 * ModelRegisterHandler binds BarghestEntity's type to a MobRenderer that uses ModelBarghest, a 0.5
 * shadow radius and one fixed texture. ModelBarghest builds its parts once in the constructor as a
 * tree of boxes and zero-width planes cut from a 64 by 64 texture. Fur and flame-tail parts are
 * parented so that they follow their parent's pivot and rotation. Each frame the angle method
 * swings legs, tail and head from the walk and look inputs, and the render method draws the nine
 * root parts, each of which draws its children.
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
import net.seldafen.ttigraas.entity.BarghestEntity;

/**
 * The client-only marker keeps these classes out of a dedicated server, where the model and
 * renderer types do not exist.
 */
@OnlyIn(Dist.CLIENT)
public class BarghestRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs when renderer factories are built; the anonymous subclass returns
			// the same texture for every barghest, whatever its state.
			RenderingRegistry.registerEntityRenderingHandler(BarghestEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBarghest(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/barghest.png");
					}
				};
			});
		}
	}

	public static class ModelBarghest extends EntityModel<Entity> {
		/**
		 * Nine of these are root parts drawn directly in the render method; Fur, LeftFur,
		 * RightFur, their four fur planes and FlameTail are reached only through their parents.
		 */
		private final ModelRenderer head;
		private final ModelRenderer Flame;
		private final ModelRenderer body;
		private final ModelRenderer Mane;
		private final ModelRenderer Fur;
		private final ModelRenderer LeftFur;
		private final ModelRenderer Fur3;
		private final ModelRenderer Fur2;
		private final ModelRenderer RightFur;
		private final ModelRenderer Fur4;
		private final ModelRenderer Fur5;
		private final ModelRenderer BlegL;
		private final ModelRenderer BlegR;
		private final ModelRenderer FlegL;
		private final ModelRenderer FlegR;
		private final ModelRenderer tail;
		private final ModelRenderer FlameTail;

		public ModelBarghest() {
			// Texture width and height are set to 64 and 64, the sheet that all the offset pairs
			// below index into.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The pivot is set first, and every box coordinate that follows is relative to it, in
			// model units.
			head.func_78793_a(-1.0F, 13.5F, -6.0F);
			head.func_78784_a(0, 0).func_228303_a_(-2.0F, -3.0F, -3.0F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			head.func_78784_a(16, 14).func_228303_a_(-2.0F, -5.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			// A zero depth makes this a flat plane; 0.25 inflates it and the mirror flag flips its
			// texture horizontally, unlike its partner on the other side.
			head.func_78784_a(15, 12).func_228303_a_(-1.5F, -4.5F, -0.8F, 1.0F, 1.0F, 0.0F, 0.25F, true);
			head.func_78784_a(16, 14).func_228303_a_(2.0F, -5.0F, -1.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(15, 12).func_228303_a_(2.5F, -4.5F, -0.8F, 1.0F, 1.0F, 0.0F, 0.25F, false);
			head.func_78784_a(0, 10).func_228303_a_(-0.5F, -0.0156F, -6.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);

			Flame = new ModelRenderer(this);
			Flame.func_78793_a(3.0F, 1.0F, 16.0F);
			// Eight zero-width 8 by 8 planes share texture offset 48,48 and differ only in
			// placement and mirroring, which gives the flame its layered look.
			Flame.func_78784_a(48, 48).func_228303_a_(-3.0F, 3.0F, -24.0F, 0.0F, 8.0F, 8.0F, 0.0F, true);
			Flame.func_78784_a(48, 48).func_228303_a_(-1.0F, 4.0F, -22.0F, 0.0F, 8.0F, 8.0F, 0.0F, true);
			Flame.func_78784_a(48, 48).func_228303_a_(-5.0F, 4.0F, -22.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			Flame.func_78784_a(48, 48).func_228303_a_(-3.0F, 5.0F, -17.0F, 0.0F, 8.0F, 8.0F, 0.0F, true);
			Flame.func_78784_a(48, 48).func_228303_a_(-4.0F, 5.0F, -20.0F, 0.0F, 8.0F, 8.0F, 0.0F, true);
			Flame.func_78784_a(48, 48).func_228303_a_(-2.0F, 5.0F, -20.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			Flame.func_78784_a(48, 48).func_228303_a_(-3.5F, 6.0F, -15.0F, 0.0F, 8.0F, 8.0F, 0.0F, false);
			Flame.func_78784_a(48, 48).func_228303_a_(-2.5F, 6.0F, -15.0F, 0.0F, 8.0F, 8.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, 2.0F);
			// 1.5708 is about π/2, so the body turns 90° about x and its 9-unit box height runs
			// along the length of the animal.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(18, 14).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(0, 44).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 6.0F, 0.25F, false);

			Mane = new ModelRenderer(this);
			Mane.func_78793_a(-1.0F, 13.0F, -7.0F);
			setRotationAngle(Mane, 1.5708F, 0.0F, 0.0F);
			Mane.func_78784_a(21, 0).func_228303_a_(-3.0F, 2.0F, -4.0F, 8.0F, 6.0F, 7.0F, 0.0F, false);
			// A copy of the mane box inflated by 0.25 and taken from a different texture region,
			// drawn as an outer shell.
			Mane.func_78784_a(0, 29).func_228303_a_(-3.0F, 2.0F, -4.0F, 8.0F, 6.0F, 7.0F, 0.25F, false);

			Fur = new ModelRenderer(this);
			Fur.func_78793_a(1.0F, 10.0F, -2.0F);
			// Fur is a child of Mane, so its pivot is measured from the mane's pivot and it
			// inherits the mane's 90° tilt.
			Mane.func_78792_a(Fur);
			Fur.func_78784_a(58, 0).func_228303_a_(0.0F, -8.0F, -4.0F, 0.0F, 10.0F, 3.0F, 0.0F, false);

			LeftFur = new ModelRenderer(this);
			LeftFur.func_78793_a(1.0F, 11.0F, 7.0F);
			// LeftFur and RightFur hold no boxes; they serve only as shared pivots for the two fur
			// planes on each side.
			Mane.func_78792_a(LeftFur);

			Fur3 = new ModelRenderer(this);
			Fur3.func_78793_a(-1.0F, -8.0F, -11.5F);
			LeftFur.func_78792_a(Fur3);
			// 0.0873 and 0.1745 rad are about 5° and 10°. The right side mirrors this with negated
			// angles, negated x offsets and the mirror flag set.
			setRotationAngle(Fur3, 0.0F, 0.0F, 0.0873F);
			Fur3.func_78784_a(58, 0).func_228303_a_(0.9962F, -1.0872F, -1.5F, 0.0F, 10.0F, 3.0F, 0.0F, false);

			Fur2 = new ModelRenderer(this);
			Fur2.func_78793_a(-1.0F, -8.0F, -11.5F);
			LeftFur.func_78792_a(Fur2);
			setRotationAngle(Fur2, 0.0F, 0.0F, 0.1745F);
			Fur2.func_78784_a(58, 0).func_228303_a_(0.9848F, -1.1736F, -1.5F, 0.0F, 10.0F, 3.0F, 0.0F, false);

			RightFur = new ModelRenderer(this);
			RightFur.func_78793_a(1.0F, 11.0F, 7.0F);
			Mane.func_78792_a(RightFur);

			Fur4 = new ModelRenderer(this);
			Fur4.func_78793_a(1.0F, -8.0F, -11.5F);
			RightFur.func_78792_a(Fur4);
			setRotationAngle(Fur4, 0.0F, 0.0F, -0.0873F);
			Fur4.func_78784_a(58, 0).func_228303_a_(-0.9962F, -1.0872F, -1.5F, 0.0F, 10.0F, 3.0F, 0.0F, true);

			Fur5 = new ModelRenderer(this);
			Fur5.func_78793_a(1.0F, -8.0F, -11.5F);
			RightFur.func_78792_a(Fur5);
			setRotationAngle(Fur5, 0.0F, 0.0F, -0.1745F);
			Fur5.func_78784_a(58, 0).func_228303_a_(-0.9848F, -1.1736F, -1.5F, 0.0F, 10.0F, 3.0F, 0.0F, true);

			BlegL = new ModelRenderer(this);
			BlegL.func_78793_a(-2.5F, 16.0F, 7.0F);
			// All four legs reuse the 2 by 8 by 2 box at offset 0,18, hanging 8 units down from
			// pivots at y 16.
			BlegL.func_78784_a(0, 18).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			BlegR = new ModelRenderer(this);
			BlegR.func_78793_a(0.5F, 16.0F, 7.0F);
			BlegR.func_78784_a(0, 18).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			FlegL = new ModelRenderer(this);
			FlegL.func_78793_a(-2.5F, 16.0F, -4.0F);
			FlegL.func_78784_a(0, 18).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			FlegR = new ModelRenderer(this);
			FlegR.func_78793_a(0.5F, 16.0F, -4.0F);
			FlegR.func_78784_a(0, 18).func_228303_a_(1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(-1.0F, 13.0F, 8.0F);
			// 0.9599 rad is about 55°, tilting the tail back from the body.
			setRotationAngle(tail, 0.9599F, 0.0F, 0.0F);
			tail.func_78784_a(41, 35).func_228303_a_(1.0F, -0.5736F, -0.1808F, 0.0F, 11.0F, 1.0F, 0.25F, false);
			tail.func_78784_a(37, 41).func_228303_a_(1.0F, -0.5762F, -0.3440F, 0.0F, 15.0F, 8.0F, 0.0F, false);

			FlameTail = new ModelRenderer(this);
			// The pivot is relative to tail, so FlameTail moves with every turn the tail makes.
			FlameTail.func_78793_a(1.0F, 4.4264F, 1.3192F);
			tail.func_78792_a(FlameTail);
			FlameTail.func_78784_a(35, 30).func_228303_a_(0.0F, -6.0F, -4.5F, 0.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			matrixStack.func_227860_a_();
			// The translation is applied before the 1.5× scale, so it is measured in unscaled
			// units.
			matrixStack.func_227861_a_(0.0, -0.75, 0.0);
			matrixStack.func_227862_a_(1.5f, 1.5f, 1.5f);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Flame.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Mane.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BlegL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			BlegR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FlegL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			FlegR.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			// The pop matches the push above, keeping the shift and scale from leaking into
			// whatever is rendered next.
			matrixStack.func_227865_b_();
		}

		/**
		 * Stores radians directly on the part. Parts the angle method touches get these fields
		 * overwritten every frame, while body, Mane and the fur planes keep their constructor
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// With limbSwing 0 and limbSwingAmount 0.5, the tail yaw and FlegL are cos(0)·0.5 =
			// 0.5, while FlegR, offset by π, is cos(π)·0.5 = −0.5, so the front legs always swing
			// opposite each other.
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.FlegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.FlegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// This uses the same yaw as the tail, but it is applied on top of the tail's own turn
			// because FlameTail is the tail's child.
			this.FlameTail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// Dividing by 180/π converts degrees to radians: a yaw of 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// The back legs use a frequency of 1.0 instead of 0.6662 and opposite signs. At
			// limbSwing π with amount 1, BlegR is −1 and BlegL is 1.
			this.BlegR.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.BlegL.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}

	}

}
