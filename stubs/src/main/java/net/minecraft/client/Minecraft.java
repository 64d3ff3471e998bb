// Stand-in for the game: the one client, its player and world, and its tick.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {

	private static final Minecraft instance = new Minecraft();

	public EntityPlayer field_71439_g;
	public WorldClient field_71441_e;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_71407_l() {
		// One event per tick here; Forge posts a start phase and an end phase each tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		if (this.field_71441_e != null) this.field_71441_e.func_72939_s();
	}

}
