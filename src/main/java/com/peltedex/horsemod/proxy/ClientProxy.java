/*
 * Client-side proxy that, on each client tick, swaps in a wrapping NetHandlerPlayClientH for the
 * play network handler, replaces vanilla horses with EntityHorseH, and toggles the horse mode on a
 * key press. init sets up KeyBindings, which must be ready before ticks reach the toggle check.
 * registerEvents puts this object on the Forge event bus so onClientTick runs.
 */
package com.peltedex.horsemod.proxy;

import com.peltedex.horsemod.entity.EntityHorseH;
import com.peltedex.horsemod.input.KeyBindings;
import com.peltedex.horsemod.net.NetHandlerPlayClientH;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ClientProxy implements CommonProxy {

	/**
	 * Cached on the first tick and reused afterwards.
	 */
	private Minecraft mc;
	
	@Override
	public void preInit() {

	}

	@Override
	public void init() {
		KeyBindings.init();
	}

	@Override
	public void postInit() {
		
	}

	@Override
	public void registerEvents() {
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@SubscribeEvent
	public synchronized void onClientTick(TickEvent.ClientTickEvent e) {
		if (this.mc == null) this.mc = Minecraft.func_71410_x();
		// The whole tick, including the key check, is skipped until field_71439_g is set.
		if (this.mc.field_71439_g == null) return;
		
		// Replace the vanilla play handler with the wrapping handler, reading its private fields by declaration index
		INetHandler netHook = FMLClientHandler.instance().getClientPlayHandler();
		if (netHook instanceof NetHandlerPlayClient) {
			// The wrapper check keeps an already replaced handler from being wrapped again. If
			// reading the fields throws, the vanilla handler stays and the next tick tries again.
			if (!(netHook instanceof NetHandlerPlayClientH)) {
				NetHandlerPlayClient hook = (NetHandlerPlayClient)netHook;
				
				Field[] fields = NetHandlerPlayClient.class.getDeclaredFields();
				fields[1].setAccessible(true);
				fields[2].setAccessible(true);
				fields[3].setAccessible(true);
				try {
					// Index 3 is cast to GuiScreen, index 1 to NetworkManager and index 2 to
					// GameProfile. The original handler is passed in as well.
					NetHandlerPlayClientH newHook = new NetHandlerPlayClientH(this.mc, (GuiScreen)fields[3].get(hook), 
							(NetworkManager)fields[1].get(hook), (GameProfile)fields[2].get(hook), hook);
					((NetworkManager)fields[1].get(hook)).func_150719_a(newHook);
					FMLClientHandler.instance().setPlayClient(newHook);
				}catch(IllegalArgumentException ex) {
				}catch(IllegalAccessException ex) {
				}
			}
		}
		
		// Swap every vanilla horse in the world for the mod's horse entity
		for (int i = 0; i < this.mc.field_71441_e.field_72996_f.size(); i++) {
			Entity entity = this.mc.field_71441_e.field_72996_f.get(i);
			// Skipping EntityHorseH keeps already swapped horses from being replaced again on
			// later ticks.
			if (entity instanceof EntityHorse && !(entity instanceof EntityHorseH)) {
				EntityHorse ent = (EntityHorse)entity;
				EntityHorseH entNew = new EntityHorseH(this.mc.field_71441_e, ent);
				this.mc.field_71441_e.func_72900_e(entity);
				// The new horse is added under the id returned by its own func_145782_y.
				this.mc.field_71441_e.func_73027_a(entNew.func_145782_y(), entNew);
			}
		}
		
		// EntityHorseH.toggleMode runs once each time func_151468_f returns true.
		if (KeyBindings.toggleHorsemode.func_151468_f()) {
			EntityHorseH.toggleMode();
		}
	}
	
}
