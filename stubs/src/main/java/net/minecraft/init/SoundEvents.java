// Stand-in for the game: the horse jump sound.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {

	public static final SoundEvent field_187720_cs = new SoundEvent();

}
