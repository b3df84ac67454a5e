// Stand-in for Minecraft 1.16.5: Enchantment, a registered enchantment.
package net.minecraft.enchantment;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	private final EquipmentSlotType[] field_185263_a;
	private final Enchantment.Rarity field_77333_a;
	public final EnchantmentType field_77351_y;
	@Nullable
	protected String field_77350_z;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.field_77333_a = rarity;
		this.field_77351_y = type;
		this.field_185263_a = slots;
	}

	/** getRarity */
	public Enchantment.Rarity func_77324_c() {
		return this.field_77333_a;
	}

	/** getMinLevel */
	public int func_77319_d() {
		return 1;
	}

	/** getMaxLevel */
	public int func_77325_b() {
		return 1;
	}

	/** canApplyTogether */
	protected boolean func_77326_a(Enchantment other) {
		return this != other;
	}

	/** isCompatibleWith */
	public final boolean func_191560_c(Enchantment other) {
		return this.func_77326_a(other) && other.func_77326_a(this);
	}

	/** getDefaultTranslationKey */
	protected String func_210770_f() {
		if (this.field_77350_z == null) {
			ResourceLocation name = this.getRegistryName();
			// An unregistered enchantment gets "enchantment.unregistered" here, and slashes in the
			// path stay. The game's key builder gives "enchantment.unregistered_sadface" and turns
			// slashes into dots.
			this.field_77350_z = name == null ? "enchantment.unregistered" : "enchantment." + name.func_110624_b() + "." + name.func_110623_a();
		}
		return this.field_77350_z;
	}

	/** getName */
	public String func_77320_a() {
		return this.func_210770_f();
	}

	/** canApply */
	public boolean func_92089_a(ItemStack stack) {
		return this.field_77351_y.func_77557_a(stack.func_77973_b());
	}

	/** onEntityDamaged */
	public void func_151368_a(LivingEntity user, Entity target, int level) {
	}

	/** onUserHurt */
	public void func_151367_b(LivingEntity user, Entity attacker, int level) {
	}

	/** isTreasureEnchantment */
	public boolean func_185261_e() {
		return false;
	}

	/** isCurse */
	public boolean func_190936_d() {
		return false;
	}

	public static enum Rarity {
		COMMON(10),
		UNCOMMON(5),
		RARE(2),
		VERY_RARE(1);

		private final int field_185275_e;

		private Rarity(int weight) {
			this.field_185275_e = weight;
		}

		/** getWeight */
		public int func_185270_a() {
			return this.field_185275_e;
		}
	}
}
