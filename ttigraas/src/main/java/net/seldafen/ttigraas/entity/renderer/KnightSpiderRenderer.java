/*
 * Builds the client-side look of KnightSpiderEntity and registers it. When ModelRegistryEvent
 * fires, the handler registers a factory that wraps a new ModelKnightSpiderNew in an anonymous
 * MobRenderer with one fixed texture. The model's constructor builds a tree of ModelRenderer parts
 * once. Below, the three values passed to a part's func_78793_a are called its point, and a part
 * passed to another part's func_78792_a is called that part's child. All parts hang under ALL: the
 * head, the body and six legs. The angle fields of the parts are shared state: the constructor
 * sets them, func_225597_a_ later overwrites those of the leg joints and the head, and
 * func_225598_a_ hands ALL to func_228308_a_.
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
import net.seldafen.ttigraas.entity.KnightSpiderEntity;

/**
 * Forge's OnlyIn with Dist.CLIENT marks the outer class as client-side only, so nothing in it may
 * be reached from code that also runs on a dedicated server. The handler method repeats the same
 * marker.
 */
@OnlyIn(Dist.CLIENT)
public class KnightSpiderRenderer {
    /**
     * Holds the single registration step. registerModels is an instance method tagged with
     * SubscribeEvent, so it runs only if an instance of this class, not the class itself, has been
     * registered with the event bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // Hands RenderingRegistry a factory, not a renderer. The lambda runs with whatever
            // render manager it is given and builds a new MobRenderer around a new
            // ModelKnightSpiderNew on every call, so no model object is shared between renderer
            // instances.
            RenderingRegistry.registerEntityRenderingHandler(KnightSpiderEntity.entity, renderManagerIn -> new MobRenderer(renderManagerIn, new ModelKnightSpiderNew(),
                    1) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("ttigraas:textures/kightspidernew.png");
                }
            });
        }
    }

    /**
     * Geometry and pose of the knight spider. Every ModelRenderer field is final and is set
     * exactly once, in the constructor. Afterwards only the angle fields of SpiderHead and the six
     * SpiderLeg joints change, in func_225597_a_. The type parameter is plain Entity, so the pose
     * method accepts any entity, and it never reads the one it gets.
     */
    public static class ModelKnightSpiderNew extends EntityModel<Entity> {
        /**
         * Root of the whole part tree. Every other part is a child of ALL, directly or through
         * other parts, and func_225598_a_ draws only ALL. A part that is not linked somewhere
         * under ALL is therefore never drawn.
         */
        private final ModelRenderer ALL;
        private final ModelRenderer SpiderLeg6_r1;
        private final ModelRenderer SpiderLeg2_r1;
        private final ModelRenderer SpiderLeg5_r1;
        private final ModelRenderer SpiderLeg3_r1;
        private final ModelRenderer morefang2_r1;
        private final ModelRenderer morefang_r1;
        /**
         * Parent of every fang piece. Its y and x angles are rewritten on every pose call from the
         * view yaw and pitch, and all the fangs move with it.
         */
        private final ModelRenderer SpiderHead;
        private final ModelRenderer fang6_r1;
        private final ModelRenderer fang7_r1;
        private final ModelRenderer fang8_r1;
        private final ModelRenderer fang5_r1;
        private final ModelRenderer morefang2;
        private final ModelRenderer fang3_r1;
        private final ModelRenderer fang3;
        private final ModelRenderer fang4_r1;
        private final ModelRenderer fang4;
        private final ModelRenderer morefang;
        private final ModelRenderer fang_r1;
        private final ModelRenderer fang;
        private final ModelRenderer fang2_r1;
        private final ModelRenderer fang2;
        private final ModelRenderer fang5;
        private final ModelRenderer fang8;
        private final ModelRenderer fang7;
        private final ModelRenderer fang6;
        /**
         * Each SpiderLegN field is the joint of one leg. The Dot fields listed after it hang
         * beneath that joint, so they follow its x angle as func_225597_a_ swings it.
         */
        private final ModelRenderer SpiderLeg1;
        private final ModelRenderer Dot2_r1;
        private final ModelRenderer Dot1_r1;
        private final ModelRenderer Dot1;
        private final ModelRenderer Dot20_r1;
        private final ModelRenderer Dot19_r1;
        private final ModelRenderer Dot19;
        private final ModelRenderer Dot20;
        private final ModelRenderer Dot2;
        private final ModelRenderer Dot23_r1;
        private final ModelRenderer Dot22_r1;
        private final ModelRenderer Dot21_r1;
        private final ModelRenderer Dot3_r1;
        private final ModelRenderer Dot3;
        private final ModelRenderer Dot24_r1;
        private final ModelRenderer Dot24;
        private final ModelRenderer Dot21;
        private final ModelRenderer Dot22;
        private final ModelRenderer Dot23;
        private final ModelRenderer SpiderLeg4;
        private final ModelRenderer Dot31_r1;
        private final ModelRenderer Dot28_r1;
        private final ModelRenderer Dot28;
        private final ModelRenderer Dot30_r1;
        private final ModelRenderer Dot29_r1;
        private final ModelRenderer Dot29;
        private final ModelRenderer Dot30;
        private final ModelRenderer Dot31;
        private final ModelRenderer Dot36_r1;
        private final ModelRenderer Dot35_r1;
        private final ModelRenderer Dot34_r1;
        private final ModelRenderer Dot32_r1;
        private final ModelRenderer Dot32;
        private final ModelRenderer Dot33_r1;
        private final ModelRenderer Dot33;
        private final ModelRenderer Dot34;
        private final ModelRenderer Dot35;
        private final ModelRenderer Dot36;
        private final ModelRenderer SpiderLeg3;
        private final ModelRenderer Dot13_r1;
        private final ModelRenderer Dot7_r1;
        private final ModelRenderer Dot7;
        private final ModelRenderer Dot9_r1;
        private final ModelRenderer Dot8_r1;
        private final ModelRenderer Dot8;
        private final ModelRenderer Dot9;
        private final ModelRenderer Dot13;
        private final ModelRenderer Dot18_r1;
        private final ModelRenderer Dot17_r1;
        private final ModelRenderer Dot16_r1;
        private final ModelRenderer Dot14_r1;
        private final ModelRenderer Dot14;
        private final ModelRenderer Dot15_r1;
        private final ModelRenderer Dot15;
        private final ModelRenderer Dot16;
        private final ModelRenderer Dot17;
        private final ModelRenderer Dot18;
        private final ModelRenderer SpiderLeg5;
        private final ModelRenderer Dot40_r1;
        private final ModelRenderer Dot37_r1;
        private final ModelRenderer Dot37;
        private final ModelRenderer Dot39_r1;
        private final ModelRenderer Dot38_r1;
        private final ModelRenderer Dot38;
        private final ModelRenderer Dot39;
        private final ModelRenderer Dot40;
        private final ModelRenderer Dot45_r1;
        private final ModelRenderer Dot44_r1;
        private final ModelRenderer Dot43_r1;
        private final ModelRenderer Dot41_r1;
        private final ModelRenderer Dot41;
        private final ModelRenderer Dot42_r1;
        private final ModelRenderer Dot42;
        private final ModelRenderer Dot43;
        private final ModelRenderer Dot44;
        private final ModelRenderer Dot45;
        private final ModelRenderer SpiderLeg2;
        private final ModelRenderer Dot10_r1;
        private final ModelRenderer Dot4_r1;
        private final ModelRenderer Dot4;
        private final ModelRenderer Dot6_r1;
        private final ModelRenderer Dot5_r1;
        private final ModelRenderer Dot5;
        private final ModelRenderer Dot6;
        private final ModelRenderer Dot10;
        private final ModelRenderer Dot27_r1;
        private final ModelRenderer Dot26_r1;
        private final ModelRenderer Dot25_r1;
        private final ModelRenderer Dot11_r1;
        private final ModelRenderer Dot11;
        private final ModelRenderer Dot12_r1;
        private final ModelRenderer Dot12;
        private final ModelRenderer Dot25;
        private final ModelRenderer Dot26;
        private final ModelRenderer Dot27;
        private final ModelRenderer SpiderLeg6;
        private final ModelRenderer Dot49_r1;
        private final ModelRenderer Dot46_r1;
        private final ModelRenderer Dot46;
        private final ModelRenderer Dot48_r1;
        private final ModelRenderer Dot47_r1;
        private final ModelRenderer Dot47;
        private final ModelRenderer Dot48;
        private final ModelRenderer Dot49;
        private final ModelRenderer Dot54_r1;
        private final ModelRenderer Dot53_r1;
        private final ModelRenderer Dot52_r1;
        private final ModelRenderer Dot50_r1;
        private final ModelRenderer Dot50;
        private final ModelRenderer Dot51_r1;
        private final ModelRenderer Dot51;
        private final ModelRenderer Dot52;
        private final ModelRenderer Dot53;
        private final ModelRenderer Dot54;
        /**
         * Carries the two body boxes directly and, through Spikes, the eight spike boxes. No pose
         * code touches it, so it keeps its constructor angles.
         */
        private final ModelRenderer Body;
        private final ModelRenderer Spikes_r1;
        /**
         * Child of Body that holds all eight spike boxes, so they share one point and one tilt.
         */
        private final ModelRenderer Spikes;

        /**
         * Builds the whole tree in one pass. For each part the steps are: new ModelRenderer(this),
         * its point, linking it under its parent, then setRotationAngle and any
         * func_78784_a/func_228303_a_ box calls. Every parent is created before any child is
         * linked to it, so no link refers to a field that is still unset.
         */
        public ModelKnightSpiderNew() {
            // Both fields are set to 48 before the first new ModelRenderer(this). Every part built
            // from this model is therefore created after they hold 48. Moving these two lines
            // further down would change that order.
            this.field_78090_t = 48;
            this.field_78089_u = 48;
            this.ALL = new ModelRenderer(this);
            // ALL's point is 22 on the second axis and 0 on the other two. Every other point in
            // the tree is read relative to its parent, and the chain ends at ALL, so changing this
            // value moves the whole model at once.
            this.ALL.func_78793_a(0.0F, 22.0F, 0.0F);
            this.SpiderLeg6_r1 = new ModelRenderer(this);
            this.SpiderLeg6_r1.func_78793_a(-2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg6_r1);
            this.setRotationAngle(this.SpiderLeg6_r1, 0.0F, 0.5236F, 0.0F);
            this.SpiderLeg2_r1 = new ModelRenderer(this);
            this.SpiderLeg2_r1.func_78793_a(2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg2_r1);
            this.setRotationAngle(this.SpiderLeg2_r1, 0.0F, -0.5236F, 0.0F);
            this.SpiderLeg5_r1 = new ModelRenderer(this);
            this.SpiderLeg5_r1.func_78793_a(-2.0F, -7.0F, -3.0F);
            this.ALL.func_78792_a(this.SpiderLeg5_r1);
            this.setRotationAngle(this.SpiderLeg5_r1, 0.0F, -0.5236F, 0.0F);
            this.SpiderLeg3_r1 = new ModelRenderer(this);
            this.SpiderLeg3_r1.func_78793_a(2.0F, -7.0F, -3.0F);
            this.ALL.func_78792_a(this.SpiderLeg3_r1);
            this.setRotationAngle(this.SpiderLeg3_r1, 0.0F, 0.5236F, 0.0F);
            this.morefang2_r1 = new ModelRenderer(this);
            this.morefang2_r1.func_78793_a(-0.5F, -4.0F, -7.5F);
            this.ALL.func_78792_a(this.morefang2_r1);
            this.setRotationAngle(this.morefang2_r1, 2.7115F, 0.609F, 2.8849F);
            this.morefang_r1 = new ModelRenderer(this);
            this.morefang_r1.func_78793_a(0.5F, -4.0F, -7.5F);
            this.ALL.func_78792_a(this.morefang_r1);
            this.setRotationAngle(this.morefang_r1, 2.7115F, -0.609F, -2.8849F);
            this.SpiderHead = new ModelRenderer(this);
            // Head point (1, -7, -5). The head box added next starts at x = -4 and is 6 wide, so
            // it ends at 2. Its middle, -1 in head space, becomes 0 once the point's +1 is added,
            // so the head is centred on ALL's x = 0.
            this.SpiderHead.func_78793_a(1.0F, -7.0F, -5.0F);
            this.ALL.func_78792_a(this.SpiderHead);
            // The box values start at (-4, -3, -5) with sizes 6, 6 and 5, so the box ends at (2,
            // 3, 0). On y it is centred on the head's point. On z it runs from the point toward
            // negative z only.
            this.SpiderHead.func_78784_a(25, 4).func_228303_a_(-4.0F, -3.0F, -5.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);
            this.fang6_r1 = new ModelRenderer(this);
            // The four fang points come in two pairs that share y and z and differ only in x. The
            // x values -1.5455 and -0.4545 average -1.0, the middle of the head box. The y angle
            // 0.5672 flips sign between them, so each pair is a left-right mirror about x = -1.
            this.fang6_r1.func_78793_a(-1.5455F, 1.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang6_r1);
            this.setRotationAngle(this.fang6_r1, 0.7418F, 0.5672F, 0.0F);
            this.fang7_r1 = new ModelRenderer(this);
            this.fang7_r1.func_78793_a(-1.5455F, 2.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang7_r1);
            this.setRotationAngle(this.fang7_r1, 0.7418F, 0.5672F, 0.0F);
            this.fang8_r1 = new ModelRenderer(this);
            this.fang8_r1.func_78793_a(-0.4545F, 2.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang8_r1);
            this.setRotationAngle(this.fang8_r1, 0.7418F, -0.5672F, 0.0F);
            this.fang5_r1 = new ModelRenderer(this);
            this.fang5_r1.func_78793_a(-0.4545F, 1.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang5_r1);
            this.setRotationAngle(this.fang5_r1, 0.7418F, -0.5672F, 0.0F);
            this.morefang2 = new ModelRenderer(this);
            // morefang2 sits at x = -1.5 and morefang (further down) at -0.5, which again average
            // -1.0 in head space. Their angles are (2.7115, 0.609, 2.8849) and (2.7115, -0.609,
            // -2.8849). The x angle is kept and the y and z angles flip sign, which is what
            // mirroring across a plane of constant x requires.
            this.morefang2.func_78793_a(-1.5F, 3.0F, -2.5F);
            this.SpiderHead.func_78792_a(this.morefang2);
            this.setRotationAngle(this.morefang2, 2.7115F, 0.609F, 2.8849F);
            // The box runs -2.5..-0.5 on x, -2.5..0.5 on y and 2.5..4.5 on z. morefang2 is turned
            // on all three axes, so these ranges hold before its angles are applied and do not
            // line up with ALL's axes.
            this.morefang2.func_78784_a(1, 21).func_228303_a_(-2.5F, -2.5F, 2.5F, 2.0F, 3.0F, 2.0F, 0.0F, true);
            this.fang3_r1 = new ModelRenderer(this);
            // fang3 is a child of morefang2. Its point (0.5434, -0.5, 5.3912) is therefore read in
            // morefang2's turned frame, and its own 0.7854 y angle (about 45 degrees, 0.7854 ×
            // 57.295776 ≈ 45.0) comes on top of morefang2's three angles.
            this.fang3_r1.func_78793_a(0.5434F, -0.5F, 5.3912F);
            this.morefang2.func_78792_a(this.fang3_r1);
            this.setRotationAngle(this.fang3_r1, 0.0F, 0.7854F, 0.0F);
            this.fang3 = new ModelRenderer(this);
            this.fang3.func_78793_a(0.5434F, -0.5F, 5.3912F);
            this.morefang2.func_78792_a(this.fang3);
            this.setRotationAngle(this.fang3, 0.0F, 0.7854F, 0.0F);
            // -0.75 + 1 = 0.25, so this box covers -0.75..0.25 on x. That is the exact negation of
            // fang's -0.25..0.75 range built further down.
            this.fang3.func_78784_a(2, 21).func_228303_a_(-0.75F, -1.0F, -2.5F, 1.0F, 2.0F, 2.0F, 0.0F, true);
            this.fang4_r1 = new ModelRenderer(this);
            // fang4 is three levels under the head (morefang2, then fang3, then fang4), so its
            // pose combines three sets of angles. Changing fang3's point or angle also moves
            // fang4.
            this.fang4_r1.func_78793_a(-0.6327F, 0.5F, 0.4239F);
            this.fang3.func_78792_a(this.fang4_r1);
            this.setRotationAngle(this.fang4_r1, 0.0F, 0.6109F, 0.0F);
            this.fang4 = new ModelRenderer(this);
            this.fang4.func_78793_a(-0.6327F, 0.5F, 0.4239F);
            this.fang3.func_78792_a(this.fang4);
            this.setRotationAngle(this.fang4, 0.0F, 0.6109F, 0.0F);
            // The box covers 0.6348..1.6348 on x (0.6348 + 1). fang2's box further down covers
            // -1.6348..-0.6348, the exact negation.
            this.fang4.func_78784_a(2, 21).func_228303_a_(0.6348F, -0.658F, -0.6928F, 1.0F, 1.0F, 2.0F, 0.0F, true);
            this.morefang = new ModelRenderer(this);
            // morefang mirrors morefang2. Its x is -0.5 instead of -1.5 around the head's middle
            // at -1, y and z are the same, and the y and z angles are negated.
            this.morefang.func_78793_a(-0.5F, 3.0F, -2.5F);
            this.SpiderHead.func_78792_a(this.morefang);
            this.setRotationAngle(this.morefang, 2.7115F, -0.609F, -2.8849F);
            // The box covers 0.5..2.5 on x, the negation of morefang2's -2.5..-0.5. It passes
            // false where morefang2 passes true. The two parts of each mirrored pair in this model
            // pass opposite values for that last argument.
            this.morefang.func_78784_a(1, 21).func_228303_a_(0.5F, -2.5F, 2.5F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            this.fang_r1 = new ModelRenderer(this);
            this.fang_r1.func_78793_a(-0.5434F, -0.5F, 5.3912F);
            this.morefang.func_78792_a(this.fang_r1);
            this.setRotationAngle(this.fang_r1, 0.0F, -0.7854F, 0.0F);
            this.fang = new ModelRenderer(this);
            this.fang.func_78793_a(-0.5434F, -0.5F, 5.3912F);
            this.morefang.func_78792_a(this.fang);
            this.setRotationAngle(this.fang, 0.0F, -0.7854F, 0.0F);
            // The x range -0.25..0.75 negates fang3's -0.75..0.25, and the point x (-0.5434) and y
            // angle (-0.7854) negate fang3's values as well.
            this.fang.func_78784_a(2, 21).func_228303_a_(-0.25F, -1.0F, -2.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            this.fang2_r1 = new ModelRenderer(this);
            this.fang2_r1.func_78793_a(0.6327F, 0.5F, 0.4239F);
            this.fang.func_78792_a(this.fang2_r1);
            // fang2 is to fang what fang4 is to fang3. Its point x is 0.6327 instead of -0.6327,
            // and its y angle is -0.6109 instead of 0.6109 (about 35 degrees, 0.6109 × 57.295776 ≈
            // 35.0).
            this.setRotationAngle(this.fang2_r1, 0.0F, -0.6109F, 0.0F);
            this.fang2 = new ModelRenderer(this);
            this.fang2.func_78793_a(0.6327F, 0.5F, 0.4239F);
            this.fang.func_78792_a(this.fang2);
            this.setRotationAngle(this.fang2, 0.0F, -0.6109F, 0.0F);
            this.fang2.func_78784_a(2, 21).func_228303_a_(-1.6348F, -0.658F, -0.6928F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            this.fang5 = new ModelRenderer(this);
            this.fang5.func_78793_a(-0.4545F, 1.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang5);
            this.setRotationAngle(this.fang5, 0.7418F, -0.5672F, 0.0F);
            // The four boxes of fang5 to fang8 pass -0.2F where every other box in the model
            // passes 0.0F for that argument. fang5 covers -0.0455..0.9545 on x and fang6 covers
            // -0.9545..0.0455, a negated pair. fang8 (-0.3455..0.6545) and fang7 (-0.6545..0.3455)
            // form a second negated pair.
            this.fang5.func_78784_a(2, 20).func_228303_a_(-0.0455F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, true);
            this.fang8 = new ModelRenderer(this);
            this.fang8.func_78793_a(-0.4545F, 2.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang8);
            this.setRotationAngle(this.fang8, 0.7418F, -0.5672F, 0.0F);
            this.fang8.func_78784_a(2, 20).func_228303_a_(-0.3455F, -0.137F, -0.6039F, 1.0F, 1.0F, 2.0F, -0.2F, true);
            this.fang7 = new ModelRenderer(this);
            this.fang7.func_78793_a(-1.5455F, 2.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang7);
            this.setRotationAngle(this.fang7, 0.7418F, 0.5672F, 0.0F);
            this.fang7.func_78784_a(2, 20).func_228303_a_(-0.6545F, -0.137F, -0.6039F, 1.0F, 1.0F, 2.0F, -0.2F, false);
            this.fang6 = new ModelRenderer(this);
            this.fang6.func_78793_a(-1.5455F, 1.842F, -5.3777F);
            this.SpiderHead.func_78792_a(this.fang6);
            this.setRotationAngle(this.fang6, 0.7418F, 0.5672F, 0.0F);
            this.fang6.func_78784_a(2, 20).func_228303_a_(-0.9545F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);
            this.SpiderLeg1 = new ModelRenderer(this);
            // SpiderLeg1 gets no setRotationAngle call, so unlike legs 2, 3, 5 and 6 it keeps the
            // angles it was created with. It shares its point (2, -7, -2) exactly with SpiderLeg2,
            // and only SpiderLeg2's -0.5236 y angle turns the two legs apart.
            this.SpiderLeg1.func_78793_a(2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg1);
            this.Dot2_r1 = new ModelRenderer(this);
            this.Dot2_r1.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg1.func_78792_a(this.Dot2_r1);
            this.setRotationAngle(this.Dot2_r1, 0.0F, 0.0F, 0.7418F);
            this.Dot1_r1 = new ModelRenderer(this);
            // Dot1 is the piece nearest the joint. Its point is 3.5 along x, with a z angle of
            // -0.2618 (about -15 degrees, 0.2618 × 57.295776 ≈ 15.0).
            this.Dot1_r1.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg1.func_78792_a(this.Dot1_r1);
            this.setRotationAngle(this.Dot1_r1, 0.0F, 0.0F, -0.2618F);
            this.Dot1 = new ModelRenderer(this);
            this.Dot1.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg1.func_78792_a(this.Dot1);
            this.setRotationAngle(this.Dot1, 0.0F, 0.0F, -0.2618F);
            // The box runs from -3.5 to -3.5 + 7 = 3.5 on x around Dot1's point at 3.5. In the
            // joint's space it therefore spans 0..7 before the z angle tilts it, so its inner end
            // sits on the joint's point.
            this.Dot1.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot20_r1 = new ModelRenderer(this);
            // Dot19 and Dot20 hang from Dot1 at x = -0.9889 and x = 2.1677, each with a 0.48 z
            // angle (about 27.5 degrees). They tilt with Dot1 first and then by their own 0.48.
            this.Dot20_r1.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot1.func_78792_a(this.Dot20_r1);
            this.setRotationAngle(this.Dot20_r1, 0.0F, 0.0F, 0.48F);
            this.Dot19_r1 = new ModelRenderer(this);
            this.Dot19_r1.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot1.func_78792_a(this.Dot19_r1);
            this.setRotationAngle(this.Dot19_r1, 0.0F, 0.0F, 0.48F);
            this.Dot19 = new ModelRenderer(this);
            this.Dot19.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot1.func_78792_a(this.Dot19);
            this.setRotationAngle(this.Dot19, 0.0F, 0.0F, 0.48F);
            // The little boxes on Dot19 to Dot24 all pass the same func_78784_a arguments (14, 38)
            // and the same box values, starting at (-0.5, -1, -0.5) with size 1 × 2 × 1. Each is
            // therefore centred on its own point on x, y and z.
            this.Dot19.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot20 = new ModelRenderer(this);
            this.Dot20.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot1.func_78792_a(this.Dot20);
            this.setRotationAngle(this.Dot20, 0.0F, 0.0F, 0.48F);
            this.Dot20.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot2 = new ModelRenderer(this);
            // Dot2 is the outer piece. Its point is 9.5 along x and 3 along y, with a z angle of
            // 0.7418 (about 42.5 degrees, 0.7418 × 57.295776 ≈ 42.5).
            this.Dot2.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg1.func_78792_a(this.Dot2);
            this.setRotationAngle(this.Dot2, 0.0F, 0.0F, 0.7418F);
            // -4.6 + 9 = 4.4, so the box covers -4.6..4.4 on x. Around Dot2's point at 9.5 that is
            // 4.9..13.9 in the joint's space before Dot2's tilt is applied.
            this.Dot2.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot23_r1 = new ModelRenderer(this);
            // Dot21, Dot22, Dot23 and Dot3 are children of Dot2 with a 0.48 z angle, spread along
            // x from -3.2184 to 5.8218. Dot24, added below, hangs one level deeper, from Dot3.
            this.Dot23_r1.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot2.func_78792_a(this.Dot23_r1);
            this.setRotationAngle(this.Dot23_r1, 0.0F, 0.0F, 0.48F);
            this.Dot22_r1 = new ModelRenderer(this);
            this.Dot22_r1.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot2.func_78792_a(this.Dot22_r1);
            this.setRotationAngle(this.Dot22_r1, 0.0F, 0.0F, 0.48F);
            this.Dot21_r1 = new ModelRenderer(this);
            this.Dot21_r1.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot2.func_78792_a(this.Dot21_r1);
            this.setRotationAngle(this.Dot21_r1, 0.0F, 0.0F, 0.48F);
            this.Dot3_r1 = new ModelRenderer(this);
            this.Dot3_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot2.func_78792_a(this.Dot3_r1);
            this.setRotationAngle(this.Dot3_r1, 0.0F, 0.0F, 0.48F);
            this.Dot3 = new ModelRenderer(this);
            this.Dot3.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot2.func_78792_a(this.Dot3);
            this.setRotationAngle(this.Dot3, 0.0F, 0.0F, 0.48F);
            // The box spans -1.8218..2.1782 on x (-1.8218 + 4). Dot32 on SpiderLeg4 spans
            // -2.1782..1.8218, the negation, which keeps the two legs mirrored.
            this.Dot3.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot24_r1 = new ModelRenderer(this);
            // Dot24 sits four levels below the leg joint: SpiderLeg1, then Dot2, then Dot3, then
            // Dot24. All three pieces turn only about z, so their tilts add up along the chain:
            // 0.7418 + 0.48 + 0.48 = 1.7018.
            this.Dot24_r1.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot3.func_78792_a(this.Dot24_r1);
            this.setRotationAngle(this.Dot24_r1, 0.0F, 0.0F, 0.48F);
            this.Dot24 = new ModelRenderer(this);
            this.Dot24.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot3.func_78792_a(this.Dot24);
            this.setRotationAngle(this.Dot24, 0.0F, 0.0F, 0.48F);
            this.Dot24.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot21 = new ModelRenderer(this);
            this.Dot21.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot2.func_78792_a(this.Dot21);
            this.setRotationAngle(this.Dot21, 0.0F, 0.0F, 0.48F);
            this.Dot21.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot22 = new ModelRenderer(this);
            this.Dot22.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot2.func_78792_a(this.Dot22);
            this.setRotationAngle(this.Dot22, 0.0F, 0.0F, 0.48F);
            this.Dot22.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot23 = new ModelRenderer(this);
            this.Dot23.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot2.func_78792_a(this.Dot23);
            this.setRotationAngle(this.Dot23, 0.0F, 0.0F, 0.48F);
            this.Dot23.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.SpiderLeg4 = new ModelRenderer(this);
            // SpiderLeg4 mirrors SpiderLeg1 across ALL's x = 0. The joint x is -2 instead of 2,
            // every child's point x is negated, every z angle is negated (0.2618, -0.48, -0.7418),
            // and the last box argument is true instead of false. A change to one of these legs
            // needs the mirrored change on its partner to keep the two sides matching.
            this.SpiderLeg4.func_78793_a(-2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg4);
            this.Dot31_r1 = new ModelRenderer(this);
            this.Dot31_r1.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg4.func_78792_a(this.Dot31_r1);
            this.setRotationAngle(this.Dot31_r1, 0.0F, 0.0F, -0.7418F);
            this.Dot28_r1 = new ModelRenderer(this);
            this.Dot28_r1.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg4.func_78792_a(this.Dot28_r1);
            this.setRotationAngle(this.Dot28_r1, 0.0F, 0.0F, 0.2618F);
            this.Dot28 = new ModelRenderer(this);
            this.Dot28.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg4.func_78792_a(this.Dot28);
            this.setRotationAngle(this.Dot28, 0.0F, 0.0F, 0.2618F);
            // The box values are the same as Dot1's. The box -3.5..3.5 is symmetric about its
            // point, so only the point's -3.5 and the sign of the angle do the mirroring here.
            this.Dot28.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot30_r1 = new ModelRenderer(this);
            this.Dot30_r1.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot28.func_78792_a(this.Dot30_r1);
            this.setRotationAngle(this.Dot30_r1, 0.0F, 0.0F, -0.48F);
            this.Dot29_r1 = new ModelRenderer(this);
            this.Dot29_r1.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot28.func_78792_a(this.Dot29_r1);
            this.setRotationAngle(this.Dot29_r1, 0.0F, 0.0F, -0.48F);
            this.Dot29 = new ModelRenderer(this);
            this.Dot29.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot28.func_78792_a(this.Dot29);
            this.setRotationAngle(this.Dot29, 0.0F, 0.0F, -0.48F);
            this.Dot29.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot30 = new ModelRenderer(this);
            this.Dot30.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot28.func_78792_a(this.Dot30);
            this.setRotationAngle(this.Dot30, 0.0F, 0.0F, -0.48F);
            this.Dot30.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot31 = new ModelRenderer(this);
            this.Dot31.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg4.func_78792_a(this.Dot31);
            this.setRotationAngle(this.Dot31, 0.0F, 0.0F, -0.7418F);
            // -4.4 + 9 = 4.6, so this box covers -4.4..4.6 on x, the negation of Dot2's -4.6..4.4.
            this.Dot31.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot36_r1 = new ModelRenderer(this);
            this.Dot36_r1.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot31.func_78792_a(this.Dot36_r1);
            this.setRotationAngle(this.Dot36_r1, 0.0F, 0.0F, -0.48F);
            this.Dot35_r1 = new ModelRenderer(this);
            this.Dot35_r1.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot31.func_78792_a(this.Dot35_r1);
            this.setRotationAngle(this.Dot35_r1, 0.0F, 0.0F, -0.48F);
            this.Dot34_r1 = new ModelRenderer(this);
            this.Dot34_r1.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot31.func_78792_a(this.Dot34_r1);
            this.setRotationAngle(this.Dot34_r1, 0.0F, 0.0F, -0.48F);
            this.Dot32_r1 = new ModelRenderer(this);
            this.Dot32_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot31.func_78792_a(this.Dot32_r1);
            this.setRotationAngle(this.Dot32_r1, 0.0F, 0.0F, -0.48F);
            this.Dot32 = new ModelRenderer(this);
            this.Dot32.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot31.func_78792_a(this.Dot32);
            this.setRotationAngle(this.Dot32, 0.0F, 0.0F, -0.48F);
            // -2.1782 + 4 = 1.8218, which negates Dot3's -1.8218..2.1782. The y start -0.5414
            // stays unchanged because the mirror only flips x.
            this.Dot32.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot33_r1 = new ModelRenderer(this);
            this.Dot33_r1.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot32.func_78792_a(this.Dot33_r1);
            this.setRotationAngle(this.Dot33_r1, 0.0F, 0.0F, -0.48F);
            this.Dot33 = new ModelRenderer(this);
            this.Dot33.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot32.func_78792_a(this.Dot33);
            this.setRotationAngle(this.Dot33, 0.0F, 0.0F, -0.48F);
            this.Dot33.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot34 = new ModelRenderer(this);
            this.Dot34.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot31.func_78792_a(this.Dot34);
            this.setRotationAngle(this.Dot34, 0.0F, 0.0F, -0.48F);
            this.Dot34.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot35 = new ModelRenderer(this);
            this.Dot35.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot31.func_78792_a(this.Dot35);
            this.setRotationAngle(this.Dot35, 0.0F, 0.0F, -0.48F);
            this.Dot35.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot36 = new ModelRenderer(this);
            this.Dot36.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot31.func_78792_a(this.Dot36);
            this.setRotationAngle(this.Dot36, 0.0F, 0.0F, -0.48F);
            this.Dot36.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.SpiderLeg3 = new ModelRenderer(this);
            // SpiderLeg3 sits one unit further along negative z than SpiderLeg1 and SpiderLeg2 (-3
            // against -2). Every piece under it repeats SpiderLeg1's points, angles and boxes
            // value for value.
            this.SpiderLeg3.func_78793_a(2.0F, -7.0F, -3.0F);
            this.ALL.func_78792_a(this.SpiderLeg3);
            // +0.5236 about y is about 30 degrees (0.5236 × 57.295776 ≈ 30.0). SpiderLeg2 uses
            // -0.5236 and SpiderLeg1 has no y angle, so the three joints on the positive-x side
            // point 30 degrees apart.
            this.setRotationAngle(this.SpiderLeg3, 0.0F, 0.5236F, 0.0F);
            this.Dot13_r1 = new ModelRenderer(this);
            this.Dot13_r1.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg3.func_78792_a(this.Dot13_r1);
            this.setRotationAngle(this.Dot13_r1, 0.0F, 0.0F, 0.7418F);
            this.Dot7_r1 = new ModelRenderer(this);
            this.Dot7_r1.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg3.func_78792_a(this.Dot7_r1);
            this.setRotationAngle(this.Dot7_r1, 0.0F, 0.0F, -0.2618F);
            this.Dot7 = new ModelRenderer(this);
            this.Dot7.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg3.func_78792_a(this.Dot7);
            this.setRotationAngle(this.Dot7, 0.0F, 0.0F, -0.2618F);
            this.Dot7.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot9_r1 = new ModelRenderer(this);
            this.Dot9_r1.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot7.func_78792_a(this.Dot9_r1);
            this.setRotationAngle(this.Dot9_r1, 0.0F, 0.0F, 0.48F);
            this.Dot8_r1 = new ModelRenderer(this);
            this.Dot8_r1.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot7.func_78792_a(this.Dot8_r1);
            this.setRotationAngle(this.Dot8_r1, 0.0F, 0.0F, 0.48F);
            this.Dot8 = new ModelRenderer(this);
            this.Dot8.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot7.func_78792_a(this.Dot8);
            this.setRotationAngle(this.Dot8, 0.0F, 0.0F, 0.48F);
            this.Dot8.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot9 = new ModelRenderer(this);
            this.Dot9.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot7.func_78792_a(this.Dot9);
            this.setRotationAngle(this.Dot9, 0.0F, 0.0F, 0.48F);
            this.Dot9.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot13 = new ModelRenderer(this);
            this.Dot13.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg3.func_78792_a(this.Dot13);
            this.setRotationAngle(this.Dot13, 0.0F, 0.0F, 0.7418F);
            this.Dot13.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot18_r1 = new ModelRenderer(this);
            this.Dot18_r1.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot13.func_78792_a(this.Dot18_r1);
            this.setRotationAngle(this.Dot18_r1, 0.0F, 0.0F, 0.48F);
            this.Dot17_r1 = new ModelRenderer(this);
            this.Dot17_r1.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot13.func_78792_a(this.Dot17_r1);
            this.setRotationAngle(this.Dot17_r1, 0.0F, 0.0F, 0.48F);
            this.Dot16_r1 = new ModelRenderer(this);
            this.Dot16_r1.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot13.func_78792_a(this.Dot16_r1);
            this.setRotationAngle(this.Dot16_r1, 0.0F, 0.0F, 0.48F);
            this.Dot14_r1 = new ModelRenderer(this);
            this.Dot14_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot13.func_78792_a(this.Dot14_r1);
            this.setRotationAngle(this.Dot14_r1, 0.0F, 0.0F, 0.48F);
            this.Dot14 = new ModelRenderer(this);
            this.Dot14.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot13.func_78792_a(this.Dot14);
            this.setRotationAngle(this.Dot14, 0.0F, 0.0F, 0.48F);
            this.Dot14.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot15_r1 = new ModelRenderer(this);
            this.Dot15_r1.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot14.func_78792_a(this.Dot15_r1);
            this.setRotationAngle(this.Dot15_r1, 0.0F, 0.0F, 0.48F);
            this.Dot15 = new ModelRenderer(this);
            this.Dot15.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot14.func_78792_a(this.Dot15);
            this.setRotationAngle(this.Dot15, 0.0F, 0.0F, 0.48F);
            this.Dot15.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot16 = new ModelRenderer(this);
            this.Dot16.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot13.func_78792_a(this.Dot16);
            this.setRotationAngle(this.Dot16, 0.0F, 0.0F, 0.48F);
            this.Dot16.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot17 = new ModelRenderer(this);
            this.Dot17.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot13.func_78792_a(this.Dot17);
            this.setRotationAngle(this.Dot17, 0.0F, 0.0F, 0.48F);
            this.Dot17.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot18 = new ModelRenderer(this);
            this.Dot18.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot13.func_78792_a(this.Dot18);
            this.setRotationAngle(this.Dot18, 0.0F, 0.0F, 0.48F);
            this.Dot18.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.SpiderLeg5 = new ModelRenderer(this);
            // SpiderLeg5 mirrors SpiderLeg3: x = -2 instead of 2 at the same z = -3. The pieces
            // under it repeat SpiderLeg4's mirrored pieces value for value.
            this.SpiderLeg5.func_78793_a(-2.0F, -7.0F, -3.0F);
            this.ALL.func_78792_a(this.SpiderLeg5);
            // -0.5236 against SpiderLeg3's +0.5236. Negating the y angle is what turns the
            // mirrored joint the opposite way.
            this.setRotationAngle(this.SpiderLeg5, 0.0F, -0.5236F, 0.0F);
            this.Dot40_r1 = new ModelRenderer(this);
            this.Dot40_r1.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg5.func_78792_a(this.Dot40_r1);
            this.setRotationAngle(this.Dot40_r1, 0.0F, 0.0F, -0.7418F);
            this.Dot37_r1 = new ModelRenderer(this);
            this.Dot37_r1.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg5.func_78792_a(this.Dot37_r1);
            this.setRotationAngle(this.Dot37_r1, 0.0F, 0.0F, 0.2618F);
            this.Dot37 = new ModelRenderer(this);
            this.Dot37.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg5.func_78792_a(this.Dot37);
            this.setRotationAngle(this.Dot37, 0.0F, 0.0F, 0.2618F);
            this.Dot37.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot39_r1 = new ModelRenderer(this);
            this.Dot39_r1.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot37.func_78792_a(this.Dot39_r1);
            this.setRotationAngle(this.Dot39_r1, 0.0F, 0.0F, -0.48F);
            this.Dot38_r1 = new ModelRenderer(this);
            this.Dot38_r1.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot37.func_78792_a(this.Dot38_r1);
            this.setRotationAngle(this.Dot38_r1, 0.0F, 0.0F, -0.48F);
            this.Dot38 = new ModelRenderer(this);
            this.Dot38.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot37.func_78792_a(this.Dot38);
            this.setRotationAngle(this.Dot38, 0.0F, 0.0F, -0.48F);
            this.Dot38.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot39 = new ModelRenderer(this);
            this.Dot39.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot37.func_78792_a(this.Dot39);
            this.setRotationAngle(this.Dot39, 0.0F, 0.0F, -0.48F);
            this.Dot39.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot40 = new ModelRenderer(this);
            this.Dot40.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg5.func_78792_a(this.Dot40);
            this.setRotationAngle(this.Dot40, 0.0F, 0.0F, -0.7418F);
            this.Dot40.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot45_r1 = new ModelRenderer(this);
            this.Dot45_r1.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot40.func_78792_a(this.Dot45_r1);
            this.setRotationAngle(this.Dot45_r1, 0.0F, 0.0F, -0.48F);
            this.Dot44_r1 = new ModelRenderer(this);
            this.Dot44_r1.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot40.func_78792_a(this.Dot44_r1);
            this.setRotationAngle(this.Dot44_r1, 0.0F, 0.0F, -0.48F);
            this.Dot43_r1 = new ModelRenderer(this);
            this.Dot43_r1.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot40.func_78792_a(this.Dot43_r1);
            this.setRotationAngle(this.Dot43_r1, 0.0F, 0.0F, -0.48F);
            this.Dot41_r1 = new ModelRenderer(this);
            this.Dot41_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot40.func_78792_a(this.Dot41_r1);
            this.setRotationAngle(this.Dot41_r1, 0.0F, 0.0F, -0.48F);
            this.Dot41 = new ModelRenderer(this);
            this.Dot41.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot40.func_78792_a(this.Dot41);
            this.setRotationAngle(this.Dot41, 0.0F, 0.0F, -0.48F);
            this.Dot41.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot42_r1 = new ModelRenderer(this);
            this.Dot42_r1.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot41.func_78792_a(this.Dot42_r1);
            this.setRotationAngle(this.Dot42_r1, 0.0F, 0.0F, -0.48F);
            this.Dot42 = new ModelRenderer(this);
            this.Dot42.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot41.func_78792_a(this.Dot42);
            this.setRotationAngle(this.Dot42, 0.0F, 0.0F, -0.48F);
            this.Dot42.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot43 = new ModelRenderer(this);
            this.Dot43.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot40.func_78792_a(this.Dot43);
            this.setRotationAngle(this.Dot43, 0.0F, 0.0F, -0.48F);
            this.Dot43.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot44 = new ModelRenderer(this);
            this.Dot44.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot40.func_78792_a(this.Dot44);
            this.setRotationAngle(this.Dot44, 0.0F, 0.0F, -0.48F);
            this.Dot44.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot45 = new ModelRenderer(this);
            this.Dot45.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot40.func_78792_a(this.Dot45);
            this.setRotationAngle(this.Dot45, 0.0F, 0.0F, -0.48F);
            this.Dot45.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.SpiderLeg2 = new ModelRenderer(this);
            // SpiderLeg2 has exactly SpiderLeg1's point. The pieces under it repeat SpiderLeg1's,
            // so the y angle set next is the only difference between these two legs.
            this.SpiderLeg2.func_78793_a(2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg2);
            this.setRotationAngle(this.SpiderLeg2, 0.0F, -0.5236F, 0.0F);
            this.Dot10_r1 = new ModelRenderer(this);
            this.Dot10_r1.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg2.func_78792_a(this.Dot10_r1);
            this.setRotationAngle(this.Dot10_r1, 0.0F, 0.0F, 0.7418F);
            this.Dot4_r1 = new ModelRenderer(this);
            this.Dot4_r1.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg2.func_78792_a(this.Dot4_r1);
            this.setRotationAngle(this.Dot4_r1, 0.0F, 0.0F, -0.2618F);
            this.Dot4 = new ModelRenderer(this);
            this.Dot4.func_78793_a(3.5F, 1.0F, 0.0F);
            this.SpiderLeg2.func_78792_a(this.Dot4);
            this.setRotationAngle(this.Dot4, 0.0F, 0.0F, -0.2618F);
            this.Dot4.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot6_r1 = new ModelRenderer(this);
            this.Dot6_r1.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot4.func_78792_a(this.Dot6_r1);
            this.setRotationAngle(this.Dot6_r1, 0.0F, 0.0F, 0.48F);
            this.Dot5_r1 = new ModelRenderer(this);
            this.Dot5_r1.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot4.func_78792_a(this.Dot5_r1);
            this.setRotationAngle(this.Dot5_r1, 0.0F, 0.0F, 0.48F);
            this.Dot5 = new ModelRenderer(this);
            this.Dot5.func_78793_a(-0.9889F, -0.8823F, 0.0F);
            this.Dot4.func_78792_a(this.Dot5);
            this.setRotationAngle(this.Dot5, 0.0F, 0.0F, 0.48F);
            this.Dot5.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot6 = new ModelRenderer(this);
            this.Dot6.func_78793_a(2.1677F, -1.0718F, 0.0F);
            this.Dot4.func_78792_a(this.Dot6);
            this.setRotationAngle(this.Dot6, 0.0F, 0.0F, 0.48F);
            this.Dot6.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot10 = new ModelRenderer(this);
            this.Dot10.func_78793_a(9.5F, 3.0F, 0.0F);
            this.SpiderLeg2.func_78792_a(this.Dot10);
            this.setRotationAngle(this.Dot10, 0.0F, 0.0F, 0.7418F);
            this.Dot10.func_78784_a(0, 43).func_228303_a_(-4.6F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot27_r1 = new ModelRenderer(this);
            this.Dot27_r1.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot10.func_78792_a(this.Dot27_r1);
            this.setRotationAngle(this.Dot27_r1, 0.0F, 0.0F, 0.48F);
            this.Dot26_r1 = new ModelRenderer(this);
            this.Dot26_r1.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot10.func_78792_a(this.Dot26_r1);
            this.setRotationAngle(this.Dot26_r1, 0.0F, 0.0F, 0.48F);
            this.Dot25_r1 = new ModelRenderer(this);
            this.Dot25_r1.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot10.func_78792_a(this.Dot25_r1);
            this.setRotationAngle(this.Dot25_r1, 0.0F, 0.0F, 0.48F);
            this.Dot11_r1 = new ModelRenderer(this);
            this.Dot11_r1.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot10.func_78792_a(this.Dot11_r1);
            this.setRotationAngle(this.Dot11_r1, 0.0F, 0.0F, 0.48F);
            this.Dot11 = new ModelRenderer(this);
            this.Dot11.func_78793_a(5.8218F, 0.5414F, 0.0F);
            this.Dot10.func_78792_a(this.Dot11);
            this.setRotationAngle(this.Dot11, 0.0F, 0.0F, 0.48F);
            this.Dot11.func_78784_a(14, 38).func_228303_a_(-1.8218F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);
            this.Dot12_r1 = new ModelRenderer(this);
            this.Dot12_r1.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot11.func_78792_a(this.Dot12_r1);
            this.setRotationAngle(this.Dot12_r1, 0.0F, 0.0F, 0.48F);
            this.Dot12 = new ModelRenderer(this);
            this.Dot12.func_78793_a(-0.5696F, -0.1902F, 0.0F);
            this.Dot11.func_78792_a(this.Dot12);
            this.setRotationAngle(this.Dot12, 0.0F, 0.0F, 0.48F);
            this.Dot12.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot25 = new ModelRenderer(this);
            this.Dot25.func_78793_a(-3.2184F, -0.9216F, 0.0F);
            this.Dot10.func_78792_a(this.Dot25);
            this.setRotationAngle(this.Dot25, 0.0F, 0.0F, 0.48F);
            this.Dot25.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot26 = new ModelRenderer(this);
            this.Dot26.func_78793_a(-0.3927F, -0.7982F, 0.0F);
            this.Dot10.func_78792_a(this.Dot26);
            this.setRotationAngle(this.Dot26, 0.0F, 0.0F, 0.48F);
            this.Dot26.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.Dot27 = new ModelRenderer(this);
            this.Dot27.func_78793_a(2.4331F, -0.6749F, 0.0F);
            this.Dot10.func_78792_a(this.Dot27);
            this.setRotationAngle(this.Dot27, 0.0F, 0.0F, 0.48F);
            this.Dot27.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            this.SpiderLeg6 = new ModelRenderer(this);
            // SpiderLeg6 mirrors SpiderLeg2. Its point (-2, -7, -2) is shared with SpiderLeg4, and
            // its y angle is +0.5236 against SpiderLeg2's -0.5236. The pieces under it repeat
            // SpiderLeg4's, so the six legs use only four distinct joint points.
            this.SpiderLeg6.func_78793_a(-2.0F, -7.0F, -2.0F);
            this.ALL.func_78792_a(this.SpiderLeg6);
            this.setRotationAngle(this.SpiderLeg6, 0.0F, 0.5236F, 0.0F);
            this.Dot49_r1 = new ModelRenderer(this);
            this.Dot49_r1.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg6.func_78792_a(this.Dot49_r1);
            this.setRotationAngle(this.Dot49_r1, 0.0F, 0.0F, -0.7418F);
            this.Dot46_r1 = new ModelRenderer(this);
            this.Dot46_r1.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg6.func_78792_a(this.Dot46_r1);
            this.setRotationAngle(this.Dot46_r1, 0.0F, 0.0F, 0.2618F);
            this.Dot46 = new ModelRenderer(this);
            this.Dot46.func_78793_a(-3.5F, 1.0F, 0.0F);
            this.SpiderLeg6.func_78792_a(this.Dot46);
            this.setRotationAngle(this.Dot46, 0.0F, 0.0F, 0.2618F);
            this.Dot46.func_78784_a(27, 43).func_228303_a_(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot48_r1 = new ModelRenderer(this);
            this.Dot48_r1.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot46.func_78792_a(this.Dot48_r1);
            this.setRotationAngle(this.Dot48_r1, 0.0F, 0.0F, -0.48F);
            this.Dot47_r1 = new ModelRenderer(this);
            this.Dot47_r1.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot46.func_78792_a(this.Dot47_r1);
            this.setRotationAngle(this.Dot47_r1, 0.0F, 0.0F, -0.48F);
            this.Dot47 = new ModelRenderer(this);
            this.Dot47.func_78793_a(0.9889F, -0.8823F, 0.0F);
            this.Dot46.func_78792_a(this.Dot47);
            this.setRotationAngle(this.Dot47, 0.0F, 0.0F, -0.48F);
            this.Dot47.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot48 = new ModelRenderer(this);
            this.Dot48.func_78793_a(-2.1677F, -1.0718F, 0.0F);
            this.Dot46.func_78792_a(this.Dot48);
            this.setRotationAngle(this.Dot48, 0.0F, 0.0F, -0.48F);
            this.Dot48.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot49 = new ModelRenderer(this);
            this.Dot49.func_78793_a(-9.5F, 3.0F, 0.0F);
            this.SpiderLeg6.func_78792_a(this.Dot49);
            this.setRotationAngle(this.Dot49, 0.0F, 0.0F, -0.7418F);
            this.Dot49.func_78784_a(0, 43).func_228303_a_(-4.4F, -0.8F, -1.0F, 9.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot54_r1 = new ModelRenderer(this);
            this.Dot54_r1.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot49.func_78792_a(this.Dot54_r1);
            this.setRotationAngle(this.Dot54_r1, 0.0F, 0.0F, -0.48F);
            this.Dot53_r1 = new ModelRenderer(this);
            this.Dot53_r1.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot49.func_78792_a(this.Dot53_r1);
            this.setRotationAngle(this.Dot53_r1, 0.0F, 0.0F, -0.48F);
            this.Dot52_r1 = new ModelRenderer(this);
            this.Dot52_r1.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot49.func_78792_a(this.Dot52_r1);
            this.setRotationAngle(this.Dot52_r1, 0.0F, 0.0F, -0.48F);
            this.Dot50_r1 = new ModelRenderer(this);
            this.Dot50_r1.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot49.func_78792_a(this.Dot50_r1);
            this.setRotationAngle(this.Dot50_r1, 0.0F, 0.0F, -0.48F);
            this.Dot50 = new ModelRenderer(this);
            this.Dot50.func_78793_a(-5.8218F, 0.5414F, 0.0F);
            this.Dot49.func_78792_a(this.Dot50);
            this.setRotationAngle(this.Dot50, 0.0F, 0.0F, -0.48F);
            this.Dot50.func_78784_a(14, 38).func_228303_a_(-2.1782F, -0.5414F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, true);
            this.Dot51_r1 = new ModelRenderer(this);
            this.Dot51_r1.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot50.func_78792_a(this.Dot51_r1);
            this.setRotationAngle(this.Dot51_r1, 0.0F, 0.0F, -0.48F);
            this.Dot51 = new ModelRenderer(this);
            this.Dot51.func_78793_a(0.5696F, -0.1902F, 0.0F);
            this.Dot50.func_78792_a(this.Dot51);
            this.setRotationAngle(this.Dot51, 0.0F, 0.0F, -0.48F);
            this.Dot51.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot52 = new ModelRenderer(this);
            this.Dot52.func_78793_a(3.2184F, -0.9216F, 0.0F);
            this.Dot49.func_78792_a(this.Dot52);
            this.setRotationAngle(this.Dot52, 0.0F, 0.0F, -0.48F);
            this.Dot52.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot53 = new ModelRenderer(this);
            this.Dot53.func_78793_a(0.3927F, -0.7982F, 0.0F);
            this.Dot49.func_78792_a(this.Dot53);
            this.setRotationAngle(this.Dot53, 0.0F, 0.0F, -0.48F);
            this.Dot53.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Dot54 = new ModelRenderer(this);
            this.Dot54.func_78793_a(-2.4331F, -0.6749F, 0.0F);
            this.Dot49.func_78792_a(this.Dot54);
            this.setRotationAngle(this.Dot54, 0.0F, 0.0F, -0.48F);
            this.Dot54.func_78784_a(14, 38).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);
            this.Body = new ModelRenderer(this);
            // Body point (-1, -6, -2). The first box spans -3.5..5.5 on x (9 wide) and the second
            // spans -1.5..3.5 (5 wide). Both have a middle of 1, which the point's -1 turns into
            // 0, so the body is centred on ALL's x = 0 like the head.
            this.Body.func_78793_a(-1.0F, -6.0F, -2.0F);
            this.ALL.func_78792_a(this.Body);
            // The larger box starts at z = 2 and runs 10 further, to 12. The smaller box added
            // next runs -3..2 on z, so the two meet at z = 2 without overlapping on that axis.
            this.Body.func_78784_a(0, 18).func_228303_a_(-3.5F, -6.0F, 2.0F, 9.0F, 8.0F, 10.0F, 0.0F, false);
            this.Body.func_78784_a(0, 0).func_228303_a_(-1.5F, -3.0F, -3.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);
            this.Spikes_r1 = new ModelRenderer(this);
            // Spikes hangs from Body at (3, -3.5, -0.5), tilted 0.5672 about x (about 32.5
            // degrees). All eight spike boxes share this single tilt.
            this.Spikes_r1.func_78793_a(3.0F, -3.5F, -0.5F);
            this.Body.func_78792_a(this.Spikes_r1);
            this.setRotationAngle(this.Spikes_r1, 0.5672F, 0.0F, 0.0F);
            this.Spikes = new ModelRenderer(this);
            this.Spikes.func_78793_a(3.0F, -3.5F, -0.5F);
            this.Body.func_78792_a(this.Spikes);
            this.setRotationAngle(this.Spikes, 0.5672F, 0.0F, 0.0F);
            // The eight spike boxes form four pairs that share y and z. Their x starts add to -5
            // in each pair: -1 and -4, -5 and 0, -6 and 1. Each box is 1 wide, so each pair's
            // middle is -2, and adding Spikes' 3 and Body's -1 puts it at ALL's x = 0.
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-1.0F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-4.0F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            // Its partner, with the same y and z, is the last box added. Across the pairs, z steps
            // through -1.5, 3.4855, 6.859 and 9.3892 while y rises from -0.5 to 2.8801. These
            // values are in Spikes' frame, before its 0.5672 tilt.
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-5.0F, -0.881F, 3.4855F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-6.0F, 1.2682F, 6.859F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(1.0F, 1.2682F, 6.859F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-1.0F, 2.8801F, 9.3892F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(-4.0F, 2.8801F, 9.3892F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            this.Spikes.func_78784_a(2, 5).func_228303_a_(0.0F, -0.881F, 3.4855F, 1.0F, 1.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The offset and the 2.0 values below lie between this call and func_227865_b_ at the
            // end. Any step that should share them has to go before func_227865_b_.
            matrixStack.func_227860_a_();
            // 0.0 and -1.5D are double literals, with -1.5 on the second of the three axes and
            // nothing on the other two.
            matrixStack.func_227861_a_(0.0, -1.5D, 0.0);
            // Passes the same 2.0F for all three axes, so no axis is handled differently from the
            // others before ALL is drawn.
            matrixStack.func_227862_a_(2.0F, 2.0F, 2.0F);
            // Only ALL is handed to func_228308_a_. Every other part is reached through it, which
            // is why every part was linked somewhere under ALL in the constructor.
            this.ALL.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part,
         * replacing whatever it held. The constructor calls this right after linking a part, and
         * func_225597_a_ writes the same fields directly. Those are the only places in this class
         * that set part angles.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Rewrites only the leg joints' x angle and the head's y and x angles; it does not read
         * entity or ageInTicks. Every leg uses the same MathHelper.func_76134_b(limbSwing) result
         * times limbSwingAmount. The sign is -1 for SpiderLeg5, SpiderLeg1 and SpiderLeg2 and +1
         * for SpiderLeg6, SpiderLeg3 and SpiderLeg4. Multiplying limbSwing by 1.0F leaves it
         * unchanged.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Mirrored legs get opposite signs: SpiderLeg1 (-1) against SpiderLeg4 (+1),
            // SpiderLeg2 (-1) against SpiderLeg6 (+1), and SpiderLeg3 (+1) against SpiderLeg5
            // (-1). With limbSwingAmount 0 every product is zero, so all six joints return to a
            // zero x angle whatever limbSwing is. With limbSwingAmount 0.5 and a func_76134_b
            // result of 0.8, the +1 legs get 0.4 and the -1 legs get -0.4. The y angles set in the
            // constructor are left untouched.
            this.SpiderLeg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.SpiderLeg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.SpiderLeg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.SpiderLeg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.SpiderLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.SpiderLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // 57.295776 is 180/π, so dividing converts degrees to radians. A netHeadYaw of 90
            // gives 90 / 57.295776 ≈ 1.5708, and a headPitch of -30 gives about -0.5236. Both head
            // angles are overwritten on every call; the constructor set no angles on SpiderHead.
            this.SpiderHead.field_78796_g = netHeadYaw / 57.295776F;
            this.SpiderHead.field_78795_f = headPitch / 57.295776F;
        }
    }

}
