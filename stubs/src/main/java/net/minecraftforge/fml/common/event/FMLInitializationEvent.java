// Stand-in for Forge: the init phase of loading mods.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {

}
