// Stand-in for the game: packets arrive on the client thread here, so nothing is rescheduled.
package net.minecraft.network;

import net.minecraft.client.Minecraft;

public class PacketThreadUtil {

	/**
	 * The body is empty here; the game queues an off-thread packet and stops the handler by
	 * throwing.
	 */
	public static <T extends INetHandler> void func_180031_a(Packet<T> packetIn, T processor, Minecraft scheduler) {
	}

}
