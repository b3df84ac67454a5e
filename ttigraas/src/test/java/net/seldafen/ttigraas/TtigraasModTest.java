/*
 * Loads the mods once, then runs three tests. The first checks that every class tagged as a mod
 * element has its static ObjectHolder fields filled. The second checks that player variables reach
 * the client player through a sync and survive an NBT save and load into a second player. The
 * third checks that typed lines run as the player's commands, or are answered as unknown.
 */
package net.seldafen.ttigraas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;

/** The start: the host constructs TtigraasMod, the elements reach the registries, a joined player carries its variables. */
class TtigraasModTest {
	@BeforeAll
	static void load() {
		// Runs once before any test, which is why the method must be static.
		StandInHost.loadMods();
	}

	/**
	 * Returns null when the entity lacks the capability, so a missing capability shows up as a
	 * failed assertion or a NullPointerException.
	 */
	static TtigraasModVariables.PlayerVariables vars(net.minecraft.entity.Entity entity) {
		return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void everyElementIsFoundAndItsHoldersAreFilled() throws Exception {
		List<String> elements = new ArrayList<>();
		// Scans the annotations of the mod file with id "ttigraas" and keeps the class names that
		// carry the element Tag.
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("ttigraas").getFile().getScanResult().getAnnotations())
			if (data.getAnnotationType().getClassName().equals(TtigraasModElements.ModElement.Tag.class.getName()))
				elements.add(data.getClassType().getClassName());
		// Requiring more than 100 keeps an empty scan from letting the loop below pass with
		// nothing checked.
		assertTrue(elements.size() > 100, "elements found: " + elements.size());
		// Class.forName initialises each class, and field.get(null) works only because just static
		// fields are read.
		for (String name : elements)
			for (Field field : Class.forName(name).getDeclaredFields())
				// Armor elements hold all four pieces and register only those they make.
				if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(ObjectHolder.class)
						&& !field.getName().matches("helmet|body|legs|boots"))
					assertNotNull(field.get(null), name + "." + field.getName() + " was not registered");
	}

	@Test
	void joinedPlayerCarriesVariablesThroughNbtAndToItsClient() {
		// Each test builds its own server, so joined players never collide across tests.
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Tester");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		assertNotNull(vars);
		assertEquals("", vars.Race);
		assertEquals(0, vars.magicule);
		vars.Race = "Slime";
		vars.magicule = 1234;
		vars.GreatSage = true;
		// The assertion reads the client-side player, so it passes only if the sync carried Race
		// across.
		vars.syncPlayerVariables(player);
		assertEquals("Slime", vars(Minecraft.func_71410_x().field_71439_g).Race);

		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity other = server.joinPlayer("Other");
		// The second player starts with GreatSage false, so the true checked later can only come
		// from the loaded NBT.
		assertFalse(vars(other).GreatSage);
		other.func_70020_e(saved);
		assertEquals("Slime", vars(other).Race);
		assertEquals(1234, vars(other).magicule);
		assertTrue(vars(other).GreatSage);
	}

	@Test
	void aTypedLineRunsAsThePlayersCommandOrIsAnswered() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Typist");
		// Both lines run under the player's command source, so any replies land in that player's
		// recorded messages, in order.
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "/tellraw @s \"hello\"");
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), "nosuchcommand");
		// Index 0 is the tellraw output and index 1 is the reply to the unknown line; on failure
		// the second assertion prints the actual text.
		assertEquals("hello", player.standInMessages.get(0).getString());
		assertTrue(player.standInMessages.get(1).getString().startsWith("Unknown command"), player.standInMessages.get(1).getString());
	}
}
