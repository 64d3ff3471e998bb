/*
 * All four steps are empty, so a server-side load registers nothing; HorseModTest checks that no
 * key binding appears.
 */
package com.peltedex.horsemod.proxy;

/**
 * Server-side proxy. The mod only changes the client, so a dedicated server has nothing to set up.
 */
public class ServerProxy implements CommonProxy {

	@Override
	public void preInit() {

	}

	@Override
	public void init() {
		
	}

	@Override
	public void postInit() {
		
	}

	@Override
	public void registerEvents() {
		
	}
	
}
