// Stand-in for Minecraft 1.16.5: MobEntity, as far as the mod uses it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Plain mob: goal and target selectors ticked each tick (unless the AI is off), attack target, navigator and
 * movement controller stand-ins, equipment in hand and armor lists, persistence and experience value.
 */
public abstract class MobEntity extends LivingEntity {
	public int field_70757_a;
	protected int field_70728_aV;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	public final GoalSelector field_70714_bg;
	public final GoalSelector field_70715_bh;
	private LivingEntity field_70696_bz;
	private final NonNullList<ItemStack> field_184656_bv = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	protected final float[] field_82174_bp = new float[2];
	private final NonNullList<ItemStack> field_184657_bw = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	protected final float[] field_184655_bs = new float[4];
	private boolean field_82172_bs;
	private boolean field_82179_bU;
	private boolean noAI;
	private boolean leftHanded;
	private final Map<PathNodeType, Float> field_184654_bv = new HashMap<>();

	protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70714_bg = new GoalSelector();
		this.field_70715_bh = new GoalSelector();
		this.field_70765_h = new MovementController(this);
		this.field_70699_by = this.func_175447_b(worldIn);
		for (int i = 0; i < this.field_184655_bs.length; ++i)
			this.field_184655_bs[i] = 0.085F;
		for (int i = 0; i < this.field_82174_bp.length; ++i)
			this.field_82174_bp[i] = 0.085F;
		if (worldIn != null && !worldIn.field_72995_K)
			this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
	}

	protected PathNavigator func_175447_b(World worldIn) {
		return new GroundPathNavigator(this, worldIn);
	}

	public PathNavigator func_70661_as() {
		return this.field_70699_by;
	}

	public MovementController func_70605_aq() {
		return this.field_70765_h;
	}

	public float func_184643_a(PathNodeType nodeType) {
		Float f = this.field_184654_bv.get(nodeType);
		return f == null ? nodeType.func_186289_a() : f;
	}

	public void func_184644_a(PathNodeType nodeType, float priority) {
		this.field_184654_bv.put(nodeType, priority);
	}

	// ----- target -----

	@Nullable
	public LivingEntity func_70638_az() {
		return this.field_70696_bz;
	}

	public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
		this.field_70696_bz = entitylivingbaseIn;
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Vanilla also adds the enchantment damage bonus and attack-knockback push, applies fire
		// aspect and can disable shields; this stub deals only the attack-damage value.
		float f = (float) this.func_233637_b_(Attributes.field_233823_f_);
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);
		if (flag)
			this.func_130011_c(entityIn);
		return flag;
	}

	// ----- AI -----

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	public boolean func_175446_cd() {
		return this.noAI;
	}

	public void func_184641_n(boolean leftHanded) {
		this.leftHanded = leftHanded;
	}

	public boolean func_184638_cS() {
		return this.leftHanded;
	}

	@Override
	public boolean func_70613_aW() {
		return super.func_70613_aW() && !this.func_175446_cd();
	}

	@Override
	protected final void func_70626_be() {
		// Vanilla also ticks the sensing, look and jump controllers here; this stub ticks none of
		// them.
		++this.field_70708_bq;
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		this.field_70699_by.func_75501_e();
		this.func_70619_bc();
		this.field_70765_h.func_75641_c();
	}

	protected void func_70619_bc() {
	}

	@Override
	public void func_70659_e(float amount) {
		super.func_70659_e(amount);
		this.func_191989_p(amount);
	}

	// ----- spawning and persistence -----

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		ModifiableAttributeInstance followRange = this.func_110148_a(Attributes.field_233819_b_);
		if (followRange != null)
			followRange.func_233769_c_(new AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05D,
					AttributeModifier.Operation.MULTIPLY_BASE));
		this.func_184641_n(this.field_70146_Z.nextFloat() < 0.05F);
		return spawnDataIn;
	}

	public boolean func_205019_a(IWorldReader worldIn) {
		// Always true in this stub, while vanilla fails when the bounding box holds liquid or is
		// obstructed.
		return true;
	}

	public void func_110163_bv() {
		this.field_82179_bU = true;
	}

	public boolean func_104002_bU() {
		return this.field_82179_bU;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	@Override
	protected int func_70693_a(@Nullable PlayerEntity player) {
		// Returns the base value as is; vanilla, when it is above zero, adds 1 to 3 for each
		// non-empty armor or hand item whose drop chance is at most 1.
		return this.field_70728_aV;
	}

	@Override
	protected boolean func_70684_aJ() {
		return false;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return null;
	}

	// ----- interaction -----

	@Override
	public final ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		// Vanilla first lets the leash holder unleash the mob and handles leads, name tags and
		// spawn eggs, then falls back to the living-entity interaction when the next call passes;
		// this stub does neither.
		if (!this.func_70089_S())
			return ActionResultType.PASS;
		return this.func_230254_b_(player, hand);
	}

	protected ActionResultType func_230254_b_(PlayerEntity p_230254_1_, Hand p_230254_2_) {
		return ActionResultType.PASS;
	}

	// ----- equipment -----

	@Override
	public Iterable<ItemStack> func_184214_aD() {
		return this.field_184656_bv;
	}

	@Override
	public Iterable<ItemStack> func_184193_aE() {
		return this.field_184657_bw;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slotIn) {
		switch (slotIn.func_188453_a()) {
			case HAND :
				return this.field_184656_bv.get(slotIn.func_188454_b());
			case ARMOR :
				return this.field_184657_bw.get(slotIn.func_188454_b());
			default :
				return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
		switch (slotIn.func_188453_a()) {
			case HAND :
				this.field_184656_bv.set(slotIn.func_188454_b(), stack);
				break;
			case ARMOR :
				this.field_184657_bw.set(slotIn.func_188454_b(), stack);
				break;
			default :
				break;
		}
	}

	public void func_184642_a(EquipmentSlotType slotIn, float chance) {
		switch (slotIn.func_188453_a()) {
			case HAND :
				this.field_82174_bp[slotIn.func_188454_b()] = chance;
				break;
			case ARMOR :
				this.field_184655_bs[slotIn.func_188454_b()] = chance;
				break;
			default :
				break;
		}
	}

	protected float func_205712_c(EquipmentSlotType slotIn) {
		switch (slotIn.func_188453_a()) {
			case HAND :
				return this.field_82174_bp[slotIn.func_188454_b()];
			case ARMOR :
				return this.field_184655_bs[slotIn.func_188454_b()];
			default :
				return 0.0F;
		}
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
		super.func_213333_a(source, looting, recentlyHitIn);
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack itemstack = this.func_184582_a(slot);
			float f = this.func_205712_c(slot);
			boolean flag = f > 1.0F;
			// Vanilla also skips items with Curse of Vanishing and gives damageable items random
			// wear unless the chance is above 1; this stub does neither.
			if (!itemstack.func_190926_b() && (recentlyHitIn || flag)
					&& Math.max(this.field_70146_Z.nextFloat() - (float) looting * 0.01F, 0.0F) < f) {
				this.func_199701_a_(itemstack);
				this.func_184201_a(slot, ItemStack.field_190927_a);
			}
		}
	}

	public boolean func_98052_bS() {
		return this.field_82172_bs;
	}

	public void func_98053_h(boolean canPickup) {
		this.field_82172_bs = canPickup;
	}

	// ----- NBT -----

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("CanPickUpLoot", this.func_98052_bS());
		compound.func_74757_a("PersistenceRequired", this.field_82179_bU);
		// Unlike vanilla, drop chances, leash and death loot table are neither saved nor read
		// here.
		ListNBT armor = new ListNBT();
		for (ItemStack itemstack : this.field_184657_bw)
			armor.add(itemstack.func_77955_b(new CompoundNBT()));
		compound.func_218657_a("ArmorItems", armor);
		ListNBT hands = new ListNBT();
		for (ItemStack itemstack : this.field_184656_bv)
			hands.add(itemstack.func_77955_b(new CompoundNBT()));
		compound.func_218657_a("HandItems", hands);
		compound.func_74757_a("LeftHanded", this.leftHanded);
		if (this.noAI)
			compound.func_74757_a("NoAI", true);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		if (compound.func_150297_b("CanPickUpLoot", 1))
			this.func_98053_h(compound.func_74767_n("CanPickUpLoot"));
		this.field_82179_bU = compound.func_74767_n("PersistenceRequired");
		if (compound.func_150297_b("ArmorItems", 9)) {
			ListNBT armor = compound.func_150295_c("ArmorItems", 10);
			for (int i = 0; i < this.field_184657_bw.size() && i < armor.size(); ++i)
				this.field_184657_bw.set(i, ItemStack.func_199557_a(armor.func_150305_b(i)));
		}
		if (compound.func_150297_b("HandItems", 9)) {
			ListNBT hands = compound.func_150295_c("HandItems", 10);
			for (int i = 0; i < this.field_184656_bv.size() && i < hands.size(); ++i)
				this.field_184656_bv.set(i, ItemStack.func_199557_a(hands.func_150305_b(i)));
		}
		this.leftHanded = compound.func_74767_n("LeftHanded");
		this.noAI = compound.func_74767_n("NoAI");
	}
}
