/*
 * Loads the mod for each side and checks which proxy it picks. The client load gives a ClientProxy
 * that registers H under its own category and, once a client tick runs, puts NetHandlerPlayClientH
 * in place of the play handler. The server load gives ServerProxy and adds no key binding.
 */
package com.peltedex.horsemod;

import static org.junit.Assert.*;

import com.peltedex.horsemod.input.KeyBindings;
import com.peltedex.horsemod.net.NetHandlerPlayClientH;
import com.peltedex.horsemod.proxy.ClientProxy;
import com.peltedex.horsemod.proxy.ServerProxy;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class HorseModTest {

	@Test
	public void loadsOnTheClient() throws Exception {
		TestClient.connect();
		Main.spawnPlayer();
		assertTrue(TestClient.clientProxy instanceof ClientProxy);
		KeyBinding key = KeyBindings.toggleHorsemode;
		assertTrue(KeyBinding.registered.contains(key));
		assertEquals(Keyboard.KEY_H, key.keyCode);
		assertEquals("key.categories.kirhorsemod", key.category);
		// The proxy is on the event bus: a client tick wraps the play handler.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
		assertTrue(FMLClientHandler.instance().getClientPlayHandler() instanceof NetHandlerPlayClientH);
	}
	
	@Test
	public void loadsOnADedicatedServerWithNoKey() throws Exception {
		TestClient.connect();
		// Counted after connect, so bindings from the earlier client load are already in the
		// baseline and only the server load could change the count.
		int keys = KeyBinding.registered.size();
		Loader.load(HorseMod.class, Side.SERVER);
		assertTrue(HorseMod.proxy instanceof ServerProxy);
		assertEquals(keys, KeyBinding.registered.size());
	}
	
}
