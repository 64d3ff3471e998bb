// Stand-in for Forge: the post-init phase of loading mods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {

}
