// Stand-in for Forge 1.16.5's mod loading: constructs one @Mod class with its context and buses, then fires the setup events.
package net.minecraftforge.fml;

import com.pixelmonmod.pixelmon.api.pokemon.ability.AbilityRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkRegistry;

public class ModLoader {
    /**
     * Unlike Forge, which finds the mods itself, this builds only the class it is given, then
     * posts common setup and, on the client only, client setup to its mod bus on the calling
     * thread.
     */
    public static FMLJavaModLoadingContext load(Class<?> modClass, Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin();
        modClass.getDeclaredConstructor().newInstance();
        context.getModEventBus().post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT)
            context.getModEventBus().post(new FMLClientSetupEvent(Minecraft::func_71410_x));
        return context;
    }

    /** Arguments: the @Mod class name, then optionally CLIENT or DEDICATED_SERVER (CLIENT by default). */
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 1 ? Dist.valueOf(args[1]) : Dist.CLIENT;
        Class<?> modClass = Class.forName(args[0]);
        FMLJavaModLoadingContext context = load(modClass, dist);
        System.out.println("Loaded " + modClass.getAnnotation(Mod.class).value() + " on " + dist);
        System.out.println("Abilities: " + AbilityRegistry.ABILITIES.keySet());
        NetworkRegistry.CHANNELS.forEach((name, channel) -> System.out.println("Channel " + name + ": " + channel));
        print("Mod bus", context.getModEventBus().listeners);
        print("Game bus", MinecraftForge.EVENT_BUS.listeners);
    }

    private static void print(String bus, List<Object[]> listeners) {
        for (Object[] listener : listeners)
            System.out.println(bus + " listener for " + ((Class<?>) listener[0]).getName().replaceAll(".*\\.", ""));
    }
}
