/*
 * Client-side rendering for the lizardman cave spawner entity. A Forge model-registry event
 * handler gives RenderingRegistry a factory for LizardmanCaveSpawnerEntity.entity, and that
 * factory builds a MobRenderer around ModelLizardMen and one fixed texture. ModelLizardMen builds
 * its whole part tree once in its constructor and applies fixed tilts through setRotationAngle.
 * After that, func_225597_a_ rewrites the angle fields of the animated parts from the limb swing
 * and head look values, and func_225598_a_ draws the seven root parts. The animation writes only
 * to parts that setRotationAngle never touches, so the tilts set at construction survive every
 * frame.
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
import net.seldafen.ttigraas.entity.LizardmanCaveSpawnerEntity;

@OnlyIn(Dist.CLIENT)
public class LizardmanCaveSpawnerRenderer {
    /**
     * registerModels is an instance method, so the Forge event bus calls it only when an instance
     * of this class is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that receives a render manager. Each time it runs, it builds
            // a new MobRenderer with its own ModelLizardMen, so renderers made this way never
            // share a model.
            RenderingRegistry.registerEntityRenderingHandler(LizardmanCaveSpawnerEntity.entity, renderManager -> {
                // The third argument, 0f, is the renderer's shadow size.
                return new MobRenderer(renderManager, new ModelLizardMen(), 0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ttigraas:textures/lizardgreen.png");
                    }
                };
            });
        }
    }

    /**
     * Holds the lizardman's geometry and animation as a tree of ModelRenderer parts. Boxes,
     * offsets and fixed tilts are set once in the constructor, and after that only angle fields
     * change.
     */
    public static class ModelLizardMen extends EntityModel<Entity> {

        /**
         * Every part gets its own final field so it can be reached for drawing or animation. Each
         * part whose name ends in _r plus a number receives a fixed tilt through setRotationAngle.
         */
        private final ModelRenderer Head;
        private final ModelRenderer Horn_r1;
        private final ModelRenderer Horn_r2;
        private final ModelRenderer Horn_r3;
        private final ModelRenderer Horn_r4;
        private final ModelRenderer Horn_r5;
        private final ModelRenderer Horn_r6;
        private final ModelRenderer Horn_r7;
        private final ModelRenderer Horn_r8;
        /**
         * Horn and Horn2 hold no boxes of their own. Each one only carries two tilted pieces,
         * Horn_r9/Horn_r10 and Horn_r11/Horn_r12, placed at the mirrored x offsets -2.5 and 2.5.
         */
        private final ModelRenderer Horn;
        private final ModelRenderer Horn_r9;
        private final ModelRenderer Horn_r10;
        private final ModelRenderer Horn2;
        private final ModelRenderer Horn_r11;
        private final ModelRenderer Horn_r12;
        /**
         * Body is a root part, and WingR and WingL are handed to its func_78792_a.
         */
        private final ModelRenderer Body;
        private final ModelRenderer WingR;
        private final ModelRenderer Wing_r1;
        private final ModelRenderer WingL;
        private final ModelRenderer Wing_r2;
        private final ModelRenderer RightArm;
        private final ModelRenderer shoulder;
        private final ModelRenderer SpikeArmor_r1;
        private final ModelRenderer SpikeArmor_r2;
        private final ModelRenderer Trident;
        private final ModelRenderer Spear;
        private final ModelRenderer RightLeg;
        private final ModelRenderer LeftArm;
        private final ModelRenderer shoulder2;
        private final ModelRenderer SpikeArmor_r3;
        private final ModelRenderer SpikeArmor_r4;
        private final ModelRenderer LeftLeg;
        /**
         * Tail, bone and bone2 form a chain, each handed to the previous one's func_78792_a. None
         * of them has a box; each carries a single tilted Tail_r piece.
         */
        private final ModelRenderer Tail;
        private final ModelRenderer Tail_r1;
        private final ModelRenderer bone;
        private final ModelRenderer Tail_r2;
        private final ModelRenderer bone2;
        private final ModelRenderer Tail_r3;

        /**
         * The order of steps matters here. Each part must be assigned before it is handed to a
         * parent's func_78792_a or passed to setRotationAngle, because those calls read the final
         * field.
         */
        public ModelLizardMen() {
            // These two fields get 128 and 64 before the first new ModelRenderer(this), which
            // receives this model.
            field_78090_t = 128;
            field_78089_u = 64;

            // Head is a root part. Horn_r1 to Horn_r8, Horn and Horn2 are handed to its
            // func_78792_a. It is also the only part whose angles come from netHeadYaw and
            // headPitch.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -0.7F, -0.5F);
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -3.5F, 8.0F, 8.0F, 8.0F, -0.5F, false);
            Head.func_78784_a(32, 0).func_228303_a_(-2.5F, -4.3F, -7.7F, 5.0F, 5.0F, 5.0F, -0.3F, false);
            Head.func_78784_a(24, 32).func_228303_a_(-3.0F, -4.3F, -4.7F, 6.0F, 5.0F, 2.0F, -0.3F, false);
            Head.func_78784_a(32, 10).func_228303_a_(-1.5F, -4.8F, -6.8F, 3.0F, 1.0F, 4.0F, -0.2F, false);

            // All twelve horn pieces get the same 0.5672 x tilt. Horn_r1 to Horn_r8 differ only in
            // offset, texture origin (82,23 or 8,0) and box count: Horn_r1, Horn_r2 and Horn_r5
            // hold two boxes, the rest hold one.
            Horn_r1 = new ModelRenderer(this);
            Horn_r1.func_78793_a(0.5F, -1.5F, 3.0F);
            Head.func_78792_a(Horn_r1);
            setRotationAngle(Horn_r1, 0.5672F, 0.0F, 0.0F);
            Horn_r1.func_78784_a(82, 23).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Horn_r1.func_78784_a(82, 23).func_228303_a_(-3.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r2 = new ModelRenderer(this);
            Horn_r2.func_78793_a(-3.5F, -3.5F, 3.0F);
            Head.func_78792_a(Horn_r2);
            setRotationAngle(Horn_r2, 0.5672F, 0.0F, 0.0F);
            Horn_r2.func_78784_a(82, 23).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Horn_r2.func_78784_a(82, 23).func_228303_a_(5.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r3 = new ModelRenderer(this);
            Horn_r3.func_78793_a(-1.5F, -2.5F, 3.0F);
            Head.func_78792_a(Horn_r3);
            setRotationAngle(Horn_r3, 0.5672F, 0.0F, 0.0F);
            Horn_r3.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r4 = new ModelRenderer(this);
            Horn_r4.func_78793_a(-1.5F, -4.5F, 3.0F);
            Head.func_78792_a(Horn_r4);
            setRotationAngle(Horn_r4, 0.5672F, 0.0F, 0.0F);
            Horn_r4.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r5 = new ModelRenderer(this);
            Horn_r5.func_78793_a(2.0F, -6.9253F, 0.959F);
            Head.func_78792_a(Horn_r5);
            setRotationAngle(Horn_r5, 0.5672F, 0.0F, 0.0F);
            Horn_r5.func_78784_a(82, 23).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            Horn_r5.func_78784_a(82, 23).func_228303_a_(-4.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r6 = new ModelRenderer(this);
            Horn_r6.func_78793_a(0.0F, -6.9253F, -0.041F);
            Head.func_78792_a(Horn_r6);
            setRotationAngle(Horn_r6, 0.5672F, 0.0F, 0.0F);
            Horn_r6.func_78784_a(82, 23).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r7 = new ModelRenderer(this);
            Horn_r7.func_78793_a(0.0F, -6.9253F, 2.959F);
            Head.func_78792_a(Horn_r7);
            setRotationAngle(Horn_r7, 0.5672F, 0.0F, 0.0F);
            Horn_r7.func_78784_a(8, 0).func_228303_a_(-0.5F, -0.5F, -1.659F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn_r8 = new ModelRenderer(this);
            Horn_r8.func_78793_a(-1.5F, -6.5F, 3.0F);
            Head.func_78792_a(Horn_r8);
            setRotationAngle(Horn_r8, 0.5672F, 0.0F, 0.0F);
            Horn_r8.func_78784_a(8, 0).func_228303_a_(1.0F, 0.5F, -0.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Horn = new ModelRenderer(this);
            Horn.func_78793_a(-2.5F, -6.5F, 5.0F);
            Head.func_78792_a(Horn);


            Horn_r9 = new ModelRenderer(this);
            Horn_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            Horn.func_78792_a(Horn_r9);
            setRotationAngle(Horn_r9, 0.5672F, 0.0F, 0.0F);
            Horn_r9.func_78784_a(78, 20).func_228303_a_(-1.5F, -1.6F, 0.5F, 3.0F, 3.0F, 4.0F, -0.8F, false);

            Horn_r10 = new ModelRenderer(this);
            Horn_r10.func_78793_a(0.0F, 1.0F, -2.0F);
            Horn.func_78792_a(Horn_r10);
            setRotationAngle(Horn_r10, 0.5672F, 0.0F, 0.0F);
            Horn_r10.func_78784_a(8, 0).func_228303_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, -0.6F, false);

            Horn2 = new ModelRenderer(this);
            Horn2.func_78793_a(2.5F, -6.5F, 5.0F);
            Head.func_78792_a(Horn2);


            Horn_r11 = new ModelRenderer(this);
            Horn_r11.func_78793_a(0.0F, 0.0F, 0.0F);
            Horn2.func_78792_a(Horn_r11);
            setRotationAngle(Horn_r11, 0.5672F, 0.0F, 0.0F);
            // This box is the same as Horn_r9's except that the last argument is true. The
            // left-side counterparts Horn_r12, Wing_r2, shoulder2, SpikeArmor_r3, SpikeArmor_r4
            // and LeftLeg likewise pass true where their right-side partners pass false.
            Horn_r11.func_78784_a(78, 20).func_228303_a_(-1.5F, -1.6F, 0.5F, 3.0F, 3.0F, 4.0F, -0.8F, true);

            Horn_r12 = new ModelRenderer(this);
            Horn_r12.func_78793_a(0.0F, 1.0F, -2.0F);
            Horn2.func_78792_a(Horn_r12);
            setRotationAngle(Horn_r12, 0.5672F, 0.0F, 0.0F);
            Horn_r12.func_78784_a(8, 0).func_228303_a_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 5.0F, -0.6F, true);

            // Body's two boxes are identical except for the seventh argument, 0.0 against 0.25,
            // and both use texture origin 16,16.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 0.0F, 0.0F);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

            // WingR and WingL carry no boxes, and the fixed y tilt sits on Wing_r1 and Wing_r2.
            // That lets func_225597_a_ overwrite field_78796_g on WingR and WingL every frame
            // without erasing the tilt.
            WingR = new ModelRenderer(this);
            WingR.func_78793_a(1.0F, 3.0F, 2.0F);
            Body.func_78792_a(WingR);


            Wing_r1 = new ModelRenderer(this);
            Wing_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            WingR.func_78792_a(Wing_r1);
            // Wing_r1 and Wing_r2 use 0.7854 and -0.7854 on y, so they start turned by equal
            // amounts in opposite directions. Each box has an x size of 0, with y 30 and z 16.
            setRotationAngle(Wing_r1, 0.0F, 0.7854F, 0.0F);
            Wing_r1.func_78784_a(96, 18).func_228303_a_(0.0F, -12.0F, 0.0F, 0.0F, 30.0F, 16.0F, 0.0F, false);

            WingL = new ModelRenderer(this);
            WingL.func_78793_a(-1.0F, 3.0F, 2.0F);
            Body.func_78792_a(WingL);


            Wing_r2 = new ModelRenderer(this);
            Wing_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            WingL.func_78792_a(Wing_r2);
            setRotationAngle(Wing_r2, 0.0F, -0.7854F, 0.0F);
            Wing_r2.func_78784_a(96, 18).func_228303_a_(0.0F, -12.0F, 0.0F, 0.0F, 30.0F, 16.0F, 0.0F, true);

            // RightArm holds the arm box plus a second box 29 deep that starts at z -23. shoulder,
            // Trident and Spear are handed to its func_78792_a. LeftArm has neither the long box
            // nor any weapon parts.
            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            RightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            RightArm.func_78784_a(66, 0).func_228303_a_(-2.0F, 8.0F, -23.0F, 2.0F, 2.0F, 29.0F, -0.3F, false);

            // shoulder has no tilt of its own. Its two SpikeArmor pieces sit three units apart on
            // z, with y tilts of 0.2182 and -0.2182 and the same z tilt of 0.3927.
            shoulder = new ModelRenderer(this);
            shoulder.func_78793_a(-3.0F, -1.5F, 1.5F);
            RightArm.func_78792_a(shoulder);
            shoulder.func_78784_a(1, 42).func_228303_a_(1.0F, -0.5F, -3.5F, 3.0F, 4.0F, 4.0F, 0.3F, false);

            SpikeArmor_r1 = new ModelRenderer(this);
            SpikeArmor_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            shoulder.func_78792_a(SpikeArmor_r1);
            setRotationAngle(SpikeArmor_r1, 0.0F, 0.2182F, 0.3927F);
            SpikeArmor_r1.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            SpikeArmor_r2 = new ModelRenderer(this);
            SpikeArmor_r2.func_78793_a(0.0F, 0.0F, -3.0F);
            shoulder.func_78792_a(SpikeArmor_r2);
            setRotationAngle(SpikeArmor_r2, 0.0F, -0.2182F, 0.3927F);
            SpikeArmor_r2.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            // Trident and Spear are offset far along negative z from RightArm, at -28 and -24,
            // near the point where RightArm's 29-deep box begins at z -23.
            Trident = new ModelRenderer(this);
            Trident.func_78793_a(-2.0F, 10.0F, -28.0F);
            RightArm.func_78792_a(Trident);
            Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -2.5F, 5.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
            Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -3.5F, 4.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
            Trident.func_78784_a(120, 24).func_228303_a_(0.0F, -0.5F, 4.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            Trident.func_78784_a(106, 22).func_228303_a_(0.5F, -3.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            Trident.func_78784_a(106, 22).func_228303_a_(0.5F, -1.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);
            Trident.func_78784_a(106, 22).func_228303_a_(0.5F, 0.5F, -1.0F, 1.0F, 1.0F, 5.0F, 0.0F, false);

            Spear = new ModelRenderer(this);
            Spear.func_78793_a(4.0F, 22.0F, -24.0F);
            RightArm.func_78792_a(Spear);
            Spear.func_78784_a(66, 0).func_228303_a_(-6.0F, -14.0F, 1.0F, 2.0F, 2.0F, 5.0F, -0.25F, false);
            Spear.func_78784_a(120, 0).func_228303_a_(-6.0F, -14.5F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
            Spear.func_78784_a(106, 0).func_228303_a_(-6.0F, -14.0F, -4.0F, 2.0F, 2.0F, 5.0F, -0.5F, false);
            Spear.func_78784_a(120, 0).func_228303_a_(-6.0F, -14.0F, -1.8F, 2.0F, 2.0F, 2.0F, -0.05F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
            RightLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(0, 52).func_228303_a_(-2.0F, 3.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(32, 57).func_228303_a_(-2.0F, 10.0F, -2.5F, 4.0F, 2.0F, 5.0F, -0.1F, false);
            // This fourth box has a z size of 0 and a seventh argument of 0.1. LeftLeg repeats all
            // four boxes with the last argument true, and this box's x offset becomes -1.9 instead
            // of -2.1.
            RightLeg.func_78784_a(4, 25).func_228303_a_(-2.1F, -1.0F, -2.2F, 4.0F, 12.0F, 0.0F, 0.1F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            LeftArm.func_78784_a(40, 32).func_228303_a_(-0.9F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);

            // shoulder2 mirrors shoulder. Its box starts at x -4.0 instead of 1.0, and
            // SpikeArmor_r3 and SpikeArmor_r4 flip the sign of both the y and z tilts used on
            // SpikeArmor_r1 and SpikeArmor_r2.
            shoulder2 = new ModelRenderer(this);
            shoulder2.func_78793_a(3.0F, -1.5F, 1.5F);
            LeftArm.func_78792_a(shoulder2);
            shoulder2.func_78784_a(1, 42).func_228303_a_(-4.0F, -0.5F, -3.5F, 3.0F, 4.0F, 4.0F, 0.3F, true);

            SpikeArmor_r3 = new ModelRenderer(this);
            SpikeArmor_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            shoulder2.func_78792_a(SpikeArmor_r3);
            setRotationAngle(SpikeArmor_r3, 0.0F, -0.2182F, -0.3927F);
            SpikeArmor_r3.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            SpikeArmor_r4 = new ModelRenderer(this);
            SpikeArmor_r4.func_78793_a(0.0F, 0.0F, -3.0F);
            shoulder2.func_78792_a(SpikeArmor_r4);
            setRotationAngle(SpikeArmor_r4, 0.0F, 0.2182F, -0.3927F);
            SpikeArmor_r4.func_78784_a(1, 42).func_228303_a_(-1.0F, -0.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, true);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
            LeftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F, true);
            LeftLeg.func_78784_a(0, 52).func_228303_a_(-2.0F, 3.0F, -1.0F, 4.0F, 8.0F, 4.0F, 0.0F, true);
            LeftLeg.func_78784_a(32, 57).func_228303_a_(-2.0F, 10.0F, -2.5F, 4.0F, 2.0F, 5.0F, -0.1F, true);
            LeftLeg.func_78784_a(4, 25).func_228303_a_(-1.9F, -1.0F, -2.2F, 4.0F, 12.0F, 0.0F, 0.1F, true);

            Tail = new ModelRenderer(this);
            Tail.func_78793_a(0.0F, 10.8921F, 1.568F);


            Tail_r1 = new ModelRenderer(this);
            Tail_r1.func_78793_a(-0.5F, 1.1079F, 1.932F);
            Tail.func_78792_a(Tail_r1);
            setRotationAngle(Tail_r1, 1.0908F, 0.0F, 0.0F);
            Tail_r1.func_78784_a(52, 0).func_228303_a_(-1.0F, -3.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);

            // bone sits at (0, 2.446, 4.034) from Tail, and bone2 at (0, -0.1619, 4.602) from
            // bone. The x tilts on Tail_r1 to Tail_r3 grow along the chain: 1.0908, 1.5272,
            // 1.8762.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 2.446F, 4.034F);
            Tail.func_78792_a(bone);


            Tail_r2 = new ModelRenderer(this);
            Tail_r2.func_78793_a(0.5F, -0.3381F, 1.898F);
            bone.func_78792_a(Tail_r2);
            setRotationAngle(Tail_r2, 1.5272F, 0.0F, 0.0F);
            Tail_r2.func_78784_a(55, 10).func_228303_a_(-1.5F, -2.0F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, -0.1619F, 4.602F);
            bone.func_78792_a(bone2);


            Tail_r3 = new ModelRenderer(this);
            Tail_r3.func_78793_a(0.0F, 0.8238F, 0.0F);
            bone2.func_78792_a(Tail_r3);
            setRotationAngle(Tail_r3, 1.8762F, 0.0F, 0.0F);
            Tail_r3.func_78784_a(59, 18).func_228303_a_(-0.5F, 0.3007F, -0.1335F, 1.0F, 4.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws Head, Body, RightArm, RightLeg, LeftArm, LeftLeg and Tail, which are exactly the
         * seven parts never handed to another part's func_78792_a. Any new part that is not handed
         * to a parent has to be added to this list.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Sets all three angle fields of one part in one call: x goes to field_78795_f, y to
         * field_78796_g and z to field_78808_h. The constructor uses it only for the fixed tilts
         * on the _r pieces.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes the pose from scratch on every call, assigning each animated field rather
         * than adding to it, so the result depends only on the arguments. When limbSwingAmount is
         * 0, every line except the two Head lines yields 0.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // RightArm differs from LeftArm only by the π added inside func_76134_b, and WingR is
            // paired with WingL the same way.
            RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // LeftLeg and RightLeg use limbSwing * 1.0F instead of 0.6662F and multiply by -1f and
            // 1f. LeftLeg's value is therefore always the negative of RightLeg's: if RightLeg gets
            // 0.3, LeftLeg gets -0.3.
            LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1f * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians. For example, a netHeadYaw of 90 gives
            // 90 / 57.2958 ≈ 1.5708.
            Head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            Head.field_78795_f = (headPitch / (180F / (float) Math.PI));
            // Tail, bone and bone2 all receive the same y value every frame, even though bone is
            // handed to Tail and bone2 to bone.
            bone.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1f * limbSwingAmount;
            LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            bone2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            WingL.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            WingR.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
