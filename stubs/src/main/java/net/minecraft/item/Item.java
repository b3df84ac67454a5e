// Stand-in for Minecraft 1.16.5: Item, as far as the mod uses it.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	/** Block to its item, filled by BlockItem. */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	protected static final Random field_77697_d = new Random();
	protected final ItemGroup field_77701_a;
	private final Rarity field_208075_l;
	private final int field_77777_bU;
	private final int field_77699_b;
	private final boolean field_234684_d_;
	private final Item field_77700_c;
	@Nullable
	private final Food field_219974_q;
	private String field_77774_bZ;

	public Item(Item.Properties properties) {
		this.field_77701_a = properties.field_200922_c;
		this.field_208075_l = properties.field_208104_e;
		this.field_77700_c = properties.field_200921_b;
		this.field_77699_b = properties.field_200920_a;
		this.field_77777_bU = properties.field_200923_d;
		this.field_219974_q = properties.field_221541_f;
		this.field_234684_d_ = properties.field_234688_g_;
	}

	/** getItemFromBlock */
	public static Item func_150898_a(Block block) {
		Item item = field_179220_a.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	/** asItem */
	@Override
	public Item func_199767_j() {
		return this;
	}

	/** onItemUse */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** getDestroySpeed */
	public float func_150893_a(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	/** onItemRightClick: food starts eating, anything else passes. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (this.func_219971_r()) {
			if (player.func_71043_e(this.func_219967_s().func_221468_d())) {
				player.func_184598_c(hand);
				return ActionResult.func_226249_b_(itemstack);
			}
			return ActionResult.func_226251_d_(itemstack);
		}
		return ActionResult.func_226250_c_(itemstack);
	}

	/** onItemUseFinish: food is eaten. */
	public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entity) {
		return this.func_219971_r() ? entity.func_213357_a(world, stack) : stack;
	}

	/** getMaxStackSize */
	public final int func_77639_j() {
		return this.field_77777_bU;
	}

	/** getMaxDamage */
	public final int func_77612_l() {
		return this.field_77699_b;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return this.field_77699_b > 0;
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** onBlockDestroyed */
	public boolean func_179218_a(ItemStack stack, World world, BlockState state, net.minecraft.util.math.BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** canHarvestBlock */
	public boolean func_150897_b(BlockState state) {
		return false;
	}

	/** itemInteractionForEntity */
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		return ActionResultType.PASS;
	}

	/** getName */
	public ITextComponent func_200296_o() {
		return new TranslationTextComponent(this.func_77658_a());
	}

	@Override
	public String toString() {
		ResourceLocation name = this.getRegistryName();
		return name == null ? "item" : name.func_110623_a();
	}

	/** getTranslationKey */
	public String func_77658_a() {
		if (this.field_77774_bZ == null) {
			ResourceLocation name = this.getRegistryName();
			this.field_77774_bZ = name == null ? "item.unregistered" : "item." + name.func_110624_b() + "." + name.func_110623_a();
		}
		return this.field_77774_bZ;
	}

	/** getTranslationKey(ItemStack) */
	public String func_77667_c(ItemStack stack) {
		return this.func_77658_a();
	}

	/** getContainerItem */
	@Nullable
	public final Item func_77668_q() {
		return this.field_77700_c;
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return this.field_77700_c != null;
	}

	/** inventoryTick */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** onCreated */
	public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {
	}

	/** getUseAction */
	public UseAction func_77661_b(ItemStack stack) {
		return this.func_219971_r() ? UseAction.EAT : UseAction.NONE;
	}

	/** getUseDuration */
	public int func_77626_a(ItemStack stack) {
		if (this.func_219971_r())
			return this.func_219967_s().func_221465_e() ? 16 : 32;
		return 0;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	/** addInformation */
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/** getDisplayName */
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent(this.func_77667_c(stack));
	}

	/** hasEffect */
	public boolean func_77636_d(ItemStack stack) {
		return stack.func_77948_v();
	}

	/** getRarity */
	public Rarity func_77613_e(ItemStack stack) {
		// Ignores enchantment; the game raises an enchanted stack's rarity, common and uncommon to
		// rare and rare to epic.
		return this.field_208075_l;
	}

	/** isEnchantable */
	public boolean func_77616_k(ItemStack stack) {
		return this.func_77639_j() == 1 && this.func_77645_m();
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** fillItemGroup */
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
		if (this.func_194125_a(group))
			items.add(new ItemStack(this));
	}

	/** isInGroup */
	protected boolean func_194125_a(ItemGroup group) {
		ItemGroup own = this.func_77640_w();
		return own != null && (group == ItemGroup.field_78027_g || group == own);
	}

	/** getGroup */
	@Nullable
	public final ItemGroup func_77640_w() {
		return this.field_77701_a;
	}

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/** getAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		// A new mutable empty map on each call, where the game returns an immutable empty one.
		return HashMultimap.create();
	}

	/** getDefaultInstance */
	public ItemStack func_190903_i() {
		return new ItemStack(this);
	}

	/** isIn */
	public boolean func_206844_a(ITag<Item> tag) {
		return tag.func_230235_a_(this);
	}

	/** isFood */
	public boolean func_219971_r() {
		return this.field_219974_q != null;
	}

	/** getFood */
	@Nullable
	public Food func_219967_s() {
		return this.field_219974_q;
	}

	/** isImmuneToFire */
	public boolean func_234687_u_() {
		return this.field_234684_d_;
	}

	// Forge's IForgeItem, as far as the mod overrides or calls it.

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
		return null;
	}

	public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
	}

	public int getItemStackLimit(ItemStack stack) {
		return this.func_77639_j();
	}

	public int getMaxDamage(ItemStack stack) {
		return this.func_77612_l();
	}

	public int getDamage(ItemStack stack) {
		return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("Damage") : 0;
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public static class Properties {
		private int field_200920_a;
		private Item field_200921_b;
		private ItemGroup field_200922_c;
		private int field_200923_d = 64;
		private Rarity field_208104_e = Rarity.COMMON;
		private Food field_221541_f;
		private boolean field_234688_g_;

		/** food */
		public Item.Properties func_221540_a(Food food) {
			this.field_221541_f = food;
			return this;
		}

		/** maxStackSize */
		public Item.Properties func_200917_a(int size) {
			if (this.field_200920_a > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.field_200923_d = size;
			return this;
		}

		/** defaultMaxDamage */
		public Item.Properties func_200915_b(int damage) {
			return this.field_200920_a == 0 ? this.func_200918_c(damage) : this;
		}

		/** maxDamage */
		public Item.Properties func_200918_c(int damage) {
			this.field_200920_a = damage;
			this.field_200923_d = 1;
			return this;
		}

		/** containerItem */
		public Item.Properties func_200919_a(Item item) {
			this.field_200921_b = item;
			return this;
		}

		/** group */
		public Item.Properties func_200916_a(ItemGroup group) {
			this.field_200922_c = group;
			return this;
		}

		/** rarity */
		public Item.Properties func_208103_a(Rarity rarity) {
			this.field_208104_e = rarity;
			return this;
		}

		/** isImmuneToFire */
		public Item.Properties func_234689_a_() {
			this.field_234688_g_ = true;
			return this;
		}
	}
}
