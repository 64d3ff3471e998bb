/*
 * Helpers the tests share. connect loads the mod for the client only on its first call and keeps
 * that proxy, then opens a new connection whose respawn gives mc a fresh world with no player. The
 * other helpers spawn horses, seat a rider on a saddled one and run client ticks, so connect must
 * run first, directly or through clientHorse.
 */
package com.peltedex.horsemod;

import com.peltedex.horsemod.proxy.CommonProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

// Loads the mod once on the client, as the game does; each test connects anew.
public class TestClient {

	public static final Minecraft mc = Minecraft.func_71410_x();
	
	public static CommonProxy clientProxy;
	
	public static NetworkManager net;
	
	public static void connect() throws Exception {
		if (clientProxy == null) {
			Loader.load(HorseMod.class, Side.CLIENT);
			clientProxy = HorseMod.proxy;
		}
		net = Main.connect();
	}
	
	// An unridden horse in the client's world, with the player there.
	public static EntityHorse clientHorse() throws Exception {
		connect();
		Main.spawnPlayer();
		return horse(mc.field_71441_e);
	}
	
	public static EntityHorse horse(World world) {
		EntityHorse horse = new EntityHorse(world);
		world.spawnEntity(horse);
		return horse;
	}
	
	public static EntityHorse ride(EntityLivingBase rider) {
		EntityHorse horse = horse(rider.field_70170_p);
		horse.setSaddled(true);
		rider.startRiding(horse);
		return horse;
	}
	
	// The entity now in the client's world under the same id, after the given client ticks.
	public static Entity tickAndFind(Entity entity, int ticks) {
		for (int i = 0; i < ticks; i++) mc.func_71407_l();
		// Looked up by id because a tick may put an EntityHorseH in place of a vanilla horse under
		// the same id; this gives null if nothing with that id is left.
		return mc.field_71441_e.func_73045_a(entity.func_145782_y());
	}
	
}
