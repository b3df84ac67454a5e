package net.seldafen.ttigraas.gui;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.seldafen.ttigraas.TtigraasModVariables;

/** What the screen tests share: the client's screen, its buttons, what it draws. */
final class Screens {
	private Screens() {
	}

	static TtigraasModVariables.PlayerVariables vars(Entity entity) {
		// This is null when the entity has no player variables, so callers would fail on their
		// first field access.
		return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Opens a screen that nothing in the first commit opens, as the mod's own code opens its screens. */
	static void open(ServerPlayerEntity player, IContainerFactory<?> factory) {
		BlockPos pos = player.func_233580_cy_();
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("screen");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
				// The factory reads the player's block position from this buffer, as it would from
				// the buffer the server sends.
				return factory.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}

	/** The player's client closes its screen and presses the ability key: the ability panel opens. */
	static void openPanel(ServerPlayerEntity player) {
		// The key is pressed from no open screen.
		Minecraft.func_71410_x().func_147108_a(null);
		// The messages sent by the key press go out as this player. The local player is reset to
		// null afterwards.
		SimpleChannel.setLocalPlayer(player);
		ClientRegistry.getKeyBinding("key.ttigraas.ability_gui").standInPress();
		SimpleChannel.setLocalPlayer(null);
	}

	static Screen screen() {
		return Minecraft.func_71410_x().field_71462_r;
	}

	/** Presses the button of the shown screen with that label, or whose texture is textures/<label>.png. */
	static void press(String label) {
		// A text label is matched first; otherwise the button must be an image button using that
		// texture.
		for (Widget widget : screen().getButtons())
			if (widget.func_230458_i_().getString().equals(label) || widget instanceof ImageButton
					&& ((ImageButton) widget).getTexture().toString().equals("ttigraas:textures/" + label + ".png")) {
				((Button) widget).func_230930_b_();
				return;
			}
		fail("no button " + label + " on " + screen());
	}

	/**
	 * The index is the button's position in the screen's list.
	 */
	static void press(int index) {
		((Button) screen().getButtons().get(index)).func_230930_b_();
	}

	/** Renders the shown screen; returns the strings drawn, each as "text@colour". */
	static List<String> render() {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// Both records are cleared first, so render and bound see only this render.
		font.clearDrawnText();
		Minecraft.func_71410_x().func_110434_K().clearBoundTextures();
		screen().func_230430_a_(new MatrixStack(), 0, 0, 0);
		List<String> drawn = new ArrayList<>();
		for (FontRenderer.DrawnText text : font.getDrawnText())
			drawn.add(text.text + "@" + text.color);
		return drawn;
	}

	/** Whether the last render bound textures/<name>.png. */
	static boolean bound(String name) {
		return Minecraft.func_71410_x().func_110434_K().getBoundTextures().contains(new ResourceLocation("ttigraas:textures/" + name + ".png"));
	}
}
