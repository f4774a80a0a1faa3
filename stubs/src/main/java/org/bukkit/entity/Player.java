// Stand-in for Bukkit: a player whose messages are printed to standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
	public final Set<String> permissions = new HashSet<>();
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory();

	public UUID getUniqueId() { return uniqueId; }
	/**
	 * Always false, unlike Bukkit, which reports operator status.
	 */
	public boolean isOp() { return false; }
	/**
	 * Counts only added nodes, unlike Bukkit, which also applies defaults.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public void sendMessage(String message) { System.out.println(message); }
	public Inventory getInventory() { return inventory; }
	public void setItemInHand(ItemStack item) { inventory.contents[0] = item; }

	public ItemStack getItemInHand() {
		ItemStack hand = inventory.contents[0];
		return hand == null ? new ItemStack(Material.AIR) : hand;
	}

	public static class Inventory {
		private final ItemStack[] contents = new ItemStack[36], armorContents = new ItemStack[4];

		public ItemStack[] getContents() { return contents; }
		public ItemStack[] getArmorContents() { return armorContents; }
	}
}
