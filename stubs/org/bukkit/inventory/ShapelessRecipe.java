// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe extends Recipe {
    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    /**
     * Ignored here; Bukkit stores the ingredient.
     */
    public ShapelessRecipe addIngredient(Material ingredient) {
        return this;
    }
}
