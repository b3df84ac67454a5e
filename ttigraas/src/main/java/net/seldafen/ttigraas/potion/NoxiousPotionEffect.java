/*
 * Declares a harmful effect registered as noxious with two hooks. The per-tick hook passes the
 * entity to NoxiousWorkProcedure, and the removal hook passes it to NoxiousWork2Procedure once the
 * effect is really gone. The element constructor subscribes a handler that registers one
 * EffectCustom through the mod event bus, and Forge injects it into the static holder. Each hook
 * builds its own single-entry map, so the two share no state.
 */
package net.seldafen.ttigraas.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.NoxiousWorkProcedure;
import net.seldafen.ttigraas.procedures.NoxiousWork2Procedure;

/**
 * Runs NoxiousWorkProcedure on every tick while the effect is active.
 * Runs NoxiousWork2Procedure when the effect ends or is removed.
 */
@TtigraasModElements.ModElement.Tag
public class NoxiousPotionEffect extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the registered effect.
	 */
	@ObjectHolder("ttigraas:noxious")
	public static final Effect potion = null;

	public NoxiousPotionEffect(TtigraasModElements instance) {
		super(instance, 3024);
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
			super(EffectType.HARMFUL, -13408768);
			setRegistryName("noxious");
		}

		@Override
		public String func_76393_a() {
			return "effect.ttigraas.noxious";
		}

		@Override
		public boolean func_188408_i() {
			return false;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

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

		/**
		 * The amplifier is ignored, so every level runs the same procedure with the same input.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NoxiousWorkProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The parent's handling runs on every call, before the still-active check, so it is
			// not skipped when the procedure is.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			// The host also calls this when the effect is applied again while it is still active.
			// The effect has only ended once the entity no longer holds it.
			if (entity.func_70644_a(this))
				return;
			{
				// A fresh map holding only the entity, built only after the effect is confirmed
				// gone.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NoxiousWork2Procedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * True for every duration and amplifier; the class comment's every-tick run of
		 * NoxiousWorkProcedure rests on this answer.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
