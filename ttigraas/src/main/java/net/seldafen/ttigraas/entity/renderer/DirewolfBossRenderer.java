/*
 * Builds and registers the client-side look of the direwolf boss. A nested event handler, when the
 * model-registry event fires, registers a factory that builds a mob renderer pairing ModelDirewolf
 * with one fixed texture. ModelDirewolf's constructor assembles a tree of parts, each placed
 * relative to its parent, with Direwolf as the single root. At draw time only that root is
 * rendered, inside a pushed transform that shifts the model and scales it by 3, and its
 * descendants follow. Each call to func_225597_a_ rewrites the leg pitches, the head's yaw and
 * pitch and the tail yaws, while every other part keeps the angles fixed in the constructor.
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
import net.seldafen.ttigraas.entity.DirewolfBossEntity;

/**
 * Marked client-only, so the class is stripped from a dedicated server and must not be referenced
 * from common code.
 */
@OnlyIn(Dist.CLIENT)
public class DirewolfBossRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * has to be registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: the registry calls it with a render manager whenever it
			// needs the renderer, and each call yields a new MobRenderer with its own
			// ModelDirewolf.
			RenderingRegistry.registerEntityRenderingHandler(DirewolfBossEntity.entity, renderManager -> {
				// 0.8f is the shadow radius handed to MobRenderer.
				return new MobRenderer(renderManager, new ModelDirewolf(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored and a new location in the ttigraas
						// namespace is built on every call, so every direwolf boss shares one
						// texture.
						return new ResourceLocation("ttigraas:textures/direwolfboss.png");
					}
				};
			});
		}
	}

	/**
	 * Every part is kept as a final field so func_225597_a_ can reach the animated ones after
	 * construction. A part's final placement depends on the whole chain of pivots above it.
	 */
	public static class ModelDirewolf extends EntityModel<Entity> {
		private final ModelRenderer Direwolf;
		private final ModelRenderer body;
		private final ModelRenderer trc;
		private final ModelRenderer cube_r1;
		private final ModelRenderer giua;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone3;
		private final ModelRenderer sau;
		private final ModelRenderer bone2;
		private final ModelRenderer Legs;
		private final ModelRenderer BLeffLeg;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer BRightLeg;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer FRightLeg;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer FLeftLeg;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer tail;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer tail2;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer UpHead;
		private final ModelRenderer cube_r15;
		private final ModelRenderer head2;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer Head;
		private final ModelRenderer Ear;
		private final ModelRenderer Ear2;
		private final ModelRenderer Horn;
		private final ModelRenderer Horn_r1;
		private final ModelRenderer Horn2;
		private final ModelRenderer Horn3;

		public ModelDirewolf() {
			// These two values are copied into each ModelRenderer when it is constructed against
			// this model, so they must be set before the first new ModelRenderer(this). Every
			// texture offset used below lies within the 64 by 64 range.
			field_78090_t = 64;
			field_78089_u = 64;

			Direwolf = new ModelRenderer(this);
			// Direwolf is the root: the render method draws only this part, so a part that is not
			// reached through its chain of children never appears.
			Direwolf.func_78793_a(0.0F, 24.5F, 0.0F);
			

			body = new ModelRenderer(this);
			// body's offset is undone by its three children, which sit at (0.025, 7.0, -0.75):
			// -0.025 + 0.025 = 0, -6.75 + 7.0 = 0.25 and 0.75 - 0.75 = 0. That places trc, giua
			// and sau at the root pivot, shifted 0.25 on y.
			body.func_78793_a(-0.025F, -6.75F, 0.75F);
			Direwolf.func_78792_a(body);
			

			trc = new ModelRenderer(this);
			trc.func_78793_a(0.025F, 7.0F, -0.75F);
			body.func_78792_a(trc);
			

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -7.2743F, -2.056F);
			trc.func_78792_a(cube_r1);
			// Rotations are in radians, as func_225597_a_ shows by dividing degrees by 180/π
			// before writing the same fields. So -0.1309 tilts this block about 7.5 degrees around
			// x.
			setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 21).func_228303_a_(-2.5F, -2.5F, -1.5F, 5.0F, 5.0F, 3.0F, 0.0F, false);

			giua = new ModelRenderer(this);
			giua.func_78793_a(0.025F, 7.0F, -0.75F);
			body.func_78792_a(giua);
			// Both boxes share a texture offset and an origin. The second is one unit shorter
			// (height 2 instead of 3) and inflated by 0.2 on every side, so it encloses the top of
			// the first.
			giua.func_78784_a(0, 37).func_228303_a_(-2.0F, -8.75F, -3.0F, 4.0F, 3.0F, 6.0F, 0.0F, false);
			giua.func_78784_a(0, 37).func_228303_a_(-2.0F, -8.75F, -3.0F, 4.0F, 2.0F, 6.0F, 0.2F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -6.6984F, -0.0332F);
			giua.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0916F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 46).func_228303_a_(-1.5F, -1.5F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			giua.func_78792_a(bone3);
			

			sau = new ModelRenderer(this);
			sau.func_78793_a(0.025F, 7.0F, -0.75F);
			body.func_78792_a(sau);
			sau.func_78784_a(16, 58).func_228303_a_(-2.025F, -8.5F, 4.5F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			sau.func_78784_a(0, 55).func_228303_a_(-2.525F, -9.0F, 2.0F, 5.0F, 4.0F, 3.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -6.0F, 4.0F);
			sau.func_78792_a(bone2);
			

			Legs = new ModelRenderer(this);
			// Legs also sits 0.25 below the root, so the leg pivots at y -5.5 end up at -5.25
			// relative to Direwolf.
			Legs.func_78793_a(0.0F, 0.25F, 0.0F);
			Direwolf.func_78792_a(Legs);
			

			BLeffLeg = new ModelRenderer(this);
			BLeffLeg.func_78793_a(1.25F, -5.5F, 3.25F);
			Legs.func_78792_a(BLeffLeg);
			// Left legs mirror the right ones about x = 0. The pivots are ±1.25, and this 1-wide
			// box spans 0.25 to 1.25, against -1.25 to -0.25 on the right leg. The trailing true
			// flips the texture to match.
			BLeffLeg.func_78784_a(14, 11).func_228303_a_(0.25F, 3.8F, -0.35F, 1.0F, 1.0F, 1.0F, 0.05F, true);
			BLeffLeg.func_78784_a(2, 14).func_228303_a_(-0.15F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
			BLeffLeg.func_78784_a(2, 14).func_228303_a_(0.25F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
			BLeffLeg.func_78784_a(2, 14).func_228303_a_(0.65F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.75F, 2.65F, 0.5F);
			BLeffLeg.func_78792_a(cube_r3);
			// Each leg carries two tilted segments: the one at y 2.65 is tilted by -0.2618 (15
			// degrees) and the one at y 0.75 by 0.3054 (about 17.5 degrees). Because both are
			// children of the leg, they swing with it when func_225597_a_ sets the leg's x
			// rotation.
			setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
			cube_r3.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, -0.45F, true);
			cube_r3.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.6F, -1.0F, 2.0F, 5.0F, 2.0F, -0.4F, true);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.75F, 0.75F, 0.6F);
			BLeffLeg.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.3054F, 0.0F, 0.0F);
			cube_r4.func_78784_a(22, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

			// The right legs use the left legs' numbers with x negated and mirroring off. The
			// front pair below repeats this layout at z -2.75 instead of 3.25.
			BRightLeg = new ModelRenderer(this);
			BRightLeg.func_78793_a(-1.25F, -5.5F, 3.25F);
			Legs.func_78792_a(BRightLeg);
			BRightLeg.func_78784_a(14, 11).func_228303_a_(-1.25F, 3.8F, -0.35F, 1.0F, 1.0F, 1.0F, 0.05F, false);
			BRightLeg.func_78784_a(2, 14).func_228303_a_(-0.85F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);
			BRightLeg.func_78784_a(2, 14).func_228303_a_(-1.25F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);
			BRightLeg.func_78784_a(2, 14).func_228303_a_(-1.65F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(-0.75F, 2.65F, 0.5F);
			BRightLeg.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.2618F, 0.0F, 0.0F);
			cube_r5.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, -0.45F, false);
			cube_r5.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.6F, -1.0F, 2.0F, 5.0F, 2.0F, -0.4F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-0.75F, 0.75F, 0.6F);
			BRightLeg.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.3054F, 0.0F, 0.0F);
			cube_r6.func_78784_a(22, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			FRightLeg = new ModelRenderer(this);
			FRightLeg.func_78793_a(-1.25F, -5.5F, -2.75F);
			Legs.func_78792_a(FRightLeg);
			FRightLeg.func_78784_a(14, 11).func_228303_a_(-1.25F, 3.8F, -0.35F, 1.0F, 1.0F, 1.0F, 0.05F, false);
			FRightLeg.func_78784_a(2, 14).func_228303_a_(-0.85F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);
			FRightLeg.func_78784_a(2, 14).func_228303_a_(-1.25F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);
			FRightLeg.func_78784_a(2, 14).func_228303_a_(-1.65F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(-0.75F, 2.65F, 0.5F);
			FRightLeg.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.2618F, 0.0F, 0.0F);
			cube_r7.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, -0.45F, false);
			cube_r7.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.6F, -1.0F, 2.0F, 5.0F, 2.0F, -0.4F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(-0.75F, 0.75F, 0.6F);
			FRightLeg.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.3054F, 0.0F, 0.0F);
			cube_r8.func_78784_a(22, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.01F, false);

			FLeftLeg = new ModelRenderer(this);
			FLeftLeg.func_78793_a(1.25F, -5.5F, -2.75F);
			Legs.func_78792_a(FLeftLeg);
			FLeftLeg.func_78784_a(14, 11).func_228303_a_(0.25F, 3.8F, -0.35F, 1.0F, 1.0F, 1.0F, 0.05F, true);
			FLeftLeg.func_78784_a(2, 14).func_228303_a_(-0.15F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
			FLeftLeg.func_78784_a(2, 14).func_228303_a_(0.25F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
			FLeftLeg.func_78784_a(2, 14).func_228303_a_(0.65F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.75F, 2.65F, 0.5F);
			FLeftLeg.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.2618F, 0.0F, 0.0F);
			cube_r9.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, -0.45F, true);
			cube_r9.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.6F, -1.0F, 2.0F, 5.0F, 2.0F, -0.4F, true);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.75F, 0.75F, 0.6F);
			FLeftLeg.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, 0.3054F, 0.0F, 0.0F);
			cube_r10.func_78784_a(22, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.01F, true);

			tail = new ModelRenderer(this);
			// The tail hangs directly from the root, not from body, so body's offsets do not move
			// it. Its pivot at (0, -7.75, 5.5) is the axis it sways around.
			tail.func_78793_a(0.0F, -7.75F, 5.5F);
			Direwolf.func_78792_a(tail);
			

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 0.5F, 0.5F);
			tail.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.9599F, 0.0F, 0.0F);
			cube_r11.func_78784_a(18, 15).func_228303_a_(-0.5F, -0.65F, -0.25F, 1.0F, 2.0F, 1.0F, 0.125F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 0.0F, -0.25F);
			tail.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.5236F, 0.0F, 0.0F);
			cube_r12.func_78784_a(18, 13).func_228303_a_(-0.5F, -0.5F, -0.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			// tail2 is a child of tail, so its y rotation is added on top of tail's.
			// func_225597_a_ gives both the same value v, so the tip turns by 2v relative to the
			// body.
			tail2.func_78793_a(0.0F, 1.3925F, 1.9472F);
			tail.func_78792_a(tail2);
			

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 1.0F, 2.0F);
			tail2.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, 1.0472F, 0.0F, 0.0F);
			cube_r13.func_78784_a(14, 22).func_228303_a_(-0.5F, 1.5575F, -0.9972F, 1.0F, 1.0F, 1.0F, 0.125F, false);
			cube_r13.func_78784_a(18, 21).func_228303_a_(-0.5F, -1.0F, -0.9972F, 1.0F, 2.0F, 1.0F, 0.375F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 0.1075F, -0.4472F);
			tail2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 0.7418F, 0.0F, 0.0F);
			cube_r14.func_78784_a(18, 18).func_228303_a_(-0.5F, -0.4001F, -0.1361F, 1.0F, 2.0F, 1.0F, 0.25F, false);

			UpHead = new ModelRenderer(this);
			// The head chain nets out like the body. UpHead at (0, -7.75, -5.25) plus head2 at (0,
			// 8, 5.25) gives (0, 0.25, 0), and Head adds (0, -7.75, -4.75), so Head's pivot is (0,
			// -7.5, -4.75) relative to the root.
			UpHead.func_78793_a(0.0F, -7.75F, -5.25F);
			Direwolf.func_78792_a(UpHead);
			

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.5F, 0.75F, 1.0F);
			UpHead.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, -0.5236F, 0.0F, 0.0F);
			cube_r15.func_78784_a(17, 0).func_228303_a_(-2.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(0.0F, 8.0F, 5.25F);
			UpHead.func_78792_a(head2);
			head2.func_78784_a(0, 11).func_228303_a_(-3.0F, -10.5F, -4.0F, 6.0F, 5.0F, 1.0F, 0.0F, false);
			head2.func_78784_a(0, 11).func_228303_a_(-3.0F, -10.5F, -4.75F, 6.0F, 5.0F, 1.0F, -0.25F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(1.0F, -6.5F, -1.0F);
			head2.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -0.3927F, 0.0F, 0.0F);
			cube_r16.func_78784_a(0, 11).func_228303_a_(-4.0F, -3.0F, -1.8F, 6.0F, 5.0F, 2.0F, -0.3F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(1.0F, -6.5F, -1.0F);
			head2.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, -0.2618F, 0.0F, 0.0F);
			cube_r17.func_78784_a(0, 11).func_228303_a_(-4.0F, -3.5F, -1.8F, 6.0F, 5.0F, 2.0F, -0.3F, false);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(1.0F, -6.5F, -2.0F);
			head2.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, -0.1309F, 0.0F, 0.0F);
			cube_r18.func_78784_a(0, 22).func_228303_a_(-4.0F, -4.0F, -1.8F, 6.0F, 5.0F, 2.0F, -0.25F, false);

			Head = new ModelRenderer(this);
			// Head carries the face boxes, the ears and the horns as children. The yaw and pitch
			// written to Head turn all of them together, while head2's own blocks and cube_r15
			// stay still.
			Head.func_78793_a(0.0F, -7.75F, -4.75F);
			head2.func_78792_a(Head);
			// An inflation of -1.0 pulls every face in by one unit, so this 6 by 6 by 5 box draws
			// as 4 by 4 by 3. The next two identical boxes use -0.99 and -0.98 with other texture
			// offsets, so the three shells lie 0.01 apart instead of sharing faces.
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -1.0F, false);
			Head.func_78784_a(42, 0).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -0.99F, false);
			Head.func_78784_a(42, 8).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -0.98F, false);
			Head.func_78784_a(30, 0).func_228303_a_(-1.0F, -1.11F, -4.75F, 2.0F, 1.0F, 2.0F, 0.1F, false);
			Head.func_78784_a(33, 4).func_228303_a_(-1.4F, -1.26F, -4.75F, 1.0F, 2.0F, 1.0F, -0.4F, false);
			Head.func_78784_a(32, 0).func_228303_a_(0.4F, -1.26F, -4.75F, 1.0F, 2.0F, 1.0F, -0.4F, true);
			Head.func_78784_a(30, 3).func_228303_a_(-1.0F, -0.15F, -4.75F, 2.0F, 1.0F, 3.0F, -0.1F, false);
			Head.func_78784_a(30, 8).func_228303_a_(-0.5F, -1.6F, -5.25F, 1.0F, 1.0F, 1.0F, -0.2F, false);

			Ear = new ModelRenderer(this);
			// Ear and Ear2 mirror each other. Their pivots are at x ±2, and with width 2 the box
			// origins -1.7 and -0.3 give spans of -1.7 to 0.3 and -0.3 to 1.7 around those pivots.
			// Ear2 also flips its texture.
			Ear.func_78793_a(2.0F, -3.0F, -0.25F);
			Head.func_78792_a(Ear);
			Ear.func_78784_a(13, 6).func_228303_a_(-1.7F, -1.7F, -0.75F, 2.0F, 2.0F, 1.0F, -0.3F, false);
			Ear.func_78784_a(4, 14).func_228303_a_(-1.7F, -1.7F, -0.9F, 2.0F, 2.0F, 1.0F, -0.4F, false);

			Ear2 = new ModelRenderer(this);
			Ear2.func_78793_a(-2.0F, -3.0F, -0.25F);
			Head.func_78792_a(Ear2);
			Ear2.func_78784_a(13, 6).func_228303_a_(-0.3F, -1.7F, -0.75F, 2.0F, 2.0F, 1.0F, -0.3F, true);
			Ear2.func_78784_a(4, 14).func_228303_a_(-0.3F, -1.7F, -0.9F, 2.0F, 2.0F, 1.0F, -0.4F, true);

			Horn = new ModelRenderer(this);
			Horn.func_78793_a(0.5F, -3.5F, -2.25F);
			Head.func_78792_a(Horn);
			

			Horn_r1 = new ModelRenderer(this);
			Horn_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Horn.func_78792_a(Horn_r1);
			// Horn contributes only a pivot; Horn_r1 at the same point carries the tilt of 0.6981
			// (about 40 degrees). Its three 1 by 1 by 2 boxes overlap by one unit along z, and
			// inflation falls from -0.2 to -0.35 toward negative z, narrowing the horn there.
			setRotationAngle(Horn_r1, -0.6981F, 0.0F, 0.0F);
			Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -3.0F, 1.0F, 1.0F, 2.0F, -0.35F, false);
			Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -2.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
			Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);

			Horn2 = new ModelRenderer(this);
			Horn2.func_78793_a(0.0F, -3.8F, -2.25F);
			Head.func_78792_a(Horn2);
			// Horn2 and Horn3 carry their own tilts, 0.9163 and 0.5672 (about 52.5 and 32.5
			// degrees). Each also tapers from -0.2 at z 0 to -0.35 at its most negative z.
			setRotationAngle(Horn2, -0.9163F, 0.0F, 0.0F);
			Horn2.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);
			Horn2.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
			Horn2.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, -0.35F, false);

			Horn3 = new ModelRenderer(this);
			Horn3.func_78793_a(0.0F, -2.8F, -3.25F);
			Head.func_78792_a(Horn3);
			setRotationAngle(Horn3, -0.5672F, 0.0F, 0.0F);
			Horn3.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);
			Horn3.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 2.0F, -0.3F, false);
			Horn3.func_78784_a(6, 17).func_228303_a_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 2.0F, -0.35F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Shift and enlarge the whole model to boss size
			ms.func_227860_a_();
			// The translation comes before the scale, so the shift of 3 is in the caller's units
			// and is not itself tripled. Every part offset and box drawn below is multiplied by 3.
			ms.func_227861_a_(0, -3, 0);
			ms.func_227862_a_(3, 3, 3);
			this.Direwolf.func_228308_a_(ms, buffer, packedLight, packedOverlay);
			// Popping restores the caller's matrix, so the shift and scale apply only to this
			// model and not to whatever is drawn next.
			ms.func_227865_b_();
		}

		/**
		 * Sets all three rotation axes at once, in radians. The constructor uses it for fixed
		 * tilts; func_225597_a_ writes the same fields directly for the animated parts.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Recomputes the animated angles on each call. Every leg and tail value is multiplied by
		 * f1, so with f1 = 0 they all become 0 and those parts return to their constructor pose,
		 * whatever f is.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// FRightLeg's argument is FLeftLeg's plus π, half a turn out of phase. The back pair
			// instead uses frequency 1.0, and BLeffLeg takes BRightLeg's expression times -1, so
			// BLeffLeg always equals -BRightLeg.
			this.FRightLeg.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.BRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1f * f1;
			// f3 and f4 are divided by 180/π to turn degrees into radians: f3 = 90 gives about
			// 1.5708 for the yaw, and f4 = -30 gives about -0.5236 for the pitch.
			this.Head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Both tail segments use FLeftLeg's exact expression, so the tail sways around y in
			// step with the front left leg.
			tail.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
			tail2.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.FLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.BLeffLeg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}
}
