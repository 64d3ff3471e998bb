// Stand-in for Forge: tick events.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {

	/**
	 * Has no phase, unlike Forge's, which marks the start or end of a client tick.
	 */
	public static class ClientTickEvent extends TickEvent {
	}

}
