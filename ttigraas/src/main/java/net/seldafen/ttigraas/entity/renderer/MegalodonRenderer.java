/*
 * Builds and registers the client-side look of the megalodon entity: a hand-placed box model, a
 * texture path and a tail sway. The handler's registration call pairs the entity with a mob
 * renderer that uses a fresh model and one fixed texture. The model's constructor builds a tree of
 * parts once: seven root parts, with every other part hung beneath one of them. The render method
 * draws only those roots, and the children follow their parents. The only per-frame state is the
 * tail angle method, which overwrites the yaw field of the three tail segments before each draw.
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
import net.seldafen.ttigraas.entity.MegalodonEntity;

/**
 * Holds only nested types and is marked client-only, so none of this code can be loaded on a
 * dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class MegalodonRenderer {
   /**
    * Registers the renderer when a ModelRegistryEvent reaches it. The subscriber method is not
    * static, so it only runs if an instance of this class is registered on the event bus.
    */
   public static class ModelRegisterHandler {
      @SubscribeEvent
      @OnlyIn(Dist.CLIENT)
      public void registerModels(ModelRegistryEvent event) {
         // The lambda runs once per render manager and builds a new ModelMegaShark each time, so
         // model state is never shared between managers.
         RenderingRegistry.registerEntityRenderingHandler(MegalodonEntity.entity,
                 renderManager -> new MobRenderer(renderManager, new ModelMegaShark(), 1f) {
                    // Builds a new ResourceLocation on every call; the path is the same for every
                    // entity, so all megalodons share one texture.
                    public ResourceLocation func_110775_a(Entity entity) {
                       return new ResourceLocation("ttigraas:textures/megashark.png");
                    }
                 });
      }
   }

   /**
    * Builds a part tree in its constructor, draws it scaled in the render method and sways the
    * tail in the angle method. The fields are final, so the tree's shape never changes after
    * construction.
    */
   public static class ModelMegaShark extends EntityModel<Entity> {
      private final ModelRenderer Body;
      private final ModelRenderer Head;
      /**
       * Jaw2, Teeth3 and Teeth4 sit under Head; Jaw, Teeth and Teeth2 are a separate root, so the
       * lower set is positioned and drawn independently of Head.
       */
      private final ModelRenderer Jaw2;
      private final ModelRenderer Teeth3;
      /**
       * Each cube_r field is a pivot node that exists only so its box can be tilted. Most carry
       * one box; cube_r12 and cube_r25 carry six.
       */
      private final ModelRenderer cube_r1;
      private final ModelRenderer cube_r2;
      private final ModelRenderer cube_r3;
      private final ModelRenderer cube_r4;
      private final ModelRenderer cube_r5;
      private final ModelRenderer cube_r6;
      private final ModelRenderer Teeth4;
      private final ModelRenderer cube_r7;
      private final ModelRenderer cube_r8;
      private final ModelRenderer cube_r9;
      private final ModelRenderer cube_r10;
      private final ModelRenderer cube_r11;
      private final ModelRenderer cube_r12;
      private final ModelRenderer cube_r13;
      private final ModelRenderer Jaw;
      private final ModelRenderer Teeth;
      private final ModelRenderer cube_r14;
      private final ModelRenderer cube_r15;
      private final ModelRenderer cube_r16;
      private final ModelRenderer cube_r17;
      private final ModelRenderer cube_r18;
      private final ModelRenderer cube_r19;
      private final ModelRenderer Teeth2;
      private final ModelRenderer cube_r20;
      private final ModelRenderer cube_r21;
      private final ModelRenderer cube_r22;
      private final ModelRenderer cube_r23;
      private final ModelRenderer cube_r24;
      private final ModelRenderer cube_r25;
      private final ModelRenderer cube_r26;
      /**
       * BackFin groups the three dorsal pieces cube_r27 to cube_r29 and has no box of its own.
       */
      private final ModelRenderer BackFin;
      private final ModelRenderer cube_r27;
      private final ModelRenderer cube_r28;
      private final ModelRenderer cube_r29;
      /**
       * FrontTailPart, BackTailPart and TailFin form a chain of parent and child, which the angle
       * method relies on to bend the tail.
       */
      private final ModelRenderer FrontTailPart;
      private final ModelRenderer cube_r30;
      private final ModelRenderer cube_r31;
      private final ModelRenderer cube_r32;
      private final ModelRenderer BackTailPart;
      private final ModelRenderer cube_r33;
      private final ModelRenderer cube_r34;
      private final ModelRenderer cube_r35;
      private final ModelRenderer cube_r36;
      private final ModelRenderer TailFin;
      private final ModelRenderer cube_r37;
      private final ModelRenderer cube_r38;
      /**
       * LeftFin and LeftFin3 are roots on opposite sides (x 6 and x -6). LeftFin2 and LeftFin4
       * hang under them and move with them.
       */
      private final ModelRenderer LeftFin;
      private final ModelRenderer LeftFin2;
      private final ModelRenderer LeftFin3;
      private final ModelRenderer LeftFin4;

      /**
       * Every part takes this model in its constructor and is positioned, linked to its parent and
       * given boxes in that order. A child's pivot is measured from its parent's pivot, not from
       * the model origin.
       */
      public ModelMegaShark() {
         // Set to 128 before the first new ModelRenderer(this), so each part is built after these
         // values are in place. The u and v offsets used below all lie within 0 to 128.
         field_78090_t = 128;
         field_78089_u = 128;

         // Body and Head share the pivot (0, 24, 0). Their boxes join at z -13: Body runs from -13
         // to 12 and Head from -21 to -13.
         Body = new ModelRenderer(this);
         Body.func_78793_a(0.0F, 24.0F, 0.0F);
         Body.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -13.0F, 8.0F, 12.0F, 25.0F, 0.0F, false);

         Head = new ModelRenderer(this);
         Head.func_78793_a(0.0F, 24.0F, 0.0F);
         Head.func_78784_a(27, 37).func_228303_a_(-4.0F, -11.5F, -21.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);

         // Jaw2's pivot (0, -4, -16) is relative to Head's pivot, so it lands at (0, 20, -16) in
         // model space.
         Jaw2 = new ModelRenderer(this);
         Jaw2.func_78793_a(0.0F, -4.0F, -16.0F);
         Head.func_78792_a(Jaw2);

         // Teeth3 sits at x 4 and Teeth4 at x -4, one on each side of Jaw2, both at the same y and
         // z.
         Teeth3 = new ModelRenderer(this);
         Teeth3.func_78793_a(4.0F, 2.0F, -7.0F);
         Jaw2.func_78792_a(Teeth3);

         // cube_r1 to cube_r6 differ only in their pivot z, which steps down by 1 from 6.0994 to
         // 1.0994. This gives a row of six identical tilted tooth boxes, each shrunk by 0.1 on
         // every side.
         cube_r1 = new ModelRenderer(this);
         cube_r1.func_78793_a(-0.5F, -2.9F, 6.0994F);
         Teeth3.func_78792_a(cube_r1);
         setRotationAngle(cube_r1, -0.7854F, 0.0F, 0.0F);
         cube_r1.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r2 = new ModelRenderer(this);
         cube_r2.func_78793_a(-0.5F, -2.9F, 5.0994F);
         Teeth3.func_78792_a(cube_r2);
         setRotationAngle(cube_r2, -0.7854F, 0.0F, 0.0F);
         cube_r2.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r3 = new ModelRenderer(this);
         cube_r3.func_78793_a(-0.5F, -2.9F, 4.0994F);
         Teeth3.func_78792_a(cube_r3);
         setRotationAngle(cube_r3, -0.7854F, 0.0F, 0.0F);
         cube_r3.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r4 = new ModelRenderer(this);
         cube_r4.func_78793_a(-0.5F, -2.9F, 3.0994F);
         Teeth3.func_78792_a(cube_r4);
         setRotationAngle(cube_r4, -0.7854F, 0.0F, 0.0F);
         cube_r4.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r5 = new ModelRenderer(this);
         cube_r5.func_78793_a(-0.5F, -2.9F, 2.0994F);
         Teeth3.func_78792_a(cube_r5);
         setRotationAngle(cube_r5, -0.7854F, 0.0F, 0.0F);
         cube_r5.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r6 = new ModelRenderer(this);
         cube_r6.func_78793_a(-0.5F, -2.9F, 1.0994F);
         Teeth3.func_78792_a(cube_r6);
         setRotationAngle(cube_r6, -0.7854F, 0.0F, 0.0F);
         cube_r6.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         // Teeth4 mirrors Teeth3: its children's pivot x is 0.5 instead of -0.5, and the last box
         // flag is true instead of false.
         Teeth4 = new ModelRenderer(this);
         Teeth4.func_78793_a(-4.0F, 2.0F, -7.0F);
         Jaw2.func_78792_a(Teeth4);

         cube_r7 = new ModelRenderer(this);
         cube_r7.func_78793_a(0.5F, -2.9F, 6.0994F);
         Teeth4.func_78792_a(cube_r7);
         setRotationAngle(cube_r7, -0.7854F, 0.0F, 0.0F);
         cube_r7.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r8 = new ModelRenderer(this);
         cube_r8.func_78793_a(0.5F, -2.9F, 5.0994F);
         Teeth4.func_78792_a(cube_r8);
         setRotationAngle(cube_r8, -0.7854F, 0.0F, 0.0F);
         cube_r8.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r9 = new ModelRenderer(this);
         cube_r9.func_78793_a(0.5F, -2.9F, 4.0994F);
         Teeth4.func_78792_a(cube_r9);
         setRotationAngle(cube_r9, -0.7854F, 0.0F, 0.0F);
         cube_r9.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r10 = new ModelRenderer(this);
         cube_r10.func_78793_a(0.5F, -2.9F, 3.0994F);
         Teeth4.func_78792_a(cube_r10);
         setRotationAngle(cube_r10, -0.7854F, 0.0F, 0.0F);
         cube_r10.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r11 = new ModelRenderer(this);
         cube_r11.func_78793_a(0.5F, -2.9F, 2.0994F);
         Teeth4.func_78792_a(cube_r11);
         setRotationAngle(cube_r11, -0.7854F, 0.0F, 0.0F);
         cube_r11.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         // cube_r12 has pivot z 0.6 instead of continuing the 1-step row, and it carries six boxes
         // stepped by 1 in x. Its box x minima run from -0.5 to 4.5 about pivot x 1.5, so they
         // cover x 1 to 7 under Teeth4. After Teeth4's own x -4, that is x -3 to 3, across the
         // front of Jaw2.
         cube_r12 = new ModelRenderer(this);
         cube_r12.func_78793_a(1.5F, -2.9F, 0.6F);
         Teeth4.func_78792_a(cube_r12);
         setRotationAngle(cube_r12, -0.7854F, 0.0F, 0.0F);
         cube_r12.func_78784_a(36, 19).func_228303_a_(4.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r12.func_78784_a(36, 19).func_228303_a_(3.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r12.func_78784_a(36, 19).func_228303_a_(2.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r12.func_78784_a(36, 19).func_228303_a_(1.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r12.func_78784_a(36, 19).func_228303_a_(0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r12.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r13 = new ModelRenderer(this);
         cube_r13.func_78793_a(0.5F, -2.9F, 1.0994F);
         Teeth4.func_78792_a(cube_r13);
         setRotationAngle(cube_r13, -0.7854F, 0.0F, 0.0F);
         cube_r13.func_78784_a(36, 19).func_228303_a_(-0.5F, -2.6F, 0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         // Jaw is a root, not a child of Head, so changing Head's angles would not move it. It is
         // pitched by 0.1745 through the first angle argument of setRotationAngle.
         Jaw = new ModelRenderer(this);
         Jaw.func_78793_a(0.0F, 21.0F, -13.0F);
         setRotationAngle(Jaw, 0.1745F, 0.0F, 0.0F);
         Jaw.func_78784_a(59, 30).func_228303_a_(-4.0F, -1.0F, -7.0F, 8.0F, 3.0F, 7.0F, 0.0F, false);

         Teeth = new ModelRenderer(this);
         Teeth.func_78793_a(4.0F, 2.0F, -7.0F);
         Jaw.func_78792_a(Teeth);

         // The lower tooth boxes are centred on their pivots (-0.5 to 0.5 on every axis), while
         // the upper ones reach from -2.6 to 0.5 in y, so the two rows are shaped differently
         // despite sharing pivots.
         cube_r14 = new ModelRenderer(this);
         cube_r14.func_78793_a(-0.5F, -2.9F, 6.0994F);
         Teeth.func_78792_a(cube_r14);
         setRotationAngle(cube_r14, -0.7854F, 0.0F, 0.0F);
         cube_r14.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r15 = new ModelRenderer(this);
         cube_r15.func_78793_a(-0.5F, -2.9F, 5.0994F);
         Teeth.func_78792_a(cube_r15);
         setRotationAngle(cube_r15, -0.7854F, 0.0F, 0.0F);
         cube_r15.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r16 = new ModelRenderer(this);
         cube_r16.func_78793_a(-0.5F, -2.9F, 4.0994F);
         Teeth.func_78792_a(cube_r16);
         setRotationAngle(cube_r16, -0.7854F, 0.0F, 0.0F);
         cube_r16.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r17 = new ModelRenderer(this);
         cube_r17.func_78793_a(-0.5F, -2.9F, 3.0994F);
         Teeth.func_78792_a(cube_r17);
         setRotationAngle(cube_r17, -0.7854F, 0.0F, 0.0F);
         cube_r17.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r18 = new ModelRenderer(this);
         cube_r18.func_78793_a(-0.5F, -2.9F, 2.0994F);
         Teeth.func_78792_a(cube_r18);
         setRotationAngle(cube_r18, -0.7854F, 0.0F, 0.0F);
         cube_r18.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         cube_r19 = new ModelRenderer(this);
         cube_r19.func_78793_a(-0.5F, -2.9F, 1.0994F);
         Teeth.func_78792_a(cube_r19);
         setRotationAngle(cube_r19, -0.7854F, 0.0F, 0.0F);
         cube_r19.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, false);

         // Teeth2 mirrors Teeth at x -4, using the same flip of pivot x and mirror flag as Teeth4
         // does against Teeth3.
         Teeth2 = new ModelRenderer(this);
         Teeth2.func_78793_a(-4.0F, 2.0F, -7.0F);
         Jaw.func_78792_a(Teeth2);

         cube_r20 = new ModelRenderer(this);
         cube_r20.func_78793_a(0.5F, -2.9F, 6.0994F);
         Teeth2.func_78792_a(cube_r20);
         setRotationAngle(cube_r20, -0.7854F, 0.0F, 0.0F);
         cube_r20.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r21 = new ModelRenderer(this);
         cube_r21.func_78793_a(0.5F, -2.9F, 5.0994F);
         Teeth2.func_78792_a(cube_r21);
         setRotationAngle(cube_r21, -0.7854F, 0.0F, 0.0F);
         cube_r21.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r22 = new ModelRenderer(this);
         cube_r22.func_78793_a(0.5F, -2.9F, 4.0994F);
         Teeth2.func_78792_a(cube_r22);
         setRotationAngle(cube_r22, -0.7854F, 0.0F, 0.0F);
         cube_r22.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r23 = new ModelRenderer(this);
         cube_r23.func_78793_a(0.5F, -2.9F, 3.0994F);
         Teeth2.func_78792_a(cube_r23);
         setRotationAngle(cube_r23, -0.7854F, 0.0F, 0.0F);
         cube_r23.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r24 = new ModelRenderer(this);
         cube_r24.func_78793_a(0.5F, -2.9F, 2.0994F);
         Teeth2.func_78792_a(cube_r24);
         setRotationAngle(cube_r24, -0.7854F, 0.0F, 0.0F);
         cube_r24.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         // Like cube_r12, cube_r25 holds six boxes stepped by 1 in x about pivot (1.5, -2.9, 0.6),
         // giving the lower front row across x -3 to 3 under Jaw.
         cube_r25 = new ModelRenderer(this);
         cube_r25.func_78793_a(1.5F, -2.9F, 0.6F);
         Teeth2.func_78792_a(cube_r25);
         setRotationAngle(cube_r25, -0.7854F, 0.0F, 0.0F);
         cube_r25.func_78784_a(36, 19).func_228303_a_(4.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r25.func_78784_a(36, 19).func_228303_a_(3.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r25.func_78784_a(36, 19).func_228303_a_(2.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r25.func_78784_a(36, 19).func_228303_a_(1.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r25.func_78784_a(36, 19).func_228303_a_(0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);
         cube_r25.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         cube_r26 = new ModelRenderer(this);
         cube_r26.func_78793_a(0.5F, -2.9F, 1.0994F);
         Teeth2.func_78792_a(cube_r26);
         setRotationAngle(cube_r26, -0.7854F, 0.0F, 0.0F);
         cube_r26.func_78784_a(36, 19).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, -0.1F, true);

         // BackFin has a pivot but no box; only its three tilted children produce geometry.
         BackFin = new ModelRenderer(this);
         BackFin.func_78793_a(0.0F, 24.0F, 0.0F);

         // The three dorsal pieces share pitch -0.6545 and step in size from 2x12x9 at the front
         // to 2x5x3 at the back.
         cube_r27 = new ModelRenderer(this);
         cube_r27.func_78793_a(0.0F, -12.0F, 16.5F);
         BackFin.func_78792_a(cube_r27);
         setRotationAngle(cube_r27, -0.6545F, 0.0F, 0.0F);
         cube_r27.func_78784_a(56, 56).func_228303_a_(-1.0F, 1.0F, -4.5F, 2.0F, 5.0F, 3.0F, 0.0F, false);

         cube_r28 = new ModelRenderer(this);
         cube_r28.func_78793_a(0.0F, -13.0F, 9.5F);
         BackFin.func_78792_a(cube_r28);
         setRotationAngle(cube_r28, -0.6545F, 0.0F, 0.0F);
         cube_r28.func_78784_a(54, 54).func_228303_a_(-1.0F, 0.0F, -4.5F, 2.0F, 6.0F, 5.0F, 0.0F, false);

         cube_r29 = new ModelRenderer(this);
         cube_r29.func_78793_a(0.0F, -13.0F, -3.5F);
         BackFin.func_78792_a(cube_r29);
         setRotationAngle(cube_r29, -0.6545F, 0.0F, 0.0F);
         cube_r29.func_78784_a(50, 50).func_228303_a_(-1.0F, -6.0F, -4.5F, 2.0F, 12.0F, 9.0F, 0.0F, false);

         // FrontTailPart is a root with its own 6x10x14 box. Its pivot (0, 18, 11) sits just
         // inside Body's rear face at z 12, and it is the point the whole tail swings about.
         FrontTailPart = new ModelRenderer(this);
         FrontTailPart.func_78793_a(0.0F, 18.0F, 11.0F);
         FrontTailPart.func_78784_a(0, 37).func_228303_a_(-3.0F, -5.0F, 1.0F, 6.0F, 10.0F, 14.0F, 0.0F, false);

         // cube_r30 to cube_r32 use the same -0.6545 pitch as the dorsal fin, so the ridge along
         // the tail leans like the fin.
         cube_r30 = new ModelRenderer(this);
         cube_r30.func_78793_a(0.0F, -6.0F, 18.5F);
         FrontTailPart.func_78792_a(cube_r30);
         setRotationAngle(cube_r30, -0.6545F, 0.0F, 0.0F);
         cube_r30.func_78784_a(57, 57).func_228303_a_(-0.5F, 3.0F, -4.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);

         cube_r31 = new ModelRenderer(this);
         cube_r31.func_78793_a(0.0F, -7.0F, 15.5F);
         FrontTailPart.func_78792_a(cube_r31);
         setRotationAngle(cube_r31, -0.6545F, 0.0F, 0.0F);
         cube_r31.func_78784_a(57, 57).func_228303_a_(-0.5F, 4.0F, -4.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);

         cube_r32 = new ModelRenderer(this);
         cube_r32.func_78793_a(0.0F, -5.0F, 9.5F);
         FrontTailPart.func_78792_a(cube_r32);
         setRotationAngle(cube_r32, -0.6545F, 0.0F, 0.0F);
         cube_r32.func_78784_a(56, 56).func_228303_a_(-0.5F, 1.0F, -4.5F, 1.0F, 5.0F, 3.0F, 0.0F, false);

         // BackTailPart is attached to FrontTailPart at z 15 relative to it, the far end of
         // FrontTailPart's box (z 1 plus depth 14). Any turn of FrontTailPart therefore carries it
         // along.
         BackTailPart = new ModelRenderer(this);
         BackTailPart.func_78793_a(0.0F, 1.0F, 15.0F);
         FrontTailPart.func_78792_a(BackTailPart);
         BackTailPart.func_78784_a(41, 0).func_228303_a_(-2.0F, -5.0F, 0.0F, 4.0F, 8.0F, 12.0F, 0.0F, false);

         // cube_r33 to cube_r36 are small ridge boxes along BackTailPart, each pitched like the
         // others. They are created out of z order (12.5, 10.5, 6.5, 8.5), which has no effect on
         // where they appear.
         cube_r33 = new ModelRenderer(this);
         cube_r33.func_78793_a(0.0F, -6.0F, 12.5F);
         BackTailPart.func_78792_a(cube_r33);
         setRotationAngle(cube_r33, -0.6545F, 0.0F, 0.0F);
         cube_r33.func_78784_a(57, 57).func_228303_a_(-0.5F, 3.0F, -3.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);

         cube_r34 = new ModelRenderer(this);
         cube_r34.func_78793_a(0.0F, -6.0F, 10.5F);
         BackTailPart.func_78792_a(cube_r34);
         setRotationAngle(cube_r34, -0.6545F, 0.0F, 0.0F);
         cube_r34.func_78784_a(57, 57).func_228303_a_(-0.5F, 3.0F, -3.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);

         cube_r35 = new ModelRenderer(this);
         cube_r35.func_78793_a(0.0F, -6.0F, 6.5F);
         BackTailPart.func_78792_a(cube_r35);
         setRotationAngle(cube_r35, -0.6545F, 0.0F, 0.0F);
         cube_r35.func_78784_a(57, 57).func_228303_a_(-0.5F, 3.0F, -4.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);

         cube_r36 = new ModelRenderer(this);
         cube_r36.func_78793_a(0.0F, -6.0F, 8.5F);
         BackTailPart.func_78792_a(cube_r36);
         setRotationAngle(cube_r36, -0.6545F, 0.0F, 0.0F);
         cube_r36.func_78784_a(57, 57).func_228303_a_(-0.5F, 3.0F, -3.5F, 1.0F, 3.0F, 2.0F, 0.0F, false);

         // TailFin has no box and is the last link of the tail chain, 9 units back from
         // BackTailPart's pivot. It exists so the fin's two halves can be turned together.
         TailFin = new ModelRenderer(this);
         TailFin.func_78793_a(0.0F, 0.0F, 9.0F);
         BackTailPart.func_78792_a(TailFin);

         // The two fin halves use equal and opposite pitches, 0.2618 and -0.2618, so the lower
         // half leans one way and the upper half the other.
         cube_r37 = new ModelRenderer(this);
         cube_r37.func_78793_a(0.0F, 3.1444F, 2.1925F);
         TailFin.func_78792_a(cube_r37);
         setRotationAngle(cube_r37, 0.2618F, 0.0F, 0.0F);
         cube_r37.func_78784_a(3, 3).func_228303_a_(-1.0F, -4.0F, -3.5F, 2.0F, 11.0F, 7.0F, 0.0F, false);

         cube_r38 = new ModelRenderer(this);
         cube_r38.func_78793_a(0.0F, -7.8556F, 3.1925F);
         TailFin.func_78792_a(cube_r38);
         setRotationAngle(cube_r38, -0.2618F, 0.0F, 0.0F);
         cube_r38.func_78784_a(3, 3).func_228303_a_(-1.0F, -3.0F, -3.5F, 2.0F, 10.0F, 7.0F, 0.0F, false);

         // LeftFin is yawed by -0.4363 through the second angle argument, and its two boxes run
         // outward in +x from x -4 to 9.
         LeftFin = new ModelRenderer(this);
         LeftFin.func_78793_a(6.0F, 21.5F, -2.5F);
         setRotationAngle(LeftFin, 0.0F, -0.4363F, 0.0F);
         LeftFin.func_78784_a(61, 0).func_228303_a_(-4.0F, -0.5F, -3.5F, 8.0F, 1.0F, 7.0F, 0.0F, true);
         LeftFin.func_78784_a(66, 2).func_228303_a_(4.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, true);

         // LeftFin2's pivot is relative to LeftFin, so it follows LeftFin's yaw. Its smaller boxes
         // lie at z 15.4 further back along the body.
         LeftFin2 = new ModelRenderer(this);
         LeftFin2.func_78793_a(7.1845F, -1.0F, 15.4072F);
         LeftFin.func_78792_a(LeftFin2);
         LeftFin2.func_78784_a(67, 3).func_228303_a_(-4.0F, -0.5F, -3.5F, 5.0F, 1.0F, 4.0F, 0.0F, true);
         LeftFin2.func_78784_a(70, 4).func_228303_a_(1.0F, -0.5F, -2.5F, 3.0F, 1.0F, 3.0F, 0.0F, true);

         // LeftFin3 mirrors LeftFin: pivot x -6, yaw +0.4363 instead of -0.4363, outer box at x -9
         // instead of 4, and mirror flag false instead of true.
         LeftFin3 = new ModelRenderer(this);
         LeftFin3.func_78793_a(-6.0F, 21.5F, -2.5F);
         setRotationAngle(LeftFin3, 0.0F, 0.4363F, 0.0F);
         LeftFin3.func_78784_a(61, 0).func_228303_a_(-4.0F, -0.5F, -3.5F, 8.0F, 1.0F, 7.0F, 0.0F, false);
         LeftFin3.func_78784_a(66, 2).func_228303_a_(-9.0F, -0.5F, -2.5F, 5.0F, 1.0F, 5.0F, 0.0F, false);

         // LeftFin4 mirrors LeftFin2 under LeftFin3 with pivot x -7.1845 and box offsets flipped
         // to -1 and -4.
         LeftFin4 = new ModelRenderer(this);
         LeftFin4.func_78793_a(-7.1845F, -1.0F, 15.4072F);
         LeftFin3.func_78792_a(LeftFin4);
         LeftFin4.func_78784_a(67, 3).func_228303_a_(-1.0F, -0.5F, -3.5F, 5.0F, 1.0F, 4.0F, 0.0F, false);
         LeftFin4.func_78784_a(70, 4).func_228303_a_(-4.0F, -0.5F, -2.5F, 3.0F, 1.0F, 3.0F, 0.0F, false);
      }

      /**
       * Draws the seven root parts; each draws its own children, so no child needs its own call
       * here. The red, green, blue and alpha arguments are not passed on to the parts.
       */
      @Override
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
         // The push here and the pop at the end keep the shift and the doubling of size from
         // leaking into whatever the caller draws after this model.
         matrixStack.func_227860_a_();
         // Runs before the scale, so the -1.5 shift is applied in the unscaled frame while every
         // part is then drawn at twice its built size.
         matrixStack.func_227861_a_(0D, -1.5f, 0D);
         matrixStack.func_227862_a_(2F, 2F, 2F);
         // Only these seven parts are drawn. A part built but not linked under one of them would
         // never appear.
         Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         Jaw.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         BackFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         FrontTailPart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         LeftFin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         LeftFin3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
         // Must match the push above; leaving it out would leave the translate and scale on the
         // caller's stack.
         matrixStack.func_227865_b_();
      }

      /**
       * Writes the three angle fields directly. The tail method below writes the middle one,
       * field_78796_g, the same field this method takes as y.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * Sets the tail yaw from the movement inputs only; entity, ageInTicks, netHeadYaw and
       * headPitch are unused. The angles are overwritten each call, so the tail holds no memory
       * between frames.
       */
      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // All three tail parts get the same value, and because each is a child of the one before,
         // their turns add up. For a value of 0.2, FrontTailPart turns 0.2, BackTailPart sits 0.4
         // off the body line and TailFin 0.6. When limbSwingAmount is 0, every product is 0 and
         // the tail lies straight.
         this.FrontTailPart.field_78796_g = (float)MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
         this.BackTailPart.field_78796_g = (float)MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
         this.TailFin.field_78796_g = (float)MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
      }
   }

}
