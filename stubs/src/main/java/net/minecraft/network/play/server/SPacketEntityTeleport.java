// Stand-in for the game: the server moves an entity; angles are in 256ths of a turn.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.Packet;

public class SPacketEntityTeleport implements Packet<NetHandlerPlayClient> {

	private final int entityId;
	private final double x, y, z;
	private final byte yaw, pitch;
	private final boolean onGround;

	/**
	 * The game builds this packet from an entity and converts its angles; here every value is
	 * given directly.
	 */
	public SPacketEntityTeleport(int entityId, double x, double y, double z, byte yaw, byte pitch, boolean onGround) {
		this.entityId = entityId;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
	}

	public void func_148833_a(NetHandlerPlayClient handler) {
		handler.func_147275_a(this);
	}

	public int func_149451_c() {
		return this.entityId;
	}

	public double func_186982_b() {
		return this.x;
	}

	public double func_186983_c() {
		return this.y;
	}

	public double func_186981_d() {
		return this.z;
	}

	public byte func_149450_g() {
		return this.yaw;
	}

	public byte func_149447_h() {
		return this.pitch;
	}

	public boolean func_179697_g() {
		return this.onGround;
	}

}
