// Stand-in for the game: the client's play handler; a respawn packet gives it and the game a new world.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketEntityTeleport;
import net.minecraft.network.play.server.SPacketRespawn;

public class NetHandlerPlayClient implements INetHandler {

	// ClientProxy and NetHandlerPlayClientH read fields [1] to [3] and [5] by declaration index, so
	// a placeholder keeps them there.
	private Object unused;
	private NetworkManager netManager;
	private GameProfile profile;
	private GuiScreen guiScreen;
	private Minecraft mc;
	private WorldClient world;

	public NetHandlerPlayClient(Minecraft mcIn, GuiScreen guiScreenIn, NetworkManager networkManagerIn, GameProfile profileIn) {
		this.mc = mcIn;
		this.guiScreen = guiScreenIn;
		this.netManager = networkManagerIn;
		this.profile = profileIn;
	}

	public void func_147280_a(SPacketRespawn packetIn) {
		this.world = new WorldClient();
		this.mc.field_71441_e = this.world;
		EntityPlayer player = this.mc.field_71439_g;
		if (player != null) {
			player.field_70170_p.func_72900_e(player);
			player.field_70170_p = this.world;
			this.world.func_73027_a(player.func_145782_y(), player);
		}
	}

	/**
	 * Unlike the game, this only sets position and angles: there is no thread check, no three-tick
	 * easing or small-move case, and the ground flag is left untouched.
	 */
	public void func_147275_a(SPacketEntityTeleport packetIn) {
		Entity entity = this.world.func_73045_a(packetIn.func_149451_c());
		if (entity != null) {
			entity.func_70107_b(packetIn.func_186982_b(), packetIn.func_186983_c(), packetIn.func_186981_d());
			entity.func_70101_b(packetIn.func_149450_g() * 360 / 256.0F, packetIn.func_149447_h() * 360 / 256.0F);
		}
	}

}
