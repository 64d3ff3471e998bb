// Stand-in for Forge: an event on the bus.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Empty here, with none of the cancelling or results that Forge's Event has.
 */
public class Event {

}
