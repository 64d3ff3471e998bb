// Stand-in for the game: the client start; it loads the mod given by name and plays a few ticks as a server would.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketEntityTeleport;
import net.minecraft.network.play.server.SPacketRespawn;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Main {

	public static void main(String[] args) throws Exception {
		Loader.load(Class.forName(args[0]), Side.CLIENT);
		NetworkManager net = connect();
		EntityPlayer player = spawnPlayer();
		Minecraft mc = Minecraft.func_71410_x();
		EntityHorse horse = new EntityHorse(mc.field_71441_e);
		horse.func_70107_b(0.0D, 64.0D, 0.0D);
		horse.setSaddled(true);
		mc.field_71441_e.spawnEntity(horse);
		player.startRiding(horse);
		player.field_70701_bs = 1.0F;

		for (int tick = 1; tick <= 8; tick++) {
			if (tick == 3) {
				System.out.println("server: teleport the horse 3 blocks");
				net.receive(new SPacketEntityTeleport(horse.func_145782_y(), 0.0D, 64.0D, 3.0D, (byte)0, (byte)0, true));
			}
			if (tick == 6) {
				System.out.println("key H pressed");
				KeyBinding.press(Keyboard.KEY_H);
			}
			player.field_70177_z += 15.0F;
			mc.func_71407_l();
			Entity ridden = mc.field_71441_e.func_73045_a(horse.func_145782_y());
			System.out.printf("tick %d: %s at (%.2f, %.2f, %.2f), yaw %.1f, rider yaw %.1f%n", tick, ridden.getClass().getSimpleName(),
					ridden.field_70165_t, ridden.field_70163_u, ridden.field_70161_v, ridden.field_70177_z, player.field_70177_z);
		}
	}

	// Connects as the game does, entering the first world by a respawn packet; there is no player yet.
	public static NetworkManager connect() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = null;
		NetworkManager net = new NetworkManager();
		NetHandlerPlayClient handler = new NetHandlerPlayClient(mc, new GuiScreen(), net, new GameProfile(UUID.randomUUID(), "Player"));
		net.func_150719_a(handler);
		FMLClientHandler.instance().setPlayClient(handler);
		// The game enters its first world through a join-game packet; here the respawn packet does
		// that as well.
		net.receive(new SPacketRespawn());
		return net;
	}

	public static EntityPlayer spawnPlayer() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
		mc.field_71441_e.spawnEntity(mc.field_71439_g);
		return mc.field_71439_g;
	}

}
