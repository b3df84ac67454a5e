/*
 * Registers a client-side renderer for DirewolfEntity.entity and defines the box model that
 * renderer draws. When its instance receives a ModelRegistryEvent, ModelRegisterHandler hands
 * RenderingRegistry a factory. That factory wraps a new ModelDirewolf in a MobRenderer whose
 * texture path is built from the entity's variant. ModelDirewolf builds a fixed tree of
 * ModelRenderer parts rooted at Direwolf in its constructor. func_225597_a_ rewrites the leg, head
 * and tail angles from movement and look input, and func_225598_a_ draws the tree from its root
 * under a shifted and enlarged transform. The angles live in fields on the shared model parts, so
 * a draw uses whatever the most recent func_225597_a_ call stored there.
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
import net.seldafen.ttigraas.entity.DirewolfEntity;

/**
 * Serves only as a holder for the two nested classes and is marked client-only, as both depend on
 * client rendering types.
 */
@OnlyIn(Dist.CLIENT)
public class DirewolfRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory. Each call builds a separate MobRenderer with its own
            // ModelDirewolf, and 0.8f goes to the MobRenderer constructor alongside the model.
            RenderingRegistry.registerEntityRenderingHandler(DirewolfEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelDirewolf(), 0.8f) {
                    // Picks the texture per entity. The cast requires every entity drawn here to
                    // be a DirewolfEntity.CustomEntity, otherwise ClassCastException is thrown.
                    // For example, a variant of 2 yields ttigraas:textures/direwolf_2.png. A new
                    // ResourceLocation is built on every call.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        DirewolfEntity.CustomEntity mymob=((DirewolfEntity.CustomEntity) entity);
                        return new ResourceLocation("ttigraas:textures/direwolf_"+mymob.getVariant()+".png");
                    }
                };
            });
        }
    }

    /**
     * The shape is fixed once in the constructor. Afterwards only the angle fields written by
     * setRotationAngle and func_225597_a_ change.
     */
    public static class ModelDirewolf extends EntityModel<Entity> {
        /**
         * Root of the part tree and the only part func_225598_a_ draws directly; it carries no
         * boxes of its own.
         */
        private final ModelRenderer Direwolf;
        private final ModelRenderer body;
        private final ModelRenderer trc;
        private final ModelRenderer cube_r1;
        private final ModelRenderer giua;
        private final ModelRenderer cube_r2;
        private final ModelRenderer bone3;
        private final ModelRenderer sau;
        private final ModelRenderer bone2;
        /**
         * Groups the four legs. Each leg owns two tilted child parts named cube_rN, plus a few
         * small boxes of its own.
         */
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
        /**
         * tail and its child tail2 receive the same side-to-side angle in func_225597_a_.
         */
        private final ModelRenderer tail;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer tail2;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        /**
         * UpHead holds head2, which holds Head; of these three, only Head is turned by
         * func_225597_a_.
         */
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

        /**
         * Every part follows the same steps: new ModelRenderer(this), func_78793_a with three
         * coordinates, func_78792_a on the part it belongs under, an optional setRotationAngle,
         * then boxes added by chaining func_78784_a into func_228303_a_. Each part except Direwolf
         * is passed to func_78792_a of exactly one other part, so the calls form a tree rooted at
         * Direwolf.
         */
        public ModelDirewolf() {
            // Both values are set before the first new ModelRenderer(this). The func_78784_a
            // offsets used below stay within 0..42 across and 0..58 down.
            field_78090_t = 64;
            field_78089_u = 64;

            Direwolf = new ModelRenderer(this);
            Direwolf.func_78793_a(0.0F, 24.5F, 0.0F);


            body = new ModelRenderer(this);
            body.func_78793_a(-0.025F, -6.75F, 0.75F);
            Direwolf.func_78792_a(body);


            trc = new ModelRenderer(this);
            trc.func_78793_a(0.025F, 7.0F, -0.75F);
            body.func_78792_a(trc);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -7.2743F, -2.056F);
            trc.func_78792_a(cube_r1);
            // setRotationAngle stores these as the x, y and z angles. func_225597_a_ writes the
            // same fields in radians, so -0.1309 here is 7.5 degrees about x in the negative
            // direction.
            setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 21).func_228303_a_(-2.5F, -2.5F, -1.5F, 5.0F, 5.0F, 3.0F, 0.0F, false);

            giua = new ModelRenderer(this);
            giua.func_78793_a(0.025F, 7.0F, -0.75F);
            body.func_78792_a(giua);
            giua.func_78784_a(0, 37).func_228303_a_(-2.0F, -8.75F, -3.0F, 4.0F, 3.0F, 6.0F, 0.0F, false);
            // Same corner and texture offset as the box above, but 2 tall instead of 3, with 0.2
            // as the seventh argument instead of 0.0.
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
            Legs.func_78793_a(0.0F, 0.25F, 0.0F);
            Direwolf.func_78792_a(Legs);


            // Left legs mirror the right ones. Pivot x is +1.25 against -1.25. A 1-wide box
            // starting at x 0.25 (spanning 0.25..1.25) on the left matches one starting at -1.25
            // (spanning -1.25..-0.25) on the right. The final boolean is true here and false
            // there. Edit both sides together to keep them symmetric.
            BLeffLeg = new ModelRenderer(this);
            BLeffLeg.func_78793_a(1.25F, -5.5F, 3.25F);
            Legs.func_78792_a(BLeffLeg);
            BLeffLeg.func_78784_a(14, 11).func_228303_a_(0.25F, 3.8F, -0.35F, 1.0F, 1.0F, 1.0F, 0.05F, true);
            // Three boxes of identical size, stepped 0.4 apart in x at -0.15, 0.25 and 0.65, each
            // with -0.31 as the seventh argument.
            BLeffLeg.func_78784_a(2, 14).func_228303_a_(-0.15F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
            BLeffLeg.func_78784_a(2, 14).func_228303_a_(0.25F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);
            BLeffLeg.func_78784_a(2, 14).func_228303_a_(0.65F, 4.15F, -1.45F, 1.0F, 1.0F, 2.0F, -0.31F, true);

            // cube_r3 is tilted -0.2618 rad (15 degrees) about x and cube_r4 +0.3054 rad (17.5
            // degrees). The same pair of angles repeats on every leg. func_225597_a_ never
            // overwrites these; it turns the leg part above them.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.75F, 2.65F, 0.5F);
            BLeffLeg.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2618F, 0.0F, 0.0F);
            cube_r3.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, -0.45F, true);
            cube_r3.func_78784_a(22, 11).func_228303_a_(-1.0F, -2.6F, -1.0F, 2.0F, 5.0F, 2.0F, -0.4F, true);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.75F, 0.75F, 0.6F);
            BLeffLeg.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.3054F, 0.0F, 0.0F);
            cube_r4.func_78784_a(22, 6).func_228303_a_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, true);

            BRightLeg = new ModelRenderer(this);
            // Pivot mirrors BLeffLeg's in x; the z of 3.25 against the front legs' -2.75 separates
            // back from front.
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

            // The tail parts tilt more steeply further out: about x, cube_r12 has 0.5236 (30
            // degrees), cube_r14 0.7418 (42.5), cube_r11 0.9599 (55) and cube_r13 1.0472 (60).
            tail = new ModelRenderer(this);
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
            // tail2 hangs under tail rather than under Direwolf. It therefore receives tail's
            // placement and its own per-frame y angle from func_225597_a_.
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

            // Base of the head chain. head2 sits under it and Head under head2, so Head's pivot
            // numbers are relative to that chain, not to Direwolf.
            UpHead = new ModelRenderer(this);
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
            // cube_r16, cube_r17 and cube_r18 share one box size and texture offset but tilt
            // -22.5, -15 and -7.5 degrees about x respectively.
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
            Head.func_78793_a(0.0F, -7.75F, -4.75F);
            head2.func_78792_a(Head);
            // These three boxes share corner and size but use texture offsets (0,0), (42,0) and
            // (42,8). Their seventh arguments are -1.0, -0.99 and -0.98, stepping by 0.01.
            Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -1.0F, false);
            Head.func_78784_a(42, 0).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -0.99F, false);
            Head.func_78784_a(42, 8).func_228303_a_(-3.0F, -4.0F, -3.75F, 6.0F, 6.0F, 5.0F, -0.98F, false);
            Head.func_78784_a(30, 0).func_228303_a_(-1.0F, -1.11F, -4.75F, 2.0F, 1.0F, 2.0F, 0.1F, false);
            Head.func_78784_a(33, 4).func_228303_a_(-1.4F, -1.26F, -4.75F, 1.0F, 2.0F, 1.0F, -0.4F, false);
            Head.func_78784_a(32, 0).func_228303_a_(0.4F, -1.26F, -4.75F, 1.0F, 2.0F, 1.0F, -0.4F, true);
            Head.func_78784_a(30, 3).func_228303_a_(-1.0F, -0.15F, -4.75F, 2.0F, 1.0F, 3.0F, -0.1F, false);
            Head.func_78784_a(30, 8).func_228303_a_(-0.5F, -1.6F, -5.25F, 1.0F, 1.0F, 1.0F, -0.2F, false);

            // Ear and Ear2 mirror each other. Pivot x is +2 and -2. The 2-wide box spans -1.7..0.3
            // against -0.3..1.7, and the final argument is false against true.
            Ear = new ModelRenderer(this);
            Ear.func_78793_a(2.0F, -3.0F, -0.25F);
            Head.func_78792_a(Ear);
            Ear.func_78784_a(13, 6).func_228303_a_(-1.7F, -1.7F, -0.75F, 2.0F, 2.0F, 1.0F, -0.3F, false);
            Ear.func_78784_a(4, 14).func_228303_a_(-1.7F, -1.7F, -0.9F, 2.0F, 2.0F, 1.0F, -0.4F, false);

            Ear2 = new ModelRenderer(this);
            Ear2.func_78793_a(-2.0F, -3.0F, -0.25F);
            Head.func_78792_a(Ear2);
            Ear2.func_78784_a(13, 6).func_228303_a_(-0.3F, -1.7F, -0.75F, 2.0F, 2.0F, 1.0F, -0.3F, true);
            Ear2.func_78784_a(4, 14).func_228303_a_(-0.3F, -1.7F, -0.9F, 2.0F, 2.0F, 1.0F, -0.4F, true);

            // Horn has no boxes. Its child Horn_r1, at the same spot, carries the -0.6981 rad (40
            // degree) tilt, while Horn2 and Horn3 take their tilts directly at 52.5 and 32.5
            // degrees.
            Horn = new ModelRenderer(this);
            Horn.func_78793_a(0.5F, -3.5F, -2.25F);
            Head.func_78792_a(Horn);


            Horn_r1 = new ModelRenderer(this);
            Horn_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            Horn.func_78792_a(Horn_r1);
            setRotationAngle(Horn_r1, -0.6981F, 0.0F, 0.0F);
            // On each horn, the three 1x1x2 boxes step along z, and the seventh argument falls
            // from -0.2 to -0.35 as z becomes more negative.
            Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -3.0F, 1.0F, 1.0F, 2.0F, -0.35F, false);
            Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -2.0F, 1.0F, 1.0F, 2.0F, -0.3F, false);
            Horn_r1.func_78784_a(0, 17).func_228303_a_(-1.0F, 0.2F, -1.0F, 1.0F, 1.0F, 2.0F, -0.2F, false);

            Horn2 = new ModelRenderer(this);
            Horn2.func_78793_a(0.0F, -3.8F, -2.25F);
            Head.func_78792_a(Horn2);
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

        /**
         * Draws only Direwolf; every other part is reached through the tree. The opening and
         * closing calls on matrixStack must stay paired around the draw. The shift of (0, -2.25,
         * 0) is applied before the uniform 2.5 factor, so it is not itself enlarged. Swapping the
         * two calls would move the model by -5.625 instead.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(0.0, -2.25, 0);
            matrixStack.func_227862_a_(2.5f, 2.5f, 2.5f);
            Direwolf.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            matrixStack.func_227865_b_();
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. func_225597_a_
         * writes the same fields directly, so there field_78795_f is the x angle and field_78796_g
         * is the y angle.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Overwrites the x angle of each leg, the y and x angles of Head, and the y angle of tail
         * and tail2. Every other part keeps its constructor angles. Each leg and tail term is
         * multiplied by limbSwingAmount, so an amount of 0 sets them all to angle 0, whatever
         * limbSwing is.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // FRightLeg uses FLeftLeg's argument plus π, and BLeffLeg is exactly BRightLeg times
            // -1, so each side pair is driven against the other. The front legs use limbSwing *
            // 0.6662 and the back legs limbSwing * 1.0, so front and back cycle at different
            // rates. The extra * 1.0F on BRightLeg leaves its value unchanged.
            this.FRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.BRightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Converts degrees to radians by dividing by 180/π. A netHeadYaw of 90 gives about
            // 1.5708, and a headPitch of -45 gives about -0.7854.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // tail and tail2 receive the identical value. It equals FLeftLeg's value for the same
            // input but lands on the y angle instead of x, so the tail swings sideways in time
            // with that leg.
            this.tail.field_78796_g = (MathHelper.func_76134_b(limbSwing * 0.6662F)) * limbSwingAmount;
            this.tail2.field_78796_g = (MathHelper.func_76134_b(limbSwing * 0.6662F)) * limbSwingAmount;
            this.FLeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // With limbSwing 0 and limbSwingAmount 1, BRightLeg and BLeffLeg get opposite values,
            // since the -1.0F flips the sign of an otherwise equal expression.
            this.BLeffLeg.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
        }
    }
}
