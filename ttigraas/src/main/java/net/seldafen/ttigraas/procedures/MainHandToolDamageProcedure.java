/*
 * Works out a melee damage figure for an entity's held item and stores it, with its parts, as
 * doubles in the entity's persistent data. A base value comes from matching the held item against
 * fixed item lists. An enchantment level adds one bonus and an active effect's amplifier adds
 * another, and the sum is written under "mainhandattackdamage". The keys "attackdamage",
 * "sharpdamage" and "strengthdamage" are rewritten on each call before the sum reads them back, so
 * the total is current only after this method has run.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.BattleAxeItem;
import net.seldafen.ttigraas.item.BattleHammerItem;
import net.seldafen.ttigraas.item.CrimsonLotusEdgeItem;
import net.seldafen.ttigraas.item.DeadEndRainbowItem;
import net.seldafen.ttigraas.item.DemonAxeItem;
import net.seldafen.ttigraas.item.DemonSwordItem;
import net.seldafen.ttigraas.item.GoblinBatItem;
import net.seldafen.ttigraas.item.GobutaKodachiItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;
import net.seldafen.ttigraas.item.IceBladeItem;
import net.seldafen.ttigraas.item.KatanaItem;
import net.seldafen.ttigraas.item.KunaiItem;
import net.seldafen.ttigraas.item.MaceItem;
import net.seldafen.ttigraas.item.MagicAxeItem;
import net.seldafen.ttigraas.item.MagicSwordItem;
import net.seldafen.ttigraas.item.MithrilAxeItem;
import net.seldafen.ttigraas.item.MithrilSwordItem;
import net.seldafen.ttigraas.item.OgreEaterItem;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.OrcCleaverItem;
import net.seldafen.ttigraas.item.OrichalcumAxeItem;
import net.seldafen.ttigraas.item.OrichalcumSwordItem;
import net.seldafen.ttigraas.item.ShizueSwordItem;
import net.seldafen.ttigraas.item.SpatialBladeItem;
import net.seldafen.ttigraas.item.SpearItem;
import net.seldafen.ttigraas.item.SwordOfTempestItem;

/**
 * Holds no state of its own; everything it computes lives in the entity's persistent data, where
 * later code reads it.
 */
public class MainHandToolDamageProcedure {
	/**
	 * Only the "entity" key of the map is read; any other keys are ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases: an absent key, which logs a warning, and a key mapped to
		// null, which returns silently without touching the stored values.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MainHandToolDamage!");
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Every expression below re-reads the held stack, using the fallback stack when the entity
		// is not a LivingEntity. Only items whose class is a SwordItem or AxeItem reach the
		// per-item tiers; anything else zeroes the base value.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() instanceof SwordItem)
				|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() instanceof AxeItem)) {
			// The tiers are separate ifs, not else-ifs, and each re-tests the item, so if an item
			// sat in two lists the later assignment would win. A sword or axe found in no list
			// leaves "attackdamage" at whatever an earlier call stored, since no branch writes it.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151041_m
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == KunaiItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == Items.field_151053_p)
				entity.getPersistentData().func_74780_a("attackdamage", 4.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151052_q
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_151049_t)
				entity.getPersistentData().func_74780_a("attackdamage", 5.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151040_l
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == KatanaItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == GoblinBatItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == SpearItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == Items.field_151036_c)
				entity.getPersistentData().func_74780_a("attackdamage", 6.0);
			// Half-point tiers such as 4.5 and 6.5 are kept exactly because the key holds a
			// double.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151010_B
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_151006_E)
				entity.getPersistentData().func_74780_a("attackdamage", 4.5);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_151048_u
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == BattleHammerItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_151056_x)
				entity.getPersistentData().func_74780_a("attackdamage", 7.0);
			// Stores the same 8.0 as the list starting with DemonSwordItem below; the two lists
			// are independent tests and either can change alone.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == Items.field_234754_kI_
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == Items.field_234757_kL_)
				entity.getPersistentData().func_74780_a("attackdamage", 8.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == MagicSwordItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == MagicAxeItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 6.5);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == DemonSwordItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == GobutaKodachiItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == SpatialBladeItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == DemonAxeItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 8.0);
			// The mod items from here down carry the highest bases, 9.0 through 12.0, with
			// SwordOfTempestItem alone above them.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == CrimsonLotusEdgeItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == OrcCleaverItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == ShizueSwordItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == IceBladeItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == BattleAxeItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 9.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == MithrilSwordItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == OgreEaterItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == MaceItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == OrcAxeItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == MithrilAxeItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 10.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == OrichalcumSwordItem.block
					|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == OrichalcumAxeItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 11.0);
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == DeadEndRainbowItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 12.0);
			// This is the last tier test, so nothing after it can overwrite the value it stores.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == SwordOfTempestItem.block)
				entity.getPersistentData().func_74780_a("attackdamage", 123456.0);
		} else {
			// Reached both for an empty hand and for a held item that is neither a SwordItem nor
			// an AxeItem.
			entity.getPersistentData().func_74780_a("attackdamage", 0.0);
		}
		// The enchantment level is read from the same held or fallback stack, and a level of 0
		// means the enchantment is absent.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185302_k,
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0) {
			// The bonus is 1 + 0.5 per level, e.g. level 1 gives 1.5 and level 3 gives 2.5; the
			// level is looked up a second time for the sum.
			entity.getPersistentData().func_74780_a("sharpdamage", (1 + 0.5 * EnchantmentHelper.func_77506_a(Enchantments.field_185302_k,
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))));
		} else {
			// Writing 0.0 explicitly clears a bonus left behind by an earlier call made with an
			// enchanted item.
			entity.getPersistentData().func_74780_a("sharpdamage", 0.0);
		}
		// The anonymous class scans the active effects and returns true at the first instance of
		// the matching effect; a non-living entity has no effect list and gives false.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == Effects.field_76420_g)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// The bonus is 3 × (1 + amplifier), so amplifier 0 gives 3.0 and amplifier 1 gives
			// 6.0. This second scan returns the first matching instance's amplifier, falling back
			// to 0.
			entity.getPersistentData().func_74780_a("strengthdamage", (3 * (1 + (new Object() {
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76420_g)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(entity)))));
		} else {
			// Zeroing here keeps the bonus of an effect that has since ended from carrying over
			// into the total.
			entity.getPersistentData().func_74780_a("strengthdamage", 0.0);
		}
		// The total is read back from the three keys just written, e.g. base 6.0 + effect 3.0 +
		// enchantment 2.0 (level 2) = 11.0.
		entity.getPersistentData().func_74780_a("mainhandattackdamage",
				(entity.getPersistentData().func_74769_h("attackdamage")
						+ (entity.getPersistentData().func_74769_h("strengthdamage")
								+ entity.getPersistentData().func_74769_h("sharpdamage"))));
	}
}
