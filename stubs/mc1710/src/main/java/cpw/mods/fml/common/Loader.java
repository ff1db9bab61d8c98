// Stand-in for FML 1.7.10's mod loader: loads one @Mod class as FML does and fires its lifecycle.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

public class Loader {

    public static Object load(Class<?> modClass, Side side, File gameDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
                field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        // Posts server starting right after post-init on either side; FML sends it only once a
        // server starts.
        Object[] events = {new FMLPreInitializationEvent(new File(gameDir, "config/" + mod.modid() + ".cfg")),
                new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()};
        // FML hands each event to every loaded mod in turn; this calls the handlers of one class
        // only.
        for (Object event : events)
            for (Method method : modClass.getDeclaredMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    method.invoke(instance, event);
                }
        return instance;
    }

    /** Arguments: the @Mod class name, then optionally CLIENT or SERVER (CLIENT by default). */
    public static void main(String[] args) throws Exception {
        Side side = args.length > 1 ? Side.valueOf(args[1]) : Side.CLIENT;
        Class<?> modClass = Class.forName(args[0]);
        load(modClass, side, new File("run"));
        System.out.println("Loaded " + modClass.getAnnotation(Mod.class).modid() + " on " + side);
        for (Field field : modClass.getDeclaredFields())
            if (field.isAnnotationPresent(SidedProxy.class))
                System.out.println("Proxy " + field.getName() + ": " + field.get(null).getClass().getName());
        if (!GameRegistry.ITEMS.isEmpty())
            System.out.println(GameRegistry.ITEMS.size() + " items registered: " + GameRegistry.ITEMS.keySet());
        for (CreativeTabs tab : CreativeTabs.field_78032_a)
            System.out.println("Creative tab " + tab.func_78013_b() + " shows " + tab.func_78016_d().func_77658_a());
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("Channel " + name + ": " + channel));
        print("FML bus", FMLCommonHandler.instance().bus().listeners);
        print("Forge bus", MinecraftForge.EVENT_BUS.listeners);
        if (!MinecraftServer.func_71276_C().commands.isEmpty())
            System.out.println("Server commands: " + MinecraftServer.func_71276_C().commands.keySet());
    }

    private static void print(String what, List<Object> listeners) {
        for (Object listener : listeners)
            System.out.println(what + " listener: " + listener.getClass().getName());
    }
}
