package net.seldafen.ttigraas.item;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.StandInHost;

class ZzScratchT4Test {
	@Test
	void scratch() {
		StandInHost.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Smith");
		ItemStack s = new ItemStack(DemonSwordItem.block);
		s.func_196085_b(10);
		player.field_71071_by.func_70441_a(s);
		for (int i = 0; i < 4; i++) {
			System.out.println("T4DBG damage " + s.func_77952_i() + " same " + (player.field_71071_by.field_70462_a.get(0) == s));
			new Throwable().printStackTrace(System.out);
			server.tick(1);
		}
	}
}
