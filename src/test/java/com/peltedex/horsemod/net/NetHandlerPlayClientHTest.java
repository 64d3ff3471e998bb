/*
 * Feeds server packets through the shared connection to NetHandlerPlayClientH, the wrapper the
 * client proxy installs. A teleport moves a swapped horse over three ticks with the packet's
 * angles and ground flag, and small moves only turn it. Unknown ids are ignored, and after a
 * respawn entities are found in the new world.
 */
package com.peltedex.horsemod.net;

import static org.junit.Assert.*;
import static com.peltedex.horsemod.TestClient.*;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.network.play.server.SPacketEntityTeleport;
import net.minecraft.network.play.server.SPacketRespawn;

public class NetHandlerPlayClientHTest {

	private void teleport(Entity entity, double x, double y, double z, boolean onGround) {
		// Byte angles are 256ths of a turn: 64 gives yaw 90 and -32 gives pitch -45.
		net.receive(new SPacketEntityTeleport(entity.func_145782_y(), x, y, z, (byte)64, (byte)-32, onGround));
	}
	
	@Test
	public void teleportMovesOverThreeTicks() throws Exception {
		Entity horse = tickAndFind(clientHorse(), 1);
		teleport(horse, 0.0D, 0.0D, 3.0D, true);
		assertTrue(horse.field_70122_E);
		tickAndFind(horse, 3);
		assertEquals(3.0D, horse.field_70161_v, 1e-9D);
		assertEquals(90.0F, horse.field_70177_z, 1e-4F);
		assertEquals(-45.0F, horse.field_70125_A, 1e-4F);
	}
	
	@Test
	public void smallTeleportOnlyTurnsWithinATighterLimitUpward() throws Exception {
		Entity horse = tickAndFind(clientHorse(), 1);
		// 0.03 sideways and 0.015 up count as small, so only the rotation applies; 0.02 up is past
		// the upward limit and moves the horse.
		teleport(horse, 0.03D, 0.015D, -0.03D, false);
		tickAndFind(horse, 3);
		assertEquals(0.0D, horse.field_70165_t + horse.field_70163_u, 0.0D);
		assertEquals(90.0F, horse.field_70177_z, 1e-4F);
		teleport(horse, 0.0D, 0.02D, 0.0D, false);
		tickAndFind(horse, 3);
		assertEquals(0.02D, horse.field_70163_u, 1e-9D);
	}
	
	@Test
	public void teleportOfAnUnknownEntityIsIgnored() throws Exception {
		Entity horse = tickAndFind(clientHorse(), 1);
		// Entity ids count up from 0, so -1 matches nothing.
		net.receive(new SPacketEntityTeleport(-1, 5.0D, 5.0D, 5.0D, (byte)0, (byte)0, true));
		assertFalse(tickAndFind(horse, 1).field_70122_E);
	}
	
	@Test
	public void respawnRereadsTheWorld() throws Exception {
		// A first teleport makes the wrapper read the old world.
		teleport(tickAndFind(clientHorse(), 1), 0.0D, 0.0D, 0.0D, true);
		net.receive(new SPacketRespawn());
		EntityHorse horse = horse(mc.field_71441_e);
		// The new horse is vanilla and takes a position at once, so x is 5 with no tick only if
		// the wrapper searched the new world.
		teleport(horse, 5.0D, 0.0D, 0.0D, true);
		assertEquals(5.0D, horse.field_70165_t, 0.0D);
	}
	
}
