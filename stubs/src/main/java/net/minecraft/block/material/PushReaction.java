// Stand-in for Minecraft 1.16.5: PushReaction, as far as the mod uses it.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY;
}
