// Stand-in for the game: the server sends the client into a new world.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;

/**
 * This packet carries no dimension or settings, unlike the game's.
 */
public class SPacketRespawn implements Packet<NetHandlerPlayClient> {

	public void func_148833_a(NetHandlerPlayClient handler) {
		handler.func_147280_a(this);
	}

}
