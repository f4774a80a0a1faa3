// Stand-in for Bukkit: setting an item's damage prints "TYPE DAMAGE".
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private ItemMeta itemMeta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return itemMeta; }

	/**
	 * Prints and stores nothing, unlike Bukkit, which sets the damage.
	 */
	public void setDurability(short damage) { System.out.println(type + " " + damage); }

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		// Shares the meta, unlike Bukkit's clone, which copies it.
		copy.itemMeta = itemMeta;
		return copy;
	}

	public static class ItemMeta {
		private final List<String> lore = new ArrayList<>();

		public List<String> getLore() { return lore; }
	}
}
