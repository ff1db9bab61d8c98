// Stand-in for Minecraft 1.16.5's ConnectingScreen.
package net.minecraft.client.gui.screen;

public class ConnectingScreen extends Screen {
}
