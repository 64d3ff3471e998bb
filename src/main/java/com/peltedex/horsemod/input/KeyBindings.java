/*
 * Creates one client key binding that defaults to H and registers it; toggleHorsemode stays null
 * until init runs.
 */
package com.peltedex.horsemod.input;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBindings {

	public static KeyBinding toggleHorsemode;
	
	public static void init() {
		toggleHorsemode = new KeyBinding("key.horsemod.mode", Keyboard.KEY_H, "key.categories.kirhorsemod");
		ClientRegistry.registerKeyBinding(toggleHorsemode);
	}
	
}
