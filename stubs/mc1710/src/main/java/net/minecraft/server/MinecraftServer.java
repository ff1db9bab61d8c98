// Stand-in for Minecraft 1.7.10's MinecraftServer: its player list and registered commands.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
    private static final MinecraftServer INSTANCE = new MinecraftServer();
    private final ServerConfigurationManager players = new ServerConfigurationManager();
    /**
     * Commands are a plain map here, not the game's command manager.
     */
    public final Map<String, ICommand> commands = new LinkedHashMap<>();

    public static MinecraftServer func_71276_C() {
        return INSTANCE;
    }

    public ServerConfigurationManager func_71203_ab() {
        return players;
    }
}
