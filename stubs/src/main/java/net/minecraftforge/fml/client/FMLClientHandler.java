// Stand-in for Forge: holds the client's play handler.
package net.minecraftforge.fml.client;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;

/**
 * Its single instance returns null until setPlayClient runs.
 */
public class FMLClientHandler {

	private static final FMLClientHandler instance = new FMLClientHandler();

	private NetHandlerPlayClient playClient;

	public static FMLClientHandler instance() {
		return instance;
	}

	public INetHandler getClientPlayHandler() {
		return this.playClient;
	}

	public void setPlayClient(NetHandlerPlayClient playClient) {
		this.playClient = playClient;
	}

}
