// Stand-in for Forge: puts a key binding in the game's settings.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

	/**
	 * Forge appends the key to the game settings' key binding array, not to KeyBinding.registered.
	 */
	public static void registerKeyBinding(KeyBinding key) {
		KeyBinding.registered.add(key);
	}

}
