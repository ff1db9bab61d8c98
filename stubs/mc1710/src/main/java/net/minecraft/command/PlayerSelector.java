// Stand-in for Minecraft 1.7.10's PlayerSelector: only "@p", the sender itself when it is a player.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerSelector {
    public static EntityPlayerMP func_82386_a(ICommandSender sender, String name) {
        return "@p".equals(name) && sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null;
    }
}
