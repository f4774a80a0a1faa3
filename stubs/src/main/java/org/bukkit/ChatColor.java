// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	;
	/**
	 * Replaces every altColorChar, unlike Bukkit, which replaces it only before a color code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replace(altColorChar, '\u00A7'); }
}
