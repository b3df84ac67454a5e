/*
 * Builds and registers a client-side renderer for OrcEntity.entity that pairs a hand-built tree of
 * ModelRenderer parts with a texture chosen per entity. registerModels hands RenderingRegistry a
 * factory that wraps a new ModelOrcs in an anonymous MobRenderer, whose func_110775_a builds the
 * texture path from the entity's variant. The ModelOrcs constructor builds every part once and
 * hangs each secondary part beneath one of six roots through func_78792_a, and func_225598_a_
 * draws only those roots. func_225597_a_ then rewrites angle fields on the roots from movement and
 * look inputs, while setRotationAngle fixes the constant angles of child parts during
 * construction.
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
import net.seldafen.ttigraas.entity.OrcEntity;

/**
 * Marked client-only, so server-side code must not load OrcRenderer or either nested class.
 */
@OnlyIn(Dist.CLIENT)
public class OrcRenderer {

	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * has to be registered on the event bus for the handler to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call with a renderManager builds a fresh ModelOrcs and
			// MobRenderer, and 0.5f is the MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(OrcEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelOrcs(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The cast assumes every entity drawn by this renderer is an
							// OrcEntity.CustomEntity; any other entity type throws
							// ClassCastException here.
							OrcEntity.CustomEntity customEntity = (OrcEntity.CustomEntity) entity;
							// The variant is concatenated into the file name, so if getVariant()
							// returns 2 the path is "ttigraas:textures/orc_2.png", and each
							// variant needs its own texture file.
							return new ResourceLocation("ttigraas:textures/orc_" + customEntity.getVariant() + ".png");
						}
					});
		}
	}

	/**
	 * Geometry is fixed in the constructor, and only the angle fields of the six root parts change
	 * per frame.
	 */
	public static class ModelOrcs extends EntityModel<Entity> {
		/**
		 * Only Head, Body, LeftArm, LeftLeg, RightArm and RightLeg are drawn directly; every other
		 * field is passed to func_78792_a on one of them or on a descendant and is reached only
		 * through that parent.
		 */
		private final ModelRenderer Head;
		private final ModelRenderer Spikes_r1;
		private final ModelRenderer Spikes_r2;
		private final ModelRenderer Head_r1;
		private final ModelRenderer Head_r2;
		private final ModelRenderer Skull;
		private final ModelRenderer Horn;
		private final ModelRenderer Skull_r1;
		private final ModelRenderer Skull_r2;
		private final ModelRenderer Horn2;
		private final ModelRenderer Skull_r3;
		private final ModelRenderer Skull_r4;
		private final ModelRenderer LeftEar;
		private final ModelRenderer RightEar;
		private final ModelRenderer Body;
		private final ModelRenderer Carpet;
		private final ModelRenderer Carpet2;
		private final ModelRenderer Spikes;
		private final ModelRenderer Body_r1;
		private final ModelRenderer Body_r2;
		private final ModelRenderer Body_r3;
		private final ModelRenderer Body_r4;
		private final ModelRenderer Body_r5;
		private final ModelRenderer Body_r6;
		private final ModelRenderer Body_r7;
		private final ModelRenderer Body_r8;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Spikes_r3;
		private final ModelRenderer Spikes_r4;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightArm;
		private final ModelRenderer Spikes_r5;
		private final ModelRenderer Spikes_r6;
		private final ModelRenderer Knife;
		private final ModelRenderer Axe;
		private final ModelRenderer Blade;
		private final ModelRenderer Blade2;
		private final ModelRenderer RightLeg;

		public ModelOrcs() {
			// Both 128 values are set before the first ModelRenderer is built from this model,
			// because each part reads them from the model when it is constructed.
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, 1.0F);
			// The first Head box has the same size as the second, but it sits half a unit further
			// out on the third axis and uses 0.6 as its seventh argument instead of 0.0, so it
			// encloses the plain box.
			Head.func_78784_a(54, 27)
					.func_228303_a_(-5.0F, -8.0F, -4.5F, 10.0F, 8.0F, 8.0F, 0.6F, false);
			Head.func_78784_a(0, 0)
					.func_228303_a_(-5.0F, -8.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(36, 0)
					.func_228303_a_(-3.0F, -4.0F, -5.0F, 6.0F, 4.0F, 1.0F, 0.0F, false);
			// Spikes_r1 and Spikes_r2 mirror each other: the first values are -5 and 5, the second
			// and third angles are negated, and the final flag is true on one and false on the
			// other.
			Spikes_r1 = new ModelRenderer(this);
			Spikes_r1.func_78793_a(-5.0F, -1.0F, -4.0F);
			Head.func_78792_a(Spikes_r1);
			setRotationAngle(Spikes_r1, -0.3054F, -0.2182F, -0.9599F);
			Spikes_r1.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.1F, true);
			Spikes_r2 = new ModelRenderer(this);
			Spikes_r2.func_78793_a(5.0F, -1.0F, -4.0F);
			Head.func_78792_a(Spikes_r2);
			setRotationAngle(Spikes_r2, -0.3054F, 0.2182F, 0.9599F);
			Spikes_r2.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.1F, false);
			// Head_r1 and Head_r2 follow the same mirroring: -3.5 against 3.5 and opposite third
			// angles.
			Head_r1 = new ModelRenderer(this);
			Head_r1.func_78793_a(-3.5F, -1.0F, -4.5F);
			Head.func_78792_a(Head_r1);
			setRotationAngle(Head_r1, 0.0F, 0.0F, -0.5236F);
			Head_r1.func_78784_a(29, 0)
					.func_228303_a_(0.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, -0.1F, true);
			Head_r2 = new ModelRenderer(this);
			Head_r2.func_78793_a(3.5F, -1.0F, -4.5F);
			Head.func_78792_a(Head_r2);
			setRotationAngle(Head_r2, 0.0F, 0.0F, 0.5236F);
			Head_r2.func_78784_a(29, 0)
					.func_228303_a_(-1.0F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, -0.1F, false);
			// Skull's values add to Head's, so its origin lands at 0, -8, 1 in the parent frame
			// (-4 plus -4 on the second axis).
			Skull = new ModelRenderer(this);
			Skull.func_78793_a(0.0F, -4.0F, 0.0F);
			Head.func_78792_a(Skull);
			Skull.func_78784_a(92, 0)
					.func_228303_a_(-5.0F, -4.0F, -4.0F, 10.0F, 8.0F, 8.0F, 0.2F, false);
			Skull.func_78784_a(95, 5)
					.func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 2.0F, 5.0F, 0.4F, false);
			Skull.func_78784_a(120, 0)
					.func_228303_a_(-1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 2.0F, 0.2F, false);
			// Horn's 28 is largely cancelled by its children: 28 + -31.5035 = -3.5035 for Skull_r1
			// and 28 + -30 = -2 for Skull_r2, relative to Skull.
			Horn = new ModelRenderer(this);
			Horn.func_78793_a(0.0F, 28.0F, 0.0F);
			Skull.func_78792_a(Horn);
			Skull_r1 = new ModelRenderer(this);
			Skull_r1.func_78793_a(6.9718F, -31.5035F, 5.8979F);
			Horn.func_78792_a(Skull_r1);
			setRotationAngle(Skull_r1, 0.6109F, 0.0873F, 0.0F);
			// The two Skull_r1 boxes differ only in the third argument (-0.8979 against -2.8979)
			// and the seventh (-0.5 against -0.3), so they overlap by two units along that axis.
			Skull_r1.func_78784_a(76, 1)
					.func_228303_a_(-1.4718F, -1.4965F, -0.8979F, 2.0F, 2.0F, 4.0F, -0.5F, false);
			Skull_r1.func_78784_a(76, 1)
					.func_228303_a_(-1.4718F, -1.4965F, -2.8979F, 2.0F, 2.0F, 4.0F, -0.3F, false);
			Skull_r2 = new ModelRenderer(this);
			Skull_r2.func_78793_a(6.0F, -30.0F, 1.5F);
			Horn.func_78792_a(Skull_r2);
			setRotationAngle(Skull_r2, 0.3054F, 0.5672F, 0.0F);
			Skull_r2.func_78784_a(75, 0)
					.func_228303_a_(-1.7F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			// Horn2 copies Horn with the first values and second angles negated and the flags set
			// to true, so any change to one horn has to be mirrored in the other.
			Horn2 = new ModelRenderer(this);
			Horn2.func_78793_a(0.0F, 28.0F, 0.0F);
			Skull.func_78792_a(Horn2);
			Skull_r3 = new ModelRenderer(this);
			Skull_r3.func_78793_a(-6.9718F, -31.5035F, 5.8979F);
			Horn2.func_78792_a(Skull_r3);
			setRotationAngle(Skull_r3, 0.6109F, -0.0873F, 0.0F);
			Skull_r3.func_78784_a(76, 1)
					.func_228303_a_(-0.5282F, -1.4965F, -0.8979F, 2.0F, 2.0F, 4.0F, -0.5F, true);
			Skull_r3.func_78784_a(76, 1)
					.func_228303_a_(-0.5282F, -1.4965F, -2.8979F, 2.0F, 2.0F, 4.0F, -0.3F, true);
			Skull_r4 = new ModelRenderer(this);
			Skull_r4.func_78793_a(-6.0F, -30.0F, 1.5F);
			Horn2.func_78792_a(Skull_r4);
			setRotationAngle(Skull_r4, 0.3054F, -0.5672F, 0.0F);
			Skull_r4.func_78784_a(75, 0)
					.func_228303_a_(-0.3F, -1.0F, -2.5F, 2.0F, 2.0F, 5.0F, 0.0F, true);
			// LeftEar and RightEar sit at 4.5 and -4.5 with opposite third angles; their boxes
			// start at 0 and -1, so both extend outward from the head.
			LeftEar = new ModelRenderer(this);
			LeftEar.func_78793_a(4.5F, -6.0F, 0.0F);
			Head.func_78792_a(LeftEar);
			setRotationAngle(LeftEar, 0.0F, 0.0F, -0.4363F);
			LeftEar.func_78784_a(36, 7)
					.func_228303_a_(0.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			RightEar = new ModelRenderer(this);
			RightEar.func_78793_a(-4.5F, -6.0F, 0.0F);
			Head.func_78792_a(RightEar);
			setRotationAngle(RightEar, 0.0F, 0.0F, 0.4363F);
			RightEar.func_78784_a(36, 7)
					.func_228303_a_(-1.0F, 0.0F, -2.0F, 1.0F, 5.0F, 4.0F, 0.0F, false);
			// Body's boxes come in identical pairs whose only differences are the texture offset
			// and a seventh argument of 0.0 against 0.1, which places the 0.1 copy just around the
			// plain one.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78784_a(0, 29)
					.func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.0F, false);
			Body.func_78784_a(42, 50)
					.func_228303_a_(-5.0F, 4.0F, -2.0F, 10.0F, 8.0F, 6.0F, 0.1F, false);
			Body.func_78784_a(0, 16)
					.func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(75, 51)
					.func_228303_a_(-4.5F, -4.0F, -1.5F, 9.0F, 8.0F, 5.0F, 0.1F, false);
			Carpet = new ModelRenderer(this);
			// With Carpet at 27 on the second axis, its boxes at -17.6 and -14.6 start at 9.4 and
			// 12.4 relative to Body.
			Carpet.func_78793_a(-1.0F, 27.0F, 0.0F);
			Body.func_78792_a(Carpet);
			Carpet.func_78784_a(110, 19)
					.func_228303_a_(-3.0F, -17.6F, -2.0F, 8.0F, 3.0F, 1.0F, 0.1F, false);
			Carpet.func_78784_a(110, 19)
					.func_228303_a_(-2.0F, -14.6F, -2.0F, 6.0F, 2.0F, 1.0F, 0.1F, false);
			Carpet2 = new ModelRenderer(this);
			// Carpet2 shifts the same two shapes by 2 on the origin and by 1 in the box, so they
			// start at 3 on the third axis while Carpet's start at -2. It uses 0.09 instead of
			// 0.1, so the two sets never coincide.
			Carpet2.func_78793_a(-1.0F, 27.0F, 2.0F);
			Body.func_78792_a(Carpet2);
			Carpet2.func_78784_a(110, 19)
					.func_228303_a_(-3.0F, -17.6F, 1.0F, 8.0F, 3.0F, 1.0F, 0.09F, false);
			Carpet2.func_78784_a(110, 19)
					.func_228303_a_(-2.0F, -14.6F, 1.0F, 6.0F, 2.0F, 1.0F, 0.09F, false);
			Spikes = new ModelRenderer(this);
			// Every Body_r spike adds its values to Spikes' 1, 16, 0. For example, Body_r1 lands
			// at -1, -2, -2 relative to Body, and Body_r5 at -3, -3, 4.
			Spikes.func_78793_a(1.0F, 16.0F, 0.0F);
			Body.func_78792_a(Spikes);
			Body_r1 = new ModelRenderer(this);
			Body_r1.func_78793_a(-2.0F, -18.0F, -2.0F);
			Spikes.func_78792_a(Body_r1);
			// The eight spikes form a front row at -2 and a back row at 4 on the third axis. The
			// first angle is positive in front and negative behind, and the sign of the second
			// angle alternates with the position on the first axis.
			setRotationAngle(Body_r1, 1.0472F, 0.48F, 0.0F);
			Body_r1.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body_r2 = new ModelRenderer(this);
			Body_r2.func_78793_a(0.0F, -18.0F, -2.0F);
			Spikes.func_78792_a(Body_r2);
			setRotationAngle(Body_r2, 1.0472F, -0.48F, 0.0F);
			Body_r2.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
			Body_r3 = new ModelRenderer(this);
			Body_r3.func_78793_a(0.0F, -18.0F, 4.0F);
			Spikes.func_78792_a(Body_r3);
			setRotationAngle(Body_r3, -1.0472F, 0.48F, 0.0F);
			Body_r3.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
			Body_r4 = new ModelRenderer(this);
			Body_r4.func_78793_a(-2.0F, -18.0F, 4.0F);
			Spikes.func_78792_a(Body_r4);
			setRotationAngle(Body_r4, -1.0472F, -0.48F, 0.0F);
			Body_r4.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body_r5 = new ModelRenderer(this);
			Body_r5.func_78793_a(-4.0F, -19.0F, 4.0F);
			Spikes.func_78792_a(Body_r5);
			setRotationAngle(Body_r5, -1.0472F, -0.48F, 0.0F);
			Body_r5.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Body_r6 = new ModelRenderer(this);
			Body_r6.func_78793_a(2.0F, -19.0F, 4.0F);
			Spikes.func_78792_a(Body_r6);
			setRotationAngle(Body_r6, -1.0472F, 0.48F, 0.0F);
			Body_r6.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
			Body_r7 = new ModelRenderer(this);
			Body_r7.func_78793_a(2.0F, -19.0F, -2.0F);
			Spikes.func_78792_a(Body_r7);
			setRotationAngle(Body_r7, 1.0472F, -0.48F, 0.0F);
			Body_r7.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
			Body_r8 = new ModelRenderer(this);
			Body_r8.func_78793_a(-4.0F, -19.0F, -2.0F);
			Spikes.func_78792_a(Body_r8);
			setRotationAngle(Body_r8, 1.0472F, 0.48F, 0.0F);
			Body_r8.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			LeftArm = new ModelRenderer(this);
			// LeftArm's box spans 6 + -1.5 = 4.5 to 9.5 on the first axis, and RightArm's spans -6
			// + -3.5 = -9.5 to -4.5, so the arms are exact mirrors about zero.
			LeftArm.func_78793_a(6.0F, -3.0F, 1.0F);
			LeftArm.func_78784_a(32, 22)
					.func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, true);
			LeftArm.func_78784_a(0, 43)
					.func_228303_a_(-1.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.1F, true);
			Spikes_r3 = new ModelRenderer(this);
			Spikes_r3.func_78793_a(1.0F, 5.0F, 3.0F);
			LeftArm.func_78792_a(Spikes_r3);
			// Spikes_r3 and Spikes_r5 share the first angle -0.9163. Spikes_r4 and Spikes_r6
			// negate the second and third angles between sides, keeping both arms symmetric.
			setRotationAngle(Spikes_r3, -0.9163F, 0.0F, 0.0F);
			Spikes_r3.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, false);
			Spikes_r4 = new ModelRenderer(this);
			Spikes_r4.func_78793_a(3.0F, -1.0F, 0.0F);
			LeftArm.func_78792_a(Spikes_r4);
			setRotationAngle(Spikes_r4, -0.48F, 0.2182F, 0.2182F);
			Spikes_r4.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, false);
			LeftLeg = new ModelRenderer(this);
			// LeftLeg's box spans 1.9 + -1.9 = 0 to 5 on the first axis, which meets RightLeg's -5
			// to 0 without overlapping.
			LeftLeg.func_78793_a(1.9F, 13.0F, 1.0F);
			LeftLeg.func_78784_a(52, 0)
					.func_228303_a_(-1.9F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, true);
			LeftLeg.func_78784_a(21, 47)
					.func_228303_a_(-1.9F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.1F, true);
			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-6.0F, -3.0F, 1.0F);
			RightArm.func_78784_a(32, 22)
					.func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.0F, false);
			RightArm.func_78784_a(0, 43)
					.func_228303_a_(-3.5F, -1.0F, -2.5F, 5.0F, 16.0F, 5.0F, 0.1F, false);
			Spikes_r5 = new ModelRenderer(this);
			Spikes_r5.func_78793_a(-1.0F, 5.0F, 3.0F);
			RightArm.func_78792_a(Spikes_r5);
			setRotationAngle(Spikes_r5, -0.9163F, 0.0F, 0.0F);
			Spikes_r5.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, true);
			Spikes_r6 = new ModelRenderer(this);
			Spikes_r6.func_78793_a(-3.0F, -1.0F, 0.0F);
			RightArm.func_78792_a(Spikes_r6);
			setRotationAngle(Spikes_r6, -0.48F, -0.2182F, -0.2182F);
			Spikes_r6.func_78784_a(75, 116)
					.func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.3F, true);
			// Knife hangs from RightArm and moves with it. Its six long boxes all end at -22.5 +
			// 18 = -4.5 on the third axis, where the first box (-5.5 + 10 = 4.5) takes over.
			Knife = new ModelRenderer(this);
			Knife.func_78793_a(-1.0F, 7.0F, 0.0F);
			RightArm.func_78792_a(Knife);
			Knife.func_78784_a(0, 116)
					.func_228303_a_(-1.5F, 5.0F, -5.5F, 2.0F, 2.0F, 10.0F, 0.0F, false);
			// Each of these boxes sits lower on the second axis than the one before (5.0, 6.5, 7.5
			// up to 10.5), and its seventh argument falls from -0.2 to -0.5, so each layer is a
			// little smaller than the last.
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 5.0F, -22.5F, 2.0F, 2.0F, 18.0F, -0.2F, false);
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 6.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.3F, false);
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 7.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.35F, false);
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 8.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.4F, false);
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 9.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.45F, false);
			Knife.func_78784_a(0, 96)
					.func_228303_a_(-1.5F, 10.5F, -22.5F, 2.0F, 2.0F, 18.0F, -0.5F, false);
			Knife.func_78784_a(9, 125)
					.func_228303_a_(-1.5F, 5.0F, 3.5F, 2.0F, 2.0F, 1.0F, 0.3F, false);
			Axe = new ModelRenderer(this);
			// Axe's -31 on the third axis offsets its long box, which runs from -2.5 to -2.5 + 40
			// = 37.5. That gives -33.5 to 6.5 relative to RightArm. The boxes at 36.5 (+1) and
			// 25.5 (+12) also end exactly at 37.5.
			Axe.func_78793_a(-3.0F, 6.0F, -31.0F);
			RightArm.func_78792_a(Axe);
			Axe.func_78784_a(99, 123)
					.func_228303_a_(0.5F, 6.0F, 36.5F, 2.0F, 2.0F, 1.0F, 0.3F, false);
			Axe.func_78784_a(44, 86)
					.func_228303_a_(0.5F, 6.0F, -2.5F, 2.0F, 2.0F, 40.0F, 0.0F, false);
			Axe.func_78784_a(88, 112)
					.func_228303_a_(0.5F, 6.0F, 25.5F, 2.0F, 2.0F, 12.0F, 0.1F, false);
			Axe.func_78784_a(97, 121)
					.func_228303_a_(0.5F, 6.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.1F, false);
			Axe.func_78784_a(98, 122)
					.func_228303_a_(0.5F, 5.0F, -1.0F, 2.0F, 1.0F, 2.0F, -0.1F, false);
			// Every Blade row is centred on -0.5 along the third axis: -5 + 9/2, -6 + 11/2, -7 +
			// 13/2 and -8 + 15/2 all give -0.5. A new row keeps that centre only if its start is
			// -0.5 minus half its length.
			Blade = new ModelRenderer(this);
			Blade.func_78793_a(-1.0F, 2.0F, 1.0F);
			Axe.func_78792_a(Blade);
			Blade.func_78784_a(76, 118)
					.func_228303_a_(2.0F, 13.0F, -5.0F, 1.0F, 1.0F, 9.0F, 0.0F, false);
			Blade.func_78784_a(74, 116)
					.func_228303_a_(2.0F, 12.0F, -6.0F, 1.0F, 1.0F, 11.0F, 0.0F, false);
			Blade.func_78784_a(72, 114)
					.func_228303_a_(2.0F, 11.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
			Blade.func_78784_a(72, 114)
					.func_228303_a_(2.0F, 10.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
			Blade.func_78784_a(70, 112)
					.func_228303_a_(2.0F, 9.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			Blade.func_78784_a(70, 112)
					.func_228303_a_(2.0F, 8.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			Blade.func_78784_a(70, 112)
					.func_228303_a_(2.0F, 7.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			// These four rows repeat the centring with a seventh argument of 0.2 and are spaced
			// 1.4 apart (7.5, 8.9, 10.3, 11.7).
			Blade.func_78784_a(56, 112)
					.func_228303_a_(2.0F, 7.5F, -7.0F, 1.0F, 1.0F, 13.0F, 0.2F, false);
			Blade.func_78784_a(58, 114)
					.func_228303_a_(2.0F, 8.9F, -6.0F, 1.0F, 1.0F, 11.0F, 0.2F, false);
			Blade.func_78784_a(60, 116)
					.func_228303_a_(2.0F, 10.3F, -5.0F, 1.0F, 1.0F, 9.0F, 0.2F, false);
			Blade.func_78784_a(62, 118)
					.func_228303_a_(2.0F, 11.7F, -4.0F, 1.0F, 1.0F, 7.0F, 0.2F, false);
			Blade.func_78784_a(120, 122)
					.func_228303_a_(1.5F, 6.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			// Blade2 reflects Blade about 4.5 on the second axis. Blade's widest rows at 7 to 9
			// pair with Blade2's at 2 to 0, its narrowest at 13 pairs with -4, and the overlays
			// 7.5 and 11.7 pair with 1.5 and -2.7. Each pair averages 4.5.
			Blade2 = new ModelRenderer(this);
			Blade2.func_78793_a(-1.0F, 2.0F, 1.0F);
			Axe.func_78792_a(Blade2);
			Blade2.func_78784_a(102, 102)
					.func_228303_a_(2.0F, -4.0F, -5.0F, 1.0F, 1.0F, 9.0F, 0.0F, false);
			Blade2.func_78784_a(100, 100)
					.func_228303_a_(2.0F, -3.0F, -6.0F, 1.0F, 1.0F, 11.0F, 0.0F, false);
			Blade2.func_78784_a(99, 98)
					.func_228303_a_(2.0F, -2.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
			Blade2.func_78784_a(98, 98)
					.func_228303_a_(2.0F, -1.0F, -7.0F, 1.0F, 1.0F, 13.0F, 0.0F, false);
			Blade2.func_78784_a(96, 96)
					.func_228303_a_(2.0F, 0.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			Blade2.func_78784_a(96, 96)
					.func_228303_a_(2.0F, 1.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			Blade2.func_78784_a(96, 96)
					.func_228303_a_(2.0F, 2.0F, -8.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			Blade2.func_78784_a(98, 82)
					.func_228303_a_(2.0F, 1.5F, -7.0F, 1.0F, 1.0F, 13.0F, 0.2F, false);
			Blade2.func_78784_a(100, 84)
					.func_228303_a_(2.0F, 0.1F, -6.0F, 1.0F, 1.0F, 11.0F, 0.2F, false);
			Blade2.func_78784_a(102, 86)
					.func_228303_a_(2.0F, -1.3F, -5.0F, 1.0F, 1.0F, 9.0F, 0.2F, false);
			Blade2.func_78784_a(104, 88)
					.func_228303_a_(2.0F, -2.7F, -4.0F, 1.0F, 1.0F, 7.0F, 0.2F, false);
			Blade2.func_78784_a(120, 118)
					.func_228303_a_(1.5F, 2.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			// RightLeg is built last, but it is an independent root, so its place in the
			// constructor has no effect on the other parts.
			RightLeg.func_78793_a(-1.9F, 13.0F, 1.0F);
			RightLeg.func_78784_a(52, 0)
					.func_228303_a_(-3.1F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.0F, false);
			RightLeg.func_78784_a(21, 47)
					.func_228303_a_(-3.1F, -1.0F, -2.5F, 5.0F, 12.0F, 5.0F, 0.1F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six roots are passed the stack, buffer, light and overlay; children are
			// drawn through their parents, so a part that never goes through func_78792_a is never
			// drawn.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * All three fields are overwritten, so passing 0.0F for an axis resets it. Within this
		 * class, setRotationAngle is called only from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before drawing and rewrites only the first field of each limb and the first two of
		 * Head; nothing else set in the constructor changes here.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The arms share the factor 0.6662, but RightArm's argument is shifted by π against
			// LeftArm's. The legs use a factor of 1.0, so the arms and legs cycle at different
			// rates. With limbSwingAmount 0, every limb value is 0.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// LeftLeg is always the exact negative of RightLeg: the same func_76134_b(limbSwing)
			// is scaled by -1.0 here and by 1.0 below.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180/π turns a degree value into radians; a netHeadYaw of 90 becomes
			// about 1.5708, and a headPitch of 45 about 0.785.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
