/*
 * Replaces a live EntityHorse with a subclass that starts as a field-by-field copy of it and
 * changes how ridden movement and position updates are handled. Position updates passed to
 * func_180426_a are only recorded. func_70636_d then moves the entity a fraction of the way toward
 * them on each call before running the inherited logic. Unless the static mode flag is set,
 * func_70612_e runs its own ridden-movement branch. That branch reads two EntityHorse fields by
 * reflection at its start, writes them back at its end, and reaches EntityLivingBase's version of
 * the same method through a method handle.
 */
package com.peltedex.horsemod.entity;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntityHorseH extends EntityHorse {

	/**
	 * The horse whose state the constructor copied; nothing in this class reads it afterwards.
	 */
	public final EntityHorse original;
	
	public EntityHorseH(World worldIn, EntityHorse orig) {
		super(worldIn);
		
		original = orig;
		
		// Copying runs after super(worldIn), so values set by the superclass constructors are
		// overwritten with orig's, from EntityHorse up to just below Object.
		copyClass(EntityHorse.class, orig, this);
	}
	
	/**
	 * Reflective handles cached per instance and built on the first call to readFields or
	 * writeFields, whichever comes first.
	 */
	Field[] fields = null;
	
	/**
	 * Local copies of two EntityHorse fields; they hold current values only between readFields and
	 * writeFields inside func_70612_e.
	 */
	int field_110285_bP;
	boolean field_110294_bI;
	
	// Reads the private horse fields (looked up by declaration index) into the local copies
	private void readFields() {
		if (fields == null) {
			// Element 0 must be an int field and element 1 a boolean field, to match getInt and
			// getBoolean below; indices 32 and 23 rely on the order getDeclaredFields returns.
			fields = new Field[] {
					EntityHorse.class.getDeclaredFields()[32],
					EntityHorse.class.getDeclaredFields()[23],
				};
			
			for (int i = 0; i < fields.length; i++)
				fields[i].setAccessible(true);
		}
		
		try {
		
			field_110285_bP = fields[0].getInt(this);
			field_110294_bI = fields[1].getBoolean(this);
			
		} catch (IllegalArgumentException | IllegalAccessException e) {}	
		
	}
	
	// Writes the local copies back into the private horse fields
	private void writeFields() {
		if (fields == null) {
			fields = new Field[] {
					EntityHorse.class.getDeclaredFields()[32],
					EntityHorse.class.getDeclaredFields()[23],
				};
			
			for (int i = 0; i < fields.length; i++)
				fields[i].setAccessible(true);
		}
		
		try {
		
			// Same index order as readFields, so index 0 receives field_110285_bP and index 1
			// receives field_110294_bI.
			fields[0].setInt(this, field_110285_bP);
			fields[1].setBoolean(this, field_110294_bI);
			
		} catch (IllegalArgumentException | IllegalAccessException e) {}	
		
	}
	
    /**
     * Remaining interpolation steps; zero means there is no pending target.
     */
    private int newPosRotationInc;

    /**
     * Only stores the target position, rotation and step count; the entity does not move here, and
     * func_70636_d applies the change over the following calls.
     */
    @Override
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        this.field_184623_bh = x;
        this.field_184624_bi = y;
        this.field_184625_bj = z;
        this.field_184626_bk = yaw;
        this.field_70709_bj = pitch;
        this.newPosRotationInc = posRotationIncrements;
    }
    
    @Override
    public void func_70636_d()
    {
        // Each call covers 1/n of the remaining gap and then lowers n by one, so the last step
        // lands exactly on the target. Example: x at 0, target 3, n = 3 gives x = 1 (n = 2), then
        // 2 (n = 1), then 3 (n = 0).
        if (this.newPosRotationInc > 0)
        {
        	
        	double newX = this.field_70165_t + (this.field_184623_bh - this.field_70165_t) / this.newPosRotationInc;
            double newY = this.field_70163_u + (this.field_184624_bi - this.field_70163_u) / this.newPosRotationInc;
            double newZ = this.field_70161_v + (this.field_184625_bj - this.field_70161_v) / this.newPosRotationInc;
            // Only the yaw difference goes through MathHelper.func_76138_g before being divided;
            // the pitch difference is divided as is.
            double yawDiff = MathHelper.func_76138_g(this.field_184626_bk - this.field_70177_z);
            this.field_70177_z = (float)(this.field_70177_z + yawDiff / this.newPosRotationInc);
            this.field_70125_A = (float)(this.field_70125_A + (this.field_70709_bj - this.field_70125_A) / this.newPosRotationInc);
            --this.newPosRotationInc;
            this.func_70107_b(newX, newY, newZ);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);

        }
        
        super.func_70636_d();
    }
	
	/**
	 * Static, so one call to toggleMode affects every EntityHorseH at once; false by default,
	 * which selects the custom branch below.
	 */
	private static boolean mode = false;
	
	public static void toggleMode() {
		mode = !mode;
	}
	
    /**
     * Moves the entity based on the specified heading.
     */
    @Override
    public void func_70612_e(float strafe, float forward)
    {
    	
		// With mode set, the whole method defers to EntityHorse's implementation.
		if (mode) {
			
			super.func_70612_e(strafe, forward);
			return;
			
		}
		
        // readFields() refreshes the local copies before they are read, and writeFields() writes them
        // back at the end of this branch.
        if (this.func_184207_aI() && this.func_82171_bF() && this.func_110257_ck())
        {
        	readFields();
        	
            EntityLivingBase controller = (EntityLivingBase)this.func_184179_bs();
            this.field_70177_z = controller.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            // The controller's field_70125_A and strafe are halved here, while forward is taken
            // unchanged.
            this.field_70125_A = controller.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70761_aq;
            strafe = controller.field_70702_br * 0.5F;
            forward = controller.field_70701_bs;

            // Zero or backward input is scaled to a quarter, for example -1 becomes -0.25, and
            // field_110285_bP is reset to 0.
            if (forward <= 0.0F)
            {
                forward *= 0.25F;
                this.field_110285_bP = 0;
            }

            // On the ground with no jump power, when func_110209_cd is true and field_110294_bI is
            // false, all input is dropped.
            if (this.field_70122_E && this.field_110277_bt == 0.0F && this.func_110209_cd() && !this.field_110294_bI)
            {
                strafe = 0.0F;
                forward = 0.0F;
            }

            // Vertical speed is func_110215_cj times the stored jump power. An effect with
            // amplifier a adds (a + 1) × 0.1, so amplifier 1 adds 0.2.
            if (this.field_110277_bt > 0.0F && !this.func_110246_bZ() && this.field_70122_E)
            {
                this.field_70181_x = this.func_110215_cj() * this.field_110277_bt;

                if (this.func_70644_a(MobEffects.field_76430_j))
                {
                    this.field_70181_x += (this.func_70660_b(MobEffects.field_76430_j).func_76458_c() + 1) * 0.1F;
                }

                this.func_110255_k(true);
                this.field_70160_al = true;

                // Only a forward-moving jump gets the extra horizontal push of 0.4 × power; the
                // yaw is multiplied by π/180 before the two MathHelper calls.
                if (forward > 0.0F)
                {
                    float f2 = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
                    float f3 = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
                    this.field_70159_w += -0.4F * f2 * this.field_110277_bt;
                    this.field_70179_y += 0.4F * f3 * this.field_110277_bt;
                    this.func_184185_a(SoundEvents.field_187720_cs, 0.4F, 1.0F);
                }

                // The power is cleared before ForgeHooks.onLivingJump, so the same power does not
                // trigger this block again on the next call.
                this.field_110277_bt = 0.0F;
                ForgeHooks.onLivingJump(this);
            }

            this.field_70138_W = 1.0F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            // Movement is applied here only when field_72995_K of field_70170_p is false;
            // otherwise a horse controlled by an EntityPlayer has all three velocity components
            // zeroed.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                
                // getStackTrace()[1] names the method currently running, so the handle targets
                // EntityLivingBase's method of that same name with a (float, float) signature;
                // strafe and forward are passed boxed.
                try {
                
                	// Calls EntityLivingBase's version of this method, bypassing EntityHorse's
                	exec(EntityLivingBase.class, Thread.currentThread().getStackTrace()[1].getMethodName(), void.class, this, new Class[] {float.class, float.class}, new Object[] {strafe, forward});
                
                } catch (Throwable e) {
                	// A failed lookup or call only prints the trace; the rest of the branch still
                	// runs.
                	e.printStackTrace();
                }
            }
            else if (controller instanceof EntityPlayer)
            {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            // Landing clears any leftover jump power and calls func_110255_k(false).
            if (this.field_70122_E)
            {
                this.field_110277_bt = 0.0F;
                this.func_110255_k(false);
            }

            this.field_184618_aE = this.field_70721_aZ;
            double deltaX = this.field_70165_t - this.field_70169_q;
            double deltaZ = this.field_70161_v - this.field_70166_s;
            // Displacement comes from field_70165_t − field_70169_q and the matching z pair. It is
            // scaled by 4 and capped at 1, and field_70721_aZ then moves 40% toward it: starting
            // from 0 with speed 1 it becomes 0.4, then 0.64.
            float speed = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

            if (speed > 1.0F)
            {
                speed = 1.0F;
            }

            this.field_70721_aZ += (speed - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
            // Written back last, so the earlier reset of field_110285_bP reaches the EntityHorse
            // field.
            writeFields();
        }
        else
        {
            // When the branch conditions fail, fixed values 0.5 and 0.02 are set and
            // EntityLivingBase's method runs with the caller's strafe and forward.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            
            try {
            	
            	exec(EntityLivingBase.class, Thread.currentThread().getStackTrace()[1].getMethodName(), void.class, this, new Class[] {float.class, float.class}, new Object[] {strafe, forward});
                
            } catch (Throwable e) {
            	e.printStackTrace();
            }
            
        }
    }
    
    // Copies every declared field from the given class up the hierarchy from source to dest
    private void copyClass(Class<?> type, Object source, Object dest) {
    	
    	// Climbs getSuperclass from type and stops before Object. Fields declared only in dest's
    	// own subclass are left untouched, and any field whose get or set throws keeps dest's
    	// value.
    	Class<?> loop = type;
    	
    	do {
    	
    		Field[] fields = loop.getDeclaredFields();
    		
    		for (int i = 0; i < fields.length; i++) {
    			
    			fields[i].setAccessible(true);
    			
    			try {
    				
    				fields[i].set(dest, fields[i].get(source));
    				
    			} catch (IllegalArgumentException | IllegalAccessException e) {}
    			
    		}
    		
    	} while ((loop = loop.getSuperclass()) != Object.class);
    	
    }
    
    /**
     * findSpecial with instance.getClass() as the caller invokes superType's method even where a
     * subclass overrides it. Because the lookup is made in EntityHorseH, instance's class must be
     * one that this lookup may act for. bindTo fixes the receiver, and invokeWithArguments unboxes
     * params.
     */
    private static <Type, ChildType extends Type> void exec(Class<Type> superType, String methodName, Class<?> returnType, ChildType instance, Class<?>[] paramTypes, Object[] params) throws Throwable {
    	MethodHandle handle = MethodHandles.lookup()
    			.findSpecial(superType, methodName, MethodType.methodType(returnType, paramTypes), instance.getClass())
    			.bindTo(instance);
    	
    	handle.invokeWithArguments(params);
    }
    
}
