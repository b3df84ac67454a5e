/*
 * Gives the giant ant entity its look on the client. On the model registry event, a handler binds
 * the ant's entity type to a mob renderer built around Modelgiantant and one fixed texture. The
 * model's constructor builds a tree of ModelRenderer parts under a single root, All, so a parent's
 * position and rotation carry all of its children. Before each draw, the renderer calls the angle
 * method, which swings the six legs and turns the head. The draw method then renders the tree from
 * the root at double scale.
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
import net.seldafen.ttigraas.entity.GiantAntEntity;

/**
 * The outer class holds no state and only groups the handler and the model; the client-only marker
 * keeps both off a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class GiantAntRenderer {
	/**
	 * registerModels is an instance method, so the event bus calls it only if an instance of this
	 * class is registered as a listener, not the class itself.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory takes the render manager and returns a new renderer, with 1.0F as the
			// shadow radius. The model is created once per renderer, so every ant drawn by that
			// renderer shares one Modelgiantant and its angle fields.
			RenderingRegistry.registerEntityRenderingHandler(GiantAntEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelgiantant(), 1.0F) {
					// Returns the same texture for every entity and builds a new ResourceLocation
					// on each call. The namespace before the colon must match the mod's asset
					// folder.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ttigraas:textures/giant_ant.png");
					}
				};
			});
		}
	}

	public static class Modelgiantant extends EntityModel<Entity> {
	/**
	 * One field per part. Body2, Head, Body1 and Leg1 to Leg6 hang directly from All. Stick1,
	 * Stick3, Stick4, Stick6 and Stick8 hang from Head, while Stick2, Stick5, Stick7 and Stick9
	 * sit one level deeper, under Stick1, Stick4, Stick6 and Stick8. Each leg owns three LegJoint
	 * parts. After construction, only Head and the six Leg fields change.
	 */
	private final ModelRenderer All;
	private final ModelRenderer Body2;
	private final ModelRenderer Head;
	private final ModelRenderer Stick3;
	private final ModelRenderer Stick1;
	private final ModelRenderer Stick2;
	private final ModelRenderer Stick6;
	private final ModelRenderer Stick7;
	private final ModelRenderer Stick8;
	private final ModelRenderer Stick9;
	private final ModelRenderer Stick4;
	private final ModelRenderer Stick5;
	private final ModelRenderer Leg1;
	private final ModelRenderer LegJoint1;
	private final ModelRenderer LegJoint2;
	private final ModelRenderer LegJoint3;
	private final ModelRenderer Leg4;
	private final ModelRenderer LegJoint10;
	private final ModelRenderer LegJoint11;
	private final ModelRenderer LegJoint12;
	private final ModelRenderer Leg2;
	private final ModelRenderer LegJoint4;
	private final ModelRenderer LegJoint5;
	private final ModelRenderer LegJoint6;
	private final ModelRenderer Leg5;
	private final ModelRenderer LegJoint13;
	private final ModelRenderer LegJoint14;
	private final ModelRenderer LegJoint15;
	private final ModelRenderer Leg3;
	private final ModelRenderer LegJoint7;
	private final ModelRenderer LegJoint8;
	private final ModelRenderer LegJoint9;
	private final ModelRenderer Leg6;
	private final ModelRenderer LegJoint16;
	private final ModelRenderer LegJoint17;
	private final ModelRenderer LegJoint18;
	private final ModelRenderer Body1;

	public Modelgiantant() {
		// The texture sheet is 64 wide and 128 tall. Every texture offset below, such as (22, 122)
		// on the last Body1 box, must fit inside it together with its box's unwrapped size.
		field_78090_t = 64;
		field_78089_u = 128;

		All = new ModelRenderer(this);
		// Each child's rotation point is relative to its parent's. For example, Head at (-0.2857,
		// -4.4286, -5.0714) under All at y 19 ends up at model y 19 - 4.4286 = 14.5714.
		All.func_78793_a(0.0F, 19.0F, 0.0F);
		

		Body2 = new ModelRenderer(this);
		Body2.func_78793_a(0.0F, -1.0F, 13.0F);
		All.func_78792_a(Body2);
		// Each box uses the texture offset set just before it, then takes corner x, y, z relative
		// to the part's rotation point, width, height, depth, a grow amount of 0.0F, and the
		// mirror flag. These first two boxes share region (21, 30) and differ only in y, placing
		// slabs 8 units apart.
		Body2.func_78784_a(21, 30).func_228303_a_(-3.0F, -1.0F, -15.5F, 5.0F, 1.0F, 7.0F, 0.0F, false);
		Body2.func_78784_a(21, 30).func_228303_a_(-3.0F, -9.0F, -15.5F, 5.0F, 1.0F, 7.0F, 0.0F, false);
		Body2.func_78784_a(14, 13).func_228303_a_(-4.0F, -8.0F, -16.5F, 7.0F, 7.0F, 9.0F, 0.0F, false);
		Body2.func_78784_a(15, 39).func_228303_a_(-5.0F, -7.0F, -15.5F, 9.0F, 5.0F, 7.0F, 0.0F, false);
		Body2.func_78784_a(21, 0).func_228303_a_(-2.5F, -7.0F, -19.5F, 4.0F, 5.0F, 6.0F, 0.0F, false);

		Head = new ModelRenderer(this);
		Head.func_78793_a(-0.2857F, -4.4286F, -5.0714F);
		All.func_78792_a(Head);
		// Head gets a 0.2618 rad (about 15 degree) tilt here, but func_225597_a_ replaces its x
		// and y angles on every call. This tilt therefore holds only until the first animation
		// update.
		setRotationAngle(Head, 0.2618F, 0.0F, 0.0F);
		Head.func_78784_a(0, 30).func_228303_a_(-4.2143F, -2.2773F, -5.5989F, 8.0F, 2.0F, 2.0F, 0.0F, false);
		Head.func_78784_a(21, 30).func_228303_a_(-2.7143F, -5.2773F, -7.5989F, 5.0F, 1.0F, 7.0F, 0.0F, false);
		Head.func_78784_a(21, 30).func_228303_a_(-2.7143F, 1.7227F, -7.5989F, 5.0F, 1.0F, 7.0F, 0.0F, false);
		Head.func_78784_a(14, 13).func_228303_a_(-3.7143F, -4.2773F, -8.5989F, 7.0F, 6.0F, 9.0F, 0.0F, false);

		Stick3 = new ModelRenderer(this);
		Stick3.func_78793_a(4.2857F, -1.7773F, -8.0989F);
		Head.func_78792_a(Stick3);
		// A -1.5708 rad turn about x makes Stick3's four boxes, which are built along y, lie along
		// the z axis instead.
		setRotationAngle(Stick3, -1.5708F, 0.0F, 0.0F);
		Stick3.func_78784_a(52, 9).func_228303_a_(-4.0F, 0.0F, 1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		Stick3.func_78784_a(52, 9).func_228303_a_(-3.0F, 0.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		Stick3.func_78784_a(52, 9).func_228303_a_(-7.0F, 0.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		Stick3.func_78784_a(52, 9).func_228303_a_(-6.0F, 0.0F, 1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Stick1 = new ModelRenderer(this);
		Stick1.func_78793_a(4.2857F, -0.7773F, -8.0989F);
		Head.func_78792_a(Stick1);
		// Stick1 is rolled 1.5708 rad about z and carries Stick2, whose own 1.1345 rad x turn is
		// applied on top of its parent's. Stick6/Stick7 and Stick8/Stick9 repeat the chain without
		// the parent roll.
		setRotationAngle(Stick1, 0.2618F, 0.0F, 1.5708F);
		Stick1.func_78784_a(42, 0).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		Stick2 = new ModelRenderer(this);
		Stick2.func_78793_a(0.0F, -2.1049F, -1.9988F);
		Stick1.func_78792_a(Stick2);
		setRotationAngle(Stick2, 1.1345F, 0.0F, 0.0F);
		Stick2.func_78784_a(42, 0).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Stick6 = new ModelRenderer(this);
		Stick6.func_78793_a(2.2857F, -5.5376F, -2.6823F);
		Head.func_78792_a(Stick6);
		Stick6.func_78784_a(42, 0).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		Stick7 = new ModelRenderer(this);
		Stick7.func_78793_a(0.0F, -2.1049F, -1.9988F);
		Stick6.func_78792_a(Stick7);
		setRotationAngle(Stick7, 1.1345F, 0.0F, 0.0F);
		Stick7.func_78784_a(42, 0).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Stick8 = new ModelRenderer(this);
		Stick8.func_78793_a(-2.7143F, -5.5376F, -2.6823F);
		Head.func_78792_a(Stick8);
		Stick8.func_78784_a(42, 0).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

		Stick9 = new ModelRenderer(this);
		Stick9.func_78793_a(0.0F, -2.1049F, -1.9988F);
		Stick8.func_78792_a(Stick9);
		setRotationAngle(Stick9, 1.1345F, 0.0F, 0.0F);
		Stick9.func_78784_a(42, 0).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Stick4 = new ModelRenderer(this);
		Stick4.func_78793_a(-3.7143F, -0.7773F, -8.0989F);
		Head.func_78792_a(Stick4);
		// Stick4 and Stick5 repeat Stick1 and Stick2 on the other side: the z roll is negated and
		// the mirror flag is true, which flips the texture across each box.
		setRotationAngle(Stick4, 0.2618F, 0.0F, -1.5708F);
		Stick4.func_78784_a(42, 0).func_228303_a_(-0.5F, -1.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);

		Stick5 = new ModelRenderer(this);
		Stick5.func_78793_a(0.0F, -2.1049F, -1.9988F);
		Stick4.func_78792_a(Stick5);
		setRotationAngle(Stick5, 1.1345F, 0.0F, 0.0F);
		Stick5.func_78784_a(42, 0).func_228303_a_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		Leg1 = new ModelRenderer(this);
		// Leg1 to Leg3 sit at x 4.25 and Leg4 to Leg6 at x -4.25, in pairs at z -2 (Leg2, Leg5), 1
		// (Leg1, Leg4) and 4 (Leg3, Leg6). Each leg's three joints step outward and down, for
		// example LegJoint3 at (6.25, 7.5) from Leg1, with z roll growing from 0.2618 to 0.5236 to
		// 0.7854 rad.
		Leg1.func_78793_a(4.25F, -4.5F, 1.0F);
		All.func_78792_a(Leg1);
		Leg1.func_78784_a(0, 95).func_228303_a_(-1.25F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

		LegJoint1 = new ModelRenderer(this);
		LegJoint1.func_78793_a(3.75F, 1.5F, 0.0F);
		Leg1.func_78792_a(LegJoint1);
		setRotationAngle(LegJoint1, 0.0F, 0.0F, -0.2618F);
		LegJoint1.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

		LegJoint2 = new ModelRenderer(this);
		LegJoint2.func_78793_a(3.75F, 4.5F, 0.0F);
		Leg1.func_78792_a(LegJoint2);
		setRotationAngle(LegJoint2, 0.0F, 0.0F, -0.5236F);
		LegJoint2.func_78784_a(0, 82).func_228303_a_(0.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

		LegJoint3 = new ModelRenderer(this);
		LegJoint3.func_78793_a(6.25F, 7.5F, 0.5F);
		Leg1.func_78792_a(LegJoint3);
		setRotationAngle(LegJoint3, 0.0F, 0.0F, -0.7854F);
		LegJoint3.func_78784_a(0, 76).func_228303_a_(0.2071F, -1.2929F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Leg4 = new ModelRenderer(this);
		Leg4.func_78793_a(-4.25F, -4.5F, 1.0F);
		All.func_78792_a(Leg4);
		// Left legs mirror the right. The x start is -2.75 instead of -1.25, so a 4-wide box spans
		// -2.75 to 1.25 rather than -1.25 to 2.75, and each joint's roll changes sign.
		Leg4.func_78784_a(0, 95).func_228303_a_(-2.75F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

		LegJoint10 = new ModelRenderer(this);
		LegJoint10.func_78793_a(-3.75F, 1.5F, 0.0F);
		Leg4.func_78792_a(LegJoint10);
		setRotationAngle(LegJoint10, 0.0F, 0.0F, 0.2618F);
		LegJoint10.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

		LegJoint11 = new ModelRenderer(this);
		LegJoint11.func_78793_a(-3.75F, 4.5F, 0.0F);
		Leg4.func_78792_a(LegJoint11);
		setRotationAngle(LegJoint11, 0.0F, 0.0F, 0.5236F);
		LegJoint11.func_78784_a(0, 82).func_228303_a_(-2.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, true);

		LegJoint12 = new ModelRenderer(this);
		LegJoint12.func_78793_a(-6.25F, 7.5F, 0.5F);
		Leg4.func_78792_a(LegJoint12);
		setRotationAngle(LegJoint12, 0.0F, 0.0F, 0.7854F);
		LegJoint12.func_78784_a(0, 76).func_228303_a_(-1.2071F, -1.2929F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		Leg2 = new ModelRenderer(this);
		Leg2.func_78793_a(4.25F, -4.5F, -2.0F);
		All.func_78792_a(Leg2);
		// Leg2 is splayed with a y angle of 0.6109 rad. The animation writes only x, so this splay
		// stays while the leg swings. Leg5 uses the negated angle, and Leg3/Leg6 take the opposite
		// signs of Leg2/Leg5.
		setRotationAngle(Leg2, 0.0F, 0.6109F, 0.0F);
		Leg2.func_78784_a(0, 95).func_228303_a_(-1.25F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

		LegJoint4 = new ModelRenderer(this);
		LegJoint4.func_78793_a(3.75F, 1.5F, 0.0F);
		Leg2.func_78792_a(LegJoint4);
		setRotationAngle(LegJoint4, 0.0F, 0.0F, -0.2618F);
		LegJoint4.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

		LegJoint5 = new ModelRenderer(this);
		LegJoint5.func_78793_a(3.75F, 4.5F, 0.0F);
		Leg2.func_78792_a(LegJoint5);
		setRotationAngle(LegJoint5, 0.0F, 0.0F, -0.5236F);
		LegJoint5.func_78784_a(0, 82).func_228303_a_(0.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

		LegJoint6 = new ModelRenderer(this);
		LegJoint6.func_78793_a(6.25F, 7.5F, 0.5F);
		Leg2.func_78792_a(LegJoint6);
		setRotationAngle(LegJoint6, 0.0F, 0.0F, -0.7854F);
		LegJoint6.func_78784_a(0, 76).func_228303_a_(0.2071F, -1.2929F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Leg5 = new ModelRenderer(this);
		Leg5.func_78793_a(-4.25F, -4.5F, -2.0F);
		All.func_78792_a(Leg5);
		setRotationAngle(Leg5, 0.0F, -0.6109F, 0.0F);
		Leg5.func_78784_a(0, 95).func_228303_a_(-2.75F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

		LegJoint13 = new ModelRenderer(this);
		LegJoint13.func_78793_a(-3.75F, 1.5F, 0.0F);
		Leg5.func_78792_a(LegJoint13);
		setRotationAngle(LegJoint13, 0.0F, 0.0F, 0.2618F);
		LegJoint13.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

		LegJoint14 = new ModelRenderer(this);
		LegJoint14.func_78793_a(-3.75F, 4.5F, 0.0F);
		Leg5.func_78792_a(LegJoint14);
		setRotationAngle(LegJoint14, 0.0F, 0.0F, 0.5236F);
		LegJoint14.func_78784_a(0, 82).func_228303_a_(-2.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, true);

		LegJoint15 = new ModelRenderer(this);
		LegJoint15.func_78793_a(-6.25F, 7.5F, 0.5F);
		Leg5.func_78792_a(LegJoint15);
		setRotationAngle(LegJoint15, 0.0F, 0.0F, 0.7854F);
		LegJoint15.func_78784_a(0, 76).func_228303_a_(-1.2071F, -1.2929F, -1.0F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		Leg3 = new ModelRenderer(this);
		Leg3.func_78793_a(4.25F, -4.5F, 4.0F);
		All.func_78792_a(Leg3);
		setRotationAngle(Leg3, 0.0F, -0.6109F, 0.0F);
		Leg3.func_78784_a(0, 95).func_228303_a_(-1.25F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

		LegJoint7 = new ModelRenderer(this);
		LegJoint7.func_78793_a(3.75F, 1.5F, 0.0F);
		Leg3.func_78792_a(LegJoint7);
		setRotationAngle(LegJoint7, 0.0F, 0.0F, -0.2618F);
		LegJoint7.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

		LegJoint8 = new ModelRenderer(this);
		LegJoint8.func_78793_a(3.75F, 4.5F, 0.0F);
		Leg3.func_78792_a(LegJoint8);
		setRotationAngle(LegJoint8, 0.0F, 0.0F, -0.5236F);
		LegJoint8.func_78784_a(0, 82).func_228303_a_(0.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);

		LegJoint9 = new ModelRenderer(this);
		LegJoint9.func_78793_a(6.25F, 7.5F, -0.5F);
		Leg3.func_78792_a(LegJoint9);
		setRotationAngle(LegJoint9, 0.0F, 0.0F, -0.7854F);
		LegJoint9.func_78784_a(0, 76).func_228303_a_(0.2071F, -1.2929F, 0.0F, 1.0F, 4.0F, 1.0F, 0.0F, false);

		Leg6 = new ModelRenderer(this);
		Leg6.func_78793_a(-4.25F, -4.5F, 4.0F);
		All.func_78792_a(Leg6);
		setRotationAngle(Leg6, 0.0F, 0.6109F, 0.0F);
		Leg6.func_78784_a(0, 95).func_228303_a_(-2.75F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);

		LegJoint16 = new ModelRenderer(this);
		LegJoint16.func_78793_a(-3.75F, 1.5F, 0.0F);
		Leg6.func_78792_a(LegJoint16);
		setRotationAngle(LegJoint16, 0.0F, 0.0F, 0.2618F);
		LegJoint16.func_78784_a(0, 88).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, true);

		LegJoint17 = new ModelRenderer(this);
		LegJoint17.func_78793_a(-3.75F, 4.5F, 0.0F);
		Leg6.func_78792_a(LegJoint17);
		setRotationAngle(LegJoint17, 0.0F, 0.0F, 0.5236F);
		LegJoint17.func_78784_a(0, 82).func_228303_a_(-2.0F, -1.0F, -0.5F, 2.0F, 4.0F, 1.0F, 0.0F, true);

		LegJoint18 = new ModelRenderer(this);
		LegJoint18.func_78793_a(-6.25F, 7.5F, -0.5F);
		Leg6.func_78792_a(LegJoint18);
		setRotationAngle(LegJoint18, 0.0F, 0.0F, 0.7854F);
		LegJoint18.func_78784_a(0, 76).func_228303_a_(-1.2071F, -1.2929F, 0.0F, 1.0F, 4.0F, 1.0F, 0.0F, true);

		Body1 = new ModelRenderer(this);
		Body1.func_78793_a(-0.5F, -6.5F, 11.4167F);
		All.func_78792_a(Body1);
		// Body1 gets the same 0.2618 rad x tilt as Head, but the animation never touches Body1, so
		// its tilt stays fixed.
		setRotationAngle(Body1, 0.2618F, 0.0F, 0.0F);
		Body1.func_78784_a(10, 66).func_228303_a_(-6.5F, -2.5F, -2.9167F, 13.0F, 5.0F, 8.0F, 0.0F, false);
		Body1.func_78784_a(15, 80).func_228303_a_(-4.0F, -5.5F, -2.4167F, 8.0F, 11.0F, 8.0F, 0.0F, false);
		Body1.func_78784_a(10, 101).func_228303_a_(-5.5F, -4.5F, -4.4167F, 11.0F, 9.0F, 11.0F, 0.0F, false);
		Body1.func_78784_a(22, 122).func_228303_a_(-3.5F, -2.5F, 6.5833F, 7.0F, 5.0F, 1.0F, 0.0F, false);
		Body1.func_78784_a(23, 57).func_228303_a_(-3.5F, -3.5F, -5.4167F, 7.0F, 7.0F, 1.0F, 0.0F, false);
		Body1.func_78784_a(27, 52).func_228303_a_(-1.5F, -1.5F, -6.4167F, 3.0F, 3.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the model at twice its size, shifted up to keep it on the ground
		matrixStack.func_227860_a_();
		// The shift is in blocks and applies outside the scale. A point at model y 1.5 blocks (24
		// units) doubles to 3, and the -1.5 shift brings it back to 1.5, so that height stays put
		// while everything else grows around it.
		matrixStack.func_227861_a_(0, -1.5, 0);
		matrixStack.func_227862_a_(2f, 2f, 2f);
		// Only All is drawn directly; every other part is reached through its parent chain, so a
		// part never added as a child would not appear.
		All.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		matrixStack.func_227865_b_();
	}

	/**
	 * Writes all three angles in radians, replacing any earlier values. In this class it is called
	 * only while the constructor builds the parts.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Sets only the x angle of each Leg and the x and y angles of Head. Joints and sticks follow
	 * through the tree, and the values stay on the shared model until the next call.
	 */
	@Override
	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The legs split into two sets of three, with phase = limbSwing * 0.6662. Leg2, Leg3 and
		// Leg4 get cos(phase + pi), which equals -cos(phase); Leg1, Leg5 and Leg6 get cos(phase).
		// At limbSwing 0 and limbSwingAmount 0.5, the first set sits at -0.5 rad and the second at
		// 0.5 rad. With limbSwingAmount 0, every leg's x angle is 0.
		this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
		this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
		// Dividing degrees by 57.295776 (180 / pi) gives radians, so a netHeadYaw of 90 becomes
		// about 1.5708 rad.
		this.Head.field_78796_g = netHeadYaw / 57.295776F;
		this.Head.field_78795_f = headPitch / 57.295776F;
		this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;
		this.Leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		this.Leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;

	}
}

}
