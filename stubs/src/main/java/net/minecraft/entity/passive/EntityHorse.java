// Stand-in for the game: a horse with saddle, rearing and jump; it moves as any living entity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityHorse extends EntityLivingBase {

	// EntityHorseH reads two private fields by declaration index, [23] as a boolean and [32] as an
	// int, so placeholders keep field_110294_bI and field_110285_bP at those indices.
	private boolean saddled, rearing, jumping;
	public float field_110277_bt;
	private Object f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22;
	private boolean field_110294_bI;
	private Object f24, f25, f26, f27, f28, f29, f30, f31;
	private int field_110285_bP;

	public EntityHorse(World worldIn) {
		super(worldIn);
	}

	public boolean func_110257_ck() {
		return this.saddled;
	}

	// The host's part: the horse is saddled or unsaddled.
	public void setSaddled(boolean saddled) {
		this.saddled = saddled;
	}

	public boolean func_110209_cd() {
		return this.rearing;
	}

	// The host's part: the horse rears or stops.
	public void setRearing(boolean rearing) {
		this.rearing = rearing;
	}

	public boolean func_110246_bZ() {
		return this.jumping;
	}

	public void func_110255_k(boolean jumping) {
		this.jumping = jumping;
	}

	/**
	 * Fixed at 0.7 here; the game reads each horse's own jump-strength attribute.
	 */
	public double func_110215_cj() {
		return 0.7D;
	}

	public boolean func_82171_bF() {
		return this.func_184179_bs() instanceof EntityLivingBase;
	}

}
