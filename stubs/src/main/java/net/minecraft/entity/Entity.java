// Stand-in for the game: an entity with position, motion, rotation and passengers; no collision, no rendering.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

public class Entity {

	private static int nextId;

	private int id = nextId++;
	private List<Entity> passengers = new ArrayList<Entity>();

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B;
	public boolean field_70122_E, field_70160_al;
	public float field_70138_W;

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
	}

	public int func_145782_y() {
		return this.id;
	}

	public boolean func_184207_aI() {
		return !this.passengers.isEmpty();
	}

	public Entity func_184179_bs() {
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	// The host's part: this entity gets on the given one.
	public void startRiding(Entity entity) {
		entity.passengers.add(this);
	}

	/**
	 * Only the coordinates change here; the game also moves the entity's bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/**
	 * Stored as given; the game keeps both angles modulo 360.
	 */
	public void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
	}

}
