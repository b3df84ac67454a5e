/*
 * Builds the client-side model for IfritCloneEntity and registers a renderer that draws it with
 * one fixed texture. When registerModels receives a ModelRegistryEvent, it registers a factory
 * that wraps a new Modelifrit in a MobRenderer. The Modelifrit constructor builds a tree of
 * ModelRenderer parts rooted at All: a head with horns, ears and a gold hat, a decorated body, two
 * arms, two legs and a segmented tail, each placed relative to its parent. func_225597_a_ writes
 * per-frame angles onto the head, arms, legs and two tail joints from its walk and look arguments.
 * func_225598_a_ then draws the tree from All, so each frame shows the angles left by the last
 * func_225597_a_ call.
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
import net.seldafen.ttigraas.entity.IfritCloneEntity;

/**
 * Restricted to the client distribution. The outer class holds no state and only groups the
 * handler and the model as static nested types.
 */
@OnlyIn(Dist.CLIENT)
public class IfritCloneRenderer {

    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * has to be registered on the bus that posts ModelRegistryEvent for the renderer to be
     * registered.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each renderManager it is handed, so every MobRenderer it
            // builds gets its own new Modelifrit. The anonymous subclass exists only to supply the
            // texture.
            RenderingRegistry.registerEntityRenderingHandler(IfritCloneEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelifrit(), 0f) {
                @Override
                public ResourceLocation func_110775_a(Entity name) {
                    return new ResourceLocation("ttigraas:textures/ifrit.png");
                }
            });
        }

    }

    /**
     * All parts are built once, in the constructor, and kept in final fields. func_225597_a_ can
     * then reach the animated ones (Head, RightArm, LeftArm, RightLeg, LeftLeg, TailTrue1,
     * TailTrue2) directly. The other fields matter only for where they sit in the tree.
     */
    public static class Modelifrit extends EntityModel<Entity> {
        /**
         * Root of the tree. Every other part is a descendant of All, and func_225598_a_ hands the
         * draw to All alone, so a part that is not attached somewhere under All is never drawn.
         */
        private final ModelRenderer All;
        /**
         * func_225597_a_ overwrites its first and second rotation fields each frame from headPitch
         * and netHeadYaw. The horns, ears and GoldHat hang from it and turn with it.
         */
        private final ModelRenderer Head;
        /**
         * RightHorn through RightHorn7 form one chain, each part the child of the one before.
         * RightHorn9 through RightHorn14 hang from LeftHorn as its mirror chain, despite their
         * names.
         */
        private final ModelRenderer RightHorn;
        private final ModelRenderer RightHorn2;
        private final ModelRenderer RightHorn3;
        private final ModelRenderer RightHorn4;
        private final ModelRenderer RightHorn5;
        private final ModelRenderer RightHorn6;
        private final ModelRenderer RightHorn7;
        private final ModelRenderer LeftHorn;
        private final ModelRenderer RightHorn9;
        private final ModelRenderer RightHorn10;
        private final ModelRenderer RightHorn11;
        private final ModelRenderer RightHorn12;
        private final ModelRenderer RightHorn13;
        private final ModelRenderer RightHorn14;
        private final ModelRenderer RightEar;
        private final ModelRenderer LeftEar;
        /**
         * Holder for the hat boxes and the Spike parts. Its pivot cancels Head's offset, so its
         * boxes are laid out in All's coordinates.
         */
        private final ModelRenderer GoldHat;
        private final ModelRenderer Spike;
        private final ModelRenderer Spike3;
        private final ModelRenderer Spike5;
        private final ModelRenderer Spike4;
        private final ModelRenderer Spike6;
        private final ModelRenderer Spike2;
        /**
         * Holds the torso box and every torso decoration (Lava9 to Lava11, the RedString parts,
         * RedThing, SliverThing, GoldThingLeft and GoldThingRight). None of these is animated.
         */
        private final ModelRenderer Body;
        private final ModelRenderer Lava11;
        private final ModelRenderer Lava9;
        private final ModelRenderer Lava10;
        private final ModelRenderer RedString;
        private final ModelRenderer RedStringRight;
        private final ModelRenderer RedStringLeft;
        private final ModelRenderer RedThing;
        private final ModelRenderer Red;
        private final ModelRenderer Red2;
        private final ModelRenderer Red3;
        private final ModelRenderer Red4;
        private final ModelRenderer SliverThing;
        private final ModelRenderer GoldThingLeft;
        private final ModelRenderer GoldThingRight;
        /**
         * func_225597_a_ swings its first rotation field each frame, opposite to LeftArm. Arm and
         * the lava and gold pieces under it move with it.
         */
        private final ModelRenderer RightArm;
        private final ModelRenderer Arm;
        private final ModelRenderer Lava;
        private final ModelRenderer Lava2;
        private final ModelRenderer Lava3;
        private final ModelRenderer Lava4;
        private final ModelRenderer GoldThingLeft2;
        private final ModelRenderer LeftArm;
        private final ModelRenderer Arm2;
        private final ModelRenderer Lava5;
        private final ModelRenderer Lava6;
        private final ModelRenderer Lava7;
        private final ModelRenderer Lava8;
        private final ModelRenderer GoldThingLeft3;
        /**
         * func_225597_a_ swings its first rotation field each frame, opposite to LeftLeg.
         * RightFoot is its child.
         */
        private final ModelRenderer RightLeg;
        private final ModelRenderer RightFoot;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightFoot2;
        /**
         * Base of the tail chain Tail, Tail2, TailTrue1, Tail3, Tail4, Tail5, TailTrue2, Tail6,
         * where each part is the child of the one before.
         */
        private final ModelRenderer Tail;
        private final ModelRenderer Tail2;
        /**
         * Pivot with no boxes. It exists so func_225597_a_ can swing everything from Tail3 onward
         * on the third rotation field without disturbing Tail2's fixed tilt.
         */
        private final ModelRenderer TailTrue1;
        private final ModelRenderer Tail3;
        private final ModelRenderer Tail4;
        private final ModelRenderer Tail5;
        /**
         * Second swing joint. It sits below TailTrue1 in the chain, so the parts under it receive
         * both tail swings.
         */
        private final ModelRenderer TailTrue2;
        private final ModelRenderer Tail6;

        /**
         * Every part follows the same steps: create it from this model, set its pivot with
         * func_78793_a relative to its parent, attach it with func_78792_a, optionally set fixed
         * angles, then add boxes with chained func_78784_a(...).func_228303_a_(...) calls.
         * Mirrored parts negate the pivot x, and each box x offset becomes -(x + width). For
         * example, RightArm's -5.0 with width 4 becomes LeftArm's 1.0, and the last box argument
         * switches from false to true.
         */
        public Modelifrit() {
            // Assigned before any part exists, because each new ModelRenderer(this) below takes
            // its settings from this model when it is constructed. The texture offsets used below
            // stay under these bounds; the largest are u 79 and v 78.
            field_78090_t = 88;
            field_78089_u = 96;

            // All has no rotation, so its children's pivots simply add to this point. For example,
            // Head's -24 gives a net height of 21 - 24 = -3.
            All = new ModelRenderer(this);
            All.func_78793_a(0.0F, 21.0F, 0.0F);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -24.0F, 0.0F);
            All.func_78792_a(Head);
            // An 8x8x8 cube spanning -8 to 0 above Head's pivot, which is -32 to -24 in All's
            // space. GoldHat's boxes line up with that top at -32.
            Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            RightHorn = new ModelRenderer(this);
            RightHorn.func_78793_a(4.0F, -8.0F, -2.0F);
            Head.func_78792_a(RightHorn);
            // The same fields are filled with radians at the end of func_225597_a_, so 0.5236 here
            // is about 30 degrees. LeftHorn uses -0.5236 to lean the other way.
            setRotationAngle(RightHorn, 0.0F, 0.0F, 0.5236F);
            RightHorn.func_78784_a(63, 23).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            // Zero pivot and no angle, so this segment shares RightHorn's frame. It only adds a
            // box and gives RightHorn3 a parent at the horn base.
            RightHorn2 = new ModelRenderer(this);
            RightHorn2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn.func_78792_a(RightHorn2);
            RightHorn2.func_78784_a(12, 44).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, -0.1F, false);

            RightHorn3 = new ModelRenderer(this);
            RightHorn3.func_78793_a(0.0F, -2.0F, 0.0F);
            RightHorn2.func_78792_a(RightHorn3);
            // RightHorn3 through RightHorn7 each apply this same tilt (about -10 degrees on x and
            // -15 on y) on top of their parent's. The five tilts compound, so the horn curls
            // further with each segment.
            setRotationAngle(RightHorn3, -0.1745F, -0.2618F, 0.0F);
            RightHorn3.func_78784_a(15, 42).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, -0.3F, false);

            RightHorn4 = new ModelRenderer(this);
            RightHorn4.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn3.func_78792_a(RightHorn4);
            setRotationAngle(RightHorn4, -0.1745F, -0.2618F, 0.0F);
            // Each segment's box sits higher on its parent's zero pivot (y -1.5, -2.6, -3.6, -4.6,
            // -5.6). The seventh argument also grows more negative (-0.3, -0.4, -0.5), so equal
            // 2x2x2 boxes come out smaller toward the tip.
            RightHorn4.func_78784_a(16, 43).func_228303_a_(-1.0F, -2.6F, -1.1F, 2.0F, 2.0F, 2.0F, -0.4F, false);

            RightHorn5 = new ModelRenderer(this);
            RightHorn5.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn4.func_78792_a(RightHorn5);
            setRotationAngle(RightHorn5, -0.1745F, -0.2618F, 0.0F);
            RightHorn5.func_78784_a(14, 42).func_228303_a_(-1.0F, -3.6F, -1.4F, 2.0F, 2.0F, 2.0F, -0.5F, false);

            RightHorn6 = new ModelRenderer(this);
            RightHorn6.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn5.func_78792_a(RightHorn6);
            setRotationAngle(RightHorn6, -0.1745F, -0.2618F, 0.0F);
            // The last two segments switch to 1x2x1 boxes. With their slight inward x shift, this
            // narrows the horn point.
            RightHorn6.func_78784_a(12, 44).func_228303_a_(-0.7F, -4.6F, -1.4F, 1.0F, 2.0F, 1.0F, -0.2F, false);

            RightHorn7 = new ModelRenderer(this);
            RightHorn7.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn6.func_78792_a(RightHorn7);
            setRotationAngle(RightHorn7, -0.1745F, -0.2618F, 0.0F);
            RightHorn7.func_78784_a(12, 44).func_228303_a_(-0.9F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.3F, false);

            LeftHorn = new ModelRenderer(this);
            // Mirror of RightHorn: pivot x 4 becomes -4, and the z angle is negated.
            LeftHorn.func_78793_a(-4.0F, -8.0F, -2.0F);
            Head.func_78792_a(LeftHorn);
            setRotationAngle(LeftHorn, 0.0F, 0.0F, -0.5236F);
            LeftHorn.func_78784_a(63, 23).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

            RightHorn9 = new ModelRenderer(this);
            RightHorn9.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftHorn.func_78792_a(RightHorn9);
            RightHorn9.func_78784_a(12, 44).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, -0.1F, true);

            RightHorn10 = new ModelRenderer(this);
            RightHorn10.func_78793_a(0.0F, -2.0F, 0.0F);
            RightHorn9.func_78792_a(RightHorn10);
            // The y tilt is +0.2618 instead of RightHorn3's -0.2618, so this chain curls away from
            // the other horn. The x tilt stays the same, so both horns bend the same way front to
            // back.
            setRotationAngle(RightHorn10, -0.1745F, 0.2618F, 0.0F);
            RightHorn10.func_78784_a(15, 42).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, -0.3F, true);

            RightHorn11 = new ModelRenderer(this);
            RightHorn11.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn10.func_78792_a(RightHorn11);
            setRotationAngle(RightHorn11, -0.1745F, 0.2618F, 0.0F);
            RightHorn11.func_78784_a(16, 43).func_228303_a_(-1.0F, -2.6F, -1.1F, 2.0F, 2.0F, 2.0F, -0.4F, true);

            RightHorn12 = new ModelRenderer(this);
            RightHorn12.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn11.func_78792_a(RightHorn12);
            setRotationAngle(RightHorn12, -0.1745F, 0.2618F, 0.0F);
            RightHorn12.func_78784_a(14, 42).func_228303_a_(-1.0F, -3.6F, -1.4F, 2.0F, 2.0F, 2.0F, -0.5F, true);

            RightHorn13 = new ModelRenderer(this);
            RightHorn13.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn12.func_78792_a(RightHorn13);
            setRotationAngle(RightHorn13, -0.1745F, 0.2618F, 0.0F);
            // Mirrored from RightHorn6's -0.7 with width 1, giving -(-0.7 + 1) = -0.3. RightHorn14
            // below follows the same rule: -0.9 becomes -0.1.
            RightHorn13.func_78784_a(12, 44).func_228303_a_(-0.3F, -4.6F, -1.4F, 1.0F, 2.0F, 1.0F, -0.2F, true);

            RightHorn14 = new ModelRenderer(this);
            RightHorn14.func_78793_a(0.0F, 0.0F, 0.0F);
            RightHorn13.func_78792_a(RightHorn14);
            setRotationAngle(RightHorn14, -0.1745F, 0.2618F, 0.0F);
            RightHorn14.func_78784_a(12, 44).func_228303_a_(-0.1F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.3F, true);

            RightEar = new ModelRenderer(this);
            RightEar.func_78793_a(4.5F, -3.5F, -0.5F);
            Head.func_78792_a(RightEar);
            // About -25 degrees on x and -145 on y, which swings the 4-long box back along the
            // head side. LeftEar negates only the y angle.
            setRotationAngle(RightEar, -0.4363F, -2.5307F, 0.0F);
            RightEar.func_78784_a(20, 22).func_228303_a_(-1.0736F, -1.7525F, -1.1802F, 1.0F, 1.0F, 4.0F, 0.0F, false);

            LeftEar = new ModelRenderer(this);
            LeftEar.func_78793_a(-4.5F, -3.5F, -0.5F);
            Head.func_78792_a(LeftEar);
            setRotationAngle(LeftEar, -0.4363F, 2.5307F, 0.0F);
            // Mirror offset of RightEar's box: -(-1.0736 + 1) = -0.0736 would flip the sign again,
            // so the left side lands at 0.0736.
            LeftEar.func_78784_a(21, 22).func_228303_a_(0.0736F, -1.7525F, -1.1802F, 1.0F, 1.0F, 4.0F, 0.0F, true);

            GoldHat = new ModelRenderer(this);
            // A pivot of 24 under Head's -24 nets to zero, so the hat boxes below use All's frame
            // directly. Moving Head's pivot would shift the hat with it.
            GoldHat.func_78793_a(0.0F, 24.0F, 0.0F);
            Head.func_78792_a(GoldHat);
            GoldHat.func_78784_a(58, 18).func_228303_a_(-1.0F, -32.0F, -4.5F, 2.0F, 4.0F, 1.0F, 0.0F, false);
            // The small cubes around y -32.5 share texture offset (5, 57), while most frame pieces
            // share (58, 18). Only a few boxes are textured differently.
            GoldHat.func_78784_a(3, 55).func_228303_a_(-1.0F, -32.6F, -4.6F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            GoldHat.func_78784_a(5, 57).func_228303_a_(0.5F, -32.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(5, 57).func_228303_a_(0.5F, -32.55F, -4.05F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(5, 57).func_228303_a_(-1.5F, -32.55F, -4.05F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(5, 57).func_228303_a_(-0.5F, -31.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(5, 57).func_228303_a_(-1.5F, -32.1F, -4.55F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(58, 18).func_228303_a_(3.5F, -32.0F, -4.0F, 1.0F, 3.0F, 2.0F, 0.0F, false);
            // Mirror of the previous side piece: 3.5 with width 1 becomes -(3.5 + 1) = -4.5, and
            // the flag is true.
            GoldHat.func_78784_a(58, 18).func_228303_a_(-4.5F, -32.0F, -4.0F, 1.0F, 3.0F, 2.0F, 0.0F, true);
            GoldHat.func_78784_a(58, 18).func_228303_a_(1.0F, -32.0F, -4.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(56, 18).func_228303_a_(-4.0F, -32.5F, -4.0F, 8.0F, 1.0F, 2.0F, 0.0F, false);
            GoldHat.func_78784_a(58, 18).func_228303_a_(-4.0F, -32.0F, -4.5F, 3.0F, 3.0F, 1.0F, 0.0F, false);
            GoldHat.func_78784_a(58, 18).func_228303_a_(-0.5F, -28.0F, -4.5F, 1.0F, 1.0F, 2.0F, 0.0F, false);

            Spike = new ModelRenderer(this);
            Spike.func_78793_a(3.5F, -28.5F, -4.0F);
            GoldHat.func_78792_a(Spike);
            // About 20 degrees on z, leaning the 5-tall spike outward. Spike2 uses -0.3491 at the
            // mirrored pivot.
            setRotationAngle(Spike, 0.0F, 0.0F, 0.3491F);
            Spike.func_78784_a(58, 18).func_228303_a_(-0.7F, -4.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            Spike3 = new ModelRenderer(this);
            Spike3.func_78793_a(4.3F, -30.0F, -3.0F);
            GoldHat.func_78792_a(Spike3);
            // Three compound angles (30, about -160 and 10 degrees) tip this side spike back and
            // outward. Spike5 keeps the x angle and negates the y and z angles to mirror it.
            setRotationAngle(Spike3, 0.5236F, -2.7925F, 0.1745F);
            Spike3.func_78784_a(58, 18).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 2.0F, -0.2F, false);

            Spike5 = new ModelRenderer(this);
            Spike5.func_78793_a(-4.3F, -30.0F, -3.0F);
            GoldHat.func_78792_a(Spike5);
            setRotationAngle(Spike5, 0.5236F, 2.7925F, -0.1745F);
            Spike5.func_78784_a(58, 18).func_228303_a_(-0.5F, -2.5F, -1.5F, 1.0F, 5.0F, 2.0F, -0.2F, true);

            Spike4 = new ModelRenderer(this);
            Spike4.func_78793_a(5.3F, -32.0F, -2.5F);
            GoldHat.func_78792_a(Spike4);
            setRotationAngle(Spike4, 0.5236F, -2.4435F, 0.1745F);
            // Spike4 carries two stacked boxes that share one pivot and one set of angles, so they
            // always move together.
            Spike4.func_78784_a(58, 18).func_228303_a_(-0.5F, 0.5F, -1.0F, 1.0F, 2.0F, 2.0F, -0.2F, false);
            Spike4.func_78784_a(58, 18).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, false);

            Spike6 = new ModelRenderer(this);
            Spike6.func_78793_a(-5.3F, -32.0F, -2.5F);
            GoldHat.func_78792_a(Spike6);
            setRotationAngle(Spike6, 0.5236F, 2.4435F, -0.1745F);
            // Mirror of Spike4: pivot x -5.3, y and z angles negated, and the same box offsets
            // with the flag set, since both boxes are centred on x.
            Spike6.func_78784_a(58, 18).func_228303_a_(-0.5F, 0.5F, -1.0F, 1.0F, 2.0F, 2.0F, -0.2F, true);
            Spike6.func_78784_a(58, 18).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, -0.2F, true);

            Spike2 = new ModelRenderer(this);
            Spike2.func_78793_a(-3.5F, -28.5F, -4.0F);
            GoldHat.func_78792_a(Spike2);
            setRotationAngle(Spike2, 0.0F, 0.0F, -0.3491F);
            Spike2.func_78784_a(58, 18).func_228303_a_(-0.3F, -4.0F, -0.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

            Body = new ModelRenderer(this);
            // Same pivot as Head, giving a net height of -3. The torso box spans 0 to 12 below it,
            // which is -24 to -12 in All's space, and the leg pivots start at -12. Its 0.2
            // inflation is positive, unlike most boxes here.
            Body.func_78793_a(0.0F, -24.0F, 0.0F);
            All.func_78792_a(Body);
            Body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.2F, false);

            Lava11 = new ModelRenderer(this);
            // Net pivot 17 - 24 = -7 in All's space. The flat boxes sit at y -18 to -12 from here,
            // so they land on the torso, with z -1.9 on the front face and 1.9 on the back.
            Lava11.func_78793_a(-3.0F, 17.0F, 0.0F);
            Body.func_78792_a(Lava11);
            // Depth 0 makes these boxes flat planes, which is how the lava streaks are laid onto
            // the torso surface.
            Lava11.func_78784_a(24, 78).func_228303_a_(2.0F, -18.0F, -1.9F, 2.0F, 2.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(2.0F, -17.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(0.0F, -15.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(4.0F, -15.5F, 1.9F, 2.0F, 3.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(5.0F, -13.0F, -1.9F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(-1.0F, -13.0F, -1.9F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava11.func_78784_a(24, 78).func_228303_a_(2.5F, -17.0F, -1.9F, 1.0F, 5.0F, 0.0F, -0.3F, false);

            Lava9 = new ModelRenderer(this);
            Lava9.func_78793_a(2.0F, 9.5F, -2.0F);
            Body.func_78792_a(Lava9);
            // About -25 degrees on z. Lava10 uses +0.4363 at x -2, and its x offsets follow the
            // mirror rule: 0.7515 with width 2 becomes -2.7515.
            setRotationAngle(Lava9, 0.0F, 0.0F, -0.4363F);
            Lava9.func_78784_a(24, 78).func_228303_a_(-1.0F, -0.5F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava9.func_78784_a(24, 78).func_228303_a_(0.7515F, -1.89F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava9.func_78784_a(24, 78).func_228303_a_(2.8036F, -8.6568F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava9.func_78784_a(24, 78).func_228303_a_(1.4746F, -8.1731F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava9.func_78784_a(24, 78).func_228303_a_(-1.6058F, -6.2994F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

            Lava10 = new ModelRenderer(this);
            Lava10.func_78793_a(-2.0F, 9.5F, -2.0F);
            Body.func_78792_a(Lava10);
            setRotationAngle(Lava10, 0.0F, 0.0F, 0.4363F);
            Lava10.func_78784_a(24, 78).func_228303_a_(-1.0F, -0.5F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava10.func_78784_a(24, 78).func_228303_a_(-2.7515F, -1.89F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava10.func_78784_a(24, 78).func_228303_a_(-4.8036F, -8.6568F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava10.func_78784_a(24, 78).func_228303_a_(-3.4746F, -8.1731F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava10.func_78784_a(24, 78).func_228303_a_(-0.3942F, -6.2994F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

            RedString = new ModelRenderer(this);
            // Nets to zero against Body's -24, so these flat strips use All's frame. They run from
            // y -11 down to -2, which is below the torso's -12 and hangs between the legs.
            RedString.func_78793_a(0.0F, 24.0F, 0.0F);
            Body.func_78792_a(RedString);
            RedString.func_78784_a(78, 4).func_228303_a_(-1.0F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedString.func_78784_a(78, 4).func_228303_a_(-0.5F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedString.func_78784_a(78, 4).func_228303_a_(0.0F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedString.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, false);

            RedStringRight = new ModelRenderer(this);
            // Side strips at x 3 and -3. RedStringLeft mirrors the zigzag offsets: -1.0 with width
            // 1 becomes 0.0.
            RedStringRight.func_78793_a(3.0F, 24.0F, 0.0F);
            Body.func_78792_a(RedStringRight);
            RedStringRight.func_78784_a(78, 4).func_228303_a_(-0.5F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedStringRight.func_78784_a(78, 4).func_228303_a_(-0.5F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedStringRight.func_78784_a(78, 4).func_228303_a_(-1.0F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            RedStringRight.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, false);

            RedStringLeft = new ModelRenderer(this);
            RedStringLeft.func_78793_a(-3.0F, 24.0F, 0.0F);
            Body.func_78792_a(RedStringLeft);
            RedStringLeft.func_78784_a(78, 4).func_228303_a_(-0.5F, -8.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);
            RedStringLeft.func_78784_a(78, 4).func_228303_a_(-0.5F, -4.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);
            RedStringLeft.func_78784_a(78, 4).func_228303_a_(0.0F, -6.0F, -2.25F, 1.0F, 2.0F, 0.0F, 0.0F, true);
            RedStringLeft.func_78784_a(78, 4).func_228303_a_(-1.0F, -11.0F, -2.25F, 2.0F, 3.0F, 0.0F, 0.0F, true);

            // Pivot with no boxes. It cancels Body's offset so Red to Red4 can be placed in All's
            // frame around y -14, just above the torso's lower edge at -12.
            RedThing = new ModelRenderer(this);
            RedThing.func_78793_a(0.0F, 24.0F, 0.0F);
            Body.func_78792_a(RedThing);

            Red = new ModelRenderer(this);
            Red.func_78793_a(-2.0F, -13.5F, -2.25F);
            RedThing.func_78792_a(Red);
            // About 30 degrees on z. Red2 uses about -25 degrees, so the two bands are not exact
            // mirrors.
            setRotationAngle(Red, 0.0F, 0.0F, 0.5236F);
            Red.func_78784_a(72, 0).func_228303_a_(-1.8F, -0.5F, 0.0F, 5.0F, 1.0F, 0.0F, -0.05F, false);
            Red.func_78784_a(72, 0).func_228303_a_(-1.8F, 0.5F, -0.02F, 5.0F, 1.0F, 0.0F, -0.05F, false);
            Red.func_78784_a(72, 0).func_228303_a_(-1.2F, 1.5F, 0.05F, 3.0F, 1.0F, 0.0F, -0.05F, false);

            Red2 = new ModelRenderer(this);
            Red2.func_78793_a(2.0F, -13.5F, -2.25F);
            RedThing.func_78792_a(Red2);
            setRotationAngle(Red2, 0.0F, 0.0F, -0.4363F);
            Red2.func_78784_a(72, 0).func_228303_a_(-4.0F, -0.5F, -0.01F, 6.0F, 1.0F, 0.0F, -0.05F, true);
            Red2.func_78784_a(72, 0).func_228303_a_(-3.2F, 0.5F, -0.01F, 5.0F, 1.0F, 0.0F, -0.05F, true);
            Red2.func_78784_a(72, 0).func_228303_a_(-3.4F, 1.5F, 0.01F, 5.0F, 1.0F, 0.0F, -0.05F, true);

            Red3 = new ModelRenderer(this);
            Red3.func_78793_a(4.0F, -14.0F, -3.0F);
            RedThing.func_78792_a(Red3);
            // Several boxes here have width 0 or depth 0, making them planes. Those with width 0
            // stand on x to wrap the side, and the rest face along z.
            Red3.func_78784_a(77, 5).func_228303_a_(-0.7F, -0.7F, 0.695F, 1.0F, 3.0F, 0.0F, 0.0F, false);
            Red3.func_78784_a(77, 5).func_228303_a_(-4.7F, -0.7F, 5.305F, 5.0F, 3.0F, 0.0F, 0.0F, false);
            Red3.func_78784_a(77, 5).func_228303_a_(-4.7F, 2.3F, 5.305F, 3.0F, 1.0F, 0.0F, 0.0F, false);
            Red3.func_78784_a(77, 5).func_228303_a_(0.3F, -0.7F, 0.695F, 0.0F, 3.0F, 3.0F, 0.0F, false);
            Red3.func_78784_a(77, 5).func_228303_a_(0.3F, -0.7F, 2.305F, 0.0F, 3.0F, 3.0F, 0.0F, false);
            Red3.func_78784_a(77, 5).func_228303_a_(-0.7F, -0.7F, 0.7F, 1.0F, 3.0F, 0.0F, 0.0F, false);

            Red4 = new ModelRenderer(this);
            Red4.func_78793_a(-4.0F, -14.0F, -3.0F);
            RedThing.func_78792_a(Red4);
            Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.695F, 1.0F, 3.0F, 0.0F, 0.0F, true);
            Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 5.305F, 5.0F, 3.0F, 0.0F, 0.0F, true);
            Red4.func_78784_a(77, 5).func_228303_a_(1.7F, 2.3F, 5.305F, 3.0F, 1.0F, 0.0F, 0.0F, true);
            Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.695F, 0.0F, 3.0F, 3.0F, 0.0F, true);
            Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 2.305F, 0.0F, 3.0F, 3.0F, 0.0F, true);
            Red4.func_78784_a(77, 5).func_228303_a_(-0.3F, -0.7F, 0.7F, 1.0F, 3.0F, 0.0F, 0.0F, true);

            SliverThing = new ModelRenderer(this);
            SliverThing.func_78793_a(0.0F, 24.0F, 0.0F);
            Body.func_78792_a(SliverThing);
            // Nets to All's frame like the other Body holders. The clustered 1x1x1 and 2x2x1 cubes
            // sit between y -12.5 and -9.5 on z -3, in front of the torso.
            SliverThing.func_78784_a(62, 6).func_228303_a_(-3.5F, -12.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(-3.0F, -10.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(-3.0F, -12.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(2.0F, -12.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(-0.5F, -10.0F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(-0.5F, -12.0F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(2.0F, -10.5F, -3.0F, 1.0F, 1.0F, 1.0F, -0.1F, false);
            SliverThing.func_78784_a(62, 6).func_228303_a_(1.5F, -12.0F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, true);
            SliverThing.func_78784_a(62, 6).func_228303_a_(-1.0F, -11.5F, -3.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);

            GoldThingLeft = new ModelRenderer(this);
            // Pivot at x -4.95, just outside the inflated torso edge at -4.2, and at 13 - 24 = -11
            // in All's space, near the bottom of the torso.
            GoldThingLeft.func_78793_a(-4.95F, 13.0F, 0.0F);
            Body.func_78792_a(GoldThingLeft);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.4F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.35F, -0.4F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.45F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.55F, 0.4F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, 0.8F, -0.7F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.65F, 0.8F, -0.3F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.75F, 1.2F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.05F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(-0.35F, -1.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.1F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(0.55F, -1.0F, -2.35F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(3.45F, -0.25F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            GoldThingLeft.func_78784_a(62, 22).func_228303_a_(0.55F, -1.0F, 1.35F, 1.0F, 1.0F, 1.0F, 0.0F, false);

            GoldThingRight = new ModelRenderer(this);
            GoldThingRight.func_78793_a(4.95F, 13.0F, 0.0F);
            Body.func_78792_a(GoldThingRight);
            // Mirror of GoldThingLeft: -0.4 with width 1 becomes -0.6, and the same rule holds for
            // each box in this block.
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.6F, 0.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.65F, -0.4F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.55F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.45F, 0.4F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, 0.8F, -0.7F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.35F, 0.8F, -0.3F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.25F, 1.2F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.95F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-0.65F, -1.0F, -1.5F, 1.0F, 1.0F, 3.0F, -0.1F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-1.55F, -1.0F, -2.35F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-4.45F, -0.25F, -2.3F, 1.0F, 1.0F, 1.0F, 0.0F, true);
            GoldThingRight.func_78784_a(62, 22).func_228303_a_(-1.55F, -1.0F, 1.35F, 1.0F, 1.0F, 1.0F, 0.0F, true);

            RightArm = new ModelRenderer(this);
            // Net pivot -22 + 21 = -1. The three stacked upper-arm boxes step outward from x -5 to
            // -6 as they go down, so the arm flares. This is the negative-x side of the model.
            RightArm.func_78793_a(-3.0F, -22.0F, 0.0F);
            All.func_78792_a(RightArm);
            RightArm.func_78784_a(40, 16).func_228303_a_(-5.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            RightArm.func_78784_a(40, 21).func_228303_a_(-5.5F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
            RightArm.func_78784_a(40, 23).func_228303_a_(-6.0F, 3.9F, -2.0F, 4.0F, 3.0F, 4.0F, -0.1F, false);

            Arm = new ModelRenderer(this);
            // Forearm pivot 8.9 below RightArm's pivot. It has no fixed angle, so it follows the
            // upper arm's swing rigidly.
            Arm.func_78793_a(-4.5F, 8.9F, 0.0F);
            RightArm.func_78792_a(Arm);
            Arm.func_78784_a(40, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, -0.3F, false);
            // Five 1x2x1 pieces hanging at y 2.6 below the forearm box's 3.0 bottom edge, along
            // the front and one side.
            Arm.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
            Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
            Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -1.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
            Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);
            Arm.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, 1.0F, 1.0F, 2.0F, 1.0F, -0.2F, false);

            Lava = new ModelRenderer(this);
            // Pivot (5.5, 10.1) plus box offsets (-6.4, -14.8) puts this plane about (-0.9, -4.7)
            // from Arm's pivot at z -1.6. Lava2 below reaches z 4 - 2.4 = 1.6, the matching back
            // face.
            Lava.func_78793_a(5.5F, 10.1F, 0.0F);
            Arm.func_78792_a(Lava);
            Lava.func_78784_a(58, 71).func_228303_a_(-6.4F, -14.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava.func_78784_a(40, 77).func_228303_a_(-6.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava.func_78784_a(40, 77).func_228303_a_(-4.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava.func_78784_a(58, 71).func_228303_a_(-6.4F, -12.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, false);

            Lava2 = new ModelRenderer(this);
            Lava2.func_78793_a(5.5F, 10.1F, 4.0F);
            Arm.func_78792_a(Lava2);
            Lava2.func_78784_a(58, 71).func_228303_a_(-6.4F, -14.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava2.func_78784_a(40, 77).func_228303_a_(-6.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava2.func_78784_a(40, 77).func_228303_a_(-4.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava2.func_78784_a(58, 71).func_228303_a_(-6.4F, -12.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, false);

            Lava3 = new ModelRenderer(this);
            // Lava3 lands at z 1.6 + 0.1 = 1.7 and Lava4 at -2.4 + 0.7 = -1.7, a front and back
            // pair higher up on the arm.
            Lava3.func_78793_a(1.1F, -9.15F, 1.6F);
            Arm.func_78792_a(Lava3);
            Lava3.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava3.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava3.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava3.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, false);

            Lava4 = new ModelRenderer(this);
            Lava4.func_78793_a(1.1F, -9.15F, -2.4F);
            Arm.func_78792_a(Lava4);
            Lava4.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, false);
            Lava4.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava4.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, false);
            Lava4.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, false);

            GoldThingLeft2 = new ModelRenderer(this);
            // Gold trim on the forearm pivoted at about (-2.08, -1.14). The last three boxes use
            // texture offset (79, 4) instead of (62, 22).
            GoldThingLeft2.func_78793_a(-2.0838F, -1.1446F, 0.0F);
            Arm.func_78792_a(GoldThingLeft2);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.2162F, -0.7554F, -1.5F, 1.0F, 3.0F, 3.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.0162F, 1.2446F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.2838F, 1.2446F, -1.8F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, -1.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.3338F, 3.4946F, 0.5F, 1.0F, 1.0F, 1.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(2.8838F, 1.2446F, -1.8F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(2.8838F, 1.2446F, -0.2F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(0.2838F, 1.2446F, 0.8F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.45F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.65F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
            GoldThingLeft2.func_78784_a(62, 22).func_228303_a_(-0.05F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(-0.1162F, -1.9554F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(0.0575F, -0.0152F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, false);
            GoldThingLeft2.func_78784_a(79, 4).func_228303_a_(0.0575F, 1.9848F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            // Mirror of RightArm at x 3. Its box offsets follow -(x + width): -5 becomes 1, -5.5
            // becomes 1.5, and -6 becomes 2.
            LeftArm.func_78793_a(3.0F, -22.0F, 0.0F);
            All.func_78792_a(LeftArm);
            LeftArm.func_78784_a(40, 16).func_228303_a_(1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, true);
            LeftArm.func_78784_a(40, 21).func_228303_a_(1.5F, 1.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, true);
            LeftArm.func_78784_a(40, 23).func_228303_a_(2.0F, 3.9F, -2.0F, 4.0F, 3.0F, 4.0F, -0.1F, true);

            Arm2 = new ModelRenderer(this);
            // Mirror of Arm at x 4.5. Each Lava part below negates its counterpart's pivot x and
            // mirrors the box offsets; for example, -6.4 with width 2 becomes 4.4.
            Arm2.func_78793_a(4.5F, 8.9F, 0.0F);
            LeftArm.func_78792_a(Arm2);
            Arm2.func_78784_a(40, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, -0.3F, true);
            Arm2.func_78784_a(28, 24).func_228303_a_(-1.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);
            Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -2.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);
            Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, -1.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);
            Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, 0.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);
            Arm2.func_78784_a(28, 24).func_228303_a_(0.5F, 2.6F, 1.0F, 1.0F, 2.0F, 1.0F, -0.2F, true);

            Lava5 = new ModelRenderer(this);
            Lava5.func_78793_a(-5.5F, 10.1F, 0.0F);
            Arm2.func_78792_a(Lava5);
            Lava5.func_78784_a(58, 71).func_228303_a_(4.4F, -14.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava5.func_78784_a(40, 77).func_228303_a_(5.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava5.func_78784_a(40, 77).func_228303_a_(3.9F, -14.2F, -1.6F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava5.func_78784_a(58, 71).func_228303_a_(4.4F, -12.8F, -1.6F, 2.0F, 1.0F, 0.0F, -0.3F, true);

            Lava6 = new ModelRenderer(this);
            Lava6.func_78793_a(-5.5F, 10.1F, 4.0F);
            Arm2.func_78792_a(Lava6);
            Lava6.func_78784_a(58, 71).func_228303_a_(4.4F, -14.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava6.func_78784_a(40, 77).func_228303_a_(5.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava6.func_78784_a(40, 77).func_228303_a_(3.9F, -14.2F, -2.4F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava6.func_78784_a(58, 71).func_228303_a_(4.4F, -12.8F, -2.4F, 2.0F, 1.0F, 0.0F, -0.3F, true);

            Lava7 = new ModelRenderer(this);
            Lava7.func_78793_a(-1.1F, -9.15F, 1.6F);
            Arm2.func_78792_a(Lava7);
            Lava7.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava7.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava7.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.1F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava7.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.1F, 2.0F, 1.0F, 0.0F, -0.3F, true);

            Lava8 = new ModelRenderer(this);
            Lava8.func_78793_a(-1.1F, -9.15F, -2.4F);
            Arm2.func_78792_a(Lava8);
            Lava8.func_78784_a(58, 71).func_228303_a_(-1.0F, -1.55F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, true);
            Lava8.func_78784_a(40, 77).func_228303_a_(0.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava8.func_78784_a(40, 77).func_228303_a_(-1.5F, -0.95F, 0.7F, 1.0F, 2.0F, 0.0F, -0.3F, true);
            Lava8.func_78784_a(58, 71).func_228303_a_(-1.0F, 0.45F, 0.7F, 2.0F, 1.0F, 0.0F, -0.3F, true);

            GoldThingLeft3 = new ModelRenderer(this);
            // Mirror of GoldThingLeft2 hung from the other forearm: -0.2162 with width 1 becomes
            // -0.7838.
            GoldThingLeft3.func_78793_a(2.0838F, -1.1446F, 0.0F);
            Arm2.func_78792_a(GoldThingLeft3);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.7838F, -0.7554F, -1.5F, 1.0F, 3.0F, 3.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.9838F, 1.2446F, -1.5F, 1.0F, 1.0F, 3.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.2838F, 1.2446F, -1.8F, 3.0F, 1.0F, 1.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, -1.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, -0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-1.3338F, 3.4946F, 0.5F, 1.0F, 1.0F, 1.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.8838F, 1.2446F, -1.8F, 1.0F, 1.0F, 2.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.8838F, 1.2446F, -0.2F, 1.0F, 1.0F, 2.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-3.2838F, 1.2446F, 0.8F, 3.0F, 1.0F, 1.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.55F, -2.7F, -1.5F, 1.0F, 1.0F, 3.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.35F, -3.1F, -1.0F, 1.0F, 1.0F, 2.0F, -0.3F, true);
            GoldThingLeft3.func_78784_a(62, 22).func_228303_a_(-0.95F, -2.0F, -1.5F, 1.0F, 2.0F, 3.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-0.8838F, -1.9554F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-1.0575F, -0.0152F, -1.0F, 1.0F, 2.0F, 2.0F, 0.0F, true);
            GoldThingLeft3.func_78784_a(79, 4).func_228303_a_(-1.0575F, 1.9848F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, true);

            RightLeg = new ModelRenderer(this);
            // Net pivot -12 + 21 = 9. The layered boxes below reach about y 11.75, and RightFoot
            // hangs at 12.
            RightLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
            All.func_78792_a(RightLeg);
            RightLeg.func_78784_a(0, 16).func_228303_a_(-2.35F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
            // Flat strips (one dimension 0) drawn at the leg's outer front corner, slightly
            // outside the main box at x -2.45 and z -2.1.
            RightLeg.func_78784_a(4, 36).func_228303_a_(-2.35F, 0.05F, -2.1F, 1.0F, 6.0F, 0.0F, 0.0F, false);
            RightLeg.func_78784_a(4, 36).func_228303_a_(-2.35F, 5.5F, -1.55F, 1.0F, 3.0F, 0.0F, 0.0F, false);
            RightLeg.func_78784_a(2, 37).func_228303_a_(-2.35F, 6.05F, -2.1F, 1.0F, 0.0F, 1.0F, 0.0F, false);
            RightLeg.func_78784_a(4, 36).func_228303_a_(-2.45F, 0.05F, -2.0F, 0.0F, 6.0F, 1.0F, 0.0F, false);
            RightLeg.func_78784_a(4, 36).func_228303_a_(-2.4F, 5.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, false);
            // Lower-leg blocks at y 6 to 11.75, set back by half a unit on z (-1.5 instead of
            // -2.0). The 0.1 inflation on the (0, 24) band makes it stand slightly proud of the
            // rest.
            RightLeg.func_78784_a(0, 21).func_228303_a_(-2.35F, 6.0F, -1.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(22, 22).func_228303_a_(-2.35F, 10.0F, -1.5F, 4.0F, 1.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(22, 22).func_228303_a_(-2.35F, 10.75F, -1.5F, 4.0F, 1.0F, 1.0F, -0.2F, false);
            RightLeg.func_78784_a(0, 24).func_228303_a_(-2.35F, 8.5F, -1.5F, 4.0F, 1.0F, 4.0F, 0.1F, false);

            RightFoot = new ModelRenderer(this);
            RightFoot.func_78793_a(-0.35F, 12.0F, 0.5F);
            RightLeg.func_78792_a(RightFoot);
            // About 35 degrees on x tilts the foot with its toes. The pivot at z 0.5 matches the
            // lower leg's half-unit setback.
            setRotationAngle(RightFoot, 0.6109F, 0.0F, 0.0F);
            RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -2.5647F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, 1.3F, 4.0F, 2.0F, 1.0F, -0.1F, false);
            // Four 1x2x1 toes at x -2, -1, 0, 1 in front of the foot box at z -3.4, each shrunk by
            // 0.1.
            RightFoot.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);
            RightFoot.func_78784_a(22, 22).func_228303_a_(-1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);
            RightFoot.func_78784_a(22, 22).func_228303_a_(0.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);
            RightFoot.func_78784_a(22, 22).func_228303_a_(1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, false);

            LeftLeg = new ModelRenderer(this);
            // Mirror of RightLeg: -2.35 with width 4 becomes -(-2.35 + 4) = -1.65, and the flat
            // strips move to x 1.35 and 2.45.
            LeftLeg.func_78793_a(1.9F, -12.0F, 0.0F);
            All.func_78792_a(LeftLeg);
            LeftLeg.func_78784_a(0, 16).func_228303_a_(-1.65F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, true);
            LeftLeg.func_78784_a(4, 36).func_228303_a_(1.35F, 0.05F, -2.1F, 1.0F, 6.0F, 0.0F, 0.0F, true);
            LeftLeg.func_78784_a(4, 36).func_228303_a_(1.35F, 5.5F, -1.55F, 1.0F, 3.0F, 0.0F, 0.0F, true);
            LeftLeg.func_78784_a(2, 37).func_228303_a_(1.35F, 6.05F, -2.1F, 1.0F, 0.0F, 1.0F, 0.0F, true);
            LeftLeg.func_78784_a(4, 36).func_228303_a_(2.45F, 0.05F, -2.0F, 0.0F, 6.0F, 1.0F, 0.0F, true);
            LeftLeg.func_78784_a(4, 36).func_228303_a_(2.4F, 5.5F, -1.5F, 0.0F, 3.0F, 1.0F, 0.0F, true);
            LeftLeg.func_78784_a(0, 21).func_228303_a_(-1.65F, 6.0F, -1.5F, 4.0F, 4.0F, 4.0F, 0.0F, true);
            LeftLeg.func_78784_a(22, 22).func_228303_a_(-1.65F, 10.0F, -1.5F, 4.0F, 1.0F, 4.0F, 0.0F, true);
            LeftLeg.func_78784_a(22, 22).func_228303_a_(-1.65F, 10.75F, -1.5F, 4.0F, 1.0F, 1.0F, -0.2F, true);
            LeftLeg.func_78784_a(0, 24).func_228303_a_(-1.65F, 8.5F, -1.5F, 4.0F, 1.0F, 4.0F, 0.1F, true);

            RightFoot2 = new ModelRenderer(this);
            // Foot of LeftLeg despite its name. It keeps RightFoot's angle and lists the same toes
            // in reverse x order.
            RightFoot2.func_78793_a(0.35F, 12.0F, 0.5F);
            LeftLeg.func_78792_a(RightFoot2);
            setRotationAngle(RightFoot2, 0.6109F, 0.0F, 0.0F);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -2.5647F, 4.0F, 2.0F, 4.0F, 0.0F, true);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, 1.3F, 4.0F, 2.0F, 1.0F, -0.1F, true);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(0.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(-1.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);
            RightFoot2.func_78784_a(22, 22).func_228303_a_(-2.0F, -1.5F, -3.4F, 1.0F, 2.0F, 1.0F, -0.1F, true);

            Tail = new ModelRenderer(this);
            // Net pivot 9 on y, level with the legs, and z 2 at the back of the torso.
            Tail.func_78793_a(0.0F, -12.0F, 2.0F);
            All.func_78792_a(Tail);
            Tail.func_78784_a(43, 22).func_228303_a_(-1.5F, -2.0F, 0.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

            Tail2 = new ModelRenderer(this);
            Tail2.func_78793_a(0.0F, 0.0F, 2.0F);
            Tail.func_78792_a(Tail2);
            // About -15 degrees on x. Because TailTrue1 is a child of Tail2, this fixed tilt is
            // not touched by the tail swing.
            setRotationAngle(Tail2, -0.2618F, 0.0F, 0.0F);
            Tail2.func_78784_a(41, 21).func_228303_a_(-1.5F, -2.0F, -0.1F, 3.0F, 3.0F, 4.0F, -0.1F, false);

            TailTrue1 = new ModelRenderer(this);
            // Zero pivot and no boxes, so at rest it changes nothing. Only the z angle written
            // each frame moves its descendants.
            TailTrue1.func_78793_a(0.0F, 0.0F, 0.0F);
            Tail2.func_78792_a(TailTrue1);

            Tail3 = new ModelRenderer(this);
            // Tail3, Tail4, Tail5 and Tail6 each add -0.3491 on x. At rest, with no z swing, the x
            // angles along the chain add up to -0.2618 + 4 × -0.3491 = -1.6582, about -95 degrees,
            // curling the tail tip downward.
            Tail3.func_78793_a(0.0F, -0.3105F, 3.0566F);
            TailTrue1.func_78792_a(Tail3);
            setRotationAngle(Tail3, -0.3491F, 0.0F, 0.0F);
            Tail3.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 4.0F, -0.2F, false);

            Tail4 = new ModelRenderer(this);
            Tail4.func_78793_a(0.0F, 0.672F, 3.2119F);
            Tail3.func_78792_a(Tail4);
            setRotationAngle(Tail4, -0.3491F, 0.0F, 0.0F);
            Tail4.func_78784_a(41, 21).func_228303_a_(-1.5F, -2.0977F, -0.2817F, 3.0F, 3.0F, 4.0F, -0.3F, false);

            Tail5 = new ModelRenderer(this);
            Tail5.func_78793_a(0.0F, -0.4912F, 2.7855F);
            Tail4.func_78792_a(Tail5);
            // Tail5 has no boxes and only adds its angle before TailTrue2.
            setRotationAngle(Tail5, -0.3491F, 0.0F, 0.0F);

            TailTrue2 = new ModelRenderer(this);
            TailTrue2.func_78793_a(0.0F, 0.0F, 0.0F);
            Tail5.func_78792_a(TailTrue2);
            // The one box on this joint, shrunk by 0.4. The swing set on TailTrue2 moves this box
            // and all of Tail6.
            TailTrue2.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.7703F, -0.2817F, 3.0F, 3.0F, 3.0F, -0.4F, false);

            Tail6 = new ModelRenderer(this);
            Tail6.func_78793_a(0.0F, -0.7071F, 1.2247F);
            TailTrue2.func_78792_a(Tail6);
            setRotationAngle(Tail6, -0.3491F, 0.0F, 0.0F);
            // The inflation drops by 0.2 per box (-0.5, -0.7, -0.9, -1.1). The last 3x3x5 box
            // comes out about 0.8 x 0.8 x 2.8 (3 - 2.2 and 5 - 2.2), giving the tip its taper.
            Tail6.func_78784_a(41, 21).func_228303_a_(-1.5F, -1.1632F, 0.2213F, 3.0F, 3.0F, 3.0F, -0.5F, false);
            Tail6.func_78784_a(39, 20).func_228303_a_(-1.5F, -1.2504F, 1.2175F, 3.0F, 3.0F, 5.0F, -0.7F, false);
            Tail6.func_78784_a(39, 20).func_228303_a_(-1.5F, -1.1632F, 4.2061F, 3.0F, 3.0F, 5.0F, -0.9F, false);
            Tail6.func_78784_a(38, 21).func_228303_a_(-1.5F, -1.2504F, 7.1947F, 3.0F, 3.0F, 5.0F, -1.1F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack poseStack, IVertexBuilder vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Passes the pose stack, vertex consumer, light and overlay to All alone. Every other
            // part is reached as a descendant, so the draw order follows the tree built in the
            // constructor.
            All.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields directly. The constructor uses it for fixed angles, and
         * func_225597_a_ writes the same fields on the animated parts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // cos(θ + π) equals -cos θ, so this arm is the negative of LeftArm. For example,
            // limbSwing 0 and amount 0.5 give LeftArm 0.5 and RightArm -0.5.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            // Both tail joints get the same z angle, in phase with LeftArm. Since TailTrue2 sits
            // below TailTrue1, the segments under it receive both swings. Limb swing 0 and amount
            // 1 set each joint to 1 radian.
            this.TailTrue2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.TailTrue1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

            // Dividing degrees by 180/π gives radians. A yaw of 90 becomes about 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The legs use frequency 1.0 and the arms 0.6662, so their phases drift apart as
            // limbSwing grows. At limbSwing π, RightLeg is -amount and LeftLeg is +amount.
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

}
