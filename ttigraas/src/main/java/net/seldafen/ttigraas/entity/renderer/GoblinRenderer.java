/*
 * Registers the goblin's renderer on the client. It is a biped renderer whose texture is chosen
 * per entity from its variant, with an armor layer added so worn armor is drawn.
 */
package net.seldafen.ttigraas.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.seldafen.ttigraas.entity.GoblinEntity;

@OnlyIn(Dist.CLIENT)
public class GoblinRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GoblinEntity.entity, renderManager -> {
				// The shadow radius is 0.4, and the base biped model is not inflated.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// One skin per hair variant: 1 to 3 for goblins, 4 to 6 once they evolve
						// into hobgoblins, for example textures/goblin_2.png.
						GoblinEntity.CustomEntity goblin = ((GoblinEntity.CustomEntity) entity);
						return new ResourceLocation("ttigraas:textures/goblin_" + goblin.getVariant() + ".png");
					}
				};
				// The armor models are inflated by 0.5 and 1.0 so they sit just outside the body.
				// The layer needs the finished renderer, so it is added after construction.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
