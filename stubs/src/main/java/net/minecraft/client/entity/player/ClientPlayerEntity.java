// Stand-in for Minecraft 1.16.5: ClientPlayerEntity, as far as the mod uses it.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.play.ClientPlayNetHandler;
import net.minecraft.world.World;

/**
 * The player this client controls, with its connection. Closing its screen closes the
 * container it has open and the screen shown.
 */
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public final ClientPlayNetHandler field_71174_a;
	protected final Minecraft field_71159_c;

	public ClientPlayerEntity(Minecraft mc, World world, ClientPlayNetHandler connection) {
		super(world, connection.func_175105_e());
		this.field_71159_c = mc;
		this.field_71174_a = connection;
	}

	@Override
	public void func_71053_j() {
		// Sends no close-window packet here, unlike the real client.
		super.func_71053_j();
		this.field_71159_c.func_147108_a(null);
	}
}
