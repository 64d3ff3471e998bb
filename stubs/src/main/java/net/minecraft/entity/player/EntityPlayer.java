// Stand-in for the game: the player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

}
