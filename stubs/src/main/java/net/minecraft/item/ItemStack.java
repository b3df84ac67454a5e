// Stand-in for Minecraft 1.16.5: ItemStack, as far as the mod uses it.
package net.minecraft.item;

import java.util.Objects;
import java.util.Random;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private int field_77994_a;
	@Nullable
	private final Item field_151002_e;
	@Nullable
	private CompoundNBT field_77990_d;
	private boolean field_190928_g;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this(item, count, null);
	}

	public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT capNBT) {
		// capNBT is ignored here; in Forge it seeds the stack's capabilities.
		this.field_151002_e = item == null ? null : item.func_199767_j();
		this.field_77994_a = count;
		this.func_190923_F();
	}

	private ItemStack(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		this.field_151002_e = item;
		this.field_77994_a = nbt.func_74771_c("Count");
		if (nbt.func_150297_b("tag", 10))
			this.field_77990_d = nbt.func_74775_l("tag").func_74737_b();
		this.func_190923_F();
	}

	/** read: an unreadable compound gives the empty stack. */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		try {
			return new ItemStack(nbt);
		} catch (RuntimeException e) {
			return field_190927_a;
		}
	}

	/** updateEmptyState */
	private void func_190923_F() {
		this.field_190928_g = this.func_190926_b();
	}

	/** isEmpty */
	public boolean func_190926_b() {
		if (this == field_190927_a || this.field_151002_e == null || this.field_151002_e == Items.field_190931_a)
			return true;
		return this.field_77994_a <= 0;
	}

	/** split */
	public ItemStack func_77979_a(int amount) {
		int i = Math.min(amount, this.field_77994_a);
		ItemStack itemstack = this.func_77946_l();
		itemstack.func_190920_e(i);
		this.func_190918_g(i);
		return itemstack;
	}

	/** getItem */
	public Item func_77973_b() {
		return this.field_190928_g || this.field_151002_e == null ? Items.field_190931_a : this.field_151002_e;
	}

	/** onItemUse */
	public ActionResultType func_196084_a(ItemUseContext context) {
		// Calls the item directly, without the game's adventure-mode placement check, used-item
		// statistic or Forge placement hook.
		return this.func_77973_b().func_195939_a(context);
	}

	/** getDestroySpeed */
	public float func_150997_a(BlockState state) {
		return this.func_77973_b().func_150893_a(this, state);
	}

	/** useItemRightClick */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return this.func_77973_b().func_77659_a(world, player, hand);
	}

	/** onItemUseFinish */
	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return this.func_77973_b().func_77654_b(this, world, entity);
	}

	/** write */
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		ResourceLocation name = this.func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) this.field_77994_a);
		if (this.field_77990_d != null)
			nbt.func_218657_a("tag", this.field_77990_d.func_74737_b());
		return nbt;
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return this.func_77973_b().getItemStackLimit(this);
	}

	/** isStackable */
	public boolean func_77985_e() {
		return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
	}

	/** isDamageable */
	public boolean func_77984_f() {
		if (!this.field_190928_g && this.func_77973_b().getMaxDamage(this) > 0) {
			CompoundNBT tag = this.func_77978_p();
			return tag == null || !tag.func_74767_n("Unbreakable");
		}
		return false;
	}

	/** isDamaged */
	public boolean func_77951_h() {
		return this.func_77984_f() && this.func_77952_i() > 0;
	}

	/** getDamage */
	public int func_77952_i() {
		return this.func_77973_b().getDamage(this);
	}

	/** setDamage */
	public void func_196085_b(int damage) {
		this.func_77973_b().setDamage(this, damage);
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return this.func_77973_b().getMaxDamage(this);
	}

	/** attemptDamageItem: true when the stack broke. */
	public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player) {
		if (!this.func_77984_f())
			return false;
		if (amount > 0) {
			int unbreaking = net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185307_s, this);
			int kept = 0;
			for (int k = 0; unbreaking > 0 && k < amount; ++k) {
				// Every stack here skips a point with chance level/(level+1), e.g. three in four
				// at Unbreaking III via nextInt(4) > 0; the game gives armor a lower chance and
				// also fires a durability advancement trigger.
				if (random.nextInt(unbreaking + 1) > 0)
					++kept;
			}
			amount -= kept;
			if (amount <= 0)
				return false;
		}
		int damage = this.func_77952_i() + amount;
		this.func_196085_b(damage);
		return damage >= this.func_77958_k();
	}

	/** damageItem */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K)
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
			return;
		// Skips Forge's per-item damage hook and, after a break, the game's broken-item statistic.
		if (this.func_77984_f() && this.func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
			onBroken.accept(entity);
			this.func_190918_g(1);
			this.func_196085_b(0);
		}
	}

	/** hitEntity */
	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		this.func_77973_b().func_77644_a(this, target, attacker);
	}

	/** interactWithEntity */
	public ActionResultType func_111282_a_(PlayerEntity player, LivingEntity target, Hand hand) {
		return this.func_77973_b().func_111207_a(this, player, target, hand);
	}

	/** copy */
	public ItemStack func_77946_l() {
		if (this.func_190926_b())
			return field_190927_a;
		// Capabilities are not carried over, unlike Forge's copy.
		ItemStack itemstack = new ItemStack(this.func_77973_b(), this.field_77994_a);
		if (this.field_77990_d != null)
			itemstack.field_77990_d = this.field_77990_d.func_74737_b();
		return itemstack;
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		if (a.func_190926_b() || b.func_190926_b())
			return false;
		return Objects.equals(a.field_77990_d, b.field_77990_d);
	}

	/** areItemStacksEqual */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() && b.func_190926_b())
			return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77959_d(b);
	}

	/** isItemStackEqual */
	private boolean func_77959_d(ItemStack other) {
		return this.field_77994_a == other.field_77994_a && this.func_77973_b() == other.func_77973_b() && func_77970_a(this, other);
	}

	/** areItemsEqual */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		if (a == b)
			return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	/** areItemsEqualIgnoreDurability */
	public static boolean func_185132_d(ItemStack a, ItemStack b) {
		if (a == b)
			return true;
		return !a.func_190926_b() && !b.func_190926_b() && a.func_185136_b(b);
	}

	/** isItemEqual */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && this.func_77973_b() == other.func_77973_b();
	}

	/** isItemEqualIgnoreDurability */
	public boolean func_185136_b(ItemStack other) {
		// Unlike the game, an empty other is not rejected here, so two empty stacks that both
		// yield air compare equal.
		return this.func_77973_b() == other.func_77973_b();
	}

	/** getTranslationKey */
	public String func_77977_a() {
		return this.func_77973_b().func_77667_c(this);
	}

	@Override
	public String toString() {
		return this.field_77994_a + " " + this.func_77973_b();
	}

	/** inventoryTick */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		if (!this.func_190926_b())
			this.func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	/** onCrafting */
	public void func_77980_a(World world, PlayerEntity player, int amount) {
		// amount is unused here; the game adds it to the player's crafted-item statistic.
		this.func_77973_b().func_77622_d(this, world, player);
	}

	/** getUseDuration */
	public int func_77988_m() {
		return this.func_77973_b().func_77626_a(this);
	}

	/** getUseAction */
	public UseAction func_77975_n() {
		return this.func_77973_b().func_77661_b(this);
	}

	/** onPlayerStoppedUsing */
	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		this.func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	/** hasTag */
	public boolean func_77942_o() {
		return !this.field_190928_g && this.field_77990_d != null && !this.field_77990_d.func_82582_d();
	}

	/** getTag */
	@Nullable
	public CompoundNBT func_77978_p() {
		return this.field_77990_d;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (this.field_77990_d == null)
			this.func_77982_d(new CompoundNBT());
		return this.field_77990_d;
	}

	/** getEnchantmentTagList */
	public ListNBT func_77986_q() {
		return this.field_77990_d != null ? this.field_77990_d.func_150295_c("Enchantments", 10) : new ListNBT();
	}

	/** setTag */
	public void func_77982_d(@Nullable CompoundNBT nbt) {
		// The game also rewrites Damage here for a damageable item; this stub leaves the tag as
		// given.
		this.field_77990_d = nbt;
	}

	/** hasEffect */
	public boolean func_77962_s() {
		return this.func_77973_b().func_77636_d(this);
	}

	/** getRarity */
	public Rarity func_77953_t() {
		return this.func_77973_b().func_77613_e(this);
	}

	/** isEnchantable */
	public boolean func_77956_u() {
		return this.func_77973_b().func_77616_k(this) && !this.func_77948_v();
	}

	/** addEnchantment */
	public void func_77966_a(Enchantment enchantment, int level) {
		this.func_196082_o();
		if (!this.field_77990_d.func_150297_b("Enchantments", 9))
			this.field_77990_d.func_218657_a("Enchantments", new ListNBT());
		ListNBT list = this.field_77990_d.func_150295_c("Enchantments", 10);
		CompoundNBT entry = new CompoundNBT();
		entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
		entry.func_74777_a("lvl", (short) (byte) level);
		list.add(entry);
	}

	/** isEnchanted */
	public boolean func_77948_v() {
		return this.field_77990_d != null && this.field_77990_d.func_150297_b("Enchantments", 9) && !this.field_77990_d.func_150295_c("Enchantments", 10).isEmpty();
	}

	/** setTagInfo */
	public void func_77983_a(String key, INBT value) {
		this.func_196082_o().func_218657_a(key, value);
	}

	/** getRepairCost */
	public int func_82838_A() {
		return this.func_77942_o() && this.field_77990_d.func_150297_b("RepairCost", 3) ? this.field_77990_d.func_74762_e("RepairCost") : 0;
	}

	/** setRepairCost */
	public void func_82841_c(int cost) {
		this.func_196082_o().func_74768_a("RepairCost", cost);
	}

	/** getAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
		// Ignores any AttributeModifiers list in the tag and Forge's modifier event, both of which
		// the game applies.
		return this.func_77973_b().func_111205_h(slot);
	}

	/** getCount */
	public int func_190916_E() {
		return this.field_190928_g ? 0 : this.field_77994_a;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.field_77994_a = count;
		this.func_190923_F();
	}

	/** grow */
	public void func_190917_f(int amount) {
		this.func_190920_e(this.field_77994_a + amount);
	}

	/** shrink */
	public void func_190918_g(int amount) {
		this.func_190917_f(-amount);
	}

	/** isFood */
	public boolean func_222117_E() {
		return this.func_77973_b().func_219971_r();
	}

	// Forge's IForgeItemStack and capability provider, as far as the mod uses them.

	public CompoundNBT serializeNBT() {
		return this.func_77955_b(new CompoundNBT());
	}

	public void deserializeNBT(CompoundNBT nbt) {
		ItemStack read = func_199557_a(nbt);
		this.field_77994_a = read.field_77994_a;
		this.field_77990_d = read.field_77990_d;
		this.func_190923_F();
	}
}
