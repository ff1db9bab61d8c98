// Stand-in for Pixelmon's EnumMegaItem.
package com.pixelmonmod.pixelmon.enums;

public enum EnumMegaItem {
    /**
     * Only two values in this stub, while Pixelmon's enum has more mega items.
     */
    NONE(false), MEGA_BRACELET(true);

    private final boolean canMega;

    EnumMegaItem(boolean canMega) {
        this.canMega = canMega;
    }

    public boolean canMega() {
        return canMega;
    }
}
