// Stand-in for Minecraft 1.16.5: FlyingMovementController, as far as the mod uses it.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/**
 * Inherits the base tick; Minecraft's version flies vertically and switches off gravity.
 */
public class FlyingMovementController extends MovementController {
	private final int field_226323_i_;
	private final boolean field_226324_j_;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.field_226323_i_ = maxTurn;
		this.field_226324_j_ = hoversInPlace;
	}
}
