/*
 * Declares a beneficial effect registered as hero_haki with no behaviour of its own beyond display
 * and flag overrides. Construction subscribes a handler to the mod event bus, the handler
 * registers one EffectCustom on the effect registry event, and Forge injects the result into the
 * static holder.
 */
package net.seldafen.ttigraas.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class HeroHakiPotionEffect extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the registered effect; read it only after registries have loaded.
	 */
	@ObjectHolder("ttigraas:hero_haki")
	public static final Effect potion = null;

	public HeroHakiPotionEffect(TtigraasModElements instance) {
		super(instance, 3016);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int argument is the effect's color, passed through unchanged.
			super(EffectType.BENEFICIAL, -103);
			setRegistryName("hero_haki");
		}

		@Override
		public String func_76393_a() {
			return "effect.ttigraas.hero_haki";
		}

		@Override
		public boolean func_188408_i() {
			return true;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		/**
		 * This and the next two display checks return true for any instance, so nothing about the
		 * effect is hidden.
		 */
		@Override
		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRender(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
