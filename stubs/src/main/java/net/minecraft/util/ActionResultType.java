// Stand-in for Minecraft 1.16.5: ActionResultType, as far as the mod uses it.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;

	/** func_233537_a_: SUCCESS on the client side, CONSUME on the server side */
	public static ActionResultType func_233537_a_(boolean isRemote) {
		return isRemote ? SUCCESS : CONSUME;
	}
}
