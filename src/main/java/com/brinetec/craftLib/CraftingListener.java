package com.brinetec.craftLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Keyed;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Listener for crafting preparation events.
 * <p>
 * This listener prevents unregistered recipes from generating results
 * if they contain ingredients with custom data defined in CraftLib.
 * If the recipe is a registered exact recipe (shaped or shapeless),
 * the crafting grid is checked against it and its callback is run on success.
 */
public class CraftingListener implements Listener {
    /**
     * Reference to CraftLib plugin.
     */
    private final CraftLib plugin;

    public CraftingListener() {
        plugin = JavaPlugin.getPlugin(CraftLib.class);
    }

    /**
     * Checks if an item stack matches an exact recipe choice pair.
     * <p>
     * The material has to be the same in every case.
     * <p>
     * If the pair has a custom data key, the item stack has to contain that key.
     * <p>
     * If the pair has no custom data key, the item stack must not contain
     * any of the keys registered in CraftLib.
     * @param item Item stack to evaluate.
     * @param pair Exact recipe choice to check the item stack against.
     * @return If the items are the same or not.
     */
    private boolean isSameItem(ItemStack item, CraftLib.Pair pair) {
        if (item.getType() == pair.material) {
            PersistentDataContainer dataContainer = item.getItemMeta().getPersistentDataContainer();
            if (pair.key != null) {
                return dataContainer.has(pair.key, PersistentDataType.BYTE);
            } else {
                // A pair without a key stands for a plain item, so any registered key on the stack
                // makes it fail.
                for (NamespacedKey keyToCheck : plugin.getKeys()) {
                    if (dataContainer.has(keyToCheck, PersistentDataType.BYTE)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @EventHandler
    public void onCraft(PrepareItemCraftEvent event) {
        // The recipe is null when the grid matches no server recipe, so there is nothing to
        // filter.
        if (event.getRecipe() == null) {
            return;
        }

        // Try to find a matching exact recipe.
        NamespacedKey key = ((Keyed)event.getRecipe()).getKey();
        ExactRecipe exactRecipe = null;
        for (ExactRecipe r : plugin.getRecipes()) {
            if (key.equals(r.getKey())) {
                exactRecipe = r;
                break;
            }
        }

        // Check if any of the items is registered, in case we didn't find a matching exact recipe.
        // If so, block craft.
        ItemStack[] itemMatrix = event.getInventory().getMatrix();
        // With no registered exact recipe, any item carrying a CraftLib key empties the result, so
        // custom items cannot stand in for vanilla ingredients.
        if (exactRecipe == null) {
            for (ItemStack item : itemMatrix) {
                if (item != null) {
                    PersistentDataContainer dataContainer = item.getItemMeta().getPersistentDataContainer();
                    for (NamespacedKey keyToCheck : plugin.getKeys()) {
                        if (dataContainer.has(keyToCheck, PersistentDataType.BYTE)) {
                            // An AIR result hides the output, so nothing can be taken from the
                            // result slot.
                            event.getInventory().setResult(new ItemStack(Material.AIR));
                            return;
                        }
                    }
                }
            }
            // If it's an special type of exact recipe, then go ahead and check.
        } else if (exactRecipe instanceof ExactShapelessRecipe) {
            // Removals happen on this copy, leaving the recipe's own list as it was.
            List<CraftLib.Pair> ingredients = new ArrayList<>(((ExactShapelessRecipe) exactRecipe).getIngredientList());
            for (ItemStack item : itemMatrix) {
                if (item != null) {
                    // Each item consumes a single matching ingredient.
                    Iterator<CraftLib.Pair> it = ingredients.iterator();
                    while (it.hasNext()) {
                        CraftLib.Pair pair = it.next();
                        if (isSameItem(item, pair)) {
                            it.remove();
                            break;
                        }
                    }
                }
            }
            // The craft succeeds only when every listed ingredient has been used up.
            if (ingredients.size() == 0) {
                exactRecipe.runCallback(event);
            } else {
                event.getInventory().setResult(new ItemStack(Material.AIR));
            }
        } else {
            String[] shape = ((ExactShapedRecipe)exactRecipe).getShape();
            Map<Character, CraftLib.Pair> ingredients = ((ExactShapedRecipe)exactRecipe).getIngredientMap();
            int width = shape[0].length();
            int height = shape.length;
            // A 9-slot matrix is the 3x3 crafting table; any other size is taken as the 2x2 player
            // grid.
            int gridSize = itemMatrix.length == 9 ? 3 : 2;
            boolean same = false;
            // Try the shape as is and mirrored horizontally, at every position in the grid.
            for (int mirror = 0; mirror < 2; mirror++) {
                if (mirror == 1) {
                    // A one-column shape reads the same mirrored, so the second pass is skipped.
                    if (width == 1) {
                        break;
                    }
                    for (int i = 0; i < height; i++) {
                        // This replaces each row in the array returned by getShape with its
                        // reversed string.
                        shape[i] = new StringBuilder(shape[i]).reverse().toString();
                    }
                }
                // Offsets run from 0 to grid size minus shape size, so a 2-wide shape on a 3x3
                // table tries px 0 and 1.
                for (int px = 0; px <= gridSize - width; px++) {
                    for (int py = 0; py <= gridSize - height; py++) {
                        same = true;
                        for (int x = 0; x < width && same; x++) {
                            for (int y = 0; y < height; y++) {
                                // The matrix is row-major, so on a 3x3 table with px=1, x=1, py=0,
                                // y=1 this reads slot 1+1+3*1=5.
                                ItemStack item = itemMatrix[px + x + gridSize * (py + y)];
                                Character character = shape[y].charAt(x);
                                // A letter cell needs a matching item, and a blank cell must be
                                // empty; anything else fails this position.
                                if (character != ' ' && item != null) {
                                    if (!isSameItem(item, ingredients.get(character))){
                                        same = false;
                                        break;
                                    }
                                } else if (character != ' ' || item != null) {
                                    same = false;
                                    break;
                                }
                            }
                        }
                        if (same) {
                            // Stop at the first offset that fits; the checks below leave the
                            // outer loops.
                            break;
                        }
                    }
                    if (same) {
                        break;
                    }
                }
                if (same) {
                    break;
                }
            }
            if (same) {
                exactRecipe.runCallback(event);
            } else {
                event.getInventory().setResult(new ItemStack(Material.AIR));
            }
        }
    }
}
