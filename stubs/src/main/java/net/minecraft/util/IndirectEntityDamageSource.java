// Stand-in for Minecraft 1.16.5: IndirectEntityDamageSource, damage by a projectile or similar, caused by another entity (needed by DamageSource).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
	@Nullable
	private final Entity field_76387_p;

	public IndirectEntityDamageSource(String damageTypeIn, Entity source, @Nullable Entity indirectEntityIn) {
		super(damageTypeIn, source);
		this.field_76387_p = indirectEntityIn;
	}

	@Override
	@Nullable
	public Entity func_76364_f() {
		return this.field_76386_o;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return this.field_76387_p;
	}
}
