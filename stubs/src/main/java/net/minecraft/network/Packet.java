// Stand-in for the game: a packet hands itself to its handler.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {

	/**
	 * The game's packets also read and write their bytes; only handling is here.
	 */
	void func_148833_a(T handler);

}
