// Stand-in for Minecraft 1.16.5: PlayerAdvancements, one player's progress in every advancement.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> field_192758_f = new LinkedHashMap<>();
	private AdvancementManager manager;
	private ServerPlayerEntity field_192762_j;

	public PlayerAdvancements(AdvancementManager manager, ServerPlayerEntity player) {
		this.manager = manager;
		this.field_192762_j = player;
	}

	/** setPlayer: the player object after a respawn, keeping the progress. */
	public void func_192739_a(ServerPlayerEntity player) {
		this.field_192762_j = player;
	}

	/** reload: takes the manager's advancements, keeping progress where the ids stay. */
	public void func_240918_a_(AdvancementManager manager) {
		// Progress is kept in memory here; Minecraft clears it and loads it again from the
		// player's saved file.
		Map<Advancement, AdvancementProgress> old = new LinkedHashMap<>(this.field_192758_f);
		this.field_192758_f.clear();
		this.manager = manager;
		for (Map.Entry<Advancement, AdvancementProgress> entry : old.entrySet()) {
			Advancement now = manager.func_192778_a(entry.getKey().func_192067_g());
			if (now != null) {
				entry.getValue().func_192099_a(now.func_192073_f(), now.func_192074_h());
				this.field_192758_f.put(now, entry.getValue());
			}
		}
	}

	/** grantCriterion: true when the criterion was newly met; completing the advancement fires Forge's AdvancementEvent. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress progress = this.func_192747_a(advancement);
		boolean wasDone = progress.func_192105_a();
		if (!progress.func_192109_a(criterion))
			return false;
		// Only the event fires here; Minecraft also applies the advancement's rewards and may
		// announce it in chat.
		if (!wasDone && progress.func_192105_a())
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent(this.field_192762_j, advancement));
		return true;
	}

	/** revokeCriterion: true when the criterion was met before. */
	public boolean func_192744_b(Advancement advancement, String criterion) {
		return this.func_192747_a(advancement).func_192101_b(criterion);
	}

	/** getProgress */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		AdvancementProgress progress = this.field_192758_f.get(advancement);
		if (progress == null) {
			progress = new AdvancementProgress();
			progress.func_192099_a(advancement.func_192073_f(), advancement.func_192074_h());
			this.field_192758_f.put(advancement, progress);
		}
		return progress;
	}

	/** The MCP name of func_192747_a, called by a part of the mod written against those names. */
	public AdvancementProgress getProgress(Advancement advancement) {
		return this.func_192747_a(advancement);
	}

	/** The MCP name of func_192750_a, called by a part of the mod written against those names. */
	public boolean grantCriterion(Advancement advancement, String criterion) {
		return this.func_192750_a(advancement, criterion);
	}
}
