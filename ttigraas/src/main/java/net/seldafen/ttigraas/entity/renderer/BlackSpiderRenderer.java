/*
 * Registers and draws a client-side renderer for BlackSpiderEntity. registerModels runs on
 * ModelRegistryEvent and gives the rendering registry a factory. That factory builds a MobRenderer
 * around ModelBlackSpiderNew with the blackspidernew texture. The model's constructor builds a
 * fixed tree of ModelRenderer parts under the root ALL: a head with two fang chains, six
 * three-segment legs and a two-box body, with the negative-x parts mirroring the positive-x ones.
 * func_225597_a_ rewrites leg and head angles from the entity's motion and look values.
 * func_225598_a_ then shifts and doubles the whole tree and draws it from ALL, so the pose drawn
 * combines the constructor's angles with the latest ones written.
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
import net.seldafen.ttigraas.entity.BlackSpiderEntity;

/**
 * Marked client-only, so both nested classes exist only on the client side and server-side code
 * must not reference them.
 */
@OnlyIn(Dist.CLIENT)
public class BlackSpiderRenderer {
    /**
     * Holds the model-registry listener. Because registerModels is an instance method, an instance
     * of this class, not the class itself, has to be registered on the event bus for the listener
     * to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Maps the entity type held in BlackSpiderEntity.entity to a factory lambda, which is
            // called with a render manager and constructs a fresh renderer and model each time it
            // runs.
            RenderingRegistry.registerEntityRenderingHandler(BlackSpiderEntity.entity, renderManager -> {
                // The renderer wraps a single ModelBlackSpiderNew whose part angles are rewritten
                // by func_225597_a_, so every spider drawn through this renderer reuses and
                // overwrites the same part tree. The third argument, 1f, is the shadow size
                // MobRenderer takes.
                return new MobRenderer(renderManager, new ModelBlackSpiderNew(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Returns the same path whatever entity is passed, building a new
                        // ResourceLocation on each call.
                        return new ResourceLocation("ttigraas:textures/blackspidernew.png");
                    }
                };
            });
        }
    }

    /**
     * Spider model whose parts form a tree rooted at ALL. A child's offset and angles are relative
     * to its parent, so turning a parent carries all of its descendants with it, and drawing ALL
     * reaches every attached part.
     */
    public static class ModelBlackSpiderNew extends EntityModel<Entity> {
        /**
         * The fields keep a handle on each part so the constructor can wire the tree and
         * func_225597_a_ can later rewrite the angles of the six legs and the head.
         */
        private final ModelRenderer ALL;
        private final ModelRenderer SpiderLeg6_r1;
        private final ModelRenderer SpiderLeg3_r1;
        private final ModelRenderer SpiderLeg5_r1;
        private final ModelRenderer SpiderLeg2_r1;
        private final ModelRenderer morefang2_r1;
        private final ModelRenderer morefang_r1;
        private final ModelRenderer SpiderHead;
        private final ModelRenderer morefang;
        private final ModelRenderer fang_r1;
        private final ModelRenderer fang;
        private final ModelRenderer fang2_r1;
        private final ModelRenderer fang2;
        private final ModelRenderer morefang2;
        private final ModelRenderer fang3_r1;
        private final ModelRenderer fang3;
        private final ModelRenderer fang4_r1;
        private final ModelRenderer fang4;
        private final ModelRenderer SpiderLeg1;
        private final ModelRenderer Dot2_r1;
        private final ModelRenderer Dot1_r1;
        private final ModelRenderer Dot1;
        private final ModelRenderer Dot2;
        private final ModelRenderer Dot3_r1;
        private final ModelRenderer Dot3;
        private final ModelRenderer SpiderLeg4;
        private final ModelRenderer Dot11_r1;
        private final ModelRenderer Dot10_r1;
        private final ModelRenderer Dot10;
        private final ModelRenderer Dot11;
        private final ModelRenderer Dot12_r1;
        private final ModelRenderer Dot12;
        private final ModelRenderer SpiderLeg2;
        private final ModelRenderer Dot5_r1;
        private final ModelRenderer Dot4_r1;
        private final ModelRenderer Dot4;
        private final ModelRenderer Dot5;
        private final ModelRenderer Dot6_r1;
        private final ModelRenderer Dot6;
        private final ModelRenderer SpiderLeg5;
        private final ModelRenderer Dot14_r1;
        private final ModelRenderer Dot13_r1;
        private final ModelRenderer Dot13;
        private final ModelRenderer Dot14;
        private final ModelRenderer Dot15_r1;
        private final ModelRenderer Dot15;
        private final ModelRenderer SpiderLeg3;
        private final ModelRenderer Dot8_r1;
        private final ModelRenderer Dot7_r1;
        private final ModelRenderer Dot7;
        private final ModelRenderer Dot8;
        private final ModelRenderer Dot9_r1;
        private final ModelRenderer Dot9;
        private final ModelRenderer SpiderLeg6;
        private final ModelRenderer Dot17_r1;
        private final ModelRenderer Dot16_r1;
        private final ModelRenderer Dot16;
        private final ModelRenderer Dot17;
        private final ModelRenderer Dot18_r1;
        private final ModelRenderer Dot18;
        private final ModelRenderer Body;

        /**
         * Builds the whole part tree once. A part is drawn only if it is attached, directly or
         * through other parts, beneath ALL. Angles are in radians, the same unit func_225597_a_
         * produces for the head, so 0.5236 is 30 degrees.
         */
        public ModelBlackSpiderNew() {
            // The two 48 values give the texture sheet size against which the offsets passed to
            // func_78784_a, such as (27, 43) for the inner leg segments, are read.
            this.field_78090_t = 48;
            this.field_78089_u = 48;

            // ALL has no boxes of its own. Its y offset of 22 moves every descendant, and it is
            // the one part func_225598_a_ draws.
            ALL = new ModelRenderer(this);
            ALL.func_78793_a(0.0F, 22.0F, 0.0F);


            SpiderLeg6_r1 = new ModelRenderer(this);
            SpiderLeg6_r1.func_78793_a(-2.0F, -5.0F, -4.0F);
            ALL.func_78792_a(SpiderLeg6_r1);
            setRotationAngle(SpiderLeg6_r1, 0.0F, -0.5236F, 0.0F);


            SpiderLeg3_r1 = new ModelRenderer(this);
            SpiderLeg3_r1.func_78793_a(2.0F, -5.0F, -4.0F);
            ALL.func_78792_a(SpiderLeg3_r1);
            setRotationAngle(SpiderLeg3_r1, 0.0F, 0.5236F, 0.0F);


            SpiderLeg5_r1 = new ModelRenderer(this);
            SpiderLeg5_r1.func_78793_a(-2.0F, -5.0F, 0.0F);
            ALL.func_78792_a(SpiderLeg5_r1);
            setRotationAngle(SpiderLeg5_r1, 0.0F, 0.5236F, 0.0F);


            SpiderLeg2_r1 = new ModelRenderer(this);
            SpiderLeg2_r1.func_78793_a(2.0F, -5.0F, 0.0F);
            ALL.func_78792_a(SpiderLeg2_r1);
            setRotationAngle(SpiderLeg2_r1, 0.0F, -0.5236F, 0.0F);


            morefang2_r1 = new ModelRenderer(this);
            morefang2_r1.func_78793_a(-0.5F, -4.0F, -7.5F);
            ALL.func_78792_a(morefang2_r1);
            setRotationAngle(morefang2_r1, 2.7115F, 0.609F, 2.8849F);


            morefang_r1 = new ModelRenderer(this);
            morefang_r1.func_78793_a(0.5F, -4.0F, -7.5F);
            ALL.func_78792_a(morefang_r1);
            setRotationAngle(morefang_r1, 2.7115F, -0.609F, -2.8849F);


            // SpiderHead holds a single 6x6x5 box and is the parent of both fang chains, so
            // turning it in func_225597_a_ also turns the fangs.
            SpiderHead = new ModelRenderer(this);
            SpiderHead.func_78793_a(1.0F, -7.0F, -5.0F);
            ALL.func_78792_a(SpiderHead);
            SpiderHead.func_78784_a(25, 4).func_228303_a_(-4.0F, -3.0F, -5.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);

            // Right fang chain: morefang, then fang, then fang2, each attached to the one before.
            // fang and fang2 turn only about their y axes, so within morefang's frame their yaws
            // add: -0.7854 + -0.6109 = -1.3963 radians, about 80 degrees, at the tip.
            morefang = new ModelRenderer(this);
            morefang.func_78793_a(-0.5F, 3.0F, -2.5F);
            SpiderHead.func_78792_a(morefang);
            setRotationAngle(morefang, 2.7115F, -0.609F, -2.8849F);
            morefang.func_78784_a(6, 4).func_228303_a_(0.5F, -2.5F, 2.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            fang_r1 = new ModelRenderer(this);
            fang_r1.func_78793_a(-0.5434F, -0.5F, 5.3912F);
            morefang.func_78792_a(fang_r1);
            setRotationAngle(fang_r1, 0.0F, -0.7854F, 0.0F);


            fang = new ModelRenderer(this);
            fang.func_78793_a(-0.5434F, -0.5F, 5.3912F);
            morefang.func_78792_a(fang);
            setRotationAngle(fang, 0.0F, -0.7854F, 0.0F);
            fang.func_78784_a(6, 4).func_228303_a_(-0.25F, -1.0F, -2.5F, 1.0F, 2.0F, 3.0F, 0.0F, false);

            fang2_r1 = new ModelRenderer(this);
            fang2_r1.func_78793_a(0.6327F, 0.5F, 0.4239F);
            fang.func_78792_a(fang2_r1);
            setRotationAngle(fang2_r1, 0.0F, -0.6109F, 0.0F);


            fang2 = new ModelRenderer(this);
            fang2.func_78793_a(0.6327F, 0.5F, 0.4239F);
            fang.func_78792_a(fang2);
            setRotationAngle(fang2, 0.0F, -0.6109F, 0.0F);
            fang2.func_78784_a(6, 4).func_228303_a_(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);


            // The left fang chain mirrors the right. The y and z angles of morefang2 and the y
            // angles and x offsets of fang3 and fang4 are negated, and every box call ends with
            // true.
            morefang2 = new ModelRenderer(this);
            morefang2.func_78793_a(-1.5F, 3.0F, -2.5F);
            SpiderHead.func_78792_a(morefang2);
            setRotationAngle(morefang2, 2.7115F, 0.609F, 2.8849F);
            morefang2.func_78784_a(6, 4).func_228303_a_(-2.5F, -2.5F, 2.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            fang3_r1 = new ModelRenderer(this);
            fang3_r1.func_78793_a(0.5434F, -0.5F, 5.3912F);
            morefang2.func_78792_a(fang3_r1);
            setRotationAngle(fang3_r1, 0.0F, 0.7854F, 0.0F);


            fang3 = new ModelRenderer(this);
            fang3.func_78793_a(0.5434F, -0.5F, 5.3912F);
            morefang2.func_78792_a(fang3);
            setRotationAngle(fang3, 0.0F, 0.7854F, 0.0F);
            fang3.func_78784_a(6, 4).func_228303_a_(-0.75F, -1.0F, -2.5F, 1.0F, 2.0F, 3.0F, 0.0F, true);

            fang4_r1 = new ModelRenderer(this);
            fang4_r1.func_78793_a(-0.6327F, 0.5F, 0.4239F);
            fang3.func_78792_a(fang4_r1);
            setRotationAngle(fang4_r1, 0.0F, 0.6109F, 0.0F);


            fang4 = new ModelRenderer(this);
            fang4.func_78793_a(-0.6327F, 0.5F, 0.4239F);
            fang3.func_78792_a(fang4);
            setRotationAngle(fang4, 0.0F, 0.6109F, 0.0F);
            fang4.func_78784_a(6, 4).func_228303_a_(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);


            // SpiderLeg1 and SpiderLeg4 are the only legs given no angles here, unlike SpiderLeg2
            // and SpiderLeg3, which turn by -0.5236 and 0.5236 about y. Each leg holds three
            // segments: an inner one, a middle one, and a tip attached to the middle one.
            SpiderLeg1 = new ModelRenderer(this);
            SpiderLeg1.func_78793_a(2.0F, -7.0F, -2.0F);
            ALL.func_78792_a(SpiderLeg1);


            Dot2_r1 = new ModelRenderer(this);
            Dot2_r1.func_78793_a(9.5F, 3.0F, 0.0F);
            SpiderLeg1.func_78792_a(Dot2_r1);
            setRotationAngle(Dot2_r1, 0.0F, 0.0F, 0.7418F);


            Dot1_r1 = new ModelRenderer(this);
            Dot1_r1.func_78793_a(3.5F, 1.0F, 0.0F);
            SpiderLeg1.func_78792_a(Dot1_r1);
            setRotationAngle(Dot1_r1, 0.0F, 0.0F, -0.2618F);


            // Inner segment, tilted -0.2618 about z (15 degrees). Its pivot lies 6 units in x and
            // 2 in y from the middle segment's pivot (3.5, 1 against 9.5, 3), and the same 6 and 2
            // gaps hold in each of the six legs.
            Dot1 = new ModelRenderer(this);
            Dot1.func_78793_a(3.5F, 1.0F, 0.0F);
            SpiderLeg1.func_78792_a(Dot1);
            setRotationAngle(Dot1, 0.0F, 0.0F, -0.2618F);
            Dot1.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

            // Middle segment, tilted 0.7418 about z. Its 9-long box starts at -4.6, while the
            // mirrored left legs start at -4.4. This gives spans of -4.6..4.4 and -4.4..4.6 about
            // the pivot, exact mirror images.
            Dot2 = new ModelRenderer(this);
            Dot2.func_78793_a(9.5F, 3.0F, 0.0F);
            SpiderLeg1.func_78792_a(Dot2);
            setRotationAngle(Dot2, 0.0F, 0.0F, 0.7418F);
            Dot2.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

            Dot3_r1 = new ModelRenderer(this);
            Dot3_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot2.func_78792_a(Dot3_r1);
            setRotationAngle(Dot3_r1, 0.0F, 0.0F, 0.48F);


            // Tip segment attached to Dot2. Both turn only about z, so its 0.48 adds to Dot2's
            // 0.7418: the tip leans 1.2218 radians, about 70 degrees, in SpiderLeg1's frame.
            Dot3 = new ModelRenderer(this);
            Dot3.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot2.func_78792_a(Dot3);
            setRotationAngle(Dot3, 0.0F, 0.0F, 0.48F);
            Dot3.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);


            // Left counterpart of SpiderLeg1: segment x offsets and z angles are negated, and each
            // box is built with true as its last argument.
            SpiderLeg4 = new ModelRenderer(this);
            SpiderLeg4.func_78793_a(-2.0F, -7.0F, -2.0F);
            ALL.func_78792_a(SpiderLeg4);


            Dot11_r1 = new ModelRenderer(this);
            Dot11_r1.func_78793_a(-9.5F, 3.0F, 0.0F);
            SpiderLeg4.func_78792_a(Dot11_r1);
            setRotationAngle(Dot11_r1, 0.0F, 0.0F, -0.7418F);


            Dot10_r1 = new ModelRenderer(this);
            Dot10_r1.func_78793_a(-3.5F, 1.0F, 0.0F);
            SpiderLeg4.func_78792_a(Dot10_r1);
            setRotationAngle(Dot10_r1, 0.0F, 0.0F, 0.2618F);


            Dot10 = new ModelRenderer(this);
            Dot10.func_78793_a(-3.5F, 1.0F, 0.0F);
            SpiderLeg4.func_78792_a(Dot10);
            setRotationAngle(Dot10, 0.0F, 0.0F, 0.2618F);
            Dot10.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);


            Dot11 = new ModelRenderer(this);
            Dot11.func_78793_a(-9.5F, 3.0F, 0.0F);
            SpiderLeg4.func_78792_a(Dot11);
            setRotationAngle(Dot11, 0.0F, 0.0F, -0.7418F);
            Dot11.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, true);

            Dot12_r1 = new ModelRenderer(this);
            Dot12_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot11.func_78792_a(Dot12_r1);
            setRotationAngle(Dot12_r1, 0.0F, 0.0F, -0.48F);


            Dot12 = new ModelRenderer(this);
            Dot12.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot11.func_78792_a(Dot12);
            setRotationAngle(Dot12, 0.0F, 0.0F, -0.48F);
            Dot12.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);


            // SpiderLeg2 pivots at y -5 rather than SpiderLeg1's -7. Its inner segment's y of -1
            // still lands that pivot at -6 relative to ALL, the same height as SpiderLeg1's (-7 +
            // 1). The leg turns -0.5236 about y.
            SpiderLeg2 = new ModelRenderer(this);
            SpiderLeg2.func_78793_a(2.0F, -5.0F, 0.0F);
            ALL.func_78792_a(SpiderLeg2);
            setRotationAngle(SpiderLeg2, 0.0F, -0.5236F, 0.0F);


            Dot5_r1 = new ModelRenderer(this);
            Dot5_r1.func_78793_a(8.7679F, 1.0F, -0.7321F);
            SpiderLeg2.func_78792_a(Dot5_r1);
            setRotationAngle(Dot5_r1, 0.0F, 0.0F, 0.7418F);


            Dot4_r1 = new ModelRenderer(this);
            Dot4_r1.func_78793_a(2.7679F, -1.0F, -0.7321F);
            SpiderLeg2.func_78792_a(Dot4_r1);
            setRotationAngle(Dot4_r1, 0.0F, 0.0F, -0.2618F);


            Dot4 = new ModelRenderer(this);
            Dot4.func_78793_a(2.7679F, -1.0F, -0.7321F);
            SpiderLeg2.func_78792_a(Dot4);
            setRotationAngle(Dot4, 0.0F, 0.0F, -0.2618F);
            Dot4.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

            Dot5 = new ModelRenderer(this);
            Dot5.func_78793_a(8.7679F, 1.0F, -0.7321F);
            SpiderLeg2.func_78792_a(Dot5);
            setRotationAngle(Dot5, 0.0F, 0.0F, 0.7418F);
            Dot5.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);

            Dot6_r1 = new ModelRenderer(this);
            Dot6_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot5.func_78792_a(Dot6_r1);
            setRotationAngle(Dot6_r1, 0.0F, 0.0F, 0.48F);


            Dot6 = new ModelRenderer(this);
            Dot6.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot5.func_78792_a(Dot6);
            setRotationAngle(Dot6, 0.0F, 0.0F, 0.48F);
            Dot6.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);


            // Mirror of SpiderLeg2: pivot x of -2 and a y angle of +0.5236, with segment x offsets
            // and z angles negated.
            SpiderLeg5 = new ModelRenderer(this);
            SpiderLeg5.func_78793_a(-2.0F, -5.0F, 0.0F);
            ALL.func_78792_a(SpiderLeg5);
            setRotationAngle(SpiderLeg5, 0.0F, 0.5236F, 0.0F);


            Dot14_r1 = new ModelRenderer(this);
            Dot14_r1.func_78793_a(-8.7679F, 1.0F, -0.7321F);
            SpiderLeg5.func_78792_a(Dot14_r1);
            setRotationAngle(Dot14_r1, 0.0F, 0.0F, -0.7418F);


            Dot13_r1 = new ModelRenderer(this);
            Dot13_r1.func_78793_a(-2.7679F, -1.0F, -0.7321F);
            SpiderLeg5.func_78792_a(Dot13_r1);
            setRotationAngle(Dot13_r1, 0.0F, 0.0F, 0.2618F);


            Dot13 = new ModelRenderer(this);
            Dot13.func_78793_a(-2.7679F, -1.0F, -0.7321F);
            SpiderLeg5.func_78792_a(Dot13);
            setRotationAngle(Dot13, 0.0F, 0.0F, 0.2618F);
            Dot13.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);


            Dot14 = new ModelRenderer(this);
            Dot14.func_78793_a(-8.7679F, 1.0F, -0.7321F);
            SpiderLeg5.func_78792_a(Dot14);
            setRotationAngle(Dot14, 0.0F, 0.0F, -0.7418F);
            Dot14.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, true);

            Dot15_r1 = new ModelRenderer(this);
            Dot15_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot14.func_78792_a(Dot15_r1);
            setRotationAngle(Dot15_r1, 0.0F, 0.0F, -0.48F);


            Dot15 = new ModelRenderer(this);
            Dot15.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot14.func_78792_a(Dot15);
            setRotationAngle(Dot15, 0.0F, 0.0F, -0.48F);
            Dot15.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);


            // SpiderLeg3 pivots at z -4, while SpiderLeg1 and SpiderLeg2 use -2 and 0. It turns
            // 0.5236 about y, the opposite way from SpiderLeg2.
            SpiderLeg3 = new ModelRenderer(this);
            SpiderLeg3.func_78793_a(2.0F, -5.0F, -4.0F);
            ALL.func_78792_a(SpiderLeg3);
            setRotationAngle(SpiderLeg3, 0.0F, 0.5236F, 0.0F);


            Dot8_r1 = new ModelRenderer(this);
            Dot8_r1.func_78793_a(8.2679F, 1.0F, 1.5981F);
            SpiderLeg3.func_78792_a(Dot8_r1);
            setRotationAngle(Dot8_r1, 0.0F, 0.0F, 0.7418F);


            Dot7_r1 = new ModelRenderer(this);
            Dot7_r1.func_78793_a(2.2679F, -1.0F, 1.5981F);
            SpiderLeg3.func_78792_a(Dot7_r1);
            setRotationAngle(Dot7_r1, 0.0F, 0.0F, -0.2618F);


            Dot7 = new ModelRenderer(this);
            Dot7.func_78793_a(2.2679F, -1.0F, 1.5981F);
            SpiderLeg3.func_78792_a(Dot7);
            setRotationAngle(Dot7, 0.0F, 0.0F, -0.2618F);
            // Only legs 3 and 6 start their boxes at z -2.2679 rather than -1. A z tilt leaves z
            // unchanged, so with the pivot's z of 1.5981 the box spans -0.6698 to 1.3302 in
            // SpiderLeg3's frame.
            Dot7.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -2.2679F, 7.0F, 2.0F, 2.0F, 0.0F, false);

            Dot8 = new ModelRenderer(this);
            Dot8.func_78793_a(8.2679F, 1.0F, 1.5981F);
            SpiderLeg3.func_78792_a(Dot8);
            setRotationAngle(Dot8, 0.0F, 0.0F, 0.7418F);
            Dot8.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -2.2679F, 9.0F, 2.0F, 2.0F, 0.0F, false);

            Dot9_r1 = new ModelRenderer(this);
            Dot9_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot8.func_78792_a(Dot9_r1);
            setRotationAngle(Dot9_r1, 0.0F, 0.0F, 0.48F);


            Dot9 = new ModelRenderer(this);
            Dot9.func_78793_a(5.8218F, 0.5414F, 0.0F);
            Dot8.func_78792_a(Dot9);
            setRotationAngle(Dot9, 0.0F, 0.0F, 0.48F);
            Dot9.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -2.2679F, 4.0F, 2.0F, 2.0F, 0.0F, false);


            // Mirror of SpiderLeg3 on the negative-x side, turned -0.5236 about y with segment x
            // offsets and z angles negated.
            SpiderLeg6 = new ModelRenderer(this);
            SpiderLeg6.func_78793_a(-2.0F, -5.0F, -4.0F);
            ALL.func_78792_a(SpiderLeg6);
            setRotationAngle(SpiderLeg6, 0.0F, -0.5236F, 0.0F);


            Dot17_r1 = new ModelRenderer(this);
            Dot17_r1.func_78793_a(-8.2679F, 1.0F, 1.5981F);
            SpiderLeg6.func_78792_a(Dot17_r1);
            setRotationAngle(Dot17_r1, 0.0F, 0.0F, -0.7418F);


            Dot16_r1 = new ModelRenderer(this);
            Dot16_r1.func_78793_a(-2.2679F, -1.0F, 1.5981F);
            SpiderLeg6.func_78792_a(Dot16_r1);
            setRotationAngle(Dot16_r1, 0.0F, 0.0F, 0.2618F);


            Dot16 = new ModelRenderer(this);
            Dot16.func_78793_a(-2.2679F, -1.0F, 1.5981F);
            SpiderLeg6.func_78792_a(Dot16);
            setRotationAngle(Dot16, 0.0F, 0.0F, 0.2618F);
            Dot16.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -2.2679F, 7.0F, 2.0F, 2.0F, 0.0F, true);


            Dot17 = new ModelRenderer(this);
            Dot17.func_78793_a(-8.2679F, 1.0F, 1.5981F);
            SpiderLeg6.func_78792_a(Dot17);
            setRotationAngle(Dot17, 0.0F, 0.0F, -0.7418F);
            Dot17.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -2.2679F, 9.0F, 2.0F, 2.0F, 0.0F, true);

            Dot18_r1 = new ModelRenderer(this);
            Dot18_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot17.func_78792_a(Dot18_r1);
            setRotationAngle(Dot18_r1, 0.0F, 0.0F, -0.48F);


            Dot18 = new ModelRenderer(this);
            Dot18.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            Dot17.func_78792_a(Dot18);
            setRotationAngle(Dot18, 0.0F, 0.0F, -0.48F);
            Dot18.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -2.2679F, 4.0F, 2.0F, 2.0F, 0.0F, true);


            // Body carries two boxes on one part: a 9x8x10 one from texture offset (0, 18) and a
            // 5x5x5 one from (0, 0). Sharing the part's offset, they always move together.
            Body = new ModelRenderer(this);
            Body.func_78793_a(-1.0F, -6.0F, -2.0F);
            ALL.func_78792_a(Body);
            Body.func_78784_a(0, 18).func_228303_a_(-3.5F, -6.0F, 2.0F, 9.0F, 8.0F, 10.0F, 0.0F, false);
            Body.func_78784_a(0, 0).func_228303_a_(-1.5F, -3.0F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
        }

        /**
         * Draws the model by applying a shift and a factor of 2 to the stack, drawing ALL under
         * them, then restoring the stack.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha) {
            // Saving the stack here and restoring it after drawing keeps the shift and doubling
            // from reaching anything drawn later with the same stack.
            matrixStack.func_227860_a_();
            // The -1.5 shift comes before the scale, so it is in unscaled units and is not
            // doubled.
            matrixStack.func_227861_a_(0, -1.5, 0);
            // Doubles the model on every axis. Everything inside ALL scales with it: a 9-long leg
            // segment draws 18 long, and ALL's y offset of 22 acts as 44.
            matrixStack.func_227862_a_(2,2,2);
            // Drawing ALL walks the tree, so each part is drawn with its ancestors' offsets and
            // angles applied first.
            ALL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Writes the x, y and z angles, in radians, into the part's three angle fields, replacing
         * earlier values rather than adding to them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Rewrites only each leg's x angle and the head's x and y angles, so the y and z angles
         * set in the constructor stay. Legs 1, 5 and 6 take the negative swing and legs 2, 3 and 4
         * the positive one. Each leg therefore moves opposite to its mirror partner: 1 and 4, 2
         * and 5, 3 and 6.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw,float headPitch) {
            // Worked example: if MathHelper.func_76134_b(limbSwing) returns 0.5 and
            // limbSwingAmount is 0.4, the -1 legs get -0.2 and the +1 legs get 0.2. A
            // limbSwingAmount of 0 leaves every leg at 0 whatever limbSwing is.
            this.SpiderLeg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.SpiderLeg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.SpiderLeg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.SpiderLeg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.SpiderLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.SpiderLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians, so a netHeadYaw of 30 becomes 0.5236
            // and 90 becomes 1.5708. The fangs follow the head because they are attached beneath
            // it.
            this.SpiderHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.SpiderHead.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
