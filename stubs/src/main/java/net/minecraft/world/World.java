// Stand-in for the game: a world of loaded entities, ticked in turn.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {

	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	// The host's part: an entity joins the world.
	public void spawnEntity(Entity entity) {
		this.field_72996_f.add(entity);
	}

	public void func_72900_e(Entity entity) {
		this.field_72996_f.remove(entity);
	}

	/**
	 * A linear scan here; the game finds ids in a hash map.
	 */
	public Entity func_73045_a(int id) {
		for (Entity entity : this.field_72996_f) {
			if (entity.func_145782_y() == id) return entity;
		}
		return null;
	}

	public void func_72939_s() {
		for (Entity entity : new ArrayList<Entity>(this.field_72996_f)) {
			entity.func_70071_h_();
		}
	}

}
