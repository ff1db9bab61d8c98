// Stand-in for Forge 1.16.5's FMLEnvironment: the dist the stand-in host runs as.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
