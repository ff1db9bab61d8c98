// Stand-in for FML 1.7.10's FMLServerStartingEvent.
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    public void registerServerCommand(ICommand command) {
        // Command aliases are not registered.
        MinecraftServer.func_71276_C().commands.put(command.func_71517_b(), command);
    }
}
