// Stand-in for Minecraft 1.16.5: PlayerEntity, as far as the mod uses it.
package net.minecraft.entity.player;

import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/**
 * Plain player: inventory, abilities, food stats, experience, the open container, and the Forge player tick
 * event (START, then the living tick, then END) on MinecraftForge.EVENT_BUS.
 */
public abstract class PlayerEntity extends LivingEntity {
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	public int field_71090_bL;
	protected int field_82249_h;
	private int score;
	private final GameProfile field_146106_i;

	public PlayerEntity(World worldIn, BlockPos pos, float yaw, GameProfile gameProfileIn) {
		super(EntityType.field_200729_aH, worldIn);
		this.func_184221_a(func_146094_a(gameProfileIn));
		this.field_146106_i = gameProfileIn;
		this.field_71069_bz = new PlayerContainer(this.field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
		this.field_71070_bA = this.field_71069_bz;
		this.func_70012_b((double) pos.func_177958_n() + 0.5D, (double) (pos.func_177956_o() + 1), (double) pos.func_177952_p() + 0.5D, yaw, 0.0F);
	}

	public static AttributeModifierMap.MutableAttribute func_234570_el_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, (double) 0.1F)
				.func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233828_k_);
	}

	public static UUID func_146094_a(GameProfile profile) {
		UUID uuid = profile.getId();
		if (uuid == null)
			uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		return uuid;
	}

	public GameProfile func_146103_bH() {
		return this.field_146106_i;
	}

	// ----- ticking -----

	/** Forge's player tick: PlayerTickEvent START, the living tick, then PlayerTickEvent END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		this.field_70145_X = this.func_175149_v();
		if (this.field_71090_bL > 0)
			--this.field_71090_bL;
		// Unlike Minecraft, no sleep logic, server-side food-stats tick or item cooldown update
		// runs in this tick.
		super.func_70071_h_();
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_71070_bA != null
				&& !this.field_71070_bA.func_75145_c(this)) {
			this.func_71053_j();
			this.field_71070_bA = this.field_71069_bz;
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** livingTick: the living tick, then the inventory's tick */
	@Override
	public void func_70636_d() {
		// Minecraft ticks the inventory before the living tick and regenerates health on peaceful
		// difficulty; here the inventory ticks after it, with no regeneration.
		super.func_70636_d();
		this.field_71071_by.func_70429_k();
		// Each entity within the player's box grown by 1, 0.5, 1 is told that the player touches it.
		if (this.field_70170_p != null && this.func_110143_aJ() > 0.0F && !this.func_175149_v()) {
			net.minecraft.util.math.AxisAlignedBB bb = this.func_174813_aQ();
			for (Entity entity : this.field_70170_p.func_175674_a(this, new net.minecraft.util.math.AxisAlignedBB(bb.field_72340_a - 1.0D,
					bb.field_72338_b - 0.5D, bb.field_72339_c - 1.0D, bb.field_72336_d + 1.0D, bb.field_72337_e + 0.5D, bb.field_72334_f + 1.0D), null))
				if (!entity.field_70128_L)
					entity.func_70100_b_(this);
		}
	}

	public void func_71053_j() {
		this.field_71070_bA = this.field_71069_bz;
	}

	// ----- identity, names, scoreboard -----

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(this.field_146106_i.getName());
	}

	@Override
	public ITextComponent func_145748_c_() {
		// Only the plain profile name here; Minecraft adds team formatting and hover and click
		// events.
		return this.func_200200_C_();
	}

	@Override
	public String func_195047_I_() {
		return this.field_146106_i.getName();
	}

	public Scoreboard func_96123_co() {
		return this.field_70170_p.func_96441_U();
	}

	public int func_71037_bA() {
		return this.score;
	}

	public void func_85040_s(int scoreIn) {
		this.score = scoreIn;
	}

	public void func_85039_t(int scoreIn) {
		this.score += scoreIn;
	}

	public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
	}

	// ----- abilities, game mode -----

	public void func_71016_p() {
	}

	public void func_71033_a(GameType gameType) {
	}

	@Override
	public boolean func_175149_v() {
		// Always false here, where Minecraft leaves it abstract for each kind of player to answer.
		return false;
	}

	public boolean func_184812_l_() {
		return this.field_71075_bZ.field_75098_d;
	}

	public void func_226567_ej_() {
	}

	public void func_226568_ek_() {
	}

	// ----- food and experience -----

	public FoodStats func_71024_bL() {
		return this.field_71100_bB;
	}

	/** MCP name used by some of the mod's sources; same as func_71024_bL. */
	public FoodStats getFoodStats() {
		return this.field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		return this.field_71075_bZ.field_75102_a || ignoreHunger || this.field_71100_bB.func_75121_c();
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		this.field_71100_bB.func_221410_a(food.func_77973_b(), food);
		return super.func_213357_a(world, food);
	}

	public boolean func_226563_dT_() {
		return this.func_225608_bj_();
	}

	public void func_71020_j(float exhaustion) {
		if (!this.field_71075_bZ.field_75102_a && (this.field_70170_p == null || !this.field_70170_p.field_72995_K))
			this.field_71100_bB.func_75113_a(exhaustion);
	}

	public void func_195068_e(int amount) {
		this.func_85039_t(amount);
		this.field_71106_cc += (float) amount / (float) this.func_71050_bK();
		this.field_71067_cb = Math.max(0, Math.min(this.field_71067_cb + amount, Integer.MAX_VALUE));
		while (this.field_71106_cc < 0.0F) {
			float f = this.field_71106_cc * (float) this.func_71050_bK();
			if (this.field_71068_ca > 0) {
				this.func_82242_a(-1);
				this.field_71106_cc = 1.0F + f / (float) this.func_71050_bK();
			} else {
				this.func_82242_a(-1);
				this.field_71106_cc = 0.0F;
			}
		}
		while (this.field_71106_cc >= 1.0F) {
			this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) this.func_71050_bK();
			this.func_82242_a(1);
			this.field_71106_cc /= (float) this.func_71050_bK();
		}
	}

	public void func_82242_a(int levels) {
		this.field_71068_ca += levels;
		if (this.field_71068_ca < 0) {
			this.field_71068_ca = 0;
			this.field_71106_cc = 0.0F;
			this.field_71067_cb = 0;
		}
	}

	public int func_71050_bK() {
		if (this.field_71068_ca >= 30)
			return 112 + (this.field_71068_ca - 30) * 9;
		return this.field_71068_ca >= 15 ? 37 + (this.field_71068_ca - 15) * 5 : 7 + this.field_71068_ca * 2;
	}

	@Override
	protected int func_70693_a(PlayerEntity player) {
		// Unlike Minecraft, this drop is not zero under the keepInventory rule or for a spectator.
		int i = this.field_71068_ca * 7;
		return i > 100 ? 100 : i;
	}

	@Override
	protected boolean func_70684_aJ() {
		return true;
	}

	// ----- damage and death -----

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source))
			return false;
		if (this.field_71075_bZ.field_75102_a && !source.func_76357_e())
			return false;
		// Minecraft first scales difficulty-scaled damage by the world's difficulty; here the
		// amount passes unchanged.
		return amount == 0.0F ? false : super.func_70097_a(source, amount);
	}

	@Override
	protected void func_190776_cN() {
		super.func_190776_cN();
		// Vanishing-cursed items are not destroyed first here, unlike Minecraft.
		if (this.field_70170_p != null && !this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c))
			this.field_71071_by.func_70436_m();
	}

	@Nullable
	public ItemEntity func_71019_a(ItemStack itemStackIn, boolean traceItem) {
		return this.func_146097_a(itemStackIn, false, traceItem);
	}

	@Nullable
	public ItemEntity func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
		if (droppedItem.func_190926_b() || this.field_70170_p == null)
			return null;
		// No motion is given here; Minecraft throws the item forward, or in a random direction
		// when dropAround is true.
		ItemEntity itementity = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226280_cw_() - (double) 0.3F,
				this.func_226281_cx_(), droppedItem);
		itementity.func_174867_a(40);
		if (traceItem)
			itementity.func_200216_c(this.func_110124_au());
		this.field_70170_p.func_217376_c(itementity);
		return itementity;
	}

	public boolean func_191521_c(ItemStack itemStackIn) {
		return this.field_71071_by.func_70441_a(itemStackIn);
	}

	// ----- interaction -----

	/** Fires Forge's PlayerInteractEvent.EntityInteract; unless cancelled, the entity handles the interaction. */
	public ActionResultType func_190775_a(Entity entityToInteractOn, Hand hand) {
		if (this.func_175149_v())
			return ActionResultType.PASS;
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entityToInteractOn);
		// A cancelled event always gives PASS here; Forge returns the event's cancellation result.
		if (MinecraftForge.EVENT_BUS.post(event))
			return ActionResultType.PASS;
		ItemStack itemstack = this.func_184586_b(hand);
		ItemStack copy = itemstack.func_77946_l();
		ActionResultType result = entityToInteractOn.func_184230_a(this, hand);
		if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) {
			if (this.field_71075_bZ.field_75098_d && itemstack == this.func_184586_b(hand) && itemstack.func_190916_E() < copy.func_190916_E())
				itemstack.func_190920_e(copy.func_190916_E());
			return result;
		}
		if (!itemstack.func_190926_b() && entityToInteractOn instanceof LivingEntity) {
			if (this.field_71075_bZ.field_75098_d)
				itemstack = copy;
			ActionResultType itemResult = itemstack.func_111282_a_(this, (LivingEntity) entityToInteractOn, hand);
			if (itemResult == ActionResultType.SUCCESS || itemResult == ActionResultType.CONSUME) {
				if (itemstack.func_190926_b() && !this.field_71075_bZ.field_75098_d)
					this.func_184611_a(hand, ItemStack.field_190927_a);
				return itemResult;
			}
		}
		return ActionResultType.PASS;
	}

	public void func_71059_n(Entity targetEntity) {
		// Only the attack-damage attribute is dealt here; Minecraft also weighs the attack
		// cooldown, enchantments, crits, knockback and sweeps, and Forge posts an attack event
		// first.
		float f = (float) this.func_233637_b_(Attributes.field_233823_f_);
		if (targetEntity.func_70097_a(DamageSource.func_76365_a(this), f)) {
			this.func_130011_c(targetEntity);
			ItemStack weapon = this.func_184614_ca();
			if (!weapon.func_190926_b() && targetEntity instanceof LivingEntity)
				weapon.func_77961_a((LivingEntity) targetEntity, this);
		}
	}

	// ----- equipment -----

	@Override
	public Iterable<ItemStack> func_184214_aD() {
		return java.util.Arrays.asList(this.func_184614_ca(), this.func_184592_cb());
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return this.field_71071_by.field_70460_b;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slotIn) {
		if (slotIn == EquipmentSlotType.MAINHAND)
			return this.field_71071_by.func_70448_g();
		if (slotIn == EquipmentSlotType.OFFHAND)
			return this.field_71071_by.field_184439_c.get(0);
		return slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR ? this.field_71071_by.field_70460_b.get(slotIn.func_188454_b())
				: ItemStack.field_190927_a;
	}

	@Override
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
		if (slotIn == EquipmentSlotType.MAINHAND)
			this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
		else if (slotIn == EquipmentSlotType.OFFHAND)
			this.field_71071_by.field_184439_c.set(0, stack);
		else if (slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR)
			this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
	}

	// ----- NBT -----

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.func_184221_a(func_146094_a(this.field_146106_i));
		this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
		this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		this.field_71106_cc = compound.func_74760_g("XpP");
		this.field_71068_ca = compound.func_74762_e("XpLevel");
		this.field_71067_cb = compound.func_74762_e("XpTotal");
		this.func_85040_s(compound.func_74762_e("Score"));
		// Food stats and the ender chest are neither read here nor saved below, unlike Minecraft.
		this.field_71075_bZ.func_75095_b(compound);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_218657_a("Inventory", this.field_71071_by.func_70442_a(new ListNBT()));
		compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
		compound.func_74776_a("XpP", this.field_71106_cc);
		compound.func_74768_a("XpLevel", this.field_71068_ca);
		compound.func_74768_a("XpTotal", this.field_71067_cb);
		compound.func_74768_a("Score", this.func_71037_bA());
		this.field_71075_bZ.func_75091_a(compound);
	}

	/** As Forge's player: its whole inventory (main, armor, off hand) is its item handler, from any side. */
	@Override
	public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap,
			@javax.annotation.Nullable net.minecraft.util.Direction side) {
		// Forge gives this whole-inventory handler only for a null side, the main slots for up or
		// down and armor with off hand for horizontal sides; here every side gets the whole
		// inventory.
		if (cap == net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && cap != null && this.func_70089_S())
			return net.minecraftforge.common.util.LazyOptional.of(() -> new net.minecraftforge.items.wrapper.PlayerInvWrapper(this.field_71071_by)).cast();
		return super.getCapability(cap, side);
	}
}
