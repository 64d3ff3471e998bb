/*
 * Tests the client proxy's tick handler. While there is no player it does nothing. Once a player
 * exists, it wraps the play handler in NetHandlerPlayClientH once and replaces each vanilla
 * EntityHorse with an EntityHorseH carrying its position, saddle and rider. Key H switches whether
 * the ridden horse takes its rider's yaw.
 */
package com.peltedex.horsemod.proxy;

import static org.junit.Assert.*;
import static com.peltedex.horsemod.TestClient.*;

import com.peltedex.horsemod.entity.EntityHorseH;
import com.peltedex.horsemod.net.NetHandlerPlayClientH;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPacketEntityTeleport;
import net.minecraftforge.fml.client.FMLClientHandler;

public class ClientProxyTest {

	@Test
	public void tickBeforeThereIsAPlayerDoesNothing() throws Exception {
		// connect leaves mc with no player, so this tick must neither swap the horse nor wrap the
		// handler.
		connect();
		EntityHorse horse = horse(mc.field_71441_e);
		INetHandler handler = FMLClientHandler.instance().getClientPlayHandler();
		assertSame(horse, tickAndFind(horse, 1));
		assertSame(handler, FMLClientHandler.instance().getClientPlayHandler());
	}
	
	@Test
	public void tickWrapsThePlayHandlerOnce() throws Exception {
		connect();
		EntityPlayer player = Main.spawnPlayer();
		INetHandler handler = FMLClientHandler.instance().getClientPlayHandler();
		tickAndFind(player, 1);
		NetHandlerPlayClientH wrapper = (NetHandlerPlayClientH)FMLClientHandler.instance().getClientPlayHandler();
		assertSame(handler, wrapper.original);
		// A second tick must keep the same wrapper rather than wrap it again.
		tickAndFind(player, 1);
		assertSame(wrapper, FMLClientHandler.instance().getClientPlayHandler());
		// Only the wrapper sets the on-ground flag, so this shows the packet reached it.
		net.receive(new SPacketEntityTeleport(player.func_145782_y(), 0.0D, 0.0D, 0.0D, (byte)0, (byte)0, true));
		assertTrue(player.field_70122_E);
	}
	
	@Test
	public void tickSwapsVanillaHorsesOnce() throws Exception {
		connect();
		EntityPlayer player = Main.spawnPlayer();
		EntityHorse horse = ride(player);
		horse.func_70107_b(1.0D, 2.0D, 3.0D);
		EntityHorseH swapped = (EntityHorseH)tickAndFind(horse, 1);
		assertSame(horse, swapped.original);
		assertFalse(mc.field_71441_e.field_72996_f.contains(horse));
		assertEquals(3.0D, swapped.field_70161_v, 0.0D);
		assertTrue(swapped.func_110257_ck());
		assertSame(player, swapped.func_184179_bs());
		// The old id now finds the EntityHorseH, which a later tick leaves as it is.
		assertSame(swapped, tickAndFind(horse, 1));
	}
	
	@Test
	public void keyHTogglesTheMovement() throws Exception {
		connect();
		EntityPlayer player = Main.spawnPlayer();
		Entity horse = tickAndFind(ride(player), 1);
		player.field_70177_z = 90.0F;
		KeyBinding.press(Keyboard.KEY_H);
		// After one press the horse stays at yaw 0 instead of taking the rider's 90; a second
		// press brings the rider's yaw back.
		assertEquals(0.0F, tickAndFind(horse, 1).field_70177_z, 0.0F);
		KeyBinding.press(Keyboard.KEY_H);
		assertEquals(90.0F, tickAndFind(horse, 1).field_70177_z, 0.0F);
	}
	
}
