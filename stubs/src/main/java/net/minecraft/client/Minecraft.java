// Stand-in for Minecraft 1.16.5: Minecraft, as far as the mod uses it.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;

/**
 * The client: one instance, holding the client player, the screen shown, the font, the keyboard
 * listener, the texture manager and the renderers. The window is 427 by 240 scaled pixels (an
 * 854 by 480 window at GUI scale 2).
 */
public class Minecraft {
	private static Minecraft field_71432_P;

	public ClientPlayerEntity field_71439_g;
	public Screen field_71462_r;
	public final FontRenderer field_71466_p;
	public final KeyboardListener field_195559_v;
	private final TextureManager textureManager;
	private final ItemRenderer itemRenderer;
	private final EntityRendererManager renderManager;
	private final MainWindow mainWindow;

	private Minecraft() {
		this.mainWindow = new MainWindow(427, 240);
		this.field_71466_p = new FontRenderer();
		this.field_195559_v = new KeyboardListener(this);
		this.textureManager = new TextureManager();
		this.itemRenderer = new ItemRenderer(this.textureManager);
		this.renderManager = new EntityRendererManager(this.textureManager, this.itemRenderer, this.field_71466_p);
	}

	public static Minecraft func_71410_x() {
		synchronized (Minecraft.class) {
			// Built lazily here; the real one exists from startup.
			if (field_71432_P == null)
				field_71432_P = new Minecraft();
			return field_71432_P;
		}
	}

	public TextureManager func_110434_K() {
		return this.textureManager;
	}

	public ItemRenderer func_175599_af() {
		return this.itemRenderer;
	}

	public EntityRendererManager func_175598_ae() {
		return this.renderManager;
	}

	public MainWindow func_228018_at_() {
		return this.mainWindow;
	}

	/**
	 * The client player's connection, or null while there is no client player.
	 */
	public ClientPlayNetHandler func_147114_u() {
		return this.field_71439_g == null ? null : this.field_71439_g.field_71174_a;
	}

	/**
	 * Shows a screen (null closes the current one): the old screen is told it closes, the new
	 * one is initialised at the scaled window size, which adds its buttons.
	 */
	public void func_147108_a(Screen guiScreenIn) {
		Screen old = this.field_71462_r;
		if (old != null && old != guiScreenIn)
			old.func_231164_f_();
		// Null always closes here; the real client shows the main menu when no world is loaded.
		this.field_71462_r = guiScreenIn;
		if (guiScreenIn != null)
			guiScreenIn.func_231158_b_(this, this.mainWindow.func_198107_o(), this.mainWindow.func_198087_p());
	}
}
