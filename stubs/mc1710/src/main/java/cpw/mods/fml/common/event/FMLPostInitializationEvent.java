// Stand-in for FML 1.7.10's FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLPostInitializationEvent extends FMLEvent {
    public FMLPostInitializationEvent(Side side) {
        super(side);
    }
}
