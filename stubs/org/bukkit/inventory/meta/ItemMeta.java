// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta extends PersistentDataContainer {
    public PersistentDataContainer getPersistentDataContainer() {
        return this;
    }
}
