// Stand-in for Pixelmon's BattleMode: only the modes this mod reaches.
package com.pixelmonmod.pixelmon.api.battles;

public enum BattleMode {
    MAIN_MENU, CHOOSE_ATTACK, LEVEL_UP
}
