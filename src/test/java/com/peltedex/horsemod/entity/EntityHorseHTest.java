/*
 * Tests EntityHorseH in two settings. In the remote client world the proxy swaps it in, and a
 * ridden horse copies its rider's turn and eases toward server positions. On a non-remote
 * World(false) it is built directly, and one tick of rider input shows the speed, the sideways and
 * backward scaling, rearing, the jump and the gallop counter.
 */
package com.peltedex.horsemod.entity;

import static org.junit.Assert.*;
import static com.peltedex.horsemod.TestClient.*;

import java.lang.reflect.Field;

import org.junit.Test;

import net.minecraft.client.main.Main;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.world.World;

public class EntityHorseHTest {

	private final EntityPlayer rider = new EntityPlayer(new World(false));
	
	// A ridden horse on the ground of a world that is not remote.
	private EntityHorseH serverHorse() {
		EntityHorseH horse = new EntityHorseH(rider.field_70170_p, ride(rider));
		// Grounded, because the expected moves use the ground speed of 0.7 and the rearing test
		// needs a horse on the ground.
		horse.field_70122_E = true;
		return horse;
	}
	
	@Test
	public void riddenHorseFollowsItsRider() throws Exception {
		connect();
		EntityPlayer player = Main.spawnPlayer();
		// ride returns a vanilla horse, which becomes an EntityHorseH under the same id after one
		// tick; without that tick the cast fails.
		EntityHorseH horse = (EntityHorseH)tickAndFind(ride(player), 1);
		player.field_70177_z = 90.0F;
		player.field_70125_A = 20.0F;
		player.field_70701_bs = 1.0F;
		horse.field_70159_w = 1.0D;
		horse.func_180426_a(0.0D, 0.0D, 1.0D, 0.0F, 0.0F, 1, true);
		tickAndFind(horse, 1);
		// The head takes the rider's yaw of 90, and the pitch is half the rider's 20, giving 10.
		assertEquals(90.0F, horse.field_70759_as, 0.0F);
		assertEquals(10.0F, horse.field_70125_A, 0.0F);
		// Remote with a player: motion is zeroed, the horse moves only toward the server position.
		assertEquals(0.0D, horse.field_70159_w, 0.0D);
		assertEquals(1.0D, horse.field_70161_v, 0.0D);
		// One block is 4 times over the cap of 1, so the limb swing moves 40% toward 1.
		assertEquals(0.4F, horse.field_70721_aZ, 1e-6F);
	}
	
	@Test
	public void riddenInputIsHalvedSidewaysAndQuarteredBackward() throws Exception {
		EntityHorseH horse = serverHorse();
		Field gallop = EntityHorse.class.getDeclaredField("field_110285_bP");
		gallop.setAccessible(true);
		gallop.setInt(horse, 5);
		rider.field_70702_br = 1.0F;
		rider.field_70701_bs = -1.0F;
		horse.func_70071_h_();
		// Not remote: the movement-speed attribute, then the living entity's movement.
		assertEquals(0.7F, horse.func_70689_ay(), 0.0F);
		// At yaw 0, strafe moves along x and forward along z: strafe 1 is halved to 0.5 and
		// forward -1 quartered to -0.25, and times the speed 0.7 these give 0.35 and -0.175.
		assertEquals(0.5D * 0.7F, horse.field_70165_t, 1e-6D);
		assertEquals(-0.25D * 0.7F, horse.field_70161_v, 1e-6D);
		assertEquals(0, gallop.getInt(horse));
	}
	
	@Test
	public void rearingOnTheGroundDropsInput() {
		EntityHorseH horse = serverHorse();
		horse.setRearing(true);
		rider.field_70701_bs = 1.0F;
		horse.func_70071_h_();
		assertEquals(0.0D, horse.field_70161_v, 0.0D);
	}
	
	@Test
	public void jumpTakesPowerAndBoostAndPushesForward() {
		EntityHorseH horse = serverHorse();
		horse.addPotionEffect(MobEffects.field_76430_j, 1);
		horse.field_110277_bt = 1.0F;
		rider.field_70701_bs = 1.0F;
		horse.func_70071_h_();
		// Height 0.9 comes from 0.7 jump strength at power 1 plus 0.2 for jump boost at amplifier
		// 1; z 1.1 is the forward push 0.4 plus the ground move 0.7.
		assertEquals(0.7D + 0.2D, horse.field_70163_u, 1e-6D);
		assertEquals(0.4D + 0.7D, horse.field_70161_v, 1e-6D);
		assertTrue(horse.field_70160_al);
		assertEquals(0.0F, horse.field_110277_bt, 0.0F);
	}
	
	@Test
	public void unriddenHorseMovesAsALivingEntity() throws Exception {
		EntityHorse horse = clientHorse();
		horse.field_70701_bs = 1.0F;
		horse.field_70747_aH = 0.5F;
		EntityHorseH swapped = (EntityHorseH)tickAndFind(horse, 1);
		// The horse is not grounded, so the move uses field_70747_aH: 0.02 for forward 1 shows the
		// swapped horse has 0.02 there, not the 0.5 set above.
		assertEquals(0.5F, swapped.field_70138_W, 0.0F);
		assertEquals(0.02D, swapped.field_70161_v, 1e-6D);
	}
	
	@Test
	public void serverPositionIsReachedOverNTicksTurningTheShortWay() throws Exception {
		EntityHorse horse = clientHorse();
		horse.field_70177_z = 170.0F;
		EntityHorseH swapped = (EntityHorseH)tickAndFind(horse, 1);
		// Three increments from x 0 to 3 cover 1 per tick. The yaw from 170 to -170 wraps to +20
		// through 180, so it ends at 190 instead of turning back 340.
		swapped.func_180426_a(3.0D, 0.0D, 0.0D, -170.0F, 0.0F, 3, true);
		tickAndFind(horse, 1);
		assertEquals(1.0D, swapped.field_70165_t, 1e-9D);
		assertTrue(swapped.field_70177_z > 170.0F);
		tickAndFind(horse, 2);
		assertEquals(3.0D, swapped.field_70165_t, 1e-9D);
		assertEquals(190.0F, swapped.field_70177_z, 1e-4F);
	}
	
}
