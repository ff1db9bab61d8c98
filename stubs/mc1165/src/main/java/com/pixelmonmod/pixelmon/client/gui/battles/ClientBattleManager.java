// Stand-in for Pixelmon's ClientBattleManager: the battle screen's mode, its level-up queue and the mega rule.
package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.api.battles.BattleMode;

import java.util.ArrayList;
import java.util.List;

public class ClientBattleManager {
    public List<PixelmonClientData> levelUpList = new ArrayList<>();
    public boolean megaEvolutionAllowed;
    private BattleMode mode;
    private BattleMode oldMode;

    public boolean canMegaEvolve() {
        return megaEvolutionAllowed;
    }

    public BattleMode getMode() {
        return mode;
    }

    public BattleMode getOldMode() {
        return oldMode;
    }

    public void setMode(BattleMode mode) {
        this.oldMode = this.mode;
        this.mode = mode;
    }
}
