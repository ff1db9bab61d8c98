// Stand-in for FML 1.7.10's lifecycle event base: what the stand-in loader hands to @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public abstract class FMLEvent {
    public final Side side;

    protected FMLEvent(Side side) {
        this.side = side;
    }
}
