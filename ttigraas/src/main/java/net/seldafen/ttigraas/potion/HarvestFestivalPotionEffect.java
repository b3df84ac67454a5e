/*
 * Declares a beneficial effect registered as harvest_festival whose removal hook hands the entity,
 * its world and its coordinates to HarvestFestivalWork2Procedure. The element constructor
 * subscribes a handler that registers one EffectCustom through the mod event bus, and Forge
 * injects it into the static holder. Inside the hook the parent's handling runs first, then an
 * early return filters out calls made while the effect is still held.
 */
package net.seldafen.ttigraas.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.HarvestFestivalWork2Procedure;

/**
 * Runs HarvestFestivalWork2Procedure when the effect ends or is removed.
 */
@TtigraasModElements.ModElement.Tag
public class HarvestFestivalPotionEffect extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the instance registered under harvest_festival.
	 */
	@ObjectHolder("ttigraas:harvest_festival")
	public static final Effect potion = null;

	public HarvestFestivalPotionEffect(TtigraasModElements instance) {
		super(instance, 3013);
		// Subscribed during construction so the handler is in place when the registry event fires.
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
			super(EffectType.BENEFICIAL, -6737152);
			setRegistryName("harvest_festival");
		}

		@Override
		public String func_76393_a() {
			return "effect.ttigraas.harvest_festival";
		}

		@Override
		public boolean func_188408_i() {
			return true;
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

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The parent's handling runs on every call, before the check below, so it happens even
			// when the early return skips the procedure.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			// The host also calls this when the effect is applied again while it is still active.
			// The effect has only ended once the entity no longer holds it.
			if (entity.func_70644_a(this))
				return;
			// World and position are read only after the still-active check, so they describe
			// where the entity is when the effect actually ends.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// A fresh map on each call; x, y and z are autoboxed to Double, so an entity at x
				// 12.5 puts the Double 12.5 under key x.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				HarvestFestivalWork2Procedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
