// Stand-in for the game: no server-side tracking is kept here.
package net.minecraft.entity;

public class EntityTracker {

	public static void func_187254_a(Entity entity, double x, double y, double z) {
	}

}
