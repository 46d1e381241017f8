/*
 * Builds a shapeless recipe in two forms at once: each addIngredient call keeps a material-and-key
 * pair for exact matching and gives only the material to the wrapped ShapelessRecipe that the
 * server matches. A non-null key also joins the recipe's key set, which CraftLib.addRecipe copies
 * just once, so add every ingredient before registering.
 */
package com.brinetec.craftLib;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

/**
 * An exact recipe whose ingredients may lie anywhere in the grid.
 */
public class ExactShapelessRecipe extends ExactRecipe {
    private final List<CraftLib.Pair> ingredients = new ArrayList<>();

    public ExactShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(new ShapelessRecipe(key, result));
    }

    public ExactShapelessRecipe addIngredient(Material material, NamespacedKey dataKey) {
        ingredients.add(pair(material, dataKey));
        ((ShapelessRecipe) plain).addIngredient(material);
        return this;
    }

    /**
     * Returns the live list in the order the ingredients were added, with a null key where any
     * item of that material will do.
     */
    public List<CraftLib.Pair> getIngredientList() {
        return ingredients;
    }
}
