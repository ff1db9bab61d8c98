// Stand-in for FML 1.7.10's FMLInitializationEvent.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLInitializationEvent extends FMLEvent {
    public FMLInitializationEvent(Side side) {
        super(side);
    }
}
