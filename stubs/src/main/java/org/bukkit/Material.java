// Stand-in for Bukkit.
package org.bukkit;

public enum Material { AIR, STICK, DIAMOND_SWORD, DIAMOND_CHESTPLATE }
