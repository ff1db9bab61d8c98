// Stand-in for FML 1.7.10's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

public class FMLPreInitializationEvent extends FMLEvent {
    private final File configFile;

    public FMLPreInitializationEvent(Side side, File configFile) {
        super(side);
        this.configFile = configFile;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
