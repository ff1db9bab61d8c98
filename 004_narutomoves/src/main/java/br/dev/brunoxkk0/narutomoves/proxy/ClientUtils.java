/*
 * Client-only shortcut to the local player held by the Minecraft singleton. SideOnly keeps it off
 * the server side.
 */
package br.dev.brunoxkk0.narutomoves.proxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/** Client-only convenience helpers for resolving common Minecraft objects. */
@SideOnly(Side.CLIENT)
public class ClientUtils {
    public static EntityPlayer getPlayer() {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
