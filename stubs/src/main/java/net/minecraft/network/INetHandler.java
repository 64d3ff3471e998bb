// Stand-in for the game: a packet handler.
package net.minecraft.network;

public interface INetHandler {

}
