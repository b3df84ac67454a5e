// Stand-in for Minecraft 1.16.5: EntityDamageSource, damage caused directly by an entity (needed by DamageSource).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityDamageSource extends DamageSource {
	@Nullable
	protected final Entity field_76386_o;
	private boolean field_180140_r;

	public EntityDamageSource(String damageTypeIn, @Nullable Entity damageSourceEntityIn) {
		super(damageTypeIn);
		this.field_76386_o = damageSourceEntityIn;
	}

	public EntityDamageSource func_180138_v() {
		this.field_180140_r = true;
		return this;
	}

	public boolean func_180139_w() {
		return this.field_180140_r;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return this.field_76386_o;
	}

	@Override
	@Nullable
	public Vector3d func_188404_v() {
		return this.field_76386_o != null ? this.field_76386_o.func_213303_ch() : null;
	}

	@Override
	public String toString() {
		return "EntityDamageSource (" + this.field_76386_o + ")";
	}
}
