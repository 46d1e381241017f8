// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, COAL, DIAMOND, DIAMOND_BLOCK, DIAMOND_SWORD, STICK
}
