// Stand-in for Pixelmon's AbilityRegistry: ability classes registered by name, each once.
package com.pixelmonmod.pixelmon.api.pokemon.ability;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbilityRegistry {
    public static final Map<String, Class<?>> ABILITIES = new LinkedHashMap<>();

    public static void register(String className) {
        Class<?> ability;
        try {
            ability = Class.forName(className, false, AbilityRegistry.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No ability class " + className, e);
        }
        if (ABILITIES.putIfAbsent(ability.getSimpleName(), ability) != null)
            throw new IllegalStateException("Ability " + ability.getSimpleName() + " is already registered");
    }
}
