// Stand-in for Minecraft 1.16.5: MovementController: keeps the requested move; the stand-in turns the mob toward it and moves nothing.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected float field_188489_f;
	protected float field_188490_g;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return this.field_188491_h == Action.MOVE_TO;
	}

	public double func_75638_b() {
		return this.field_75645_e;
	}

	public void func_75642_a(double x, double y, double z, double speedIn) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speedIn;
		if (this.field_188491_h != Action.JUMPING)
			this.field_188491_h = Action.MOVE_TO;
	}

	public void func_188488_a(float forward, float strafe) {
		this.field_188491_h = Action.STRAFE;
		this.field_188489_f = forward;
		this.field_188490_g = strafe;
		this.field_75645_e = 0.25D;
	}

	public void func_75641_c() {
		if (this.field_188491_h == Action.MOVE_TO) {
			this.field_188491_h = Action.WAIT;
			double d0 = this.field_75646_b - this.field_75648_a.func_226277_ct_();
			double d1 = this.field_75644_d - this.field_75648_a.func_226281_cx_();
			// Only the horizontal gap counts here; Minecraft adds the vertical one, so a target
			// above or below stops the mob only here.
			if (d0 * d0 + d1 * d1 < 2.5E-7D) {
				this.field_75648_a.func_191989_p(0.0F);
				return;
			}
			float f9 = (float) (Math.atan2(d1, d0) * (180.0D / Math.PI)) - 90.0F;
			this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, f9, 90.0F);
			this.field_75648_a.func_70659_e((float) (this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
		} else if (this.field_188491_h == Action.STRAFE) {
			// Minecraft first applies strafing speeds.
			this.field_188491_h = Action.WAIT;
		} else {
			this.field_75648_a.func_191989_p(0.0F);
		}
	}

	protected float func_75639_a(float sourceAngle, float targetAngle, float maximumChange) {
		float f = targetAngle - sourceAngle;
		while (f < -180.0F)
			f += 360.0F;
		while (f >= 180.0F)
			f -= 360.0F;
		if (f > maximumChange)
			f = maximumChange;
		if (f < -maximumChange)
			f = -maximumChange;
		float f1 = sourceAngle + f;
		if (f1 < 0.0F)
			f1 += 360.0F;
		else if (f1 > 360.0F)
			f1 -= 360.0F;
		return f1;
	}

	public double func_179917_d() {
		return this.field_75646_b;
	}

	public double func_179919_e() {
		return this.field_75647_c;
	}

	public double func_179918_f() {
		return this.field_75644_d;
	}

	public static enum Action {
		WAIT,
		MOVE_TO,
		STRAFE,
		JUMPING;
	}
}
