package com.peltedex.horsemod.proxy;

/**
 * Lifecycle hooks that each side's proxy implements, so side-specific setup stays out of shared
 * code.
 */
public interface CommonProxy {
	
	/**
	 * Called in the preInit phase of initializing mods.
	 */
	public void preInit();
	
	/**
	 * Called in the init phase of initializing mods.
	 */
	public void init();
	
	/**
	 * Called in the postInit phase of initializing mods.
	 */
	public void postInit();
	
	/**
	 * Called to register events to the event bus.
	 */
	public void registerEvents();
	
}
