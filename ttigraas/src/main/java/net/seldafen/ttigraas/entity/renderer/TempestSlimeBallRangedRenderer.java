/*
 * Registers the client renderer for the projectile entity type in
 * TempestSlimeBallRangedItem.arrow. The ModelRegistryEvent handler passes RenderingRegistry a
 * factory that builds a SpriteRenderer, so the entity is drawn as a flat, camera-facing item image
 * by the game's item renderer.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.item.TempestSlimeBallRangedItem;

@OnlyIn(Dist.CLIENT)
public class TempestSlimeBallRangedRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(TempestSlimeBallRangedItem.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
