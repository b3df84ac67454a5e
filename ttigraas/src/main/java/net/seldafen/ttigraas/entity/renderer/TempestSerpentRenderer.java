/*
 * Registers a client-side renderer for the serpent entity and defines the box model it draws. When
 * the model registry event reaches the nested handler, it binds the entity type to a factory that
 * builds a mob renderer around a new model and a fixed texture. The model's constructor builds a
 * tree of parts under one root part, so each child's pivot and rotation are measured in its
 * parent's frame and move with it. Each frame the renderer first has the model set animation
 * angles from the entity's head and walk values. It then has the model draw the root inside a
 * shifted and doubled matrix scope.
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
import net.seldafen.ttigraas.entity.TempestSerpentEntity;

/**
 * Marked client-only, so the class is absent on a dedicated server and must only be reached from
 * client-side code paths.
 */
@OnlyIn(Dist.CLIENT)
public class TempestSerpentRenderer {
	/**
	 * The subscriber method is an instance method, so an instance of this class, not the class
	 * object, has to be registered on the event bus for the call to happen.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda receives the rendering manager and returns a renderer holding a fresh
			// model; the trailing 1 passed to the renderer is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(TempestSerpentEntity.entity,
				renderManager -> {
					return new MobRenderer(renderManager, new ModelTempestSerpentNew(), 1) {
						@SuppressWarnings("deprecation")
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Resolves to textures/tempestserpent.png inside the ttigraas
							// namespace; a new location object is built on every call, and the
							// model's UV offsets assume a 64 by 64 layout.
							return new ResourceLocation("ttigraas:textures/tempestserpent.png");
						}
					};
				});
		}
	}

	/**
	 * Holds every part as a final field so the animation method can reach the ones that move; only
	 * Head, Body, Part2, Tail and Tails are changed after construction, and the rest keep their
	 * build-time angles.
	 */
	public static class ModelTempestSerpentNew extends EntityModel<Entity> {
		/**
		 * Root of the part tree; drawing this one part reaches every other part through its
		 * children.
		 */
		private final ModelRenderer All;
		private final ModelRenderer Body;
		private final ModelRenderer joint5_r1;
		private final ModelRenderer joint4_r1;
		private final ModelRenderer joint3_r1;
		private final ModelRenderer joint2_r1;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer HeadSpike;
		private final ModelRenderer Spikes3;
		private final ModelRenderer Spikes2;
		private final ModelRenderer Spikes;
		private final ModelRenderer HeadSpike2;
		private final ModelRenderer EyeSpike;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer EyeSpike2;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer Spikes4;
		private final ModelRenderer Spikes5;
		private final ModelRenderer Spikes6;
		private final ModelRenderer Tooth;
		private final ModelRenderer Tooth2;
		private final ModelRenderer Mouth;
		private final ModelRenderer Teeth_r1;
		private final ModelRenderer cube_r9;
		private final ModelRenderer MouthSpike;
		private final ModelRenderer Spike_r1;
		private final ModelRenderer MouthSpike2;
		private final ModelRenderer Spike_r2;
		private final ModelRenderer Part1;
		private final ModelRenderer Body2;
		private final ModelRenderer joint5_r2;
		private final ModelRenderer joint4_r2;
		private final ModelRenderer joint3_r2;
		private final ModelRenderer Body3;
		private final ModelRenderer joint6_r1;
		private final ModelRenderer joint5_r3;
		private final ModelRenderer joint4_r3;
		private final ModelRenderer Part2;
		private final ModelRenderer Body4;
		private final ModelRenderer joint6_r2;
		private final ModelRenderer joint5_r4;
		private final ModelRenderer joint4_r4;
		private final ModelRenderer Body5;
		private final ModelRenderer joint7_r1;
		private final ModelRenderer joint6_r3;
		private final ModelRenderer joint5_r5;
		private final ModelRenderer Tail;
		private final ModelRenderer Tails;

		public ModelTempestSerpentNew() {
			// Texture size used to turn pixel offsets into UVs; a box of width w, height h and
			// depth d uses a 2(w+d) by (d+h) area, so the Head box at offset 24,0 with size 7,4,7
			// spans columns 24 to 52 and rows 0 to 11, inside 64.
			field_78090_t = 64;
			field_78089_u = 64;

			All = new ModelRenderer(this);
			All.func_78793_a(0.0F, 20.0F, 0.0F);

			// Every part follows the same order: create, set the pivot relative to the parent,
			// attach to the parent, optionally set a rotation, then add boxes whose corners are
			// offsets from that pivot.
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 2.0F, -13.0F);
			All.func_78792_a(Body);
			// Boxes take corner x, y, z, size x, y, z, a grow amount added on every side and a
			// mirror flag; these two boxes overlap and read the same texture area.
			Body.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.0F, -5.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);
			Body.func_78784_a(4, 3).func_228303_a_(-2.5F, -2.0F, -2.0F, 5.0F, 4.0F, 2.0F, 0.0F, false);

			// The four neck joints tilt by −0.3491, −0.6981, −1.0472 and −1.3963 rad, about −20,
			// −40, −60 and −80 degrees, and sit progressively higher and further forward, bending
			// the neck toward the head's pivot at y −13.
			joint5_r1 = new ModelRenderer(this);
			joint5_r1.func_78793_a(0.0F, -11.0F, -15.5F);
			Body.func_78792_a(joint5_r1);
			setRotationAngle(joint5_r1, -1.3963F, 0.0F, 0.0F);
			joint5_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.8F, -1.5F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint4_r1 = new ModelRenderer(this);
			joint4_r1.func_78793_a(0.0F, -6.0F, -13.5F);
			Body.func_78792_a(joint4_r1);
			setRotationAngle(joint4_r1, -1.0472F, 0.0F, 0.0F);
			joint4_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.45F, -2.4F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint3_r1 = new ModelRenderer(this);
			joint3_r1.func_78793_a(0.0F, -3.0F, -10.5F);
			Body.func_78792_a(joint3_r1);
			setRotationAngle(joint3_r1, -0.6981F, 0.0F, 0.0F);
			joint3_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.0F, -2.3F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint2_r1 = new ModelRenderer(this);
			joint2_r1.func_78793_a(0.0F, -1.0F, -6.5F);
			Body.func_78792_a(joint2_r1);
			setRotationAngle(joint2_r1, -0.3491F, 0.0F, 0.0F);
			joint2_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -1.7F, -2.6F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			// The head is a child of Body, so any yaw set on Body in the animation method is added
			// to the head's own yaw.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -13.0F, -15.0F);
			Body.func_78792_a(Head);
			Head.func_78784_a(24, 0).func_228303_a_(-3.5F, -3.0F, -4.0F, 7.0F, 4.0F, 7.0F, 0.0F, false);
			Head.func_78784_a(18, 31).func_228303_a_(-2.5F, -4.0F, -3.25F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(24, 11).func_228303_a_(-3.0F, -3.0F, -11.0F, 6.0F, 3.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(1.5F, -3.5F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.5F, -3.5F, -11.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(26, 38).func_228303_a_(0.6F, -6.5F, -5.3F, 4.0F, 6.0F, 6.0F, -2.5F, false);
			Head.func_78784_a(26, 38).func_228303_a_(-4.6F, -6.5F, -5.3F, 4.0F, 6.0F, 6.0F, -2.5F, true);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 0.5F, -4.0F);
			Head.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
			// A zero-height box, giving a flat 3 by 12 sheet drawn from texture offset 7,38.
			cube_r1.func_78784_a(7, 38).func_228303_a_(-2.5F, 0.0F, -9.0F, 3.0F, 0.0F, 12.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-2.5F, -3.5F, -3.0F);
			Head.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5672F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 0).func_228303_a_(-0.5F, -1.2F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			cube_r2.func_78784_a(0, 0).func_228303_a_(4.5F, -1.2F, 0.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(2.5F, -3.5F, -3.0F);
			Head.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.5672F, 0.0F, 0.0F);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r3.func_78784_a(0, 0).func_228303_a_(-5.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			// Tilts its rows of small 1 by 1 by 2 boxes by 0.4363 rad, about 25 degrees; all of
			// them use texture offset 0,0, so they reuse the same pixels.
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -5.5F, -3.0F);
			Head.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.4363F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-0.5F, 5.5F, 2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.5F, 7.5F, 2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(0.5F, 7.5F, 2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-2.5F, 5.5F, 3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(1.5F, 5.5F, 3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(0.5F, 3.5F, 3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.5F, 3.5F, 3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-0.5F, 2.5F, 1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-0.5F, 1.5F, -3.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.5F, -5.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.5F, 1.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(0.5F, 1.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(0.5F, 0.5F, -5.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			// The group pivot is pushed to 0,15,12 and its children pull back by almost the same
			// amount, so Spikes3 ends 15 − 13.4353 = 1.5647 below and 12 − 11.8374 = 0.1626 behind
			// the head's pivot; moving this pivot shifts the whole group together.
			HeadSpike = new ModelRenderer(this);
			HeadSpike.func_78793_a(0.0F, 15.0F, 12.0F);
			Head.func_78792_a(HeadSpike);

			Spikes3 = new ModelRenderer(this);
			Spikes3.func_78793_a(-2.6624F, -13.4353F, -11.8374F);
			HeadSpike.func_78792_a(Spikes3);
			setRotationAngle(Spikes3, -1.0472F, -0.3054F, 0.0F);
			// A negative grow shrinks a box on every side: the 1 by 1 by 2 box with −0.15 becomes
			// 0.7 by 0.7 by 1.7, and the next with −0.35 becomes 0.3 by 0.3 by 1.3, so each spike
			// narrows toward its tip.
			Spikes3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.15F, false);
			Spikes3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.35F, false);

			Spikes2 = new ModelRenderer(this);
			Spikes2.func_78793_a(-3.0812F, -13.6808F, -10.5091F);
			HeadSpike.func_78792_a(Spikes2);
			setRotationAngle(Spikes2, -0.7418F, -0.3054F, 0.0F);
			Spikes2.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.1F, false);
			Spikes2.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);

			Spikes = new ModelRenderer(this);
			Spikes.func_78793_a(-3.5F, -13.9264F, -9.1808F);
			HeadSpike.func_78792_a(Spikes);
			setRotationAngle(Spikes, -0.6109F, -0.3054F, 0.0F);
			Spikes.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			Spikes.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);

			// Carries both eye spikes plus three spikes that mirror those under HeadSpike, with x
			// negated, y angles of opposite sign and the mirror flag set so the texture flips too.
			HeadSpike2 = new ModelRenderer(this);
			HeadSpike2.func_78793_a(0.0F, 15.0F, 12.0F);
			Head.func_78792_a(HeadSpike2);

			// Has no box of its own; its two children share its pivot, tilt by +0.4363 and −0.4363
			// rad and share a 0.6545 rad yaw, so the boxes fan out from one point.
			EyeSpike = new ModelRenderer(this);
			EyeSpike.func_78793_a(3.0F, -18.1426F, -10.5906F);
			HeadSpike2.func_78792_a(EyeSpike);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
			EyeSpike.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.4363F, 0.6545F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.5F, -1.5F, -0.1094F, 1.0F, 1.0F, 2.0F, -0.2F, false);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.5F, -1.5F, -0.1094F, 1.0F, 1.0F, 1.0F, -0.1F, false);
			cube_r5.func_78784_a(0, 0).func_228303_a_(0.5F, -1.5F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
			EyeSpike.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.4363F, 0.6545F, 0.0F);
			cube_r6.func_78784_a(0, 0).func_228303_a_(0.5F, 0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);
			cube_r6.func_78784_a(0, 0).func_228303_a_(0.5F, 0.5F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);

			EyeSpike2 = new ModelRenderer(this);
			EyeSpike2.func_78793_a(-3.0F, -18.1426F, -10.5906F);
			HeadSpike2.func_78792_a(EyeSpike2);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			EyeSpike2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.4363F, -0.6545F, 0.0F);
			// The same boxes as cube_r5 reflected across x = 0: the 1-wide span 0.5 to 1.5 becomes
			// −1.5 to −0.5, and the yaw sign and mirror flag are flipped to match.
			cube_r7.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.5F, -0.1094F, 1.0F, 1.0F, 2.0F, -0.2F, true);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.5F, -0.1094F, 1.0F, 1.0F, 1.0F, -0.1F, true);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.5F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			EyeSpike2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.4363F, -0.6545F, 0.0F);
			cube_r8.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, true);
			cube_r8.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.5F, -2.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);

			Spikes4 = new ModelRenderer(this);
			Spikes4.func_78793_a(2.6624F, -13.4353F, -11.8374F);
			HeadSpike2.func_78792_a(Spikes4);
			setRotationAngle(Spikes4, -1.0472F, 0.3054F, 0.0F);
			Spikes4.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.15F, true);
			Spikes4.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.35F, true);

			Spikes5 = new ModelRenderer(this);
			Spikes5.func_78793_a(3.0812F, -13.6808F, -10.5091F);
			HeadSpike2.func_78792_a(Spikes5);
			setRotationAngle(Spikes5, -0.7418F, 0.3054F, 0.0F);
			Spikes5.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.1F, true);
			Spikes5.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);

			Spikes6 = new ModelRenderer(this);
			Spikes6.func_78793_a(3.5F, -13.9264F, -9.1808F);
			HeadSpike2.func_78792_a(Spikes6);
			setRotationAngle(Spikes6, -0.6109F, 0.3054F, 0.0F);
			Spikes6.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			Spikes6.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.2F, true);

			// Tooth and Tooth2 sit at x −1.5 and 1.5; each stacks a cube and a 1 by 2 by 1 box at
			// one corner, and grows of −0.2 and −0.3 leave a 0.6 cube and a thinner 0.4 by 1.4 by
			// 0.4 box.
			Tooth = new ModelRenderer(this);
			Tooth.func_78793_a(-1.5F, 3.5782F, -11.4572F);
			Head.func_78792_a(Tooth);
			Tooth.func_78784_a(0, 38).func_228303_a_(-1.5F, -3.7782F, 0.8572F, 1.0F, 1.0F, 1.0F, -0.2F, true);
			Tooth.func_78784_a(0, 29).func_228303_a_(-1.5F, -3.7782F, 0.8572F, 1.0F, 2.0F, 1.0F, -0.3F, true);

			Tooth2 = new ModelRenderer(this);
			Tooth2.func_78793_a(1.5F, 3.5782F, -11.4572F);
			Head.func_78792_a(Tooth2);
			Tooth2.func_78784_a(0, 38).func_228303_a_(0.5F, -3.7782F, 0.8572F, 1.0F, 1.0F, 1.0F, -0.2F, false);
			Tooth2.func_78784_a(0, 29).func_228303_a_(0.5F, -3.7782F, 0.8572F, 1.0F, 2.0F, 1.0F, -0.3F, false);

			// Mouth's pivot at x 9 is cancelled by its children: Teeth_r1 at −7.5 lands at x 1.5,
			// cube_r9 at −9 at x 0, and the mouth spikes at −7.5 and −10.5 land at 1.5 and −1.5;
			// Mouth itself is never rotated.
			Mouth = new ModelRenderer(this);
			Mouth.func_78793_a(9.0F, 0.0F, -5.0F);
			Head.func_78792_a(Mouth);

			Teeth_r1 = new ModelRenderer(this);
			Teeth_r1.func_78793_a(-7.5F, 3.5782F, -6.4572F);
			Mouth.func_78792_a(Teeth_r1);
			setRotationAngle(Teeth_r1, 0.3491F, 0.0F, 0.0F);
			Teeth_r1.func_78784_a(0, 20).func_228303_a_(-0.5F, -1.5782F, 0.8572F, 1.0F, 2.0F, 1.0F, -0.3F, false);
			Teeth_r1.func_78784_a(0, 20).func_228303_a_(-3.5F, -1.5782F, 0.8572F, 1.0F, 2.0F, 1.0F, -0.3F, true);

			// A 4 by 1 by 8 plate, centred on x = 0, with the same 0.3491 rad tilt as the teeth.
			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(-9.0F, 0.5F, 2.0F);
			Mouth.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.3491F, 0.0F, 0.0F);
			cube_r9.func_78784_a(22, 22).func_228303_a_(-2.0F, -0.5F, -8.0F, 4.0F, 1.0F, 8.0F, 0.0F, false);

			// The spike base is unrotated; its child adds 0.3491 rad pitch and 0.2618 rad yaw, and
			// MouthSpike2's child uses −0.2618 for the opposite side.
			MouthSpike = new ModelRenderer(this);
			MouthSpike.func_78793_a(-7.5F, 0.5F, -7.0F);
			Mouth.func_78792_a(MouthSpike);
			MouthSpike.func_78784_a(0, 13).func_228303_a_(-0.9F, 2.8F, -1.6F, 1.0F, 1.0F, 2.0F, -0.2F, false);

			Spike_r1 = new ModelRenderer(this);
			Spike_r1.func_78793_a(0.0F, 3.0782F, 0.5428F);
			MouthSpike.func_78792_a(Spike_r1);
			setRotationAngle(Spike_r1, 0.3491F, 0.2618F, 0.0F);
			Spike_r1.func_78784_a(0, 9).func_228303_a_(-0.8F, -0.5F, -0.7428F, 1.0F, 1.0F, 2.0F, -0.1F, false);

			MouthSpike2 = new ModelRenderer(this);
			MouthSpike2.func_78793_a(-10.5F, 0.5F, -7.0F);
			Mouth.func_78792_a(MouthSpike2);
			MouthSpike2.func_78784_a(0, 13).func_228303_a_(-0.1F, 2.8F, -1.6F, 1.0F, 1.0F, 2.0F, -0.2F, true);

			Spike_r2 = new ModelRenderer(this);
			Spike_r2.func_78793_a(0.0F, 3.0782F, 0.5428F);
			MouthSpike2.func_78792_a(Spike_r2);
			setRotationAngle(Spike_r2, 0.3491F, -0.2618F, 0.0F);
			Spike_r2.func_78784_a(0, 9).func_228303_a_(-0.2F, -0.5F, -0.7428F, 1.0F, 1.0F, 2.0F, -0.1F, true);

			// A second branch under the root beside Body, holding the rest of the trunk; it is
			// never animated, so the trunk's first segment follows only the root.
			Part1 = new ModelRenderer(this);
			Part1.func_78793_a(0.0F, 3.0F, -13.0F);
			All.func_78792_a(Part1);

			// The pivot x of 3 is offset by boxes at corner −5.5 and joints at x −3, so this
			// segment is centred on x = 0: −5.5 + 3 = −2.5 to 2.5.
			Body2 = new ModelRenderer(this);
			Body2.func_78793_a(3.0F, -1.0F, 1.0F);
			Part1.func_78792_a(Body2);
			Body2.func_78784_a(1, 0).func_228303_a_(-5.5F, -7.7F, 9.7F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint5_r2 = new ModelRenderer(this);
			joint5_r2.func_78793_a(-3.0F, -4.0F, 7.5F);
			Body2.func_78792_a(joint5_r2);
			setRotationAngle(joint5_r2, 0.3491F, 0.0F, 0.0F);
			joint5_r2.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.75F, -1.7F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint4_r2 = new ModelRenderer(this);
			joint4_r2.func_78793_a(-3.0F, -3.0F, 4.5F);
			Body2.func_78792_a(joint4_r2);
			setRotationAngle(joint4_r2, 0.6981F, 0.0F, 0.0F);
			joint4_r2.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.0F, -2.7F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint3_r2 = new ModelRenderer(this);
			joint3_r2.func_78793_a(-3.0F, -1.0F, 0.5F);
			Body2.func_78792_a(joint3_r2);
			setRotationAngle(joint3_r2, 0.3491F, 0.0F, 0.0F);
			joint3_r2.func_78784_a(1, 0).func_228303_a_(-2.5F, -1.7F, -2.4F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			// Hangs 28 pixels behind Body2's pivot; its joints tilt with the opposite sign to
			// Body2's, −0.3491 and −0.6981 rad instead of positive.
			Body3 = new ModelRenderer(this);
			Body3.func_78793_a(0.0F, 2.0F, 28.0F);
			Body2.func_78792_a(Body3);
			Body3.func_78784_a(1, 0).func_228303_a_(-5.5F, -4.0F, -2.6F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint6_r1 = new ModelRenderer(this);
			joint6_r1.func_78793_a(-3.0F, -6.0F, -10.5F);
			Body3.func_78792_a(joint6_r1);
			setRotationAngle(joint6_r1, -0.3491F, 0.0F, 0.0F);
			joint6_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.5F, -3.9F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint5_r3 = new ModelRenderer(this);
			joint5_r3.func_78793_a(-3.0F, -5.0F, -8.5F);
			Body3.func_78792_a(joint5_r3);
			setRotationAngle(joint5_r3, -0.6981F, 0.0F, 0.0F);
			joint5_r3.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.2F, -2.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint4_r3 = new ModelRenderer(this);
			joint4_r3.func_78793_a(-3.0F, -3.0F, -4.5F);
			Body3.func_78792_a(joint4_r3);
			setRotationAngle(joint4_r3, -0.3491F, 0.0F, 0.0F);
			joint4_r3.func_78784_a(1, 0).func_228303_a_(-2.5F, -1.8F, -2.2F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			// The swing pivot for everything behind it: the yaw set here in the animation method
			// carries Body4, Body5 and the tail together.
			Part2 = new ModelRenderer(this);
			Part2.func_78793_a(-3.0F, -2.0F, 2.0F);
			Body3.func_78792_a(Part2);

			// Adds 3 on x to cancel Part2's −3; with a pivot z of 28 and a box corner at −16.7,
			// the box starts 11.3 behind Part2.
			Body4 = new ModelRenderer(this);
			Body4.func_78793_a(3.0F, 0.0F, 28.0F);
			Part2.func_78792_a(Body4);
			Body4.func_78784_a(1, 0).func_228303_a_(-5.5F, -7.7F, -16.7F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint6_r2 = new ModelRenderer(this);
			joint6_r2.func_78793_a(-3.0F, -4.0F, -9.5F);
			Body4.func_78792_a(joint6_r2);
			setRotationAngle(joint6_r2, -0.3491F, 0.0F, 0.0F);
			joint6_r2.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.75F, -3.3F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint5_r4 = new ModelRenderer(this);
			joint5_r4.func_78793_a(-3.0F, -3.0F, -6.5F);
			Body4.func_78792_a(joint5_r4);
			setRotationAngle(joint5_r4, -0.6981F, 0.0F, 0.0F);
			joint5_r4.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.0F, -2.3F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint4_r4 = new ModelRenderer(this);
			joint4_r4.func_78793_a(-3.0F, -1.0F, -2.5F);
			Body4.func_78792_a(joint4_r4);
			setRotationAngle(joint4_r4, -0.3491F, 0.0F, 0.0F);
			joint4_r4.func_78784_a(1, 0).func_228303_a_(-2.5F, -1.7F, -2.6F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			// Sits near Part2's pivot at z −2, with joints reaching back to z 10.5 at positive
			// tilts; its own box is only 1 deep.
			Body5 = new ModelRenderer(this);
			Body5.func_78793_a(3.0F, 2.0F, -2.0F);
			Part2.func_78792_a(Body5);
			Body5.func_78784_a(5, 4).func_228303_a_(-5.5F, -4.0F, 1.6F, 5.0F, 4.0F, 1.0F, 0.0F, false);

			joint7_r1 = new ModelRenderer(this);
			joint7_r1.func_78793_a(-3.0F, -6.0F, 10.5F);
			Body5.func_78792_a(joint7_r1);
			setRotationAngle(joint7_r1, 0.3491F, 0.0F, 0.0F);
			joint7_r1.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.5F, -1.1F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint6_r3 = new ModelRenderer(this);
			joint6_r3.func_78793_a(-3.0F, -5.0F, 8.5F);
			Body5.func_78792_a(joint6_r3);
			setRotationAngle(joint6_r3, 0.6981F, 0.0F, 0.0F);
			joint6_r3.func_78784_a(1, 0).func_228303_a_(-2.5F, -2.2F, -3.0F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			joint5_r5 = new ModelRenderer(this);
			joint5_r5.func_78793_a(-3.0F, -3.0F, 4.5F);
			Body5.func_78792_a(joint5_r5);
			setRotationAngle(joint5_r5, 0.3491F, 0.0F, 0.0F);
			joint5_r5.func_78784_a(1, 0).func_228303_a_(-2.5F, -1.8F, -2.8F, 5.0F, 4.0F, 5.0F, 0.0F, false);

			// Starts 28 behind Part2 and is swung again on top of Part2; its boxes step down from
			// 4 high to 3 high, with a 1-high plate overlapping the second.
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 0.0F, 28.0F);
			Part2.func_78792_a(Tail);

			Tail.func_78784_a(0, 9).func_228303_a_(-2.5F, -2.01F, -1.05F, 5.0F, 4.0F, 7.0F, 0.0F, false);
			Tail.func_78784_a(0, 20).func_228303_a_(-2.5F, -1.01F, 5.95F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			Tail.func_78784_a(0, 20).func_228303_a_(-2.5F, -1.5F, 5.95F, 5.0F, 1.0F, 6.0F, 0.0F, false);

			// Hangs 13 further back and gets the same swing once more; its 1 by 1 by 3 tip box
			// ends at z 15.95 + 3 = 18.95 from this pivot.
			Tails = new ModelRenderer(this);
			Tails.func_78793_a(0.0F, 0.0F, 13.0F);
			Tail.func_78792_a(Tails);
			Tails.func_78784_a(0, 46).func_228303_a_(-1.0F, -0.01F, 10.95F, 2.0F, 2.0F, 5.0F, 0.0F, false);
			Tails.func_78784_a(0, 29).func_228303_a_(-1.5F, -1.01F, -1.05F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			Tails.func_78784_a(0, 38).func_228303_a_(-1.5F, -0.01F, 4.95F, 3.0F, 2.0F, 6.0F, 0.0F, false);
			Tails.func_78784_a(0, 38).func_228303_a_(-1.5F, -0.5F, 4.95F, 3.0F, 1.0F, 6.0F, 0.0F, false);
			Tails.func_78784_a(16, 0).func_228303_a_(-0.5F, 0.99F, 15.95F, 1.0F, 1.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
								   float red, float green, float blue, float alpha) {
			// The push and pop pair keeps the shift and scale local to this model, so whatever the
			// caller draws afterwards sees its own matrix unchanged.
			matrixStack.func_227860_a_();
			// The shift comes before the scale, so it is in unscaled block units: a part at y 24
			// pixels lands at 2*24/16 − 1.5 = 1.5 blocks, the same as an unscaled 24/16, so the
			// ground line stays put while the model doubles.
			matrixStack.func_227861_a_(0, -1.5, 0);
			// Doubles every box and pivot offset about the shifted origin.
			matrixStack.func_227862_a_(2, 2, 2);
			// Only the root is drawn, and the child tree reaches the rest; a part left unattached
			// under it would never show.
			All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			matrixStack.func_227865_b_();
		}

		/**
		 * Writes radians straight into the part's x, y and z rotation fields; the constructor uses
		 * it to fix each part's resting pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a head yaw of 45 gives 45 / 57.2958
			// ≈ 0.785 rad.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// All three swing parts get cos(limbSwing·0.6662)·limbSwingAmount, which stays within
			// ±limbSwingAmount; because Tail is Part2's child and Tails is Tail's, the yaws add,
			// so with limbSwing 0 and amount 0.5 Tail turns 1.0 rad and the tip 1.5 rad relative
			// to Body3.
			this.Tails.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Body gets the same yaw as Head, and since Head is Body's child the two add: a head
			// yaw of 30 degrees turns Body by about 0.524 rad and the head a further 0.524 rad,
			// about 60 degrees from the root; pitch does not double, as Body's pitch is never set.
			this.Body.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Part2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
