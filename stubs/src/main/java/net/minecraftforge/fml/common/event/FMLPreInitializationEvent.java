// Stand-in for Forge: the pre-init phase of loading mods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {

}
