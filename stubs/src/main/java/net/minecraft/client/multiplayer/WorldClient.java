// Stand-in for the game: the client's world.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class WorldClient extends World {

	public WorldClient() {
		super(true);
	}

	/**
	 * The id is ignored here; the game assigns it to the entity.
	 */
	public void func_73027_a(int entityId, Entity entity) {
		this.spawnEntity(entity);
	}

}
