// Stand-in for the game: the connection; each received packet goes to the current handler.
package net.minecraft.network;

public class NetworkManager {

	private INetHandler packetListener;

	public void func_150719_a(INetHandler handler) {
		this.packetListener = handler;
	}

	// The host's part: a packet arrives from the server.
	@SuppressWarnings("unchecked")
	public <T extends INetHandler> void receive(Packet<T> packet) {
		packet.func_148833_a((T)this.packetListener);
	}

}
