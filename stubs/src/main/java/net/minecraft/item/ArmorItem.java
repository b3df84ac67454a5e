// Stand-in for Minecraft 1.16.5: ArmorItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
	private static final UUID[] field_185084_n = new UUID[]{UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
	protected final EquipmentSlotType field_77881_a;
	private final int field_77879_b;
	private final float field_234655_c_;
	protected final float field_234656_m_;
	protected final IArmorMaterial field_200882_e;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		// Minecraft's constructor also registers a dispenser behavior for each armor item, which
		// this one does not.
		this.field_200882_e = material;
		this.field_77881_a = slot;
		this.field_77879_b = material.func_200902_b(slot);
		this.field_234655_c_ = material.func_200901_e();
		this.field_234656_m_ = material.func_230304_f_();
		UUID uuid = field_185084_n[slot.func_188454_b()];
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233826_i_, new AttributeModifier(uuid, "Armor modifier", (double) this.field_77879_b, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233827_j_, new AttributeModifier(uuid, "Armor toughness", (double) this.field_234655_c_, AttributeModifier.Operation.ADDITION));
		// Only armor and toughness modifiers are built, while Minecraft also adds knockback
		// resistance when the material's value is above zero.
		this.modifiers = builder.build();
	}

	/** getEquipmentSlot */
	public EquipmentSlotType func_185083_B_() {
		return this.field_77881_a;
	}

	/** getArmorMaterial */
	public IArmorMaterial func_200880_d() {
		return this.field_200882_e;
	}

	/** getDamageReduceAmount */
	public int func_200881_e() {
		return this.field_77879_b;
	}

	/** getToughness */
	public float func_234657_f_() {
		return this.field_234655_c_;
	}

	/** onItemRightClick: the piece is put on in its slot when that slot is empty */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (!player.func_184582_a(this.field_77881_a).func_190926_b())
			return ActionResult.func_226251_d_(itemstack);
		player.func_184201_a(this.field_77881_a, itemstack.func_77946_l());
		itemstack.func_190920_e(0);
		return ActionResult.func_233538_a_(itemstack, world.field_72995_K);
	}

	@Override
	public int func_77619_b() {
		return this.field_200882_e.func_200900_a();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return this.field_200882_e.func_200898_c().test(repair);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == this.field_77881_a ? this.modifiers : super.func_111205_h(slot);
	}
}
