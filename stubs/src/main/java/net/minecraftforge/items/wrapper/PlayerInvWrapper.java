// Stand-in for Forge: PlayerInvWrapper, a player's whole inventory as one item handler: main 0-35, armor 36-39 (feet to head), off hand 40.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerInventory;

public class PlayerInvWrapper extends CombinedInvWrapper {
	public PlayerInvWrapper(PlayerInventory inv) {
		// Here armor slots take any item; Forge's wrapper lets them take only items that can be
		// worn there.
		super(new InvWrapper(inv));
	}
}
