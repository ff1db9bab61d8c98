// Stand-in for Pixelmon's AbstractClientEntity: an entity that shows a Pokemon.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class AbstractClientEntity extends LivingEntity {
    public AbstractClientEntity(World world, int id) {
        super(world, id);
    }

    public abstract Pokemon getPokemon();
}
