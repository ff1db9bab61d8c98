// Stand-in for Pixelmon's EvolveEvent: only Post, after a Pokemon evolved.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class EvolveEvent extends Event {
    public static class Post extends EvolveEvent {
        private final PixelmonEntity entity;

        /**
         * Player and Pokemon are dropped in this stub, while Pixelmon's event keeps both.
         */
        public Post(ServerPlayerEntity player, Pokemon pokemon, PixelmonEntity entity) {
            this.entity = entity;
        }

        public PixelmonEntity getEntity() {
            return entity;
        }
    }
}
