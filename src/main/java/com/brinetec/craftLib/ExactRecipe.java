package com.brinetec.craftLib;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.Recipe;

/**
 * A recipe whose ingredients may ask for items carrying a custom data key.
 */
public abstract class ExactRecipe implements Keyed {
    /** The plain recipe that the server matches by material. */
    final Recipe plain;
    /**
     * Each key asked for by an ingredient, once; null keys are left out.
     */
    final Set<NamespacedKey> keys = new HashSet<>();
    private Consumer<PrepareItemCraftEvent> callback;

    ExactRecipe(Recipe plain) {
        this.plain = plain;
    }

    public NamespacedKey getKey() {
        // The cast holds because both subclasses pass a ShapedRecipe or ShapelessRecipe, which are
        // keyed; this is also the key the server files the recipe under.
        return ((Keyed) plain).getKey();
    }

    /**
     * Replaces any earlier callback; null turns it off.
     */
    public void setCallback(Consumer<PrepareItemCraftEvent> callback) {
        this.callback = callback;
    }

    public void runCallback(PrepareItemCraftEvent event) {
        if (callback != null) {
            callback.accept(event);
        }
    }

    /** Makes an ingredient, learning its key. */
    CraftLib.Pair pair(Material material, NamespacedKey dataKey) {
        if (dataKey != null) {
            keys.add(dataKey);
        }
        return new CraftLib.Pair(material, dataKey);
    }
}
