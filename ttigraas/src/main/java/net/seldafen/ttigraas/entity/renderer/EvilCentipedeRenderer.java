/*
 * Builds a client-side centipede model out of ModelRenderer parts and links it to
 * EvilCentipedeEntity through a MobRenderer factory that is registered when ModelRegistryEvent
 * fires. The Modelevilcentipede constructor builds the whole part tree once, rooted at Alls, with
 * fixed pivots, boxes and starting angles. Each part is passed to some parent's func_78792_a, and
 * that chain leads back to Alls. func_225598_a_ hands Alls alone to func_228308_a_, inside a
 * MatrixStack offset and a factor of 2. func_225597_a_ later rewrites angles on Head, Body2 and
 * Tails only, from the head yaw and pitch and the limb swing inputs.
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
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;

@OnlyIn(Dist.CLIENT)
public class EvilCentipedeRenderer {
    /**
     * Handler for ModelRegistryEvent. Because registerModels is an instance method rather than a
     * static one, the handler only takes part once an object of this class is registered with the
     * Forge event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, and each call to it returns a fresh MobRenderer with its
            // own new Modelevilcentipede, so the part tree from the constructor is never shared
            // between two renderers. EvilCentipedeEntity.entity is read when registerModels runs,
            // not when this class loads, so whatever value it holds at that moment is the one
            // registered.
            RenderingRegistry.registerEntityRenderingHandler(EvilCentipedeEntity.entity, renderManager -> {
                // The 1f is MobRenderer's shadow size. It is a fixed value and does not follow the
                // 2.0F factor that func_225598_a_ applies to the model.
                return new MobRenderer(renderManager, new Modelevilcentipede(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ttigraas:textures/evilcentipede.png");
                    }
                };
            });
        }
    }

    /**
     * Typed on Entity rather than EvilCentipedeEntity, so func_225597_a_ receives a plain Entity.
     * It reads none of that entity's state; only the float arguments drive the pose.
     */
    public static class Modelevilcentipede extends EntityModel<Entity> {
        /**
         * Alls is the root. The constructor passes Body, LeftLegs, RightLegs and Body2 to
         * Alls.func_78792_a, and every deeper field hangs under one of those four.
         */
        private final ModelRenderer Alls;
        private final ModelRenderer Body;
        /**
         * Tails is one of the three fields whose angle func_225597_a_ rewrites. Tail1 and Tail2
         * are passed to its func_78792_a, so they are grouped under whatever it receives there.
         */
        private final ModelRenderer Tails;
        private final ModelRenderer Tail1;
        private final ModelRenderer Tail2;
        private final ModelRenderer LeftLegs;
        private final ModelRenderer Leg1;
        private final ModelRenderer legjoint1;
        private final ModelRenderer legjoint2;
        private final ModelRenderer Leg2;
        private final ModelRenderer legjoint3;
        private final ModelRenderer legjoint4;
        private final ModelRenderer Leg3;
        private final ModelRenderer legjoint5;
        private final ModelRenderer legjoint6;
        private final ModelRenderer Leg4;
        private final ModelRenderer legjoint7;
        private final ModelRenderer legjoint8;
        private final ModelRenderer Leg5;
        private final ModelRenderer legjoint9;
        private final ModelRenderer legjoint10;
        private final ModelRenderer RightLegs;
        private final ModelRenderer Leg6;
        private final ModelRenderer legjoint11;
        private final ModelRenderer legjoint12;
        private final ModelRenderer Leg7;
        private final ModelRenderer legjoint13;
        private final ModelRenderer legjoint14;
        private final ModelRenderer Leg8;
        private final ModelRenderer legjoint15;
        private final ModelRenderer legjoint16;
        private final ModelRenderer Leg9;
        private final ModelRenderer legjoint17;
        private final ModelRenderer legjoint18;
        private final ModelRenderer Leg10;
        private final ModelRenderer legjoint19;
        private final ModelRenderer legjoint20;
        /**
         * Body2 groups the raised front: the five joint pieces, Head, RightLegs2 and LeftLegs2.
         * func_225597_a_ rewrites its second-axis angle on every call, while Body, LeftLegs and
         * RightLegs under Alls are not touched there.
         */
        private final ModelRenderer Body2;
        private final ModelRenderer joint1;
        private final ModelRenderer joint2;
        private final ModelRenderer joint3;
        private final ModelRenderer joint4;
        private final ModelRenderer joint5;
        private final ModelRenderer RightLegs2;
        private final ModelRenderer Leg16;
        private final ModelRenderer legjoint31;
        private final ModelRenderer legjoint32;
        private final ModelRenderer Leg17;
        private final ModelRenderer legjoint33;
        private final ModelRenderer legjoint34;
        private final ModelRenderer Leg18;
        private final ModelRenderer legjoint35;
        private final ModelRenderer legjoint36;
        private final ModelRenderer Leg19;
        private final ModelRenderer legjoint37;
        private final ModelRenderer legjoint38;
        private final ModelRenderer Leg20;
        private final ModelRenderer legjoint39;
        private final ModelRenderer legjoint40;
        /**
         * Head carries the face boxes plus the Spike, LeftFang, LeftHorn, RightHorn and RightFang
         * subtrees. func_225597_a_ overwrites its first- and second-axis angles from headPitch and
         * netHeadYaw, and the constructor sets no angle for it.
         */
        private final ModelRenderer Head;
        private final ModelRenderer Spike;
        private final ModelRenderer LeftFang;
        private final ModelRenderer Horn;
        private final ModelRenderer Horn2;
        private final ModelRenderer LeftHorn;
        private final ModelRenderer Horn3;
        private final ModelRenderer Horn4;
        private final ModelRenderer Horn7;
        private final ModelRenderer Horn8;
        private final ModelRenderer Horn9;
        private final ModelRenderer Horn10;
        private final ModelRenderer RightHorn;
        private final ModelRenderer Horn11;
        private final ModelRenderer Horn12;
        private final ModelRenderer Horn13;
        private final ModelRenderer Horn14;
        private final ModelRenderer Horn15;
        private final ModelRenderer Horn16;
        private final ModelRenderer RightFang;
        private final ModelRenderer Horn5;
        private final ModelRenderer Horn6;
        private final ModelRenderer LeftLegs2;
        private final ModelRenderer Leg11;
        private final ModelRenderer legjoint21;
        private final ModelRenderer legjoint22;
        private final ModelRenderer Leg12;
        private final ModelRenderer legjoint23;
        private final ModelRenderer legjoint24;
        private final ModelRenderer Leg13;
        private final ModelRenderer legjoint25;
        private final ModelRenderer legjoint26;
        private final ModelRenderer Leg14;
        private final ModelRenderer legjoint27;
        private final ModelRenderer legjoint28;
        private final ModelRenderer Leg15;
        private final ModelRenderer legjoint29;
        private final ModelRenderer legjoint30;

        /**
         * Each block creates a node, gives it func_78793_a values, links it to an already built
         * parent, and then sets angles and adds boxes. A parent must be constructed before its
         * children are linked, because the linking call is made on the parent field and would
         * throw a NullPointerException if that field were still null.
         */
        public Modelevilcentipede() {
            // Every integer pair passed to func_78784_a below stays under these two values; the
            // largest used are 54 and 26.
            field_78090_t = 64;
            field_78089_u = 32;

            // Alls has no boxes or angles of its own. Its values (0, 25, 10) are the starting
            // point that every other offset in the tree is summed onto.
            Alls = new ModelRenderer(this);
            Alls.func_78793_a(0.0F, 25.0F, 10.0F);


            Body = new ModelRenderer(this);
            // Body's x of 2.0 plus its boxes' x range of -4.5 to 0.5 gives a span of -2.5 to 2.5,
            // so the segments sit centred on Alls. Its y of -3 plus the boxes' -2 to 0 gives -5 to
            // -3, the height the leg boxes use.
            Body.func_78793_a(2.0F, -3.0F, -14.0F);
            Alls.func_78792_a(Body);
            // Five equal 5 by 2 by 5 segments share the texture pair (1, 7). Their third-axis
            // starts are 6, 11, 16, 21 and 26, which step by the depth of 5, so each begins where
            // the previous one ends and together they cover 6 to 31.
            Body.func_78784_a(1, 7).func_228303_a_(-4.5F, -2.0F, 6.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(1, 7).func_228303_a_(-4.5F, -2.0F, 11.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(1, 7).func_228303_a_(-4.5F, -2.0F, 16.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(1, 7).func_228303_a_(-4.5F, -2.0F, 21.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);
            Body.func_78784_a(1, 7).func_228303_a_(-4.5F, -2.0F, 26.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            Tails = new ModelRenderer(this);
            // Tails sits at 29.75 on the third axis inside Body. Its boxes start at 1.25 and 3.25,
            // giving 31 to 33 and 33 to 37 in Body's terms, directly after the last segment, which
            // ends at 31. Its x of -2.0 is the centre of Body's -4.5 to 0.5 boxes, and its own
            // boxes span -2 to 2 around it.
            Tails.func_78793_a(-2.0F, -1.5F, 29.75F);
            Body.func_78792_a(Tails);
            Tails.func_78784_a(1, 21).func_228303_a_(-2.0F, -0.5F, 3.25F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            Tails.func_78784_a(1, 16).func_228303_a_(-2.0F, 0.0F, 1.25F, 4.0F, 1.0F, 2.0F, 0.0F, true);

            // Tail1 and Tail2 are mirror images. Their pivots sit at x 3.5 and -3.5, and their
            // second-axis angles are -0.7854 and 0.7854, which is 45 degrees in radians. Their box
            // x ranges swap between 0 to 3 and -3 to 0, and Tail2 passes true as the last box
            // argument where Tail1 passes false. Changing one without the other breaks the pair.
            Tail1 = new ModelRenderer(this);
            Tail1.func_78793_a(3.5F, 0.5F, 8.317F);
            Tails.func_78792_a(Tail1);
            setRotationAngle(Tail1, 0.0F, -0.7854F, 0.0F);
            Tail1.func_78784_a(51, 5).func_228303_a_(0.0F, -1.0F, -0.433F, 3.0F, 2.0F, 1.0F, 0.0F, false);
            Tail1.func_78784_a(40, 4).func_228303_a_(-3.0F, -1.0F, -1.067F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Tail2 = new ModelRenderer(this);
            Tail2.func_78793_a(-3.5F, 0.5F, 8.317F);
            Tails.func_78792_a(Tail2);
            setRotationAngle(Tail2, 0.0F, 0.7854F, 0.0F);
            Tail2.func_78784_a(51, 5).func_228303_a_(-3.0F, -1.0F, -0.433F, 3.0F, 2.0F, 1.0F, 0.0F, true);
            Tail2.func_78784_a(40, 4).func_228303_a_(0.0F, -1.0F, -1.067F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            // LeftLegs and RightLegs both sit at Alls's origin and carry no boxes or angles. They
            // only group five legs each, so an angle set on either would apply to that whole side.
            LeftLegs = new ModelRenderer(this);
            LeftLegs.func_78793_a(0.0F, 0.0F, 0.0F);
            Alls.func_78792_a(LeftLegs);


            // Leg1 to Leg5 repeat one template: the same box and the same two joints with the same
            // pivots and angles, differing only in the third-axis value -1, 4, 9, 14 or 19. After
            // adding Body's -14, the segments in Alls run -8 to -3, -3 to 2, and so on up to 12 to
            // 17. Each leg box (for example Leg1's -6.5 to -4.5) falls inside one segment, so
            // there is one leg per segment.
            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(0.0F, 0.0F, -1.0F);
            LeftLegs.func_78792_a(Leg1);
            // The box x range of 2.5 to 5.5 starts exactly where Body's -2.5 to 2.5 span ends, and
            // its -5 to -3 height matches Body's boxes.
            Leg1.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            // legjoint1 and legjoint2 step outward, with pivots at x 7 and 10 and y -4 and -2.
            // Their third-axis angles are 0.2618 and 0.5236, that is 15 and 30 degrees, so the
            // outer piece tilts twice as far as the inner one. Every leg in this group repeats
            // these same values.
            legjoint1 = new ModelRenderer(this);
            legjoint1.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg1.func_78792_a(legjoint1);
            setRotationAngle(legjoint1, 0.0F, 0.0F, 0.2618F);
            legjoint1.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint2 = new ModelRenderer(this);
            legjoint2.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg1.func_78792_a(legjoint2);
            setRotationAngle(legjoint2, 0.0F, 0.0F, 0.5236F);
            legjoint2.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(0.0F, 0.0F, 4.0F);
            LeftLegs.func_78792_a(Leg2);
            Leg2.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint3 = new ModelRenderer(this);
            legjoint3.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg2.func_78792_a(legjoint3);
            setRotationAngle(legjoint3, 0.0F, 0.0F, 0.2618F);
            legjoint3.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint4 = new ModelRenderer(this);
            legjoint4.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg2.func_78792_a(legjoint4);
            setRotationAngle(legjoint4, 0.0F, 0.0F, 0.5236F);
            legjoint4.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(0.0F, 0.0F, 9.0F);
            LeftLegs.func_78792_a(Leg3);
            Leg3.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint5 = new ModelRenderer(this);
            legjoint5.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg3.func_78792_a(legjoint5);
            setRotationAngle(legjoint5, 0.0F, 0.0F, 0.2618F);
            legjoint5.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint6 = new ModelRenderer(this);
            legjoint6.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg3.func_78792_a(legjoint6);
            setRotationAngle(legjoint6, 0.0F, 0.0F, 0.5236F);
            legjoint6.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(0.0F, 0.0F, 14.0F);
            LeftLegs.func_78792_a(Leg4);
            Leg4.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint7 = new ModelRenderer(this);
            legjoint7.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg4.func_78792_a(legjoint7);
            setRotationAngle(legjoint7, 0.0F, 0.0F, 0.2618F);
            legjoint7.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint8 = new ModelRenderer(this);
            legjoint8.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg4.func_78792_a(legjoint8);
            setRotationAngle(legjoint8, 0.0F, 0.0F, 0.5236F);
            legjoint8.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg5 = new ModelRenderer(this);
            Leg5.func_78793_a(0.0F, 0.0F, 19.0F);
            LeftLegs.func_78792_a(Leg5);
            Leg5.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint9 = new ModelRenderer(this);
            legjoint9.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg5.func_78792_a(legjoint9);
            setRotationAngle(legjoint9, 0.0F, 0.0F, 0.2618F);
            legjoint9.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint10 = new ModelRenderer(this);
            legjoint10.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg5.func_78792_a(legjoint10);
            setRotationAngle(legjoint10, 0.0F, 0.0F, 0.5236F);
            legjoint10.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            // RightLegs copies LeftLegs with the first axis negated. Leg6's box spans -5.5 to
            // -2.5, mirroring Leg1's 2.5 to 5.5; the joint pivots move to -7 and -10; and the
            // joint angles flip to -0.2618 and -0.5236. Parts in this group pass false as the last
            // box argument where the left group passes true.
            RightLegs = new ModelRenderer(this);
            RightLegs.func_78793_a(0.0F, 0.0F, 0.0F);
            Alls.func_78792_a(RightLegs);


            Leg6 = new ModelRenderer(this);
            Leg6.func_78793_a(0.0F, 0.0F, -1.0F);
            RightLegs.func_78792_a(Leg6);
            Leg6.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint11 = new ModelRenderer(this);
            legjoint11.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg6.func_78792_a(legjoint11);
            setRotationAngle(legjoint11, 0.0F, 0.0F, -0.2618F);
            legjoint11.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint12 = new ModelRenderer(this);
            legjoint12.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg6.func_78792_a(legjoint12);
            setRotationAngle(legjoint12, 0.0F, 0.0F, -0.5236F);
            // This box runs from -1.0 to 2.0 on the first axis, the reverse of legjoint2's -2.0 to
            // 1.0, so the outer pieces mirror too. The inner joints keep -1.5 to 1.5 on both
            // sides.
            legjoint12.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg7 = new ModelRenderer(this);
            Leg7.func_78793_a(0.0F, 0.0F, 4.0F);
            RightLegs.func_78792_a(Leg7);
            Leg7.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint13 = new ModelRenderer(this);
            legjoint13.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg7.func_78792_a(legjoint13);
            setRotationAngle(legjoint13, 0.0F, 0.0F, -0.2618F);
            legjoint13.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint14 = new ModelRenderer(this);
            legjoint14.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg7.func_78792_a(legjoint14);
            setRotationAngle(legjoint14, 0.0F, 0.0F, -0.5236F);
            legjoint14.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg8 = new ModelRenderer(this);
            Leg8.func_78793_a(0.0F, 0.0F, 9.0F);
            RightLegs.func_78792_a(Leg8);
            Leg8.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint15 = new ModelRenderer(this);
            legjoint15.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg8.func_78792_a(legjoint15);
            setRotationAngle(legjoint15, 0.0F, 0.0F, -0.2618F);
            legjoint15.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint16 = new ModelRenderer(this);
            legjoint16.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg8.func_78792_a(legjoint16);
            setRotationAngle(legjoint16, 0.0F, 0.0F, -0.5236F);
            legjoint16.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg9 = new ModelRenderer(this);
            Leg9.func_78793_a(0.0F, 0.0F, 14.0F);
            RightLegs.func_78792_a(Leg9);
            Leg9.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint17 = new ModelRenderer(this);
            legjoint17.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg9.func_78792_a(legjoint17);
            setRotationAngle(legjoint17, 0.0F, 0.0F, -0.2618F);
            legjoint17.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint18 = new ModelRenderer(this);
            legjoint18.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg9.func_78792_a(legjoint18);
            setRotationAngle(legjoint18, 0.0F, 0.0F, -0.5236F);
            legjoint18.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg10 = new ModelRenderer(this);
            Leg10.func_78793_a(0.0F, 0.0F, 19.0F);
            RightLegs.func_78792_a(Leg10);
            Leg10.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint19 = new ModelRenderer(this);
            legjoint19.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg10.func_78792_a(legjoint19);
            setRotationAngle(legjoint19, 0.0F, 0.0F, -0.2618F);
            legjoint19.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint20 = new ModelRenderer(this);
            legjoint20.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg10.func_78792_a(legjoint20);
            setRotationAngle(legjoint20, 0.0F, 0.0F, -0.5236F);
            legjoint20.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            // Body2 is pinned at (0, -4, -8) in Alls. On the third axis, -8 is where Body's first
            // segment starts (its pivot -14 plus its box start 6), so the raised front meets the
            // ground segments there.
            Body2 = new ModelRenderer(this);
            Body2.func_78793_a(0.0F, -4.0F, -8.0F);
            Alls.func_78792_a(Body2);


            // Taken along the third axis, joint5, joint1, joint2, joint3 and joint4 sit at -0.5,
            // -6.5, -9.5, -11.5 and -12.5, and their heights are 0, -1, -4, -8 and -12. Their
            // first-axis angles are -0.1745, -0.5236, -0.8727, -1.2217 and -1.5708, about 10, 30,
            // 50, 70 and 90 degrees, so each joint is tilted further than the one behind it.
            joint1 = new ModelRenderer(this);
            joint1.func_78793_a(0.0F, -1.0F, -6.5F);
            Body2.func_78792_a(joint1);
            setRotationAngle(joint1, -0.5236F, 0.0F, 0.0F);
            joint1.func_78784_a(1, 7).func_228303_a_(-2.5F, -2.366F, -2.134F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            joint2 = new ModelRenderer(this);
            joint2.func_78793_a(0.0F, -4.0F, -9.5F);
            Body2.func_78792_a(joint2);
            setRotationAngle(joint2, -0.8727F, 0.0F, 0.0F);
            joint2.func_78784_a(1, 7).func_228303_a_(-2.5F, -2.0F, -3.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            joint3 = new ModelRenderer(this);
            joint3.func_78793_a(0.0F, -8.0F, -11.5F);
            Body2.func_78792_a(joint3);
            setRotationAngle(joint3, -1.2217F, 0.0F, 0.0F);
            joint3.func_78784_a(1, 7).func_228303_a_(-2.5F, -1.5F, -3.5F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            joint4 = new ModelRenderer(this);
            joint4.func_78793_a(0.0F, -12.0F, -12.5F);
            Body2.func_78792_a(joint4);
            setRotationAngle(joint4, -1.5708F, 0.0F, 0.0F);
            joint4.func_78784_a(1, 7).func_228303_a_(-2.5F, -1.3F, -4.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            // joint5 is the rearmost and least tilted piece, next to Body2's own pivot. Its box
            // matches joint4's exactly; only the pivot and the angle differ.
            joint5 = new ModelRenderer(this);
            joint5.func_78793_a(0.0F, 0.0F, -0.5F);
            Body2.func_78792_a(joint5);
            setRotationAngle(joint5, -0.1745F, 0.0F, 0.0F);
            joint5.func_78784_a(1, 7).func_228303_a_(-2.5F, -1.3F, -4.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            RightLegs2 = new ModelRenderer(this);
            // RightLegs2 and LeftLegs2 are both pinned at (0, 4, -17) in Body2. The 4 cancels
            // Body2's -4 on the second axis, which puts these groups back at the height of
            // LeftLegs and RightLegs.
            RightLegs2.func_78793_a(0.0F, 4.0F, -17.0F);
            Body2.func_78792_a(RightLegs2);


            // Leg16, Leg17, Leg18 and Leg19 take the angles of joint4, joint3, joint2 and joint1:
            // -1.5708, -1.2217, -0.8727 and -0.5236. Each front leg therefore matches the tilt of
            // the body joint at the same step. Their own joints keep the ground legs' -0.2618 and
            // -0.5236 on the third axis.
            Leg16 = new ModelRenderer(this);
            Leg16.func_78793_a(-1.3333F, -4.0F, 3.1667F);
            RightLegs2.func_78792_a(Leg16);
            setRotationAngle(Leg16, -1.5708F, 0.0F, 0.0F);
            Leg16.func_78784_a(0, 0).func_228303_a_(-4.1667F, -3.0F, -14.6667F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            // legjoint31's x of -5.6667 plus Leg16's -1.3333 gives -7, and legjoint32's -8.6667
            // gives -10, which are the ground legs' joint positions. The third-axis value -13.6667
            // is the box start -14.6667 plus 1, just as Leg6's joints use -4.5 against a box start
            // of -5.5.
            legjoint31 = new ModelRenderer(this);
            legjoint31.func_78793_a(-5.6667F, -2.0F, -13.6667F);
            Leg16.func_78792_a(legjoint31);
            setRotationAngle(legjoint31, 0.0F, 0.0F, -0.2618F);
            legjoint31.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint32 = new ModelRenderer(this);
            legjoint32.func_78793_a(-8.6667F, 0.0F, -13.6667F);
            Leg16.func_78792_a(legjoint32);
            setRotationAngle(legjoint32, 0.0F, 0.0F, -0.5236F);
            legjoint32.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg17 = new ModelRenderer(this);
            Leg17.func_78793_a(-1.3333F, -2.0F, 7.8333F);
            RightLegs2.func_78792_a(Leg17);
            setRotationAngle(Leg17, -1.2217F, 0.0F, 0.0F);
            Leg17.func_78784_a(0, 0).func_228303_a_(-4.1667F, -3.0F, -11.3333F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint33 = new ModelRenderer(this);
            legjoint33.func_78793_a(-5.6667F, -2.0F, -10.3333F);
            Leg17.func_78792_a(legjoint33);
            setRotationAngle(legjoint33, 0.0F, 0.0F, -0.2618F);
            legjoint33.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint34 = new ModelRenderer(this);
            legjoint34.func_78793_a(-8.6667F, 0.0F, -10.3333F);
            Leg17.func_78792_a(legjoint34);
            setRotationAngle(legjoint34, 0.0F, 0.0F, -0.5236F);
            legjoint34.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg18 = new ModelRenderer(this);
            Leg18.func_78793_a(-1.3333F, -2.0F, 11.5F);
            RightLegs2.func_78792_a(Leg18);
            setRotationAngle(Leg18, -0.8727F, 0.0F, 0.0F);
            Leg18.func_78784_a(0, 0).func_228303_a_(-4.1667F, -3.0F, -8.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint35 = new ModelRenderer(this);
            legjoint35.func_78793_a(-5.6667F, -2.0F, -7.0F);
            Leg18.func_78792_a(legjoint35);
            setRotationAngle(legjoint35, 0.0F, 0.0F, -0.2618F);
            legjoint35.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint36 = new ModelRenderer(this);
            legjoint36.func_78793_a(-8.6667F, 0.0F, -7.0F);
            Leg18.func_78792_a(legjoint36);
            setRotationAngle(legjoint36, 0.0F, 0.0F, -0.5236F);
            legjoint36.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Leg19 = new ModelRenderer(this);
            Leg19.func_78793_a(-1.3333F, -2.0F, 14.1667F);
            RightLegs2.func_78792_a(Leg19);
            setRotationAngle(Leg19, -0.5236F, 0.0F, 0.0F);
            Leg19.func_78784_a(0, 0).func_228303_a_(-4.1667F, -3.0F, -4.6667F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint37 = new ModelRenderer(this);
            legjoint37.func_78793_a(-5.6667F, -2.0F, -3.6667F);
            Leg19.func_78792_a(legjoint37);
            setRotationAngle(legjoint37, 0.0F, 0.0F, -0.2618F);
            legjoint37.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint38 = new ModelRenderer(this);
            legjoint38.func_78793_a(-8.6667F, 0.0F, -3.6667F);
            Leg19.func_78792_a(legjoint38);
            setRotationAngle(legjoint38, 0.0F, 0.0F, -0.5236F);
            legjoint38.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            // Leg20 has no angle and reuses Leg6's box and joints exactly. With Body2's angle at
            // zero, summing the func_78793_a values along Body2, RightLegs2 and Leg20 gives (0, 0,
            // -5) in Alls, just in front of Leg6 at (0, 0, -1).
            Leg20 = new ModelRenderer(this);
            Leg20.func_78793_a(0.0F, 0.0F, 20.0F);
            RightLegs2.func_78792_a(Leg20);
            Leg20.func_78784_a(0, 0).func_228303_a_(-5.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            legjoint39 = new ModelRenderer(this);
            legjoint39.func_78793_a(-7.0F, -4.0F, -4.5F);
            Leg20.func_78792_a(legjoint39);
            setRotationAngle(legjoint39, 0.0F, 0.0F, -0.2618F);
            legjoint39.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            legjoint40 = new ModelRenderer(this);
            legjoint40.func_78793_a(-10.0F, -2.0F, -4.5F);
            Leg20.func_78792_a(legjoint40);
            setRotationAngle(legjoint40, 0.0F, 0.0F, -0.5236F);
            legjoint40.func_78784_a(11, 0).func_228303_a_(-1.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            // Head's pivot of (0, -15.375, -12.0833) lies beyond joint4's (0, -12, -12.5), the
            // most tilted joint. The angles func_225597_a_ writes apply around this point.
            Head.func_78793_a(0.0F, -15.375F, -12.0833F);
            Body2.func_78792_a(Head);
            // The face boxes chain forward with no gaps. The 7 by 4 by 5 main box ends at -3.9167
            // on the third axis, the 5 by 3 by 3 piece runs from -6.9167 to -3.9167, the 3 by 2 by
            // 2 piece from -8.9167 to -6.9167, and the two 1-unit cubes from -9.9167 to -8.9167.
            Head.func_78784_a(26, 17).func_228303_a_(-3.5F, -3.625F, -3.9167F, 7.0F, 4.0F, 5.0F, 0.0F, false);
            // This cube and the next span x 3 to 4 and -4 to -3, so each straddles a side of the
            // main box's -3.5 to 3.5 range, half inside and half out.
            Head.func_78784_a(54, 26).func_228303_a_(3.0F, -2.625F, -2.9167F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(54, 26).func_228303_a_(-4.0F, -2.625F, -2.9167F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(36, 19).func_228303_a_(-2.5F, -2.625F, -6.9167F, 5.0F, 3.0F, 3.0F, 0.0F, false);
            Head.func_78784_a(34, 20).func_228303_a_(-1.5F, -1.625F, -8.9167F, 3.0F, 2.0F, 2.0F, 0.0F, false);
            Head.func_78784_a(34, 20).func_228303_a_(0.5F, -0.625F, -9.9167F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            Head.func_78784_a(34, 20).func_228303_a_(-1.5F, -0.625F, -9.9167F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            Spike = new ModelRenderer(this);
            // Spike's pivot sits at x 3 and y -3.625, the top face of the main head box. Its boxes
            // run from -5.5 to -0.5 on the first axis, so after adding the pivot they span -2.5 to
            // 2.5, centred on the head. The -0.6981 tilt, about 40 degrees, applies to all seven
            // boxes at once.
            Spike.func_78793_a(3.0F, -3.625F, 0.5833F);
            Head.func_78792_a(Spike);
            setRotationAngle(Spike, -0.6981F, 0.0F, 0.0F);
            Spike.func_78784_a(32, 17).func_228303_a_(-1.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-1.5F, 0.2856F, -2.0321F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-4.5F, 2.98F, -3.6874F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-2.5F, 2.98F, -3.6874F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-3.5F, -1.3572F, -1.266F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-5.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            Spike.func_78784_a(32, 17).func_228303_a_(-5.5F, 0.2856F, -2.0321F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            // LeftFang and LeftHorn share one pivot, (-3, -0.625, -4.9167), and one first-axis
            // angle of -3.0543, about 175 degrees. RightFang and RightHorn use the same values
            // with x set to 3. LeftHorn and RightHorn add no boxes of their own and only carry
            // their six horn pieces.
            LeftFang = new ModelRenderer(this);
            LeftFang.func_78793_a(-3.0F, -0.625F, -4.9167F);
            Head.func_78792_a(LeftFang);
            setRotationAngle(LeftFang, -3.0543F, 0.0F, 0.0F);
            LeftFang.func_78784_a(8, 8).func_228303_a_(-1.5F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            // Horn and Horn2 hang under LeftFang. Horn5 and Horn6 under RightFang mirror them,
            // with negated x offsets and negated second- and third-axis angles: 1.0472 becomes
            // -1.0472, and 0.5236 becomes -0.5236.
            Horn = new ModelRenderer(this);
            Horn.func_78793_a(-2.0F, 0.0F, 1.0F);
            LeftFang.func_78792_a(Horn);
            setRotationAngle(Horn, 0.3491F, 1.0472F, 0.0F);
            Horn.func_78784_a(5, 9).func_228303_a_(-1.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);

            Horn2 = new ModelRenderer(this);
            Horn2.func_78793_a(-2.5F, -0.5F, 2.5F);
            LeftFang.func_78792_a(Horn2);
            setRotationAngle(Horn2, 0.0F, 1.6581F, 0.5236F);
            Horn2.func_78784_a(5, 9).func_228303_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);

            LeftHorn = new ModelRenderer(this);
            LeftHorn.func_78793_a(-3.0F, -0.625F, -4.9167F);
            Head.func_78792_a(LeftHorn);
            setRotationAngle(LeftHorn, -3.0543F, 0.0F, 0.0F);


            // Horn3, Horn4, Horn7, Horn8, Horn9 and Horn10 make up one horn. Their pivots'
            // second-axis values grow from 0 to 8.1247. After Horn3, their second-axis angles grow
            // in size from -0.4363 to -2.9671, about 25 to 170 degrees, so each piece turns
            // further than the one before it.
            Horn3 = new ModelRenderer(this);
            Horn3.func_78793_a(-2.0F, 0.0F, 1.0F);
            LeftHorn.func_78792_a(Horn3);
            setRotationAngle(Horn3, 0.3491F, 1.0472F, 0.0F);
            Horn3.func_78784_a(5, 9).func_228303_a_(-0.2255F, 0.3931F, 2.3179F, 2.0F, 2.0F, 1.0F, 0.0F, false);

            Horn4 = new ModelRenderer(this);
            Horn4.func_78793_a(0.5F, 1.4924F, 3.3257F);
            LeftHorn.func_78792_a(Horn4);
            setRotationAngle(Horn4, -0.7854F, -0.4363F, 0.0F);
            Horn4.func_78784_a(5, 9).func_228303_a_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            Horn7 = new ModelRenderer(this);
            Horn7.func_78793_a(0.5F, 3.3181F, 4.3333F);
            LeftHorn.func_78792_a(Horn7);
            setRotationAngle(Horn7, -0.7854F, -1.1345F, 0.0F);
            Horn7.func_78784_a(5, 9).func_228303_a_(-0.9226F, -1.1409F, -0.8591F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            Horn8 = new ModelRenderer(this);
            Horn8.func_78793_a(-1.5F, 5.3976F, 5.1552F);
            LeftHorn.func_78792_a(Horn8);
            setRotationAngle(Horn8, -0.7854F, -2.1817F, 0.0F);
            Horn8.func_78784_a(5, 9).func_228303_a_(-0.9226F, -1.1409F, -0.8591F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            Horn9 = new ModelRenderer(this);
            Horn9.func_78793_a(-2.5F, 7.3029F, 3.9847F);
            LeftHorn.func_78792_a(Horn9);
            setRotationAngle(Horn9, -0.3491F, -2.8798F, 0.0F);
            Horn9.func_78784_a(5, 9).func_228303_a_(-0.5F, -1.6029F, -0.4847F, 1.0F, 1.0F, 3.0F, 0.0F, false);

            Horn10 = new ModelRenderer(this);
            Horn10.func_78793_a(-2.5F, 8.1247F, 1.9051F);
            LeftHorn.func_78792_a(Horn10);
            setRotationAngle(Horn10, -0.0873F, -2.9671F, 0.0F);
            Horn10.func_78784_a(4, 7).func_228303_a_(0.0F, -1.6029F, -0.4847F, 1.0F, 1.0F, 5.0F, 0.0F, false);

            // RightHorn's six pieces mirror LeftHorn's. They keep the same y and z pivot values
            // but negate the x values and the second-axis angles. Each box's first-axis start
            // shifts so that its span reflects across zero; for example, Horn3's -0.2255 with
            // width 2 becomes Horn11's -1.7745. They also pass true as the last box argument.
            RightHorn = new ModelRenderer(this);
            RightHorn.func_78793_a(3.0F, -0.625F, -4.9167F);
            Head.func_78792_a(RightHorn);
            setRotationAngle(RightHorn, -3.0543F, 0.0F, 0.0F);


            Horn11 = new ModelRenderer(this);
            Horn11.func_78793_a(2.0F, 0.0F, 1.0F);
            RightHorn.func_78792_a(Horn11);
            setRotationAngle(Horn11, 0.3491F, -1.0472F, 0.0F);
            Horn11.func_78784_a(5, 9).func_228303_a_(-1.7745F, 0.3931F, 2.3179F, 2.0F, 2.0F, 1.0F, 0.0F, true);

            Horn12 = new ModelRenderer(this);
            Horn12.func_78793_a(-0.5F, 1.4924F, 3.3257F);
            RightHorn.func_78792_a(Horn12);
            setRotationAngle(Horn12, -0.7854F, 0.4363F, 0.0F);
            Horn12.func_78784_a(5, 9).func_228303_a_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            Horn13 = new ModelRenderer(this);
            Horn13.func_78793_a(-0.5F, 3.3181F, 4.3333F);
            RightHorn.func_78792_a(Horn13);
            setRotationAngle(Horn13, -0.7854F, 1.1345F, 0.0F);
            Horn13.func_78784_a(5, 9).func_228303_a_(-0.0774F, -1.1409F, -0.8591F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            Horn14 = new ModelRenderer(this);
            Horn14.func_78793_a(1.5F, 5.3976F, 5.1552F);
            RightHorn.func_78792_a(Horn14);
            setRotationAngle(Horn14, -0.7854F, 2.1817F, 0.0F);
            Horn14.func_78784_a(5, 9).func_228303_a_(-0.0774F, -1.1409F, -0.8591F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            Horn15 = new ModelRenderer(this);
            Horn15.func_78793_a(2.5F, 7.3029F, 3.9847F);
            RightHorn.func_78792_a(Horn15);
            setRotationAngle(Horn15, -0.3491F, 2.8798F, 0.0F);
            Horn15.func_78784_a(5, 9).func_228303_a_(-0.5F, -1.6029F, -0.4847F, 1.0F, 1.0F, 3.0F, 0.0F, true);

            Horn16 = new ModelRenderer(this);
            Horn16.func_78793_a(2.5F, 8.1247F, 1.9051F);
            RightHorn.func_78792_a(Horn16);
            setRotationAngle(Horn16, -0.0873F, 2.9671F, 0.0F);
            Horn16.func_78784_a(4, 7).func_228303_a_(-1.0F, -1.6029F, -0.4847F, 1.0F, 1.0F, 5.0F, 0.0F, true);


            RightFang = new ModelRenderer(this);
            RightFang.func_78793_a(3.0F, -0.625F, -4.9167F);
            Head.func_78792_a(RightFang);
            setRotationAngle(RightFang, -3.0543F, 0.0F, 0.0F);
            // This box starts at -0.5 where LeftFang's starts at -1.5, and both are 2 wide, so the
            // spans of -0.5 to 1.5 and -1.5 to 0.5 reflect each other across their pivots.
            RightFang.func_78784_a(8, 8).func_228303_a_(-0.5F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

            Horn5 = new ModelRenderer(this);
            Horn5.func_78793_a(2.0F, 0.0F, 1.0F);
            RightFang.func_78792_a(Horn5);
            setRotationAngle(Horn5, 0.3491F, -1.0472F, 0.0F);
            Horn5.func_78784_a(5, 9).func_228303_a_(-2.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            Horn6 = new ModelRenderer(this);
            Horn6.func_78793_a(2.5F, -0.5F, 2.5F);
            RightFang.func_78792_a(Horn6);
            setRotationAngle(Horn6, 0.0F, -1.6581F, -0.5236F);
            Horn6.func_78784_a(5, 9).func_228303_a_(-1.5F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            // LeftLegs2 mirrors RightLegs2 across the first axis. Leg11 to Leg13 match Leg16 to
            // Leg18 with their x values negated, positive joint angles and true as the last box
            // argument. Leg15 matches Leg20 the same way Leg1 matches Leg6.
            LeftLegs2 = new ModelRenderer(this);
            LeftLegs2.func_78793_a(0.0F, 4.0F, -17.0F);
            Body2.func_78792_a(LeftLegs2);


            Leg11 = new ModelRenderer(this);
            // Leg11's box begins at 1.1667 with a width of 3; adding the pivot x of 1.3333 gives
            // 2.5 to 5.5, the same span as Leg1. Its joints' x values of 5.6667 and 8.6667
            // likewise add up to 7 and 10, so the front legs line up with the ground legs on this
            // axis.
            Leg11.func_78793_a(1.3333F, -4.0F, 3.1667F);
            LeftLegs2.func_78792_a(Leg11);
            setRotationAngle(Leg11, -1.5708F, 0.0F, 0.0F);
            Leg11.func_78784_a(0, 0).func_228303_a_(1.1667F, -3.0F, -14.6667F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint21 = new ModelRenderer(this);
            legjoint21.func_78793_a(5.6667F, -2.0F, -13.6667F);
            Leg11.func_78792_a(legjoint21);
            setRotationAngle(legjoint21, 0.0F, 0.0F, 0.2618F);
            legjoint21.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint22 = new ModelRenderer(this);
            legjoint22.func_78793_a(8.6667F, 0.0F, -13.6667F);
            Leg11.func_78792_a(legjoint22);
            setRotationAngle(legjoint22, 0.0F, 0.0F, 0.5236F);
            legjoint22.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg12 = new ModelRenderer(this);
            Leg12.func_78793_a(1.3333F, -2.0F, 7.8333F);
            LeftLegs2.func_78792_a(Leg12);
            setRotationAngle(Leg12, -1.2217F, 0.0F, 0.0F);
            Leg12.func_78784_a(0, 0).func_228303_a_(1.1667F, -3.0F, -11.3333F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint23 = new ModelRenderer(this);
            legjoint23.func_78793_a(5.6667F, -2.0F, -10.3333F);
            Leg12.func_78792_a(legjoint23);
            setRotationAngle(legjoint23, 0.0F, 0.0F, 0.2618F);
            legjoint23.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint24 = new ModelRenderer(this);
            legjoint24.func_78793_a(8.6667F, 0.0F, -10.3333F);
            Leg12.func_78792_a(legjoint24);
            setRotationAngle(legjoint24, 0.0F, 0.0F, 0.5236F);
            legjoint24.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg13 = new ModelRenderer(this);
            Leg13.func_78793_a(1.3333F, -2.0F, 11.5F);
            LeftLegs2.func_78792_a(Leg13);
            setRotationAngle(Leg13, -0.8727F, 0.0F, 0.0F);
            Leg13.func_78784_a(0, 0).func_228303_a_(1.1667F, -3.0F, -8.0F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint25 = new ModelRenderer(this);
            legjoint25.func_78793_a(5.6667F, -2.0F, -7.0F);
            Leg13.func_78792_a(legjoint25);
            setRotationAngle(legjoint25, 0.0F, 0.0F, 0.2618F);
            legjoint25.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint26 = new ModelRenderer(this);
            legjoint26.func_78793_a(8.6667F, 0.0F, -7.0F);
            Leg13.func_78792_a(legjoint26);
            setRotationAngle(legjoint26, 0.0F, 0.0F, 0.5236F);
            legjoint26.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg14 = new ModelRenderer(this);
            Leg14.func_78793_a(1.3333F, -2.6667F, 12.8333F);
            LeftLegs2.func_78792_a(Leg14);
            setRotationAngle(Leg14, -0.5236F, 0.0F, 0.0F);
            Leg14.func_78784_a(0, 0).func_228303_a_(1.1667F, -3.3333F, -3.3333F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint27 = new ModelRenderer(this);
            legjoint27.func_78793_a(5.6667F, -3.3333F, -2.3333F);
            Leg14.func_78792_a(legjoint27);
            setRotationAngle(legjoint27, 0.0F, 0.0F, 0.2618F);
            legjoint27.func_78784_a(11, 0).func_228303_a_(-1.5F, 0.3F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint28 = new ModelRenderer(this);
            legjoint28.func_78793_a(8.6667F, -1.3333F, -2.3333F);
            Leg14.func_78792_a(legjoint28);
            setRotationAngle(legjoint28, 0.0F, 0.0F, 0.5236F);
            legjoint28.func_78784_a(11, 0).func_228303_a_(-2.0F, 0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);

            Leg15 = new ModelRenderer(this);
            // Leg15 sits at 20 on the third axis in LeftLegs2, like Leg20 in RightLegs2, which
            // gives it the same (0, 0, -5) sum in Alls and makes it Leg20's partner on the other
            // side.
            Leg15.func_78793_a(0.0F, 0.0F, 20.0F);
            LeftLegs2.func_78792_a(Leg15);
            Leg15.func_78784_a(0, 0).func_228303_a_(2.5F, -5.0F, -5.5F, 3.0F, 2.0F, 2.0F, 0.0F, true);

            legjoint29 = new ModelRenderer(this);
            legjoint29.func_78793_a(7.0F, -4.0F, -4.5F);
            Leg15.func_78792_a(legjoint29);
            setRotationAngle(legjoint29, 0.0F, 0.0F, 0.2618F);
            legjoint29.func_78784_a(11, 0).func_228303_a_(-1.5F, -0.7F, -0.5F, 3.0F, 2.0F, 1.0F, 0.0F, true);

            legjoint30 = new ModelRenderer(this);
            legjoint30.func_78793_a(10.0F, -2.0F, -4.5F);
            Leg15.func_78792_a(legjoint30);
            setRotationAngle(legjoint30, 0.0F, 0.0F, 0.5236F);
            legjoint30.func_78784_a(11, 0).func_228303_a_(-2.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, true);
        }

        /**
         * The red, green, blue and alpha arguments are not passed to func_228308_a_, which
         * receives only matrixStack, buffer, packedLight and packedOverlay.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Opens a MatrixStack entry that func_227865_b_ closes at the end. The two calls must
            // stay paired, so that the offset and the factor of 2 between them apply only to the
            // tree under Alls.
            matrixStack.func_227860_a_();
            // The -1.5 on the second axis is given before the 2.0F factor, so the offset itself is
            // not doubled. Swapping the two calls would double it to -3.0.
            matrixStack.func_227861_a_(0.0, -1.5, 0.0);
            // The factor of 2 on every axis doubles all the box sizes and pivots from the
            // constructor; for example, a 5-unit Body segment becomes 10 units long.
            matrixStack.func_227862_a_(2.0F, 2.0F, 2.0F);
            Alls.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h without any
         * conversion, so values are radians, the unit func_225597_a_ produces from degrees; 0.7854
         * is 45 degrees. All three fields are overwritten on every call, so passing 0.0F sets an
         * axis to zero rather than leaving it as it was.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * entity and ageInTicks are not read. Every part other than Head, Body2 and Tails keeps
         * the values the constructor gave it.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 180F / (float) Math.PI is about 57.2958, so a netHeadYaw of 90 becomes about 1.5708.
            // Yaw goes into the field that setRotationAngle fills from its y argument, and pitch
            // goes into the one it fills from x.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Body2 and Tails get the same expression on the same axis, so they always hold equal
            // values. The product is 0 whenever limbSwingAmount is 0; 0.6662F scales limbSwing
            // before it is passed to func_76134_b.
            Body2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Recomputes the expression rather than copying Body2.field_78796_g; both ways give
            // the same value, because the inputs are identical.
            Tails.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

}
