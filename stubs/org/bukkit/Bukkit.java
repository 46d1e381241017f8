// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Map<NamespacedKey, Recipe> recipes = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Returns nothing; Bukkit's addRecipe returns whether it added the recipe.
     */
    public static void addRecipe(Recipe recipe) {
        recipes.put(recipe.getKey(), recipe);
    }

    public static Recipe getRecipe(NamespacedKey key) {
        return recipes.get(key);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
