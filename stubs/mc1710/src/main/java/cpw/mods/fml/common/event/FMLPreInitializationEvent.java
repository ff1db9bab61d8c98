// Stand-in for FML 1.7.10's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    /**
     * Takes the file ready-made, whereas FML names it after the mod id inside the config folder.
     */
    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
