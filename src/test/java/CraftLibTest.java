/*
 * Drives CraftLib through the Example harness. enable() runs start() once, gives sword its
 * callback, makes block forward to sword's callback, and registers other, a plain stick recipe,
 * straight with Bukkit. Each test compares the crafted material: COAL where the exact recipe
 * should accept the grid, AIR where it should refuse it, and null where no recipe stands under the
 * key.
 */
import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.*;

/**
 * Tests CraftLib through the example; the recipes' callback sets COAL.
 */
public class CraftLibTest extends Example {
    private static final Recipe other = new ShapelessRecipe(new NamespacedKey("minecraft", "stick"), stick);

    @BeforeClass
    public static void enable() throws Exception {
        start();
        sword.setCallback(event -> event.getInventory().setResult(new ItemStack(COAL)));
        block.setCallback(sword::runCallback);
        Bukkit.addRecipe(other);
    }

    @Test
    public void startHandsCraftEventsToListener() {
        // The ruby carries the data key that start() registered, so even the plain recipe is
        // expected to give AIR, which only happens once the listener is in place.
        assertEquals(AIR, craft(other, ruby));
    }

    @Test
    public void shapedRecipe() {
        assertEquals(COAL, craft(sword, ruby, diamond, null, stick));
        // A 3x3 grid with rows empty, then empty-ruby-diamond, then empty-empty-stick, holds the
        // two-row shape moved one cell down and right, and is expected to match.
        assertEquals(COAL, craft(sword, null, null, null, null, ruby, diamond, null, null, stick));
        // Columns swapped, the mirror of the shape, is also expected to give COAL.
        assertEquals(COAL, craft(sword, diamond, ruby, stick, null));
        assertEquals(AIR, craft(sword, diamond, diamond, null, stick));
        assertEquals(AIR, craft(sword, ruby, ruby, null, stick));
        assertEquals(AIR, craft(sword, ruby, diamond, stick, stick));
    }

    @Test
    public void shapelessRecipe() {
        assertEquals(COAL, craft(block, stick, null, ruby));
        assertEquals(AIR, craft(block, stick, null, diamond));
    }

    @Test
    public void otherRecipes() {
        assertEquals(STICK, craft(other, diamond));
        assertEquals(null, craft(new ShapelessRecipe(new NamespacedKey("minecraft", "none"), stick), ruby));
    }
}
