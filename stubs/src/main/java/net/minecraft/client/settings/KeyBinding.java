// Stand-in for the game: a key binding; each press of its key makes func_151468_f() true once.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {

	// The bindings in the game's settings; only these see key presses.
	public static final List<KeyBinding> registered = new ArrayList<KeyBinding>();

	public final String description;
	public final int keyCode;
	public final String category;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public boolean func_151468_f() {
		if (this.pressTime == 0) return false;
		--this.pressTime;
		return true;
	}

	// The host's part: the key with this code is pressed.
	public static void press(int keyCode) {
		for (KeyBinding binding : registered) {
			if (binding.keyCode == keyCode) ++binding.pressTime;
		}
	}

}
