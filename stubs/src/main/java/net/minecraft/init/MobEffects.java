// Stand-in for the game: the jump boost effect.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {

	public static final Potion field_76430_j = new Potion();

}
