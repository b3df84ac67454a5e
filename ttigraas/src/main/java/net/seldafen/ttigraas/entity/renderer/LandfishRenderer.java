/*
 * Draws the landfish mob on the client. On a ModelRegistryEvent, registerModels ties
 * LandfishEntity.entity to a factory that builds a MobRenderer around a new Modelfishonland with
 * one fixed texture. Modelfishonland builds its parts once in the constructor as a tree whose root
 * is body. Its render method draws only body, so every part reaches the screen through that tree.
 * func_225597_a_ then overwrites angle fields on five of those parts from limbSwing and
 * limbSwingAmount, and those fields are the only state the constructor and the animation method
 * share.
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
import net.seldafen.ttigraas.entity.LandfishEntity;

@OnlyIn(Dist.CLIENT)
public class LandfishRenderer {
	/**
	 * registerModels is not static, so an instance of this class, not the class itself, must be
	 * registered on the event bus for the handler to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that runs once for each renderManager handed to it. Each run
			// builds a new anonymous MobRenderer with its own Modelfishonland, so no model object
			// is shared between renderers.
			RenderingRegistry.registerEntityRenderingHandler(LandfishEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelfishonland(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/landfish.png");
					}
				};
			});
		}
	}

	/**
	 * The type parameter is plain Entity, so the animation method reads nothing from the entity
	 * beyond the numbers it is given.
	 */
	public static class Modelfishonland extends EntityModel<Entity> {
		/**
		 * Every field is a final part built once in the constructor. Names do not always match
		 * placement: Left_Leg8 hangs under Right_Arm and Left_Leg3 under RightLeg. Follow the
		 * func_78792_a calls, not the names, to find a part's parent.
		 */
		private final ModelRenderer body;
		private final ModelRenderer Right_Arm;
		private final ModelRenderer Left_Leg8;
		private final ModelRenderer finger1;
		private final ModelRenderer finger2;
		private final ModelRenderer Left_Arm;
		private final ModelRenderer Left_Leg4;
		private final ModelRenderer finger3;
		private final ModelRenderer finger4;
		private final ModelRenderer Left_Leg;
		private final ModelRenderer Left_Leg5;
		private final ModelRenderer Left_Leg6;
		private final ModelRenderer Something3;
		private final ModelRenderer Foot4;
		private final ModelRenderer Foot5;
		private final ModelRenderer Something4;
		private final ModelRenderer Foot6;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Left_Leg3;
		private final ModelRenderer Left_Leg7;
		private final ModelRenderer Something2;
		private final ModelRenderer Foot2;
		private final ModelRenderer Foot3;
		private final ModelRenderer Something5;
		private final ModelRenderer Foot7;
		private final ModelRenderer BackFin;
		private final ModelRenderer Back_Fin3;
		private final ModelRenderer Back_Fin2;
		private final ModelRenderer Back_Fin;
		private final ModelRenderer head;
		private final ModelRenderer head2;
		private final ModelRenderer tail;
		private final ModelRenderer Back_Fin4;
		private final ModelRenderer tail_fin;
		private final ModelRenderer left_fin;
		private final ModelRenderer right_fin;

		public Modelfishonland() {
			// Both values are set before the first new ModelRenderer(this), so every part is
			// created after they hold 128 and 64.
			this.field_78090_t = 128;
			this.field_78089_u = 64;

			// Every other part is attached to body, either directly or through a chain of
			// func_78792_a calls, and body is the only part the render method touches.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, -3.0F);
			body.func_78784_a(49, 8).func_228303_a_(-4.0F, -7.0F, 0.0F, 8.0F, 7.0F, 13.0F, 0.0F, false);

			Right_Arm = new ModelRenderer(this);
			Right_Arm.func_78793_a(4.0F, -1.5F, 1.5F);
			body.func_78792_a(Right_Arm);
			// Angles are in radians, as the Math.PI term written to this same field in
			// func_225597_a_ shows, so 0.6109 is about 35 degrees. The value holds only until
			// func_225597_a_ first writes Right_Arm's x angle.
			setRotationAngle(Right_Arm, 0.6109F, 0.0F, 0.0F);
			Right_Arm.func_78784_a(18, 29).func_228303_a_(-1.0F, -0.5F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			Left_Leg8 = new ModelRenderer(this);
			Left_Leg8.func_78793_a(0.0F, 5.8502F, -1.4752F);
			Right_Arm.func_78792_a(Left_Leg8);
			// -0.8727 is about -50 degrees. Because Left_Leg8 is a child of Right_Arm, the two x
			// angles add while Right_Arm keeps its constructor value: 0.6109 - 0.8727 = -0.2618,
			// about 15 degrees the other way relative to body.
			setRotationAngle(Left_Leg8, -0.8727F, 0.0F, 0.0F);
			Left_Leg8.func_78784_a(19, 30).func_228303_a_(-1.0F, -2.3978F, -2.2765F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			Left_Leg8.func_78784_a(30, 56).func_228303_a_(-0.5F, 0.5341F, -2.0248F, 1.0F, 1.0F, 0.0F, 0.0F, false);

			finger1 = new ModelRenderer(this);
			finger1.func_78793_a(1.0F, 1.5341F, -1.2588F);
			Left_Leg8.func_78792_a(finger1);
			// finger1 and finger2 share a texture offset and size, but they differ in box x (-0.3
			// vs -0.7) and in the last argument (false vs true). The fingers under Left_Arm repeat
			// this pair with the x signs flipped.
			finger1.func_78784_a(30, 56).func_228303_a_(-0.3F, -1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			finger2 = new ModelRenderer(this);
			finger2.func_78793_a(0.0F, 1.5341F, -1.2588F);
			Left_Leg8.func_78792_a(finger2);
			finger2.func_78784_a(30, 56).func_228303_a_(-0.7F, -1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, true);

			// Mirrors Right_Arm, with the x origin negated (-4 vs 4) and the last argument true.
			// An edit to one arm chain needs the matching edit on the other.
			Left_Arm = new ModelRenderer(this);
			Left_Arm.func_78793_a(-4.0F, -1.5F, 1.5F);
			body.func_78792_a(Left_Arm);
			setRotationAngle(Left_Arm, 0.6109F, 0.0F, 0.0F);
			Left_Arm.func_78784_a(18, 29).func_228303_a_(-1.0F, -0.5F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, true);

			Left_Leg4 = new ModelRenderer(this);
			Left_Leg4.func_78793_a(0.0F, 5.8502F, -1.4752F);
			Left_Arm.func_78792_a(Left_Leg4);
			setRotationAngle(Left_Leg4, -0.8727F, 0.0F, 0.0F);
			Left_Leg4.func_78784_a(19, 30).func_228303_a_(-1.0F, -2.3978F, -2.2765F, 2.0F, 3.0F, 2.0F, 0.0F, true);
			Left_Leg4.func_78784_a(30, 56).func_228303_a_(-0.5F, 0.5341F, -2.0248F, 1.0F, 1.0F, 0.0F, 0.0F, true);

			finger3 = new ModelRenderer(this);
			finger3.func_78793_a(-1.0F, 1.5341F, -1.2588F);
			Left_Leg4.func_78792_a(finger3);
			finger3.func_78784_a(30, 56).func_228303_a_(0.3F, -1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, true);

			finger4 = new ModelRenderer(this);
			finger4.func_78793_a(0.0F, 1.5341F, -1.2588F);
			Left_Leg4.func_78792_a(finger4);
			finger4.func_78784_a(30, 56).func_228303_a_(0.7F, -1.0F, -0.5F, 0.0F, 1.0F, 1.0F, 0.0F, false);

			// The back legs sit 10 units behind the arms along z (11.5 vs 1.5). Unlike the arms,
			// they get no constructor rotation, so their only set x angle is the one
			// func_225597_a_ writes.
			Left_Leg = new ModelRenderer(this);
			Left_Leg.func_78793_a(-4.0F, -1.5F, 11.5F);
			body.func_78792_a(Left_Leg);
			Left_Leg.func_78784_a(19, 28).func_228303_a_(-1.0F, -1.5F, -1.5F, 2.0F, 7.0F, 3.0F, 0.0F, true);

			Left_Leg5 = new ModelRenderer(this);
			Left_Leg5.func_78793_a(0.0F, 5.8502F, -0.4752F);
			Left_Leg.func_78792_a(Left_Leg5);
			setRotationAngle(Left_Leg5, -0.2618F, 0.0F, 0.0F);
			Left_Leg5.func_78784_a(19, 28).func_228303_a_(-1.0F, -1.5F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, true);

			Left_Leg6 = new ModelRenderer(this);
			Left_Leg6.func_78793_a(3.0F, 3.7588F, 0.5341F);
			Left_Leg5.func_78792_a(Left_Leg6);
			// -0.2618 on Left_Leg5 and +0.2618 on its child Left_Leg6 cancel around x, so
			// Left_Leg6 ends at the same x angle as Left_Leg.
			setRotationAngle(Left_Leg6, 0.2618F, 0.0F, 0.0F);
			Left_Leg6.func_78784_a(19, 29).func_228303_a_(-4.0F, -1.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F, true);

			Something3 = new ModelRenderer(this);
			Something3.func_78793_a(1.6667F, -0.2757F, -4.8726F);
			Left_Leg6.func_78792_a(Something3);
			// Something3 and Something4 both hang off Left_Leg6 with opposite y angles of about 25
			// degrees. The feet add their own y angles on top of these. Foot4 adds another
			// -0.4363, giving -0.8727 (about 50 degrees) in total, while Foot5's +0.4363 cancels
			// back to 0.
			setRotationAngle(Something3, 0.0F, -0.4363F, 0.0F);
			Something3.func_78784_a(19, 29).func_228303_a_(-3.6667F, -0.3333F, 1.8137F, 2.0F, 0.0F, 2.0F, 0.0F, true);

			Foot4 = new ModelRenderer(this);
			Foot4.func_78793_a(6.8333F, -0.2243F, 1.8726F);
			Something3.func_78792_a(Foot4);
			setRotationAngle(Foot4, 0.0F, -0.4363F, 0.0F);
			Foot4.func_78784_a(19, 29).func_228303_a_(-7.7F, -0.609F, 3.4411F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			Foot5 = new ModelRenderer(this);
			Foot5.func_78793_a(-4.1667F, -0.2243F, 1.8726F);
			Something3.func_78792_a(Foot5);
			setRotationAngle(Foot5, 0.0F, 0.4363F, 0.0F);
			Foot5.func_78784_a(19, 29).func_228303_a_(-0.5F, -0.609F, 0.1411F, 1.0F, 1.0F, 3.0F, 0.0F, true);

			Something4 = new ModelRenderer(this);
			Something4.func_78793_a(-7.6667F, -0.2757F, -4.8726F);
			Left_Leg6.func_78792_a(Something4);
			setRotationAngle(Something4, 0.0F, 0.4363F, 0.0F);
			Something4.func_78784_a(19, 29).func_228303_a_(1.8667F, -0.3333F, 1.8726F, 2.0F, 0.0F, 2.0F, 0.0F, false);

			Foot6 = new ModelRenderer(this);
			Foot6.func_78793_a(-6.8333F, -0.2243F, 1.8726F);
			Something4.func_78792_a(Foot6);
			setRotationAngle(Foot6, 0.0F, 0.4363F, 0.0F);
			Foot6.func_78784_a(19, 29).func_228303_a_(6.83F, -0.609F, 3.522F, 1.0F, 1.0F, 3.0F, 0.0F, true);

			// Mirrors the Left_Leg chain, with x origins and y angles negated and the last
			// arguments flipped. Changes to either back-leg subtree need the matching change on
			// the other.
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(4.0F, -1.5F, 11.5F);
			body.func_78792_a(RightLeg);
			RightLeg.func_78784_a(19, 28).func_228303_a_(-1.0F, -1.5F, -1.5F, 2.0F, 7.0F, 3.0F, 0.0F, false);

			Left_Leg3 = new ModelRenderer(this);
			Left_Leg3.func_78793_a(0.0F, 5.8502F, -0.4752F);
			RightLeg.func_78792_a(Left_Leg3);
			setRotationAngle(Left_Leg3, -0.2618F, 0.0F, 0.0F);
			Left_Leg3.func_78784_a(19, 28).func_228303_a_(-1.0F, -1.5F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			Left_Leg7 = new ModelRenderer(this);
			Left_Leg7.func_78793_a(-3.0F, 3.7588F, 0.5341F);
			Left_Leg3.func_78792_a(Left_Leg7);
			setRotationAngle(Left_Leg7, 0.2618F, 0.0F, 0.0F);
			Left_Leg7.func_78784_a(19, 29).func_228303_a_(2.0F, -1.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);

			Something2 = new ModelRenderer(this);
			Something2.func_78793_a(-1.6667F, -0.2757F, -4.8726F);
			Left_Leg7.func_78792_a(Something2);
			setRotationAngle(Something2, 0.0F, 0.4363F, 0.0F);
			Something2.func_78784_a(19, 29).func_228303_a_(1.6667F, -0.3333F, 1.8137F, 2.0F, 0.0F, 2.0F, 0.0F, false);

			Foot2 = new ModelRenderer(this);
			Foot2.func_78793_a(-6.8333F, -0.2243F, 1.8726F);
			Something2.func_78792_a(Foot2);
			setRotationAngle(Foot2, 0.0F, 0.4363F, 0.0F);
			Foot2.func_78784_a(19, 29).func_228303_a_(6.7F, -0.609F, 3.4411F, 1.0F, 1.0F, 3.0F, 0.0F, true);

			Foot3 = new ModelRenderer(this);
			Foot3.func_78793_a(4.1667F, -0.2243F, 1.8726F);
			Something2.func_78792_a(Foot3);
			setRotationAngle(Foot3, 0.0F, -0.4363F, 0.0F);
			Foot3.func_78784_a(19, 29).func_228303_a_(-0.5F, -0.609F, 0.1411F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			Something5 = new ModelRenderer(this);
			Something5.func_78793_a(7.6667F, -0.2757F, -4.8726F);
			Left_Leg7.func_78792_a(Something5);
			setRotationAngle(Something5, 0.0F, -0.4363F, 0.0F);
			Something5.func_78784_a(19, 29).func_228303_a_(-3.8667F, -0.3333F, 1.8726F, 2.0F, 0.0F, 2.0F, 0.0F, true);

			Foot7 = new ModelRenderer(this);
			Foot7.func_78793_a(6.8333F, -0.2243F, 1.8726F);
			Something5.func_78792_a(Foot7);
			setRotationAngle(Foot7, 0.0F, -0.4363F, 0.0F);
			Foot7.func_78784_a(19, 29).func_228303_a_(-7.83F, -0.609F, 3.522F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			// BackFin has no box and no rotation of its own. It only groups the three fin pieces
			// under one origin on body.
			BackFin = new ModelRenderer(this);
			BackFin.func_78793_a(0.5F, -7.435F, 3.6069F);
			body.func_78792_a(BackFin);

			Back_Fin3 = new ModelRenderer(this);
			// Back_Fin2 and Back_Fin3 sit one and two equal steps from BackFin's origin: 2 × 4.981
			// ≈ 9.9619 and 2 × -0.4358 ≈ -0.8716. Back_Fin sits apart from that line, at y -1 with
			// a 0.1745 tilt.
			Back_Fin3.func_78793_a(0.0F, -0.8716F, 9.9619F);
			BackFin.func_78792_a(Back_Fin3);
			Back_Fin3.func_78784_a(27, 41).func_228303_a_(-0.5F, -4.0F, -7.0F, 0.0F, 6.0F, 6.0F, 0.0F, false);

			Back_Fin2 = new ModelRenderer(this);
			Back_Fin2.func_78793_a(0.0F, -0.4358F, 4.981F);
			BackFin.func_78792_a(Back_Fin2);
			Back_Fin2.func_78784_a(27, 41).func_228303_a_(-0.5F, -4.0F, -7.0F, 0.0F, 6.0F, 6.0F, 0.0F, false);

			Back_Fin = new ModelRenderer(this);
			Back_Fin.func_78793_a(0.0F, -1.0F, 0.0F);
			BackFin.func_78792_a(Back_Fin);
			setRotationAngle(Back_Fin, 0.1745F, 0.0F, 0.0F);
			Back_Fin.func_78784_a(27, 41).func_228303_a_(-0.5F, -3.0F, -7.0F, 0.0F, 6.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			body.func_78792_a(head);
			// head is a child of body and carries head2 inside its own 0.1745 tilt, so head2's
			// 0.0873 adds to it, about 15 degrees in total.
			setRotationAngle(head, 0.1745F, 0.0F, 0.0F);
			head.func_78784_a(12, 11).func_228303_a_(-4.0F, -3.8264F, -5.0152F, 8.0F, 7.0F, 6.0F, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(0.0F, 0.3473F, -5.5304F);
			head.func_78792_a(head2);
			setRotationAngle(head2, 0.0873F, 0.0F, 0.0F);
			head2.func_78784_a(102, 55).func_228303_a_(-3.0F, -3.0F, -1.5F, 6.0F, 6.0F, 3.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.5F, 13.0F);
			// tail carries Back_Fin4 and tail_fin, so the y angle that func_225597_a_ writes to
			// tail swings both of them along with it.
			body.func_78792_a(tail);
			setRotationAngle(tail, -0.0873F, 0.0F, 0.0F);
			tail.func_78784_a(60, 15).func_228303_a_(-2.0F, -2.5872F, 1.9886F, 4.0F, 5.0F, 7.0F, 0.0F, false);
			tail.func_78784_a(61, 18).func_228303_a_(-3.0F, -3.5F, -1.0F, 6.0F, 6.0F, 3.0F, 0.0F, false);
			tail.func_78784_a(66, 20).func_228303_a_(-1.0F, -2.5872F, 9.0491F, 2.0F, 5.0F, 2.0F, 0.0F, false);

			Back_Fin4 = new ModelRenderer(this);
			Back_Fin4.func_78793_a(0.5F, -5.3371F, 5.7203F);
			tail.func_78792_a(Back_Fin4);
			setRotationAngle(Back_Fin4, -0.0175F, 0.0F, 0.0F);
			Back_Fin4.func_78784_a(19, 33).func_228303_a_(-0.5F, -3.0F, -7.0F, 0.0F, 6.0F, 14.0F, 0.0F, false);

			tail_fin = new ModelRenderer(this);
			tail_fin.func_78793_a(0.5F, 0.1699F, 10.4629F);
			tail.func_78792_a(tail_fin);
			setRotationAngle(tail_fin, 0.7854F, 0.0F, 0.0F);
			tail_fin.func_78784_a(55, 42).func_228303_a_(-0.5F, -1.9645F, -1.4645F, 0.0F, 11.0F, 10.0F, 0.0F, false);

			left_fin = new ModelRenderer(this);
			left_fin.func_78793_a(3.0F, -2.0F, 5.0F);
			body.func_78792_a(left_fin);
			// left_fin and right_fin share an x angle of 0.9599 (about 55 degrees). Their z angles
			// are ±2.2689 (about 130 degrees), and their x origins and box x offsets are negated,
			// so each is the mirror of the other.
			setRotationAngle(left_fin, 0.9599F, 0.0F, 2.2689F);
			left_fin.func_78784_a(2, 36).func_228303_a_(0.234F, -2.1739F, -0.3058F, 0.0F, 5.0F, 7.0F, 0.0F, false);

			right_fin = new ModelRenderer(this);
			right_fin.func_78793_a(-3.0F, -2.0F, 5.0F);
			body.func_78792_a(right_fin);
			setRotationAngle(right_fin, 0.9599F, 0.0F, -2.2689F);
			right_fin.func_78784_a(2, 36).func_228303_a_(-0.234F, -2.1739F, -0.3058F, 0.0F, 5.0F, 7.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only body is drawn, and every other part is reached through it. The red, green, blue
			// and alpha arguments are not passed on, so any tint from the caller has no effect
			// here.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes absolute angles to the three fields, replacing any earlier value rather than
		 * adding to it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Right_Arm and Left_Arm share the 0.6662 rate, and the added π puts Right_Arm half a
			// cycle apart from Left_Arm. Every angle here is multiplied by limbSwingAmount, so an
			// amount of 0 sets all five to 0. The x angles written here replace the 0.6109 that
			// the constructor gave both arms.
			this.Right_Arm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * limbSwingAmount;
			// The back legs use a rate of 1.0, faster than the arms' 0.6662. Their signs are
			// opposite (-1.0 vs 1.0), so they swing against each other.
			this.Left_Leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The tail's y angle uses the same expression as Left_Arm's x angle, so the tail sways
			// side to side in step with that arm.
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Left_Arm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F)) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
