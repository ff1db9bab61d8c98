// Stand-in for Minecraft 1.7.10's PlayerSelector: only "@p", the player nearest the sender.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerSelector {
    /** Null when the name is no selector or nobody matches. */
    public static EntityPlayerMP func_82386_a(ICommandSender sender, String name) {
        if (!"@p".equals(name))
            return null;
        if (sender instanceof EntityPlayerMP)
            return (EntityPlayerMP) sender;
        List<EntityPlayerMP> players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
        return players.isEmpty() ? null : players.get(0);
    }
}
