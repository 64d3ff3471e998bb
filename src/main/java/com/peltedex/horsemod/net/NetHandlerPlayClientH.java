/*
 * Stands in for an existing NetHandlerPlayClient, copying every field of the given handler into
 * itself. It keeps its own reference to the client world, read by reflection on the first teleport
 * packet and again after each respawn packet. Teleport handling either keeps the entity's position
 * or moves it to the packet's coordinates, passing a step count of 3 to func_180426_a.
 */
package com.peltedex.horsemod.net;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketThreadUtil;
import net.minecraft.network.play.server.SPacketEntityTeleport;
import net.minecraft.network.play.server.SPacketRespawn;

public class NetHandlerPlayClientH extends NetHandlerPlayClient {

	public final NetHandlerPlayClient original;
	
	private Minecraft mc;
	private WorldClient world;
	
	public NetHandlerPlayClientH(Minecraft mcIn, GuiScreen guiScreenIn, NetworkManager networkManagerIn, GameProfile profileIn, NetHandlerPlayClient original) {
		super(mcIn, guiScreenIn, networkManagerIn, profileIn);
		this.original = original;
		
		mc = mcIn;
		
		// Runs after super(...) so original's values replace those set by the superclass
		// constructor; original must be assigned first because copyClass reads from it.
		copyClass();
	}
	
	@Override
	public void func_147280_a(SPacketRespawn packetIn){
		super.func_147280_a(packetIn);
		// Re-read after the inherited handling, so the cached world matches what that handling
		// stored.
		getWorld();
	}
	
	// Reads the handler's private world field (looked up by declaration index)
	private void getWorld() {
		// Index 5 relies on getDeclaredFields order and must hold a WorldClient, or the cast
		// throws.
		Field field = NetHandlerPlayClient.class.getDeclaredFields()[5];
		
		field.setAccessible(true);
		
		try {
			
			world = (WorldClient) field.get(this);
			
		} catch (IllegalArgumentException | IllegalAccessException e) {}
	}
	
    public void func_147275_a(SPacketEntityTeleport packetIn)
    {
        if (world == null) {
    			
    		getWorld();
    			
    	}
    	
    	PacketThreadUtil.func_180031_a(packetIn, this, mc);
        Entity entity = world.func_73045_a(packetIn.func_149451_c());
        
        if (entity != null)
        {
        		double x = packetIn.func_186982_b();
        		double y = packetIn.func_186983_c();
        		double z = packetIn.func_186981_d();
        		
                EntityTracker.func_187254_a(entity, x, y, z);
                // Angles are scaled to 256 per full turn, so a value of 64 gives 64 × 360 / 256 =
                // 90 degrees.
                float yaw = packetIn.func_149450_g() * 360 / 256.0F;
                float pitch = packetIn.func_149447_h() * 360 / 256.0F;

                // Within 1/32 on x and z and 1/64 on y, the entity keeps its current position and
                // only its rotation changes.
                if (Math.abs(entity.field_70165_t - x) < 0.03125D && Math.abs(entity.field_70163_u - y) < 0.015625D && Math.abs(entity.field_70161_v - z) < 0.03125D)
                {
                    entity.func_180426_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, yaw, pitch, 3, true);
                }
                else
                {
                    // For an EntityHorseH, the 3 spreads the move over three func_70636_d calls.
                    entity.func_180426_a(x, y, z, yaw, pitch, 3, true);
                }

                entity.field_70122_E = packetIn.func_179697_g();
        }
    }
	
	// Copies every declared field of the original handler into this one
	private void copyClass() {
		
    	Class<?> loop = NetHandlerPlayClient.class;
    	
    	do {
    	
    		Field[] fields = loop.getDeclaredFields();
    		
    		for (int i = 0; i < fields.length; i++) {
    			
    			fields[i].setAccessible(true);
    			
    			try {
    				
    				fields[i].set(this, fields[i].get(original));
    				
    			} catch (IllegalArgumentException | IllegalAccessException e) {}
    			
    		}
    		
    	} while ((loop = loop.getSuperclass()) != Object.class);
	}
	
}
