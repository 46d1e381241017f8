// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    private static JavaPlugin plugin;

    protected JavaPlugin() {
        plugin = this;
    }

    public void onEnable() {
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // Returns the last plugin built; Bukkit looks it up by class.
        return clazz.cast(plugin);
    }
}
