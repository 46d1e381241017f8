// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent {
    private final Recipe recipe;
    private final CraftingInventory inventory;

    public PrepareItemCraftEvent(Recipe recipe, ItemStack... matrix) {
        this.recipe = recipe;
        // Gives the recipe's result whatever the grid holds, while a server sets one only for a
        // matching grid.
        inventory = new CraftingInventory(matrix, recipe == null ? null : recipe.getResult());
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }
}
