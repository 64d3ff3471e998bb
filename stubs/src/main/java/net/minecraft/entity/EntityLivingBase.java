// Stand-in for the game: a living entity with input, move speed, potion effects and plain movement.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	private float moveSpeed = 0.1F;
	private Map<Potion, PotionEffect> effects = new HashMap<Potion, PotionEffect>();

	public float field_70761_aq, field_70759_as;
	public float field_70702_br, field_70701_bs;
	public float field_70747_aH = 0.02F;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	public double field_184623_bh, field_184624_bi, field_184625_bj, field_184626_bk, field_70709_bj;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
	}

	public float func_70689_ay() {
		return this.moveSpeed;
	}

	public void func_70659_e(float speed) {
		this.moveSpeed = speed;
	}

	// Every entity has the attribute's default value here.
	public IAttribute func_110148_a(IAttribute attribute) {
		return attribute;
	}

	public boolean func_70644_a(Potion potion) {
		return this.effects.containsKey(potion);
	}

	public PotionEffect func_70660_b(Potion potion) {
		return this.effects.get(potion);
	}

	// The host's part: the entity gets an effect.
	public void addPotionEffect(Potion potion, int amplifier) {
		this.effects.put(potion, new PotionEffect(amplifier));
	}

	// No sound is played here.
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	/**
	 * No living-entity position update exists here, so server positions apply at once, where the
	 * game eases to them over the given increments.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_70636_d();
	}

	public void func_70636_d() {
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
	}

	/**
	 * Adds the input, turned by the yaw (forward at yaw 0 is +z), to the motion, moves by the
	 * motion and damps it.
	 */
	public void func_70612_e(float strafe, float forward) {
		// The game also caps input at length 1, adds gravity, collides with blocks and damps by
		// the block below; none of that happens here.
		float speed = this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
		float sin = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
		float cos = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
		this.field_70159_w += (double)((strafe * cos - forward * sin) * speed);
		this.field_70179_y += (double)((forward * cos + strafe * sin) * speed);
		this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		this.field_70159_w *= 0.91D;
		this.field_70181_x *= 0.91D;
		this.field_70179_y *= 0.91D;
	}

}
