/*
 * Client-side rendering for the giant bat entity. A handler reacts to ModelRegistryEvent by
 * registering a renderer factory for GiantBatEntity.entity that pairs a MobRenderer with a
 * ModelGiantBat and one fixed texture. ModelGiantBat builds its part tree once in its constructor,
 * rooted at All, with fixed angles. func_225597_a_ then updates the head and wing-pivot angles
 * from movement and look, and func_225598_a_ draws the whole tree from All after a shift and a 1.5
 * scale.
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
import net.seldafen.ttigraas.entity.GiantBatEntity;

@OnlyIn(Dist.CLIENT)
public class GiantBatRenderer {

	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * must be registered on the event bus for the event to reach it.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, so each call builds a new MobRenderer with its own new
			// ModelGiantBat; 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(GiantBatEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGiantBat(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/giantbat.png");
					}
				};
			});
		}
	}

	public static class ModelGiantBat extends EntityModel<Entity> {
		/**
		 * All is the root of the tree. head, body, legs and talons are each passed to
		 * All.func_78792_a, and the wing, ear and talon sub-parts hang off those, so rendering All
		 * reaches every part.
		 */
		private final ModelRenderer All;
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer earbend;
		private final ModelRenderer Rear;
		private final ModelRenderer Lear;
		private final ModelRenderer body;
		private final ModelRenderer Tail;
		private final ModelRenderer WingLeft;
		private final ModelRenderer leftWing;
		private final ModelRenderer bone2;
		private final ModelRenderer WingRight;
		private final ModelRenderer rightWing;
		private final ModelRenderer bone3;
		private final ModelRenderer legs;
		private final ModelRenderer talons;
		private final ModelRenderer cube_r1;

		public ModelGiantBat() {
			field_78090_t = 64;
			field_78089_u = 64;

			All = new ModelRenderer(this);
			All.func_78793_a(0.0F, 0.0F, 0.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, -5.0F);
			All.func_78792_a(head);
			head.func_78784_a(32, 41).func_228303_a_(-2.0F, -3.0F, -9.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			head.func_78784_a(0, 19).func_228303_a_(-4.0F, -6.0F, -5.0F, 8.0F, 6.0F, 6.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 1.0F, 5.0F);
			head.func_78792_a(bone);
			bone.func_78784_a(12, 41).func_228303_a_(-2.0F, -2.0F, -14.0F, 4.0F, 2.0F, 0.0F, 0.0F, false);

			earbend = new ModelRenderer(this);
			earbend.func_78793_a(3.0F, -9.0F, -0.5F);
			head.func_78792_a(earbend);

			Rear = new ModelRenderer(this);
			Rear.func_78793_a(2.0F, 1.0F, 2.0F);
			earbend.func_78792_a(Rear);
			// 0.3927 is about π/8, a 22.5° tilt. Lear repeats this box and texture offset with the
			// opposite angle and its last flag set to true, so the two ears mirror each other.
			setRotationAngle(Rear, 0.0F, 0.0F, 0.3927F);
			Rear.func_78784_a(2, 51).func_228303_a_(-2.0F, -3.0F, -1.5F, 4.0F, 6.0F, -1.0F, 1.0F, false);

			Lear = new ModelRenderer(this);
			Lear.func_78793_a(-8.0F, 1.0F, 2.0F);
			earbend.func_78792_a(Lear);
			setRotationAngle(Lear, 0.0F, 0.0F, -0.3927F);
			Lear.func_78784_a(2, 51).func_228303_a_(-2.0F, -3.0F, -1.5F, 4.0F, 6.0F, -1.0F, 1.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 5.0F, 0.0F);
			All.func_78792_a(body);
			// 0.6981 is about 40°, so the torso and everything attached to it (the tail and both
			// wings) lean forward together.
			setRotationAngle(body, 0.6981F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -3.0F, 8.0F, 13.0F, 6.0F, 0.0F, false);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 19.9902F, 1.7205F);
			body.func_78792_a(Tail);
			Tail.func_78784_a(44, 26).func_228303_a_(-4.0F, -16.0F, 0.0F, 8.0F, 18.0F, 0.0F, 0.0F, false);

			// Each wing is a chain: WingLeft, then leftWing, then bone2. Turning WingLeft in
			// func_225597_a_ carries both outer segments with it.
			WingLeft = new ModelRenderer(this);
			WingLeft.func_78793_a(-4.0F, 0.5619F, -0.1935F);
			body.func_78792_a(WingLeft);

			leftWing = new ModelRenderer(this);
			leftWing.func_78793_a(0.25F, -1.3119F, 0.1935F);
			WingLeft.func_78792_a(leftWing);
			// 0.3491 is about 20° and 0.5236 (set on bone2) is 30° the other way. The inner
			// segment splays out and the tip folds back, and the right side uses the opposite
			// signs.
			setRotationAngle(leftWing, 0.0F, 0.3491F, 0.0F);
			leftWing.func_78784_a(39, 0).func_228303_a_(-11.25F, -7.25F, 0.0F, 11.0F, 13.0F, 0.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-11.25F, -1.25F, 0.0F);
			leftWing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			bone2.func_78784_a(39, 13).func_228303_a_(-11.0F, -5.0F, 0.0F, 11.0F, 10.0F, 0.0F, 0.0F, true);

			WingRight = new ModelRenderer(this);
			WingRight.func_78793_a(4.0F, 0.5619F, -0.1935F);
			body.func_78792_a(WingRight);

			rightWing = new ModelRenderer(this);
			rightWing.func_78793_a(-0.25F, -1.3119F, 0.1935F);
			WingRight.func_78792_a(rightWing);
			setRotationAngle(rightWing, 0.0F, -0.3491F, 0.0F);
			rightWing.func_78784_a(39, 0).func_228303_a_(0.25F, -7.25F, 0.0F, 11.0F, 13.0F, 0.0F, 0.0F, true);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(11.25F, -1.25F, 0.0F);
			rightWing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.5236F, 0.0F);
			bone3.func_78784_a(39, 13).func_228303_a_(0.0F, -5.0F, 0.0F, 11.0F, 10.0F, 0.0F, 0.0F, false);

			legs = new ModelRenderer(this);
			legs.func_78793_a(0.0F, 11.0F, 3.0F);
			All.func_78792_a(legs);
			legs.func_78784_a(28, 23).func_228303_a_(-4.0F, -2.0F, 0.0F, 8.0F, 4.0F, 0.0F, 0.0F, false);

			talons = new ModelRenderer(this);
			talons.func_78793_a(0.0F, 12.0F, 3.0F);
			All.func_78792_a(talons);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-2.0F, 2.0F, -1.0F);
			talons.func_78792_a(cube_r1);
			// -0.7854 is -45°. Both talon boxes share this tilt because they sit on the same
			// cube_r1 part.
			setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 41).func_228303_a_(-2.5F, -2.2F, -2.0F, 4.0F, 4.0F, 4.0F, -0.8F, false);
			cube_r1.func_78784_a(16, 41).func_228303_a_(2.5F, -2.2F, -2.0F, 4.0F, 4.0F, 4.0F, -0.8F, false);
		}

		/**
		 * Only WingLeft, WingRight and head get angles here. The constructor gives those three
		 * parts no angles, so the fixed splay on leftWing, rightWing and the other parts stays
		 * untouched.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch) {
			// Wings flap in opposite phase while moving; head follows look direction
			this.WingLeft.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Degrees become radians, so a netHeadYaw of 90 gives 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// Adding π negates the cosine. With limbSwing 0 and limbSwingAmount 0.5, the left
			// pivot gets 0.5 and the right gets -0.5.
			this.WingRight.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			poseStack.func_227860_a_();
			// The -0.75 y offset and the uniform 1.5 factor reach the whole tree, because All is
			// the only part passed to func_228308_a_. The red, green, blue and alpha arguments are
			// not passed on.
			poseStack.func_227861_a_(0.0, -0.75, 0.0);
			poseStack.func_227862_a_(1.5f, 1.5f, 1.5f);
			All.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
			poseStack.func_227865_b_();
		}

		/**
		 * Writes all three angle fields at once. Within this class it is called only from the
		 * constructor, to set fixed poses.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
