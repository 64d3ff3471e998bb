// Stand-in for Forge: no other mod listens for jumps here.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;

public class ForgeHooks {

	/**
	 * Does nothing here, while Forge posts a LivingJumpEvent to its event bus.
	 */
	public static void onLivingJump(EntityLivingBase entity) {
	}

}
