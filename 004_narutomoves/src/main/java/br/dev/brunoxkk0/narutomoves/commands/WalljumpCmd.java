/*
 * Implements the server command walljump, which flips a player's wall-jump state between 0 and 1
 * and tells the sender the result. With no argument the sender's own name is looked up. Otherwise
 * the argument is resolved first as a selector and then as an online player name.
 */
package br.dev.brunoxkk0.narutomoves.commands;

import br.dev.brunoxkk0.narutomoves.extensions.WallJumpProperties;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.PlayerSelector;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class WalljumpCmd implements ICommand {
    @Override
    public String func_71517_b() {
        return "walljump";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "walljump [player]";
    }

    @Override
    public List<String> func_71514_a() {
        return new ArrayList<>();
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) {
        // With no argument the sender's name is used. A sender that is not an online player
        // therefore ends in PlayerNotFoundException.
        EntityPlayerMP target = getPlayer(sender, args.length == 0 ? sender.func_70005_c_() : args[0]);
        WallJumpProperties prop = WallJumpProperties.getInstance(target);

        // Only 0 maps to 1; any other value, including values such as 2, becomes 0.
        prop.state = (byte) (prop.state == 0 ? 1 : 0);

        // The confirmation goes to the sender, not to the target player.
        sender.func_145747_a(new ChatComponentText("§ePulo na parede "+ (prop.state == 0 ? "§cDesativado" : "§aAtivado")));
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // Only senders with permission level 4 may run this command.
        return sender.func_70003_b(4, "walljump");
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] args) {
        return new ArrayList<>();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(Object o) {
        // Orders commands by name alone.
        return "walljump".compareTo(((ICommand)o).func_71517_b());
    }

    /**
     * Tries a selector match first, then an online player's name, case ignored. Throws if neither
     * finds anyone.
     */
    public static EntityPlayerMP getPlayer(ICommandSender sender, String name) {
        EntityPlayerMP result = PlayerSelector.func_82386_a(sender, name);
        if (result != null) {
            return result;
        } else {
            result = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
            if (result != null) {
                return result;
            } else {
                throw new PlayerNotFoundException();
            }
        }
    }
}
