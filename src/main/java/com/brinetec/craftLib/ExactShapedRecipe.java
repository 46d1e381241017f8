package com.brinetec.craftLib;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

/**
 * An exact recipe with a shape: rows with a space for an empty cell.
 */
public class ExactShapedRecipe extends ExactRecipe {
    /**
     * Null until shape is called, and getShape throws until then.
     */
    private String[] shape;
    private final Map<Character, CraftLib.Pair> ingredients = new HashMap<>();

    public ExactShapedRecipe(NamespacedKey key, ItemStack result) {
        super(new ShapedRecipe(key, result));
    }

    public ExactShapedRecipe shape(String... shape) {
        this.shape = shape;
        ((ShapedRecipe) plain).shape(shape);
        return this;
    }

    /**
     * Call shape first, because Bukkit's setIngredient throws for a symbol that is not in the
     * shape.
     */
    public ExactShapedRecipe setIngredient(char key, Material material, NamespacedKey dataKey) {
        // Reusing a symbol replaces its ingredient, but the old key stays in keys.
        ingredients.put(key, pair(material, dataKey));
        ((ShapedRecipe) plain).setIngredient(key, material);
        return this;
    }

    /** @return A copy, which the listener may mirror in place. */
    public String[] getShape() {
        return shape.clone();
    }

    public Map<Character, CraftLib.Pair> getIngredientMap() {
        return ingredients;
    }
}
