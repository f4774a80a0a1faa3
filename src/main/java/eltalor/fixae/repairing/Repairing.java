/*
 * Decides whether an item may be repaired: its material name must be listed in Core.fixables, and
 * its lore, if any, must share no line with blacklistedLores.
 */
package eltalor.fixae.repairing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class Repairing {
	public static List<String> blacklistedLores = new ArrayList<String>();

	public static boolean canRepair(ItemStack item) {
		if(!Core.fixables.contains(item.getType().name())) return false;
		List<String> lore = item.getItemMeta().getLore();
		return lore == null || Collections.disjoint(lore, blacklistedLores);
	}
}
