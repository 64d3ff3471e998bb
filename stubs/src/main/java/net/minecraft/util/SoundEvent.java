// Stand-in for the game: a sound.
package net.minecraft.util;

public class SoundEvent {

}
