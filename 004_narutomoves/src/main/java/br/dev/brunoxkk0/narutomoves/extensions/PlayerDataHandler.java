/*
 * Holds property factories by key and, when a player entity is constructed, adds each missing one.
 * A factory registered after a player is built reaches only players constructed later.
 */
package br.dev.brunoxkk0.narutomoves.extensions;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.event.entity.EntityEvent;

/** Attaches one instance of each registered property set to every player as it is constructed. */
public class PlayerDataHandler {

    /**
     * LinkedHashMap keeps registration order, so properties attach in that order; a repeated key
     * replaces the earlier factory.
     */
    private static final Map<String, Function<Entity, IExtendedEntityProperties>> FACTORIES = new LinkedHashMap<>();

    public static void registerProperty(String key, Function<Entity, IExtendedEntityProperties> factory) {
        FACTORIES.put(key, factory);
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        if (!(event.entity instanceof EntityPlayer))
            return;
        FACTORIES.forEach((key, factory) -> {
            // Keys the entity already has are skipped, so existing properties are never
            // overwritten.
            if (event.entity.getExtendedProperties(key) == null)
                event.entity.registerExtendedProperties(key, factory.apply(event.entity));
        });
    }
}
