package com.brinetec.craftLib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of CraftLib, where plugins register exact recipes.
 */
public class CraftLib extends JavaPlugin {
    /**
     * An ingredient: a material, and the custom data key its item carries, or null.
     */
    public static class Pair {
        public final Material material;
        public final NamespacedKey key;

        public Pair(Material material, NamespacedKey key) {
            this.material = material;
            this.key = key;
        }
    }

    /**
     * Every exact recipe added, in the order added.
     */
    private final List<ExactRecipe> recipes = new ArrayList<>();
    /**
     * Data keys asked for by any added recipe, each kept once.
     */
    private final Set<NamespacedKey> keys = new HashSet<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new CraftingListener(), this);
    }

    /**
     * Both getters return the live collections, not copies.
     */
    public List<ExactRecipe> getRecipes() {
        return recipes;
    }

    public Set<NamespacedKey> getKeys() {
        return keys;
    }

    /**
     * Keeps an exact shaped or shapeless recipe and its keys, and gives the server its plain recipe.
     */
    public void addRecipe(ExactRecipe recipe) {
        // Keys are copied here, so a recipe must have all its ingredients before it is added.
        recipes.add(recipe);
        keys.addAll(recipe.keys);
        Bukkit.addRecipe(recipe.plain);
    }
}
