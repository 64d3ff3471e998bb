/*
 * Holds the mod's constant identifiers: its ID, version, accepted game-version string and the
 * class names of its two proxies.
 */
package com.peltedex.horsemod;

public class Reference {

	public static final String MOD_ID = "kirhorsemod";
	
	public static final String VERSION = "1.0.0";
	
	public static final String MCVERSION = "[1.10]";

	public static final String PROXY_CLIENT_CLASS = "com.peltedex.horsemod.proxy.ClientProxy";
	
	public static final String PROXY_SERVER_CLASS = "com.peltedex.horsemod.proxy.ServerProxy";
	
}
