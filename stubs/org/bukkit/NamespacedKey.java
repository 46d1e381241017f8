// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {
    public NamespacedKey(JavaPlugin plugin, String key) {
        // Uses the plugin class's simple name; Bukkit uses the plugin's name from its description.
        this(plugin.getClass().getSimpleName().toLowerCase(), key);
    }
}
