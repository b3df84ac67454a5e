// Stand-in for Minecraft 1.16.5: AnimalEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** An ageable mob that can be fed its breeding item (wheat unless overridden) to fall in love. */
public abstract class AnimalEntity extends AgeableEntity {
	private static final ResourceLocation WHEAT = new ResourceLocation("minecraft", "wheat");
	private int field_70881_d;
	private UUID field_146084_br;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Unlike the game, the love countdown shows no heart particles here, and this stub has no
		// damage handler to end it.
		if (this.func_70874_b() != 0)
			this.field_70881_d = 0;
		if (this.field_70881_d > 0)
			--this.field_70881_d;
	}

	public boolean func_70877_b(ItemStack stack) {
		return !stack.func_190926_b() && WHEAT.equals(stack.func_77973_b().getRegistryName());
	}

	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (this.func_70877_b(itemstack)) {
			int i = this.func_70874_b();
			if (!this.field_70170_p.field_72995_K && i == 0 && this.func_204701_dC()) {
				this.func_175505_a(player, itemstack);
				this.func_146082_f(player);
				return ActionResultType.SUCCESS;
			}
			if (this.func_70631_g_()) {
				this.func_175505_a(player, itemstack);
				this.func_175501_a((int) ((float) (-i / 20) * 0.1F), true);
				return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
			}
			if (this.field_70170_p.field_72995_K)
				return ActionResultType.CONSUME;
		}
		return super.func_230254_b_(player, hand);
	}

	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
	}

	public boolean func_204701_dC() {
		return this.field_70881_d <= 0;
	}

	public void func_146082_f(@Nullable PlayerEntity player) {
		// Unlike the game, no love-heart state is sent to the world here.
		this.field_70881_d = 600;
		if (player != null)
			this.field_146084_br = player.func_110124_au();
	}

	public int func_234178_eO_() {
		return this.field_70881_d;
	}

	public boolean func_70880_s() {
		return this.field_70881_d > 0;
	}

	public void func_70875_t() {
		this.field_70881_d = 0;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected int func_70693_a(PlayerEntity player) {
		return 1 + this.field_70146_Z.nextInt(3);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("InLove", this.field_70881_d);
		if (this.field_146084_br != null)
			compound.func_186854_a("LoveCause", this.field_146084_br);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.field_70881_d = compound.func_74762_e("InLove");
		this.field_146084_br = compound.func_186855_b("LoveCause") ? compound.func_186857_a("LoveCause") : null;
	}
}
