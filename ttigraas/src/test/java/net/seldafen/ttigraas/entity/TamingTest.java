/*
 * Checks taming's negative rules. For nine tameable mobs, twenty uses alternating an empty hand
 * and an iron ingot must not tame them or consume the ingot. For a tamed goblin, the mode changes
 * only when its owner sneaks, and each mode decides whether it joins or answers a fight. Each test
 * builds its own server and players, and the foe goblin is set to Stay Still so that it neither
 * moves nor fights back.
 */
package net.seldafen.ttigraas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.gui.GoblinGuiGui;
import net.seldafen.ttigraas.item.ShadowStepItem;

/** Taming's rules: only a mob's own food tames it; only its sneaking owner moves it through the modes, which gate its fighting. */
class TamingTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	@Test
	void nothingButItsOwnFoodTamesAMob() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Empty");
		EntityType<?>[] tameables = { ArmorsaurusEntity.entity, BarghestEntity.entity, DirewolfEntity.entity, GiantBearEntity.entity, GoblinEntity.entity,
				LandfishEntity.entity, LizardmanEntity.entity, OneHornedRabbitEntity.entity, OrcEntity.entity };
		for (int i = 0; i < tameables.length; i++) {
			TameableEntity mob = Mobs.hatch(player, tameables[i], new BlockPos(30 * i, 64, 0));
			// Even tries hold nothing and odd tries an iron ingot, so ten of each are offered; try
			// 19 leaves an ingot in hand, which is why one ingot is expected held afterwards.
			for (int tries = 0; tries < 20; tries++) {
				player.func_184611_a(Hand.MAIN_HAND, tries % 2 == 0 ? ItemStack.field_190927_a : new ItemStack(Items.field_151042_j));
				player.func_190775_a(mob, Hand.MAIN_HAND);
				player.func_184210_p();
			}
			assertFalse(mob.func_70909_n(), tameables[i] + " tamed by an empty hand or an iron ingot");
			assertEquals(1, player.func_184614_ca().func_190916_E(), "the ingot is not eaten");
		}
	}

	@Test
	void onlyTheSneakingOwnerChangesTheModeAndTheModesGateItsFighting() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity owner = server.joinPlayer("Boss");
		ServerPlayerEntity stranger = server.joinPlayer("Passer");
		TameableEntity goblin = Mobs.hatch(owner, GoblinEntity.entity, new BlockPos(0, 64, 0));
		Mobs.tame(owner, goblin, ShadowStepItem.block);
		// A wild goblin kept still, that does not fight back.
		LivingEntity foe = Mobs.hatch(owner, GoblinEntity.entity, new BlockPos(2, 64, 0));
		foe.getPersistentData().func_74778_a("AIMode", "Stay Still");
		server.tick(5);
		// The stranger sneaks and the owner does not; neither use may change the mode, and the
		// owner's standing use opens the goblin's screen instead.
		stranger.func_226284_e_(true);
		stranger.func_190775_a(goblin, Hand.MAIN_HAND);
		owner.func_190775_a(goblin, Hand.MAIN_HAND);
		assertEquals("", goblin.getPersistentData().func_74779_i("AIMode"), "changed by a stranger or by its owner standing");
		assertTrue(owner.field_71070_bA instanceof GoblinGuiGui.GuiContainerMod);
		owner.func_226284_e_(true);
		// Following only, it leaves alone what its owner strikes.
		owner.func_190775_a(goblin, Hand.MAIN_HAND);
		owner.func_71059_n(foe);
		server.tick(3);
		assertNull(((MobEntity) goblin).func_70638_az(), "fights in Follow mode");
		// Staying still, it does not strike back; wandering, it does.
		owner.func_190775_a(goblin, Hand.MAIN_HAND);
		assertEquals("Stay Still", goblin.getPersistentData().func_74779_i("AIMode"));
		// The foe hurts the goblin directly. In Stay Still its target stays empty; one more use
		// moves it to Stay and Wonder, where the same kind of hit makes the foe its target.
		goblin.func_70097_a(DamageSource.func_76358_a(foe), 1);
		server.tick(3);
		assertNull(((MobEntity) goblin).func_70638_az(), "strikes back in Stay Still mode");
		owner.func_190775_a(goblin, Hand.MAIN_HAND);
		goblin.func_70097_a(DamageSource.func_76358_a(foe), 2);
		server.tick(3);
		assertSame(foe, ((MobEntity) goblin).func_70638_az(), "does not strike back in Stay and Wonder mode");
	}
}
