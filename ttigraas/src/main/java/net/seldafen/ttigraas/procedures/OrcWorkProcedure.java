package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.OrcCleaverItem;

/**
 * Sets up a newly spawned orc: its species, its kind (one in twenty is a General, stronger and with
 * variant 2; the rest are Normal with variant 1) and, for half of them, an orc axe or cleaver.
 */
public class OrcWorkProcedure {
	/**
	 * Needs "entity", "x", "y", "z" and "world". A key that is absent logs a warning, while a key
	 * present with a null value returns silently and the orc stays unset.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double are accepted here. An Integer is widened, and any other Number
		// type, such as a Long, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		entity.getPersistentData().func_74778_a("Species", "Orc");
		// Variant is a double so it can be stored as-is under "variant". The entity itself
		// receives it cast to int.
		double Variant = 1;
		// One orc in twenty is a General, which later calls up an Orc Lord and four orcs (OrcWork2). The
		// rest are Normal; Knights appear only under Berserk.
		if (Math.random() < 0.05) {
			entity.getPersistentData().func_74778_a("Kind", "General");
			Variant = 2;
			// A General that is not living still gets Kind "General" and variant 2, only without
			// the stat changes.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(40);
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(5);
				((LivingEntity) entity).func_70606_j(40);
			}
		} else {
			entity.getPersistentData().func_74778_a("Kind", "Normal");
		}
		// Only the mod's own orc class takes the variant directly. Any other entity carries it
		// only in persistent data.
		if (entity instanceof OrcEntity.CustomEntity)
			((OrcEntity.CustomEntity) entity).setVariant((int) Variant);
		entity.getPersistentData().func_74780_a("variant", Variant);
		// Half of the orcs carry a weapon, kept in the weapon slot (26) and in hand.
		if (Math.random() < 0.5) {
			// The inner draw picks axe or cleaver at even odds, so each weapon goes to one orc in
			// four (0.5 × 0.5 = 0.25).
			ItemStack _setstack = new ItemStack(Math.random() < 0.5 ? OrcAxeItem.block : OrcCleaverItem.block);
			_setstack.func_190920_e(1);
			// Without the item-handler capability, or with a handler that is not modifiable, slot
			// 26 is left untouched and only the hand is set.
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
				if (capability instanceof IItemHandlerModifiable)
					((IItemHandlerModifiable) capability).setStackInSlot(26, _setstack.func_77946_l());
			});
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
		}
	}
}
