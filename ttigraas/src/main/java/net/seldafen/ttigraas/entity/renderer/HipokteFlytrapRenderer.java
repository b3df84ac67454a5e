/*
 * Registers the client renderer for HipokteFlytrapEntity.entity: registerModels gives
 * RenderingRegistry a factory that wraps a new ModelFlytrapEntity in a MobRenderer with the
 * flytrap texture. ModelFlytrapEntity builds three root parts in its constructor: a stem carrying
 * its pieces and head, and two legs. Only those roots are drawn, and per-frame posing overwrites
 * rotation fields on the legs and the head.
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
import net.seldafen.ttigraas.entity.HipokteFlytrapEntity;

@OnlyIn(Dist.CLIENT)
public class HipokteFlytrapRenderer {
	
	/**
	 * The method is not static, so the Forge event bus delivers the event only if an instance of
	 * this class is registered, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HipokteFlytrapEntity.entity, renderManager -> {
				// Each factory call builds a fresh ModelFlytrapEntity, so separate renderers never
				// share the model's mutable rotation fields.
				return new MobRenderer(renderManager, new ModelFlytrapEntity(), 0.1f) {
		            @Override
		            public ResourceLocation func_110775_a(Entity entity) {
		                return new ResourceLocation("ttigraas:textures/flytrap.png");
		            }
				};
			});
		}
	}
	
	public static class ModelFlytrapEntity extends EntityModel<Entity> {
		private final ModelRenderer FlyTrap;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r5;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer RightLeg;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;

		/**
		 * Each part is created, placed and attached to its parent through func_78792_a, then given
		 * its angles and boxes. LeftLeg and RightLeg are never attached, which makes them separate
		 * roots next to FlyTrap.
		 */
		public ModelFlytrapEntity() {
			field_78090_t = 16;
			field_78089_u = 16;

			FlyTrap = new ModelRenderer(this);
			FlyTrap.func_78793_a(0.0F, 16.0F, 0.0F);
			FlyTrap.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);
			FlyTrap.func_78784_a(0, 6).func_228303_a_(-0.5F, 3.5F, -0.5F, 1.0F, 1.0F, 1.0F, 0.1F, true);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -2.7391F, -1.3061F);
			FlyTrap.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.5609F, -0.8939F, 1.0F, 3.0F, 1.0F, 0.0F, true);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			FlyTrap.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.3927F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.8F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 3.0F, 1.0F);
			FlyTrap.func_78792_a(cube_r3);
			// cube_r3 and cube_r4 share a pivot but take opposite z angles (-0.7854 against
			// 0.7854), an x offset of -0.5 against 0.5, and the flag true against false, so they
			// form a mirrored pair.
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.7854F);
			cube_r3.func_78784_a(10, 8).func_228303_a_(-0.5F, -5.0F, -2.0F, 0.0F, 5.0F, 2.0F, 0.0F, true);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 3.0F, 1.0F);
			FlyTrap.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.7854F);
			cube_r4.func_78784_a(0, 8).func_228303_a_(0.5F, -5.0F, -2.0F, 0.0F, 5.0F, 2.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			// Head is attached to FlyTrap, so it is drawn through FlyTrap and its pivot is
			// relative to FlyTrap's.
			Head.func_78793_a(0.0F, -3.3F, -2.3F);
			FlyTrap.func_78792_a(Head);
			Head.func_78784_a(0, 1).func_228303_a_(-1.5F, -0.7F, -4.0F, 3.0F, 1.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 1).func_228303_a_(-1.5F, -1.5F, -4.0F, 3.0F, 1.0F, 4.0F, -0.2F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 1.0F, -1.0F);
			Head.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.3927F, 0.0F, 0.0F);
			cube_r5.func_78784_a(0, 11).func_228303_a_(-1.5F, -0.7F, -2.7F, 3.0F, 1.0F, 4.0F, -0.2F, false);

			LeftLeg = new ModelRenderer(this);
			// LeftLeg has no boxes of its own. All its geometry sits in bone and bone's two
			// children, so rotating LeftLeg in func_225597_a_ swings the whole group.
			LeftLeg.func_78793_a(-0.5F, 20.5F, 0.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.1F, 0.0F);
			LeftLeg.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, 0.3491F);
			bone.func_78784_a(0, 6).func_228303_a_(-0.5F, 0.6F, -1.2F, 1.0F, 2.0F, 1.0F, -0.25F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.9F, -1.0F);
			bone.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.6545F, 0.0F, 0.0F);
			cube_r6.func_78784_a(0, 6).func_228303_a_(-0.5F, 0.9F, -1.1F, 1.0F, 2.0F, 1.0F, -0.3F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, -0.1F, 0.0F);
			bone.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.6109F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 6).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, false);

			RightLeg = new ModelRenderer(this);
			// RightLeg copies LeftLeg with three changes: pivot x is 0.5 instead of -0.5, bone2's
			// z angle is -0.3491 instead of 0.3491, and every box passes true as its final
			// argument.
			RightLeg.func_78793_a(0.5F, 20.5F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.1F, 0.0F);
			RightLeg.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.3491F);
			bone2.func_78784_a(0, 6).func_228303_a_(-0.5F, 0.6F, -1.2F, 1.0F, 2.0F, 1.0F, -0.25F, true);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.9F, -1.0F);
			bone2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.6545F, 0.0F, 0.0F);
			cube_r8.func_78784_a(0, 6).func_228303_a_(-0.5F, 0.9F, -1.1F, 1.0F, 2.0F, 1.0F, -0.3F, true);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, -0.1F, 0.0F);
			bone2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.6109F, 0.0F, 0.0F);
			cube_r9.func_78784_a(0, 6).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the three roots are drawn here. Every other part reaches the buffer through the
			// root it was attached to, so a new part must be attached to one of these roots or
			// added here.
			FlyTrap.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angle fields in one call. The constructor uses it for each part except
		 * FlyTrap, Head and the two legs, whose angles change only in func_225597_a_.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both legs use the same MathHelper value of limbSwing scaled by limbSwingAmount,
			// negated for the left leg only, so the legs stay opposite. For example, if that value
			// is 0.8 and the amount is 0.5, LeftLeg gets -0.4 and RightLeg gets 0.4; an amount of
			// 0 gives 0 to both.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
	        // Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about
	        // 1.5708. The next line converts headPitch the same way.
	        this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
	        this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
	        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}

}
