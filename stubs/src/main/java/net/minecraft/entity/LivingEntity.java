// Stand-in for Minecraft 1.16.5: LivingEntity, as far as the mod uses it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Plain living entity: health, attributes, active effects counted down each tick, damage through
 * func_70097_a that lowers health (armor, resistance and absorption applied) and at 0 fires Forge's
 * LivingDeathEvent, equipment by slot, hands, revenge and attack bookkeeping.
 */
public abstract class LivingEntity extends Entity {
	private static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);
	private static final DataParameter<Integer> field_184635_h = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187192_b);

	private final AttributeModifierManager field_233636_by_;
	private final Map<Effect, EffectInstance> field_70713_bf = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> lastEquipment = new HashMap<>();
	public boolean field_82175_bq;
	public Hand field_184622_au;
	public int field_110158_av;
	public int field_70737_aN;
	public int field_70738_aO;
	public int field_70725_aQ;
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;
	public int field_70771_an = 20;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70747_aH = 0.02F;
	@Nullable
	protected PlayerEntity field_70717_bb;
	protected int field_70718_bc;
	protected boolean field_70729_aU;
	protected int field_70708_bq;
	protected float field_110153_bc;
	protected boolean field_70703_bu;
	public float field_70702_br;
	public float field_70701_bs;
	public float field_191988_bg;
	private float field_70746_aG;
	private float field_110151_bq;
	@Nullable
	private LivingEntity field_70755_b;
	private int field_70756_c;
	private LivingEntity field_110150_bn;
	private int field_142016_bo;
	private int field_70773_bE;
	protected ItemStack field_184627_bm;
	protected int field_184628_bn;
	private Hand activeHand = Hand.MAIN_HAND;
	private boolean handActive;
	@Nullable
	private DamageSource field_189750_bF;
	private long field_189751_bG;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_233636_by_ = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		this.func_70606_j(this.func_110138_aP());
		this.field_70761_aq = (float) ((Math.random() + 1.0D) * 0.01F);
		this.field_70759_as = this.field_70177_z;
	}

	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		// Only health, knockback resistance, movement speed, armor and armor toughness are
		// registered in this stub, while Forge's own entity attributes such as swim speed, nametag
		// distance and gravity are left out.
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
	}

	@Override
	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(field_184632_c, 1.0F);
		this.field_70180_af.func_187214_a(field_184635_h, 0);
	}

	public Random func_70681_au() {
		return this.field_70146_Z;
	}

	// ----- attributes -----

	public AttributeModifierManager func_233645_dx_() {
		return this.field_233636_by_;
	}

	@Nullable
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return this.field_233636_by_.func_233779_a_(attribute);
	}

	public double func_233637_b_(Attribute attribute) {
		return this.field_233636_by_.func_233795_c_(attribute);
	}

	public double func_233638_c_(Attribute attribute) {
		return this.field_233636_by_.func_233797_d_(attribute);
	}

	public int func_70658_aO() {
		return (int) Math.floor(this.func_233637_b_(Attributes.field_233826_i_));
	}

	// ----- health -----

	public float func_110143_aJ() {
		return this.field_70180_af.func_187225_a(field_184632_c);
	}

	public void func_70606_j(float health) {
		this.field_70180_af.func_187227_b(field_184632_c, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
	}

	public final float func_110138_aP() {
		return (float) this.func_233637_b_(Attributes.field_233818_a_);
	}

	/**
	 * Health rises without Forge's LivingHealEvent in this stub, unlike Minecraft, where a
	 * listener can change or cancel the amount.
	 */
	public void func_70691_i(float healAmount) {
		float f = this.func_110143_aJ();
		if (f > 0.0F)
			this.func_70606_j(f + healAmount);
	}

	public float func_110139_bj() {
		return this.field_110151_bq;
	}

	public void func_110149_m(float amount) {
		this.field_110151_bq = Math.max(0.0F, amount);
	}

	public boolean func_233643_dh_() {
		return this.func_110143_aJ() <= 0.0F;
	}

	@Override
	public boolean func_70089_S() {
		return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
	}

	public final int func_85035_bI() {
		return this.field_70180_af.func_187225_a(field_184635_h);
	}

	public final void func_85034_r(int count) {
		this.field_70180_af.func_187227_b(field_184635_h, count);
	}

	// ----- effects -----

	protected void func_70679_bo() {
		List<EffectInstance> expired = new ArrayList<>();
		for (EffectInstance instance : new ArrayList<>(this.field_70713_bf.values())) {
			if (!instance.func_76455_a(this, () -> this.func_70695_b(instance, true)))
				expired.add(instance);
		}
		for (EffectInstance instance : expired) {
			if (this.field_70713_bf.get(instance.func_188419_a()) == instance) {
				this.field_70713_bf.remove(instance.func_188419_a());
				this.func_70688_c(instance);
			}
		}
	}

	public boolean func_195061_cb() {
		if (this.field_70170_p != null && this.field_70170_p.field_72995_K)
			return false;
		boolean flag = false;
		for (EffectInstance instance : new ArrayList<>(this.field_70713_bf.values())) {
			this.field_70713_bf.remove(instance.func_188419_a());
			this.func_70688_c(instance);
			flag = true;
		}
		return flag;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return this.field_70713_bf.values();
	}

	public Map<Effect, EffectInstance> func_193076_bZ() {
		return this.field_70713_bf;
	}

	/** canEntityBeSeen: whether no block stands between this entity's eyes and the other's */
	public boolean func_70685_l(Entity entityIn) {
		return this.field_70170_p.func_217299_a(new RayTraceContext(this.func_174824_e(1.0F), entityIn.func_174824_e(1.0F), RayTraceContext.BlockMode.COLLIDER,
				RayTraceContext.FluidMode.NONE, this)).func_216346_c() == RayTraceResult.Type.MISS;
	}

	public boolean func_70644_a(Effect potionIn) {
		return this.field_70713_bf.containsKey(potionIn);
	}

	@Nullable
	public EffectInstance func_70660_b(Effect potionIn) {
		return this.field_70713_bf.get(potionIn);
	}

	public boolean func_195064_c(EffectInstance effectInstanceIn) {
		if (!this.func_70687_e(effectInstanceIn))
			return false;
		EffectInstance existing = this.field_70713_bf.get(effectInstanceIn.func_188419_a());
		if (existing == null) {
			this.field_70713_bf.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
			this.func_70670_a(effectInstanceIn);
			return true;
		} else if (existing.func_199308_a(effectInstanceIn)) {
			this.func_70695_b(existing, true);
			return true;
		}
		return false;
	}

	/**
	 * Every effect is accepted in this stub, unlike Minecraft, where undead entities refuse
	 * regeneration and poison.
	 */
	public boolean func_70687_e(EffectInstance potioneffectIn) {
		return true;
	}

	@Nullable
	public EffectInstance func_184596_c(@Nullable Effect potioneffectin) {
		return this.field_70713_bf.remove(potioneffectin);
	}

	public boolean func_195063_d(Effect effectIn) {
		EffectInstance instance = this.func_184596_c(effectIn);
		if (instance != null) {
			this.func_70688_c(instance);
			return true;
		}
		return false;
	}

	protected void func_70670_a(EffectInstance id) {
		if (this.field_70170_p == null || !this.field_70170_p.field_72995_K)
			id.func_188419_a().func_111185_a(this, this.func_233645_dx_(), id.func_76458_c());
	}

	protected void func_70695_b(EffectInstance id, boolean reapply) {
		if (reapply && (this.field_70170_p == null || !this.field_70170_p.field_72995_K)) {
			Effect effect = id.func_188419_a();
			effect.func_111187_a(this, this.func_233645_dx_(), id.func_76458_c());
			effect.func_111185_a(this, this.func_233645_dx_(), id.func_76458_c());
		}
	}

	protected void func_70688_c(EffectInstance effect) {
		if (this.field_70170_p == null || !this.field_70170_p.field_72995_K)
			effect.func_188419_a().func_111187_a(this, this.func_233645_dx_(), effect.func_76458_c());
	}

	// ----- damage and death -----

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingAttackEvent(this, source, amount)))
			return false;
		if (this.func_180431_b(source))
			return false;
		if (this.field_70170_p != null && this.field_70170_p.field_72995_K)
			return false;
		if (this.func_233643_dh_())
			return false;
		if (source.func_76347_k() && this.func_70644_a(Effects.field_76426_n))
			return false;
		// Past this point the stub has no shield blocking, no knockback, no hurt sound and no
		// totem check before death, all of which Minecraft's attack handling does.
		this.field_70708_bq = 0;
		this.field_70721_aZ = 1.5F;
		boolean flag1 = true;
		if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
			if (amount <= this.field_110153_bc)
				return false;
			this.func_70665_d(source, amount - this.field_110153_bc);
			this.field_110153_bc = amount;
			flag1 = false;
		} else {
			this.field_110153_bc = amount;
			this.field_70172_ad = this.field_70771_an;
			this.func_70665_d(source, amount);
			this.field_70738_aO = 10;
			this.field_70737_aN = this.field_70738_aO;
		}
		Entity attacker = source.func_76346_g();
		if (attacker != null) {
			if (attacker instanceof LivingEntity)
				this.func_70604_c((LivingEntity) attacker);
			if (attacker instanceof PlayerEntity) {
				this.field_70718_bc = 100;
				this.field_70717_bb = (PlayerEntity) attacker;
			} else if (attacker instanceof TameableEntity && ((TameableEntity) attacker).func_70909_n()) {
				this.field_70718_bc = 100;
				LivingEntity owner = ((TameableEntity) attacker).func_70902_q();
				this.field_70717_bb = owner instanceof PlayerEntity ? (PlayerEntity) owner : null;
			}
		}
		if (this.func_233643_dh_()) {
			this.func_70645_a(source);
		}
		this.field_189750_bF = source;
		this.field_189751_bG = (long) this.field_70173_aa;
		return true;
	}

	/**
	 * Neither Forge's LivingHurtEvent nor LivingDamageEvent is fired in this stub, so listeners
	 * cannot change or cancel the amount as they can in Minecraft.
	 */
	protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
		if (this.func_180431_b(damageSrc))
			return;
		damageAmount = this.func_70655_b(damageSrc, damageAmount);
		damageAmount = this.func_70672_c(damageSrc, damageAmount);
		float f2 = Math.max(damageAmount - this.func_110139_bj(), 0.0F);
		this.func_110149_m(this.func_110139_bj() - (damageAmount - f2));
		if (f2 != 0.0F)
			this.func_70606_j(this.func_110143_aJ() - f2);
	}

	/**
	 * The armor formula matches Minecraft's, but the worn armor takes no durability damage in this
	 * stub.
	 */
	protected float func_70655_b(DamageSource source, float damage) {
		if (source.func_76363_c())
			return damage;
		float armor = (float) this.func_70658_aO();
		float toughness = (float) this.func_233637_b_(Attributes.field_233827_j_);
		float f = 2.0F + toughness / 4.0F;
		float f1 = Math.max(armor - damage / f, armor * 0.2F);
		f1 = Math.min(f1, 20.0F);
		return damage * (1.0F - f1 / 25.0F);
	}

	/**
	 * Protection enchantments are not counted in this stub, unlike Minecraft; only the resistance
	 * effect lowers the damage.
	 */
	protected float func_70672_c(DamageSource source, float damage) {
		if (source.func_151517_h())
			return damage;
		if (this.func_70644_a(Effects.field_76429_m) && source != DamageSource.field_76380_i) {
			int i = (this.func_70660_b(Effects.field_76429_m).func_76458_c() + 1) * 5;
			damage = Math.max(damage * (float) (25 - i) / 25.0F, 0.0F);
		}
		return damage <= 0.0F ? 0.0F : damage;
	}

	/** Fires Forge's LivingDeathEvent; unless cancelled, the entity is dead, its killer scores and its drops spawn. */
	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
			return;
		if (this.field_70128_L || this.field_70729_aU)
			return;
		Entity killer = cause.func_76346_g();
		LivingEntity attacker = this.func_94060_bK();
		if (attacker != null)
			attacker.func_191956_a(this, 0, cause);
		else if (killer != null && killer != this)
			killer.func_191956_a(this, 0, cause);
		this.field_70729_aU = true;
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K)
			this.func_213345_d(cause);
	}

	protected void func_213345_d(DamageSource damageSourceIn) {
		this.func_213333_a(damageSourceIn, 0, this.field_70718_bc > 0);
		this.func_190776_cN();
		this.func_70609_aI();
	}

	protected void func_190776_cN() {
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}

	protected void func_213337_cE() {
		++this.field_70725_aQ;
		if (this.field_70725_aQ == 20)
			this.remove(this instanceof ServerPlayerEntity);
	}

	protected void func_70609_aI() {
		// All experience goes into a single orb in this stub, where Minecraft splits the amount
		// into several orbs.
		int xp = this.func_70693_a(this.field_70717_bb);
		if (xp > 0 && (this.field_70718_bc > 0 || this.func_70684_aJ()) && this.func_146066_aG() && this.field_70170_p != null)
			this.field_70170_p.func_217376_c(
					new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), xp));
	}

	protected int func_70693_a(@Nullable PlayerEntity player) {
		return 0;
	}

	protected boolean func_70684_aJ() {
		return false;
	}

	protected boolean func_146066_aG() {
		return true;
	}

	@Nullable
	public DamageSource func_189748_bU() {
		if ((long) this.field_70173_aa - this.field_189751_bG > 40L)
			this.field_189750_bF = null;
		return this.field_189750_bF;
	}

	@Override
	protected void func_70076_C() {
		this.func_70097_a(DamageSource.field_76380_i, 4.0F);
	}

	@Override
	public void func_174812_G() {
		this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}

	public boolean func_70662_br() {
		return this.func_70668_bt() == CreatureAttribute.field_223223_b_;
	}

	/** Eating: a food stack loses one item (not for a creative player). */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// Eating only shrinks the stack in this stub; Minecraft also plays the eating sound and
		// applies the food's effects.
		if (stack.func_222117_E()) {
			if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).field_71075_bZ.field_75098_d)
				stack.func_190918_g(1);
		}
		return stack;
	}

	/**
	 * Always false in this stub, while Minecraft lets undead creatures breathe under water.
	 */
	public boolean func_70648_aU() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// Null in this stub, where Minecraft gives the generic hurt sound.
		return null;
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		// Null in this stub, where Minecraft gives the generic death sound.
		return null;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// No Forge LivingFallEvent is posted in this stub, so listeners cannot change or cancel
		// the fall as they can in Minecraft.
		boolean flag = super.func_225503_b_(distance, damageMultiplier);
		EffectInstance jump = this.func_70660_b(Effects.field_76430_j);
		float f = jump == null ? 0.0F : (float) (jump.func_76458_c() + 1);
		int i = (int) Math.ceil((double) ((distance - 3.0F - f) * damageMultiplier));
		if (i > 0) {
			this.func_70097_a(DamageSource.field_76379_h, (float) i);
			return true;
		}
		return flag;
	}

	// ----- revenge and attack bookkeeping -----

	@Nullable
	public LivingEntity func_70643_av() {
		return this.field_70755_b;
	}

	public int func_142015_aE() {
		return this.field_70756_c;
	}

	public void func_70604_c(@Nullable LivingEntity livingBase) {
		// The target is set without Forge's attack target event in this stub, unlike Minecraft.
		this.field_70755_b = livingBase;
		this.field_70756_c = this.field_70173_aa;
	}

	@Nullable
	public LivingEntity func_110144_aD() {
		return this.field_110150_bn;
	}

	public int func_142013_aG() {
		return this.field_142016_bo;
	}

	public void func_130011_c(Entity entityIn) {
		this.field_110150_bn = entityIn instanceof LivingEntity ? (LivingEntity) entityIn : null;
		this.field_142016_bo = this.field_70173_aa;
	}

	@Nullable
	public LivingEntity func_94060_bK() {
		if (this.field_70717_bb != null)
			return this.field_70717_bb;
		return this.field_70755_b;
	}

	public boolean func_70652_k(Entity entityIn) {
		this.func_130011_c(entityIn);
		return false;
	}

	// ----- equipment and hands -----

	public abstract Iterable<ItemStack> func_184193_aE();

	public abstract ItemStack func_184582_a(EquipmentSlotType slotIn);

	@Override
	public abstract void func_184201_a(EquipmentSlotType slotIn, ItemStack stack);

	@Override
	public Iterable<ItemStack> func_184214_aD() {
		List<ItemStack> held = new ArrayList<>();
		held.add(this.func_184614_ca());
		held.add(this.func_184592_cb());
		return held;
	}

	public ItemStack func_184614_ca() {
		return this.func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return this.func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		if (hand == Hand.MAIN_HAND)
			return this.func_184582_a(EquipmentSlotType.MAINHAND);
		if (hand == Hand.OFF_HAND)
			return this.func_184582_a(EquipmentSlotType.OFFHAND);
		throw new IllegalArgumentException("Invalid hand " + hand);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			this.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		else if (hand == Hand.OFF_HAND)
			this.func_184201_a(EquipmentSlotType.OFFHAND, stack);
		else
			throw new IllegalArgumentException("Invalid hand " + hand);
	}

	public boolean func_190630_a(EquipmentSlotType slotIn) {
		return !this.func_184582_a(slotIn).func_190926_b();
	}

	public Hand func_184600_cs() {
		return this.activeHand;
	}

	public boolean func_184587_cr() {
		return this.handActive;
	}

	public ItemStack func_184607_cu() {
		return this.field_184627_bm;
	}

	public int func_184605_cv() {
		return this.field_184628_bn;
	}

	public void func_184598_c(Hand hand) {
		ItemStack itemstack = this.func_184586_b(hand);
		if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
			this.field_184627_bm = itemstack;
			this.field_184628_bn = itemstack.func_77988_m();
			this.activeHand = hand;
			this.handActive = true;
		}
	}

	public void func_184602_cy() {
		this.handActive = false;
		this.field_184627_bm = ItemStack.field_190927_a;
		this.field_184628_bn = 0;
	}

	public void func_184597_cx() {
		if (!this.field_184627_bm.func_190926_b())
			this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.field_184628_bn);
		this.func_184602_cy();
	}

	protected void func_184608_ct() {
		if (!this.func_184587_cr())
			return;
		if (this.func_184586_b(this.activeHand) != this.field_184627_bm) {
			this.func_184597_cx();
			return;
		}
		if (--this.field_184628_bn == 0 && (this.field_70170_p == null || !this.field_70170_p.field_72995_K))
			this.func_71036_o();
	}

	protected void func_71036_o() {
		Hand hand = this.activeHand;
		if (!this.field_184627_bm.equals(this.func_184586_b(hand))) {
			this.func_184597_cx();
			return;
		}
		if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr()) {
			ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
			this.func_184611_a(hand, result);
			this.func_184602_cy();
		}
	}

	public void func_226292_a_(Hand handIn, boolean updateSelf) {
		if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
			this.field_110158_av = -1;
			this.field_82175_bq = true;
			this.field_184622_au = handIn;
		}
	}

	public void func_184609_a(Hand handIn) {
		this.func_226292_a_(handIn, false);
	}

	protected void func_82168_bl() {
		if (this.field_82175_bq) {
			++this.field_110158_av;
			// A swing always lasts 6 ticks in this stub; Minecraft shortens it with haste and
			// lengthens it with mining fatigue.
			if (this.field_110158_av >= 6) {
				this.field_110158_av = 0;
				this.field_82175_bq = false;
			}
		} else {
			this.field_110158_av = 0;
		}
	}

	public void func_213334_d(Hand hand) {
		this.func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	/** Only a client-side particle effect in the real game; nothing to keep here. */
	public void func_213361_c(EquipmentSlotType slotIn) {
	}

	/** Applies and removes the attribute modifiers of equipment that changed since the last tick. */
	private void standInUpdateEquipmentModifiers() {
		// Forge's LivingEquipmentChangeEvent is not fired for a changed slot in this stub, unlike
		// Minecraft.
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack previous = this.lastEquipment.containsKey(slot) ? this.lastEquipment.get(slot) : ItemStack.field_190927_a;
			ItemStack current = this.func_184582_a(slot);
			if (!ItemStack.func_77989_b(current, previous)) {
				if (!previous.func_190926_b())
					this.func_233645_dx_().func_233785_a_(previous.func_111283_C(slot));
				if (!current.func_190926_b())
					this.func_233645_dx_().func_233793_b_(current.func_111283_C(slot));
				this.lastEquipment.put(slot, current.func_77946_l());
			}
		}
	}

	// ----- movement state -----

	public float func_70689_ay() {
		return this.field_70746_aG;
	}

	public void func_70659_e(float speedIn) {
		this.field_70746_aG = speedIn;
	}

	public void func_191989_p(float amount) {
		this.field_191988_bg = amount;
	}

	public void func_70657_f(float amount) {
		this.field_70701_bs = amount;
	}

	public void func_184646_p(float amount) {
		this.field_70702_br = amount;
	}

	public void func_70637_d(boolean jumping) {
		this.field_70703_bu = jumping;
	}

	@Override
	public float func_70079_am() {
		return this.field_70759_as;
	}

	@Override
	public void func_70034_d(float rotation) {
		this.field_70759_as = rotation;
	}

	@Override
	public void func_181013_g(float offset) {
		this.field_70761_aq = offset;
	}

	public boolean func_70617_f_() {
		// Always false in this stub, where Minecraft checks for a ladder or vine at the entity's
		// position.
		return false;
	}

	public boolean func_184613_cA() {
		// Always false in this stub, where Minecraft reports elytra flight from the entity's
		// flags.
		return false;
	}

	/** No physics in the stand-in: travelling moves nothing. */
	public void func_213352_e(Vector3d travelVector) {
	}

	protected boolean func_70610_aX() {
		return this.func_233643_dh_();
	}

	public boolean func_70613_aW() {
		return this.field_70170_p == null || !this.field_70170_p.field_72995_K;
	}

	protected void func_70626_be() {
	}

	protected void func_85033_bc() {
	}

	protected void func_82167_n(Entity entityIn) {
	}

	@Override
	public boolean func_70104_M() {
		return this.func_70089_S() && !this.func_70617_f_();
	}

	@Override
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	// ----- ticking -----

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_184608_ct();
		if (this.field_70170_p == null || !this.field_70170_p.field_72995_K)
			this.standInUpdateEquipmentModifiers();
		this.func_70636_d();
		this.func_82168_bl();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// The stub has no suffocation, drowning or air supply handling here, unlike Minecraft's
		// base tick.
		if (this.func_70089_S() && this.func_70026_G())
			this.func_70066_B();
		if (this.field_70737_aN > 0)
			--this.field_70737_aN;
		if (this.field_70172_ad > 0 && !(this instanceof ServerPlayerEntity))
			--this.field_70172_ad;
		if (this.func_233643_dh_())
			this.func_213337_cE();
		if (this.field_70718_bc > 0)
			--this.field_70718_bc;
		else
			this.field_70717_bb = null;
		if (this.field_110150_bn != null && !this.field_110150_bn.func_70089_S())
			this.field_110150_bn = null;
		if (this.field_70755_b != null) {
			if (!this.field_70755_b.func_70089_S() || this.field_70173_aa - this.field_70756_c > 100)
				this.func_70604_c((LivingEntity) null);
		}
		this.func_70679_bo();
		this.field_70758_at = this.field_70759_as;
		this.field_70760_ar = this.field_70761_aq;
		this.field_184618_aE = this.field_70721_aZ;
	}

	public void func_70636_d() {
		if (this.field_70773_bE > 0)
			--this.field_70773_bE;
		if (this.func_70610_aX()) {
			this.field_70703_bu = false;
			this.field_70702_br = 0.0F;
			this.field_191988_bg = 0.0F;
		} else if (this.func_70613_aW()) {
			this.func_70626_be();
		}
		this.field_70702_br *= 0.98F;
		this.field_191988_bg *= 0.98F;
		this.func_213352_e(new Vector3d((double) this.field_70702_br, (double) this.field_70701_bs, (double) this.field_191988_bg));
		this.func_145775_I();
		this.func_85033_bc();
	}

	// ----- NBT -----

	@Override
	public void func_213281_b(CompoundNBT compound) {
		compound.func_74776_a("Health", this.func_110143_aJ());
		compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
		compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
		compound.func_74776_a("AbsorptionAmount", this.func_110139_bj());
		compound.func_218657_a("Attributes", this.func_233645_dx_().func_233794_c_());
		if (!this.field_70713_bf.isEmpty()) {
			ListNBT effects = new ListNBT();
			for (EffectInstance instance : this.field_70713_bf.values())
				effects.add(instance.func_82719_a(new CompoundNBT()));
			compound.func_218657_a("ActiveEffects", effects);
		}
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		this.func_110149_m(compound.func_74760_g("AbsorptionAmount"));
		if (compound.func_150297_b("Attributes", 9))
			this.func_233645_dx_().func_233788_a_(compound.func_150295_c("Attributes", 10));
		if (compound.func_150297_b("ActiveEffects", 9)) {
			ListNBT effects = compound.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < effects.size(); ++i) {
				EffectInstance instance = EffectInstance.func_82722_b(effects.func_150305_b(i));
				if (instance != null)
					this.field_70713_bf.put(instance.func_188419_a(), instance);
			}
		}
		if (compound.func_150297_b("Health", 99))
			this.func_70606_j(compound.func_74760_g("Health"));
		this.field_70737_aN = compound.func_74765_d("HurtTime");
		this.field_70725_aQ = compound.func_74765_d("DeathTime");
	}
}
