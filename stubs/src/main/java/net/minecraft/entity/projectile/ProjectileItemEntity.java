// Stand-in for Minecraft 1.16.5: ProjectileItemEntity, a thrown entity that shows an item stack.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
	private ItemStack item = ItemStack.field_190927_a;

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	protected void func_70088_a() {
	}

	public void func_213884_b(ItemStack stack) {
		this.item = stack.func_77946_l();
	}

	@Override
	public ItemStack func_184543_l() {
		// The stored stack comes back even when empty, unlike Minecraft, which then returns a
		// stack of the projectile's default item.
		return this.item;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		if (!this.item.func_190926_b())
			compound.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.item = ItemStack.func_199557_a(compound.func_74775_l("Item"));
	}
}
