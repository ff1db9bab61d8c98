// Stand-in for Minecraft 1.7.10's CreativeTabs: a labelled tab with an icon item.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<>();
    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
        field_78032_a.add(this);
    }

    public String func_78013_b() {
        return label;
    }

    public abstract Item func_78016_d();
}
