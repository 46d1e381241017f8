// Example that does the server's part; the tests drive CraftLib through it too.
import static org.bukkit.Material.*;

import java.util.Properties;

import com.brinetec.craftLib.*;
import org.bukkit.*;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    static final ItemStack ruby = new ItemStack(DIAMOND);
    static final ItemStack diamond = new ItemStack(DIAMOND);
    static final ItemStack stick = new ItemStack(STICK);
    static ExactShapedRecipe sword;
    static ExactShapelessRecipe block;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Sword from ruby: " + craft(sword, ruby, diamond, null, stick)
                + ", from diamond: " + craft(sword, diamond, diamond, null, stick)
                + "\nBlock from ruby: " + craft(block, ruby, stick)
                + ", from diamond: " + craft(block, diamond, stick));
    }

    // Enables the plugin named in plugin.yml, and registers recipes as another plugin would.
    static void start() throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml as Java properties, which copes with a flat "main: class" line; a
        // server parses the file as YAML.
        yml.load(Example.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
        CraftLib craftLib = JavaPlugin.getPlugin(CraftLib.class);
        NamespacedKey key = new NamespacedKey(craftLib, "ruby");
        ruby.getItemMeta().getPersistentDataContainer().set(key, PersistentDataType.BYTE, (byte) 1);
        sword = new ExactShapedRecipe(new NamespacedKey(craftLib, "sword"), new ItemStack(DIAMOND_SWORD))
                .shape("RD", " S").setIngredient('R', DIAMOND, key)
                .setIngredient('D', DIAMOND, null).setIngredient('S', STICK, null);
        block = new ExactShapelessRecipe(new NamespacedKey(craftLib, "block"), new ItemStack(DIAMOND_BLOCK))
                .addIngredient(DIAMOND, key).addIngredient(STICK, null);
        craftLib.addRecipe(sword);
        craftLib.addRecipe(block);
    }

    // Fires PrepareItemCraftEvent with the server's recipe under the key.
    static Material craft(Keyed recipe, ItemStack... matrix) {
        // Finds the recipe by the given key instead of matching the grid as a server does; an
        // unknown key gives a null recipe and so a null result.
        PrepareItemCraftEvent event = new PrepareItemCraftEvent(Bukkit.getRecipe(recipe.getKey()), matrix);
        Bukkit.getPluginManager().callEvent(event);
        ItemStack result = event.getInventory().getResult();
        return result == null ? null : result.getType();
    }
}
