/*
 * Moves a fixed 100 points of power from a target entity to sourceentity, stored as double values
 * in each entity's persistent data. A TameableEntity target counts when func_152114_e is true for
 * sourceentity: its magicule and EP each drop by 100. A player target counts when its "owner"
 * string equals the source's display name: 100 is added to its minusmana and minusmaxmana instead.
 * A successful drain also adds 100 to the source's plusmaxmana, messages the source and applies an
 * effect to the target. Nothing here subscribes to events, so a caller must build the dependency
 * map.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class SlothWork3Procedure extends TtigraasModElements.ModElement {
	/**
	 * Unlike SlothWork2Procedure, this constructor does not register on the event bus. 908 goes to
	 * the ModElement base constructor.
	 */
	public SlothWork3Procedure(TtigraasModElements instance) {
		super(instance, 908);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SlothWork3!");
			return;
		}
		// Both entity and sourceentity must be non-null. A key that is present but null returns
		// without a log.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SlothWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Drain 100 power from an owned subordinate and add it to the owner's max mana
		if ((((entity instanceof TameableEntity && sourceentity instanceof LivingEntity) ? ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity) : false) && (entity instanceof TameableEntity))) {
			// The test is strictly greater than 100, so a target with exactly 100 magicule is
			// refused, while 150 drops to 50. EP is lowered by the same 100 without being checked.
			if ((entity.getPersistentData().func_74769_h("magicule")) > 100) {
				entity.getPersistentData().func_74780_a("EP", ((entity.getPersistentData().func_74769_h("EP")) - 100));
				entity.getPersistentData().func_74780_a("magicule", ((entity.getPersistentData().func_74769_h("magicule")) - 100));
				sourceentity.getPersistentData().func_74780_a("plusmaxmana", ((sourceentity.getPersistentData().func_74769_h("plusmaxmana")) + 100));
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7aDeprived the target of power."), (false));
				}
				// The effect lasts 30 ticks at amplifier 0, with the ambient and particle flags
				// off.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 0, false, false));
			} else {
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7aThe target is out of magicule."), (false));
				}
			}
		} else if ((((entity instanceof ServerPlayerEntity || entity instanceof PlayerEntity) && (entity.getPersistentData().func_74779_i("owner"))
				.equals((sourceentity.func_145748_c_().getString()))))) {
			// This branch checks mana but records the drain in the growing minusmana and
			// minusmaxmana counters rather than editing mana. For example, mana 250 and minusmana
			// 0 give minusmana 100, and mana stays 250.
			if ((entity.getPersistentData().func_74769_h("mana")) > 100) {
				entity.getPersistentData().func_74780_a("minusmana", ((entity.getPersistentData().func_74769_h("minusmana")) + 100));
				entity.getPersistentData().func_74780_a("minusmaxmana", ((entity.getPersistentData().func_74769_h("minusmaxmana")) + 100));
				sourceentity.getPersistentData().func_74780_a("plusmaxmana", ((sourceentity.getPersistentData().func_74769_h("plusmaxmana")) + 100));
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7aDeprived the target of power."), (false));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 30, 0, false, false));
			} else {
				// Sent whenever mana is 100 or less, with the same text as the tamed branch's
				// refusal.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7aThe target is out of magicule."), (false));
				}
			}
		}
	}
}
