// Stand-in for the game: a screen; nothing is drawn here.
package net.minecraft.client.gui;

public class GuiScreen {

}
