/*
 * Builds, animates and registers the client-side model for SalamanderEntity. When
 * ModelRegistryEvent fires, ModelRegisterHandler registers a factory that wraps a new
 * Modelsalamander in a MobRenderer textured from ttigraas:textures/salamander.png. The
 * Modelsalamander constructor assembles a fixed tree of ModelRenderer parts rooted at All, with
 * Neck, Body, Tail and Head as its direct children and every other part hanging below those.
 * func_225597_a_ rewrites rotation fields on a handful of those parts from the limb swing and head
 * inputs, and func_225598_a_ draws the whole tree by handing only All to func_228308_a_, so the
 * animation values must be written before drawing to show up.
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
import net.seldafen.ttigraas.entity.SalamanderEntity;

/**
 * Marked client-only with Dist.CLIENT, so this outer class is not available on a dedicated server
 * and server-side code must not refer to it.
 */
@OnlyIn(Dist.CLIENT)
public class SalamanderRenderer {
	/**
	 * Holds no fields, so any instance behaves the same; its only job is to answer the model
	 * registry event.
	 */
	public static class ModelRegisterHandler {
		/**
		 * The listener method is not static, so the event bus calls it only when an instance of
		 * ModelRegisterHandler, not the class object, has been registered.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a factory rather than a renderer: the lambda runs with whatever
			// renderManager it is given, and each run builds a fresh Modelsalamander, so no model
			// state is shared between renderer instances. The third MobRenderer argument, 0, is
			// its shadow size.
			RenderingRegistry.registerEntityRenderingHandler(SalamanderEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelsalamander(), 0) {
				// Ignores the entity argument, so every salamander gets the same texture; a new
				// ResourceLocation with namespace ttigraas and path textures/salamander.png is
				// built on each call.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ttigraas:textures/salamander.png");
				}
			});
		}
	}
	
	/**
	 * Typed against Entity rather than SalamanderEntity; func_225597_a_ never reads the entity it
	 * receives and works only from the float inputs.
	 */
	public static class Modelsalamander extends EntityModel<Entity> {
		/**
		 * Root of the part tree and the only part passed to func_228308_a_ in func_225598_a_, so
		 * any part that is not linked somewhere beneath it is never drawn.
		 */
		private final ModelRenderer All;
		private final ModelRenderer Neck;
		/**
		 * Parent of the torso boxes, the spine thorns, both shoulders, both legs and both wings,
		 * so the fixed tilt given to Body in the constructor carries all of them.
		 */
		private final ModelRenderer Body;
		private final ModelRenderer Thorn;
		private final ModelRenderer ChestThingy;
		private final ModelRenderer ChestThingy2;
		private final ModelRenderer LeftShoulder;
		private final ModelRenderer Spike;
		private final ModelRenderer Arm;
		private final ModelRenderer Arm2;
		/**
		 * Has no boxes and a zero offset; it only groups Fire and Fire2 beneath LeftShoulder.
		 */
		private final ModelRenderer FireShoulder;
		private final ModelRenderer Fire;
		private final ModelRenderer Fire2;
		/**
		 * Also has no boxes, but sits at (0, -1.1472, 1.6383), so Fire3 and Fire4 repeat the Fire
		 * and Fire2 numbers shifted by that offset.
		 */
		private final ModelRenderer FireShoulder2;
		private final ModelRenderer Fire3;
		private final ModelRenderer Fire4;
		private final ModelRenderer RightShoulder;
		private final ModelRenderer Spike2;
		private final ModelRenderer Arm3;
		private final ModelRenderer Arm4;
		private final ModelRenderer FireShoulder3;
		private final ModelRenderer Fire5;
		private final ModelRenderer Fire6;
		private final ModelRenderer FireShoulder4;
		private final ModelRenderer Fire7;
		private final ModelRenderer Fire8;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Leg;
		private final ModelRenderer Leg2;
		private final ModelRenderer Leg3;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer Leg4;
		private final ModelRenderer Leg5;
		private final ModelRenderer Leg6;
		private final ModelRenderer LeftWing;
		private final ModelRenderer RightWing;
		private final ModelRenderer Tail;
		/**
		 * Holds no boxes and no fixed angle; it is the joint whose Y field func_225597_a_ writes,
		 * while TailIthink beneath it keeps the 0.3491 rest tilt, so the runtime swing never
		 * erases that tilt.
		 */
		private final ModelRenderer Tail2;
		private final ModelRenderer TailIthink;
		private final ModelRenderer Tail3;
		private final ModelRenderer TailIthink2;
		private final ModelRenderer Tail4;
		private final ModelRenderer TailSpike;
		private final ModelRenderer TailSpike2;
		/**
		 * Holds no boxes and no fixed angle, so func_225597_a_ can overwrite its X and Y fields
		 * from the look angles while HeadIthink below it keeps the 0.5236 rest tilt and all head
		 * geometry.
		 */
		private final ModelRenderer Head;
		private final ModelRenderer HeadIthink;
		private final ModelRenderer Mouth;
		private final ModelRenderer Teeth2;
		private final ModelRenderer Horn;
		private final ModelRenderer Horn2;
		private final ModelRenderer Thingy;
		private final ModelRenderer Thingy2;
		private final ModelRenderer Eye2;
		private final ModelRenderer Brow2;
		private final ModelRenderer Eye;
		private final ModelRenderer Brow;
		private final ModelRenderer Teeth;

		/**
		 * Parts are built parent first: each new part is linked to an already built parent with
		 * func_78792_a, given its fixed angles with setRotationAngle, then given its boxes. This
		 * runs once per model, so the angles set here are the rest pose that func_225597_a_ later
		 * replaces only on the parts it names.
		 */
		public Modelsalamander() {
			// These two values are set before the first new ModelRenderer(this), because each part
			// takes them from the model when it is constructed; parts created earlier would keep
			// the previous values.
			field_78090_t = 128;
			field_78089_u = 128;

			All = new ModelRenderer(this);
			// Every direct child of All is offset from this point; Neck at -29 on the second axis
			// ends up at 24 - 29 = -5 in the model's frame before any rotation.
			All.func_78793_a(0.0F, 24.0F, 0.0F);
			

			Neck = new ModelRenderer(this);
			Neck.func_78793_a(0.0F, -29.0F, -10.0F);
			All.func_78792_a(Neck);
			// The two thinner boxes that follow reuse texture offset (26, 0) at x 0.5 and -1.5, a
			// pair of one-unit strips mirrored across the centre line.
			Neck.func_78784_a(0, 47).func_228303_a_(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, false);
			Neck.func_78784_a(26, 0).func_228303_a_(0.5F, -2.5F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			Neck.func_78784_a(26, 0).func_228303_a_(-1.5F, -2.5F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -27.0F, -5.5F);
			All.func_78792_a(Body);
			// Tilts the whole Body subtree by 0.9599 about the first axis; the offsets of every
			// child below Body, legs and wings included, are therefore given in this tilted frame.
			setRotationAngle(Body, 0.9599F, 0.0F, 0.0F);
			Body.func_78784_a(0, 57).func_228303_a_(-3.0F, -3.0F, -2.5F, 6.0F, 6.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(6, 12).func_228303_a_(-1.0F, -3.0F, -3.6F, 2.0F, 6.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 69).func_228303_a_(-3.0F, 2.7245F, -1.391F, 6.0F, 9.0F, 5.0F, 0.0F, false);

			Thorn = new ModelRenderer(this);
			Thorn.func_78793_a(-1.0F, -1.2766F, 2.2057F);
			Body.func_78792_a(Thorn);
			// Ten boxes in five pairs, each pair at x -0.5 and 1.5 with identical remaining
			// coordinates; the third coordinate grows from -1.0 to 8.572 so the pairs run down
			// Body in a line.
			setRotationAngle(Thorn, -1.0472F, 0.0F, 0.0F);
			Thorn.func_78784_a(30, 4).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(1.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(-0.5F, 0.3219F, 1.0795F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(1.5F, 0.3219F, 1.0795F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(1.5F, 1.0566F, 4.1553F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(-0.5F, 1.0566F, 4.1553F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(1.5F, 2.2766F, 6.3182F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(-0.5F, 2.2766F, 6.3182F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(-0.5F, 3.4766F, 8.572F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Thorn.func_78784_a(30, 4).func_228303_a_(1.5F, 3.4766F, 8.572F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			ChestThingy = new ModelRenderer(this);
			ChestThingy.func_78793_a(2.0F, 0.0F, -3.0F);
			Body.func_78792_a(ChestThingy);
			// ChestThingy and ChestThingy2 mirror each other: offset x +2 against -2, third angle
			// 0.4363 against -0.4363, and final flag false against true.
			setRotationAngle(ChestThingy, 0.0F, 0.0F, 0.4363F);
			ChestThingy.func_78784_a(13, 38).func_228303_a_(-1.0F, -3.0F, -0.5F, 2.0F, 6.0F, 1.0F, 0.0F, false);

			ChestThingy2 = new ModelRenderer(this);
			ChestThingy2.func_78793_a(-2.0F, 0.0F, -3.0F);
			Body.func_78792_a(ChestThingy2);
			setRotationAngle(ChestThingy2, 0.0F, 0.0F, -0.4363F);
			ChestThingy2.func_78784_a(13, 38).func_228303_a_(-1.0F, -3.0F, -0.5F, 2.0F, 6.0F, 1.0F, 0.0F, true);

			LeftShoulder = new ModelRenderer(this);
			// LeftShoulder and RightShoulder share identical boxes; only the offset x (-5 against
			// 5) and the final flag differ.
			LeftShoulder.func_78793_a(-5.0F, -1.0F, 1.5F);
			Body.func_78792_a(LeftShoulder);
			LeftShoulder.func_78784_a(2, 57).func_228303_a_(-2.0F, -2.9904F, -2.4727F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			LeftShoulder.func_78784_a(2, 58).func_228303_a_(-1.5F, -3.7111F, -0.0153F, 3.0F, 4.0F, 4.0F, 0.0F, false);

			Spike = new ModelRenderer(this);
			Spike.func_78793_a(-0.5F, -3.251F, 3.8686F);
			LeftShoulder.func_78792_a(Spike);
			setRotationAngle(Spike, 0.6109F, 0.0F, 0.0F);
			Spike.func_78784_a(7, 60).func_228303_a_(-0.5F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			Spike.func_78784_a(7, 60).func_228303_a_(0.0F, -0.549F, 1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);

			Arm = new ModelRenderer(this);
			// Spike and Arm use the same offset and the same 0.6109 angle, so they turn about one
			// shared point and stay aligned.
			Arm.func_78793_a(-0.5F, -3.251F, 3.8686F);
			LeftShoulder.func_78792_a(Arm);
			setRotationAngle(Arm, 0.6109F, 0.0F, 0.0F);
			Arm.func_78784_a(2, 57).func_228303_a_(-0.5F, -0.749F, -14.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

			Arm2 = new ModelRenderer(this);
			// Placed at -14 on the third axis, where Arm's long box begins, so Arm2 bends at the
			// end of Arm. Both turn about the same axis, so relative to LeftShoulder the forearm
			// sits at 0.6109 - 0.8727 = -0.2618.
			Arm2.func_78793_a(0.5F, 0.251F, -14.0F);
			Arm.func_78792_a(Arm2);
			setRotationAngle(Arm2, -0.8727F, 0.0F, 0.0F);
			Arm2.func_78784_a(2, 57).func_228303_a_(-1.5F, -1.5F, -5.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			// Four small boxes at each combination of 0.5 and -1.5 on the first two coordinates,
			// all starting at -7, just past the end of Arm2's main box at -5.
			Arm2.func_78784_a(8, 4).func_228303_a_(0.5F, 0.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Arm2.func_78784_a(8, 4).func_228303_a_(0.5F, -1.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Arm2.func_78784_a(8, 4).func_228303_a_(-1.5F, -1.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Arm2.func_78784_a(8, 4).func_228303_a_(-1.5F, 0.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			FireShoulder = new ModelRenderer(this);
			FireShoulder.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftShoulder.func_78792_a(FireShoulder);
			

			Fire = new ModelRenderer(this);
			Fire.func_78793_a(3.0F, -5.4904F, 3.5273F);
			FireShoulder.func_78792_a(Fire);
			setRotationAngle(Fire, -0.4363F, -0.6109F, 0.0F);
			// All eight flame parts add this exact box; they differ only in parent and in one
			// fixed pairing: offset x 3 always comes with second angle -0.6109 and flag true,
			// offset x -3 with 0.6109 and flag false. The zero first extent makes each one a flat
			// sheet.
			Fire.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, true);

			Fire2 = new ModelRenderer(this);
			Fire2.func_78793_a(-3.0F, -5.4904F, 3.5273F);
			FireShoulder.func_78792_a(Fire2);
			setRotationAngle(Fire2, -0.4363F, 0.6109F, 0.0F);
			Fire2.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, false);

			FireShoulder2 = new ModelRenderer(this);
			FireShoulder2.func_78793_a(0.0F, -1.1472F, 1.6383F);
			LeftShoulder.func_78792_a(FireShoulder2);
			

			Fire3 = new ModelRenderer(this);
			Fire3.func_78793_a(3.0F, -5.4904F, 3.5273F);
			FireShoulder2.func_78792_a(Fire3);
			setRotationAngle(Fire3, -0.4363F, -0.6109F, 0.0F);
			Fire3.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, true);

			Fire4 = new ModelRenderer(this);
			Fire4.func_78793_a(-3.0F, -5.4904F, 3.5273F);
			FireShoulder2.func_78792_a(Fire4);
			setRotationAngle(Fire4, -0.4363F, 0.6109F, 0.0F);
			Fire4.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, false);

			RightShoulder = new ModelRenderer(this);
			RightShoulder.func_78793_a(5.0F, -1.0F, 1.5F);
			Body.func_78792_a(RightShoulder);
			RightShoulder.func_78784_a(2, 57).func_228303_a_(-2.0F, -2.9904F, -2.4727F, 4.0F, 5.0F, 5.0F, 0.0F, true);
			RightShoulder.func_78784_a(2, 58).func_228303_a_(-1.5F, -3.7111F, -0.0153F, 3.0F, 4.0F, 4.0F, 0.0F, true);

			Spike2 = new ModelRenderer(this);
			// Mirror of Spike: offset x flips from -0.5 to 0.5 and the box x moves from -0.5 to
			// -1.5, so the two-unit span [-0.5, 1.5] becomes [-1.5, 0.5].
			Spike2.func_78793_a(0.5F, -3.251F, 3.8686F);
			RightShoulder.func_78792_a(Spike2);
			setRotationAngle(Spike2, 0.6109F, 0.0F, 0.0F);
			Spike2.func_78784_a(7, 60).func_228303_a_(-1.5F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, 0.0F, true);
			Spike2.func_78784_a(7, 60).func_228303_a_(-1.0F, -0.549F, 1.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);

			Arm3 = new ModelRenderer(this);
			Arm3.func_78793_a(0.5F, -3.251F, 3.8686F);
			RightShoulder.func_78792_a(Arm3);
			setRotationAngle(Arm3, 0.6109F, 0.0F, 0.0F);
			Arm3.func_78784_a(2, 57).func_228303_a_(-1.5F, -0.749F, -14.0F, 2.0F, 2.0F, 8.0F, 0.0F, true);

			Arm4 = new ModelRenderer(this);
			// Mirror of Arm2 with offset x -0.5 instead of 0.5; the four small boxes below are
			// Arm2's in a different order, with the flag set to true.
			Arm4.func_78793_a(-0.5F, 0.251F, -14.0F);
			Arm3.func_78792_a(Arm4);
			setRotationAngle(Arm4, -0.8727F, 0.0F, 0.0F);
			Arm4.func_78784_a(2, 57).func_228303_a_(-1.5F, -1.5F, -5.0F, 3.0F, 3.0F, 6.0F, 0.0F, true);
			Arm4.func_78784_a(8, 4).func_228303_a_(-1.5F, 0.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Arm4.func_78784_a(8, 4).func_228303_a_(-1.5F, -1.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Arm4.func_78784_a(8, 4).func_228303_a_(0.5F, -1.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Arm4.func_78784_a(8, 4).func_228303_a_(0.5F, 0.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			FireShoulder3 = new ModelRenderer(this);
			FireShoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
			RightShoulder.func_78792_a(FireShoulder3);
			

			Fire5 = new ModelRenderer(this);
			Fire5.func_78793_a(-3.0F, -5.4904F, 3.5273F);
			FireShoulder3.func_78792_a(Fire5);
			setRotationAngle(Fire5, -0.4363F, 0.6109F, 0.0F);
			Fire5.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, false);

			Fire6 = new ModelRenderer(this);
			Fire6.func_78793_a(3.0F, -5.4904F, 3.5273F);
			FireShoulder3.func_78792_a(Fire6);
			setRotationAngle(Fire6, -0.4363F, -0.6109F, 0.0F);
			Fire6.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, true);

			FireShoulder4 = new ModelRenderer(this);
			FireShoulder4.func_78793_a(0.0F, -1.1472F, 1.6383F);
			RightShoulder.func_78792_a(FireShoulder4);
			

			Fire7 = new ModelRenderer(this);
			Fire7.func_78793_a(-3.0F, -5.4904F, 3.5273F);
			FireShoulder4.func_78792_a(Fire7);
			setRotationAngle(Fire7, -0.4363F, 0.6109F, 0.0F);
			Fire7.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, false);

			Fire8 = new ModelRenderer(this);
			Fire8.func_78793_a(3.0F, -5.4904F, 3.5273F);
			FireShoulder4.func_78792_a(Fire8);
			setRotationAngle(Fire8, -0.4363F, -0.6109F, 0.0F);
			Fire8.func_78784_a(37, 55).func_228303_a_(0.0F, -7.5F, -6.0F, 0.0F, 15.0F, 12.0F, -4.0F, true);

			RightLeg = new ModelRenderer(this);
			// Reuses RightShoulder's two boxes unchanged and only moves the offset to (5, 11.7801,
			// 0.6825), so shoulder and hip joints look alike.
			RightLeg.func_78793_a(5.0F, 11.7801F, 0.6825F);
			Body.func_78792_a(RightLeg);
			RightLeg.func_78784_a(2, 57).func_228303_a_(-2.0F, -2.9904F, -2.4727F, 4.0F, 5.0F, 5.0F, 0.0F, true);
			RightLeg.func_78784_a(2, 58).func_228303_a_(-1.5F, -3.7111F, -0.0153F, 3.0F, 4.0F, 4.0F, 0.0F, true);

			Leg = new ModelRenderer(this);
			Leg.func_78793_a(0.5F, -3.251F, 3.8686F);
			RightLeg.func_78792_a(Leg);
			// The three fixed angles in this leg chain all act about the same axis: 0.3491 +
			// 0.6981 - 1.2217 = -0.1745, so Leg3 ends up nearly level relative to RightLeg.
			setRotationAngle(Leg, 0.3491F, 0.0F, 0.0F);
			Leg.func_78784_a(2, 57).func_228303_a_(-2.5F, -1.749F, -14.0F, 3.0F, 3.0F, 8.0F, 0.0F, true);

			Leg2 = new ModelRenderer(this);
			// Offset -14 on the third axis matches the start of Leg's eight-long box, so Leg2
			// hinges at the end of Leg.
			Leg2.func_78793_a(-0.5F, -0.749F, -14.0F);
			Leg.func_78792_a(Leg2);
			setRotationAngle(Leg2, 0.6981F, 0.0F, 0.0F);
			Leg2.func_78784_a(2, 57).func_228303_a_(-1.5F, -0.5F, -5.0F, 2.0F, 2.0F, 6.0F, 0.0F, true);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(0.0F, 2.1415F, -3.3615F);
			Leg2.func_78792_a(Leg3);
			setRotationAngle(Leg3, -1.2217F, 0.0F, 0.0F);
			Leg3.func_78784_a(4, 60).func_228303_a_(-1.5F, 0.5F, -5.0F, 2.0F, 1.0F, 4.0F, 0.3F, true);
			// Three small boxes at x 0.8, -1.0 and -2.8; the middle one starts a unit further out
			// (-6.8794 against -5.8794).
			Leg3.func_78784_a(4, 60).func_228303_a_(0.8F, 0.816F, -5.8794F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Leg3.func_78784_a(4, 60).func_228303_a_(-1.0F, 0.816F, -6.8794F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Leg3.func_78784_a(4, 60).func_228303_a_(-2.8F, 0.816F, -5.8794F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			LeftLeg = new ModelRenderer(this);
			// The left chain repeats the right chain's offsets and angles with the sign of offset
			// x flipped, box x values moved across the centre line, and the flag false.
			LeftLeg.func_78793_a(-5.0F, 11.7801F, 0.6825F);
			Body.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(2, 57).func_228303_a_(-2.0F, -2.9904F, -2.4727F, 4.0F, 5.0F, 5.0F, 0.0F, false);
			LeftLeg.func_78784_a(2, 58).func_228303_a_(-1.5F, -3.7111F, -0.0153F, 3.0F, 4.0F, 4.0F, 0.0F, false);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(-0.5F, -3.251F, 3.8686F);
			LeftLeg.func_78792_a(Leg4);
			setRotationAngle(Leg4, 0.3491F, 0.0F, 0.0F);
			Leg4.func_78784_a(2, 57).func_228303_a_(-0.5F, -1.749F, -14.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

			Leg5 = new ModelRenderer(this);
			Leg5.func_78793_a(0.5F, -0.749F, -14.0F);
			Leg4.func_78792_a(Leg5);
			setRotationAngle(Leg5, 0.6981F, 0.0F, 0.0F);
			Leg5.func_78784_a(2, 57).func_228303_a_(-0.5F, -0.5F, -5.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

			Leg6 = new ModelRenderer(this);
			Leg6.func_78793_a(0.0F, 2.1415F, -3.3615F);
			Leg5.func_78792_a(Leg6);
			setRotationAngle(Leg6, -1.2217F, 0.0F, 0.0F);
			Leg6.func_78784_a(4, 60).func_228303_a_(-0.5F, 0.5F, -5.0F, 2.0F, 1.0F, 4.0F, 0.3F, false);
			Leg6.func_78784_a(4, 60).func_228303_a_(-1.8F, 0.816F, -5.8794F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Leg6.func_78784_a(4, 60).func_228303_a_(0.0F, 0.816F, -6.8794F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Leg6.func_78784_a(4, 60).func_228303_a_(1.8F, 0.816F, -5.8794F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(-1.0F, 0.9273F, 3.0442F);
			Body.func_78792_a(LeftWing);
			// LeftWing and RightWing mirror each other with offset x -1 against 1 and second angle
			// -0.6981 against 0.6981; the zero first extent makes each wing a flat sheet.
			setRotationAngle(LeftWing, 0.0F, -0.6981F, 0.0F);
			LeftWing.func_78784_a(37, 10).func_228303_a_(-0.9861F, -11.0F, 0.2707F, 0.0F, 30.0F, 17.0F, 0.0F, true);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(1.0F, 0.9273F, 3.0442F);
			Body.func_78792_a(RightWing);
			setRotationAngle(RightWing, 0.0F, 0.6981F, 0.0F);
			RightWing.func_78784_a(37, 10).func_228303_a_(0.9861F, -11.0F, 0.2707F, 0.0F, 30.0F, 17.0F, 0.0F, false);

			Tail = new ModelRenderer(this);
			// Attached to All rather than Body, so the tail does not inherit Body's 0.9599 tilt.
			Tail.func_78793_a(-1.0F, -21.7755F, 5.609F);
			All.func_78792_a(Tail);
			Tail.func_78784_a(30, 4).func_228303_a_(0.5F, -2.0245F, 0.6688F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(31, 5).func_228303_a_(0.5F, -2.0245F, 3.991F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Tail.func_78784_a(30, 8).func_228303_a_(-1.0F, -1.5F, -2.5F, 4.0F, 4.0F, 9.0F, 0.0F, false);

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 1.0F, 7.0F);
			Tail.func_78792_a(Tail2);
			

			TailIthink = new ModelRenderer(this);
			TailIthink.func_78793_a(0.0F, 0.0F, 0.0F);
			Tail2.func_78792_a(TailIthink);
			setRotationAngle(TailIthink, 0.3491F, 0.0F, 0.0F);
			TailIthink.func_78784_a(30, 8).func_228303_a_(-0.5F, -1.9245F, -0.5F, 3.0F, 3.0F, 9.0F, 0.0F, false);
			TailIthink.func_78784_a(31, 5).func_228303_a_(0.5F, -2.2245F, 0.4878F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			TailIthink.func_78784_a(31, 5).func_228303_a_(0.5F, -2.1382F, 3.6489F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			TailIthink.func_78784_a(31, 5).func_228303_a_(0.5F, -2.0518F, 6.81F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			Tail3 = new ModelRenderer(this);
			// Offset 9 along the third axis matches the nine-long box in TailIthink, so the next
			// joint starts where that segment ends.
			Tail3.func_78793_a(0.0F, 0.0F, 9.0F);
			TailIthink.func_78792_a(Tail3);
			

			TailIthink2 = new ModelRenderer(this);
			TailIthink2.func_78793_a(0.0F, 0.0F, 0.0F);
			Tail3.func_78792_a(TailIthink2);
			setRotationAngle(TailIthink2, 0.4363F, 0.0F, 0.0F);
			TailIthink2.func_78784_a(30, 8).func_228303_a_(0.0F, -1.5245F, -0.5F, 2.0F, 2.0F, 9.0F, 0.0F, false);

			Tail4 = new ModelRenderer(this);
			// Its offset is zero inside TailIthink2, so Tail4's runtime swing turns about the
			// start of that segment, the same point as Tail3, not about its far end.
			Tail4.func_78793_a(0.0F, 0.0F, 0.0F);
			TailIthink2.func_78792_a(Tail4);
			Tail4.func_78784_a(39, 9).func_228303_a_(0.0F, -3.5245F, 8.5F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			TailSpike = new ModelRenderer(this);
			// TailSpike and TailSpike2 sit at 3.4755 and -3.9245 on the second axis with angles
			// 0.6981 and -0.6981, so the two spikes splay in opposite directions.
			TailSpike.func_78793_a(1.0F, 3.4755F, 10.5F);
			Tail4.func_78792_a(TailSpike);
			setRotationAngle(TailSpike, 0.6981F, 0.0F, 0.0F);
			TailSpike.func_78784_a(39, 9).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			TailSpike2 = new ModelRenderer(this);
			TailSpike2.func_78793_a(1.0F, -3.9245F, 10.5F);
			Tail4.func_78792_a(TailSpike2);
			setRotationAngle(TailSpike2, -0.6981F, 0.0F, 0.0F);
			TailSpike2.func_78784_a(39, 9).func_228303_a_(-1.0F, -2.3F, -1.109F, 2.0F, 4.0F, 2.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -30.0F, -12.0F);
			All.func_78792_a(Head);
			

			HeadIthink = new ModelRenderer(this);
			HeadIthink.func_78793_a(0.0F, 2.0F, 1.0F);
			Head.func_78792_a(HeadIthink);
			// Mouth below adds its own 0.5236 about the same axis, so the lower jaw sits at 0.5236
			// + 0.5236 = 1.0472 relative to Head.
			setRotationAngle(HeadIthink, 0.5236F, 0.0F, 0.0F);
			HeadIthink.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -6.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);
			HeadIthink.func_78784_a(1, 12).func_228303_a_(-2.0F, -5.0F, -10.0F, 4.0F, 4.0F, 4.0F, -0.1F, false);

			Mouth = new ModelRenderer(this);
			Mouth.func_78793_a(0.0F, 0.0F, 0.0F);
			HeadIthink.func_78792_a(Mouth);
			setRotationAngle(Mouth, 0.5236F, 0.0F, 0.0F);
			Mouth.func_78784_a(0, 24).func_228303_a_(-3.0F, -2.0F, -5.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			Mouth.func_78784_a(0, 31).func_228303_a_(-2.0F, -2.0F, -9.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			Teeth2 = new ModelRenderer(this);
			// The large offset is cancelled by the box coordinates: the first box at (0.75, -31.5,
			// -20) lands at (0.75, -3.5, -9) relative to Mouth, since -31.5 + 28 = -3.5 and -20 +
			// 11 = -9. Any angle given to this part would turn it about a point far from its
			// boxes.
			Teeth2.func_78793_a(0.0F, 28.0F, 11.0F);
			Mouth.func_78792_a(Teeth2);
			// Seven boxes per side; with a width of 2, x 0.75 and -2.75 give spans [0.75, 2.75]
			// and [-2.75, -0.75], symmetric about 0, and the second entries at -0.25 and -1.75
			// give [-0.25, 1.75] and [-1.75, 0.25].
			Teeth2.func_78784_a(8, 2).func_228303_a_(0.75F, -31.5F, -20.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-0.25F, -31.5F, -20.7F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(0.75F, -31.5F, -19.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(0.75F, -31.5F, -18.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(0.75F, -31.5F, -17.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(0.75F, -31.5F, -16.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(1.75F, -31.5F, -15.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-2.75F, -31.5F, -20.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-1.75F, -31.5F, -20.7F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-2.75F, -31.5F, -19.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-2.75F, -31.5F, -18.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-2.75F, -31.5F, -17.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-2.75F, -31.5F, -16.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth2.func_78784_a(8, 2).func_228303_a_(-3.75F, -31.5F, -15.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);

			Horn = new ModelRenderer(this);
			Horn.func_78793_a(0.0F, -5.134F, 1.5F);
			HeadIthink.func_78792_a(Horn);
			setRotationAngle(Horn, 0.3491F, 0.0F, 0.0F);
			Horn.func_78784_a(18, 14).func_228303_a_(-0.5F, -0.666F, -2.5F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			Horn.func_78784_a(13, 11).func_228303_a_(-0.5F, -0.166F, 1.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			Horn2 = new ModelRenderer(this);
			// Horn2's boxes share offset (13, 11) except the last two, which use (10, 3); x -0.5
			// runs down the centre with 1.5 and -2.5 as a side pair.
			Horn2.func_78793_a(0.0F, -4.7019F, -1.8301F);
			HeadIthink.func_78792_a(Horn2);
			setRotationAngle(Horn2, 0.3491F, 0.0F, 0.0F);
			Horn2.func_78784_a(13, 11).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn2.func_78784_a(13, 11).func_228303_a_(-0.5F, -1.3893F, -3.0516F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn2.func_78784_a(13, 11).func_228303_a_(1.5F, -0.7981F, -1.6428F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn2.func_78784_a(13, 11).func_228303_a_(-2.5F, -0.7981F, -1.6428F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn2.func_78784_a(13, 11).func_228303_a_(-0.5F, -2.4019F, -5.5121F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Horn2.func_78784_a(10, 3).func_228303_a_(0.5F, -3.2981F, -7.1699F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Horn2.func_78784_a(10, 3).func_228303_a_(-1.5F, -3.2981F, -7.1699F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			Thingy = new ModelRenderer(this);
			// Thingy and Thingy2 mirror each other: offset x 2 against -2, second and third angles
			// with flipped signs. The zero second extent makes each a flat sheet.
			Thingy.func_78793_a(2.0F, -6.866F, 2.5F);
			HeadIthink.func_78792_a(Thingy);
			setRotationAngle(Thingy, 0.3491F, 0.2618F, -0.1745F);
			Thingy.func_78784_a(0, 20).func_228303_a_(-1.5F, 1.334F, -2.5F, 2.0F, 0.0F, 4.0F, 0.0F, false);

			Thingy2 = new ModelRenderer(this);
			Thingy2.func_78793_a(-2.0F, -6.866F, 2.5F);
			HeadIthink.func_78792_a(Thingy2);
			setRotationAngle(Thingy2, 0.3491F, -0.2618F, 0.1745F);
			Thingy2.func_78784_a(0, 20).func_228303_a_(-0.5F, 1.334F, -2.5F, 2.0F, 0.0F, 4.0F, 0.0F, true);

			Eye2 = new ModelRenderer(this);
			// Same cancelling offset as Teeth2: the box lands at (-2.5, -33.866 + 28, -14.7679 +
			// 11) = (-2.5, -5.866, -3.7679) relative to HeadIthink, and Brow2's offset subtracts
			// the same (0, 28, 11) back out.
			Eye2.func_78793_a(0.0F, 28.0F, 11.0F);
			HeadIthink.func_78792_a(Eye2);
			Eye2.func_78784_a(0, 36).func_228303_a_(-2.5F, -33.866F, -14.7679F, 1.0F, 5.0F, 5.0F, -1.8F, true);

			Brow2 = new ModelRenderer(this);
			Brow2.func_78793_a(-2.7F, -32.4641F, -12.2679F);
			Eye2.func_78792_a(Brow2);
			setRotationAngle(Brow2, 0.3491F, 0.0F, 0.0F);
			Brow2.func_78784_a(7, 4).func_228303_a_(-1.5F, -0.6359F, -2.0F, 3.0F, 2.0F, 4.0F, -0.7F, true);

			Eye = new ModelRenderer(this);
			Eye.func_78793_a(0.0F, 28.0F, 11.0F);
			HeadIthink.func_78792_a(Eye);
			Eye.func_78784_a(0, 36).func_228303_a_(1.5F, -33.866F, -14.7679F, 1.0F, 5.0F, 5.0F, -1.8F, false);

			Brow = new ModelRenderer(this);
			Brow.func_78793_a(2.7F, -32.4641F, -12.2679F);
			Eye.func_78792_a(Brow);
			setRotationAngle(Brow, 0.3491F, 0.0F, 0.0F);
			Brow.func_78784_a(7, 4).func_228303_a_(-1.5F, -0.6359F, -2.0F, 3.0F, 2.0F, 4.0F, -0.7F, false);

			Teeth = new ModelRenderer(this);
			// This row hangs from HeadIthink, not Mouth, so it keeps still while Teeth2 follows
			// the jaw's extra 0.5236; it has five boxes per side against Teeth2's seven.
			Teeth.func_78793_a(0.0F, 28.0F, 11.0F);
			HeadIthink.func_78792_a(Teeth);
			Teeth.func_78784_a(8, 2).func_228303_a_(0.75F, -30.5F, -21.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth.func_78784_a(8, 2).func_228303_a_(0.75F, -30.5F, -20.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth.func_78784_a(8, 2).func_228303_a_(0.75F, -30.5F, -19.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth.func_78784_a(8, 2).func_228303_a_(0.75F, -30.5F, -18.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth.func_78784_a(8, 2).func_228303_a_(1.75F, -30.5F, -17.0F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			Teeth.func_78784_a(8, 2).func_228303_a_(-2.75F, -30.5F, -21.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth.func_78784_a(8, 2).func_228303_a_(-2.75F, -30.5F, -20.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth.func_78784_a(8, 2).func_228303_a_(-2.75F, -30.5F, -19.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth.func_78784_a(8, 2).func_228303_a_(-2.75F, -30.5F, -18.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			Teeth.func_78784_a(8, 2).func_228303_a_(-3.75F, -30.5F, -17.0F, 2.0F, 3.0F, 2.0F, -0.8F, true);
		}

		@Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the matrix stack, buffer, light and overlay reach All; the four colour
			// arguments are not passed on.
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three fields at once, so a zero argument clears any earlier angle on that
		 * axis rather than leaving it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Tail, Tail2, Tail3 and Tail4 all get the same angle, and each is nested below the
			// previous one, so the swing compounds toward the tip. At limbSwing 0 and
			// limbSwingAmount 0.4, cos(0) = 1 gives 0.4 on each of the four joints.
			this.Tail4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Divides by 180/π to turn degrees into the unit used by the constructor's angles: a
			// yaw of 45 becomes about 0.7854, and 90 becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// The legs use a factor of 1.0 on limbSwing while shoulders, wings and tail use
			// 0.6662, so the legs drift in and out of step with the rest. At limbSwing 0 and
			// limbSwingAmount 1, RightLeg gets 1 and LeftLeg gets -1.
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftShoulder.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Adding π to the cosine argument negates it, so RightWing always holds the negative
			// of LeftWing's value: at limbSwing 0 and limbSwingAmount 1, LeftWing gets 1 and
			// RightWing gets -1.
			this.RightWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Mirrors LeftShoulder through the same π shift, so at limbSwing 0 and limbSwingAmount
			// 1 the shoulders sit at 1 and -1. Each line writes a different field, so their order
			// does not matter.
			this.RightShoulder.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		}
	}
}
