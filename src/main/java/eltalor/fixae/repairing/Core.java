/*
 * Intercepts /fix and /repair, cancels the command and resets the durability of the held item or
 * of the whole inventory. onEnable loads the config, registers this class as its own listener and
 * fills the lore blacklist and item list that Repairing reads. Each repair path checks a
 * permission, then hasCooldown, then repairs only items that Repairing.canRepair accepts.
 */
package eltalor.fixae.repairing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
	public static List<String> fixables = new ArrayList<String>();
	private HashMap<UUID, Long> lastUse = new HashMap<>();
	private HashMap<UUID, Long> lastUseALL = new HashMap<>();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
		// Lores are stored in their translated § form rather than with & codes.
		for (String s : getConfig().getStringList("blacklisted-lores")) {
			Repairing.blacklistedLores.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		fixables = getConfig().getStringList("item-list");
	}

	@EventHandler
	public void onExecute(PlayerCommandPreprocessEvent e) {
		String command = e.getMessage().toLowerCase();
		Player p = e.getPlayer();
		// Matching runs on the lowercased text, so /FIX matches, while /fixall does not because
		// the name must end or be followed by a space.
		if (command.matches("/(fix|repair)( .*)?")) {
			e.setCancelled(true);
			if(command.contains(" ")) {
				String[] split = command.split(" ");
				// Only an exact "all" second word selects the inventory repair; any other
				// argument, or an empty one from a doubled space, falls through to the hand
				// repair.
				if(split.length > 1 && split[1].equalsIgnoreCase("all")) {
					if(!p.hasPermission("ae.fix.all")) {
						p.sendMessage("§4No permission.");
						return;
					}
					//COOLDOWN HERE
					if(hasCooldown(p, "all")) return;
					for(ItemStack item : p.getInventory().getContents()) {
						if(item == null) continue;
						if(Repairing.canRepair(item)) {
							item.setDurability((short) 0);
						}
					}
					if(getConfig().getBoolean("fix-armor-with-fixall")) {
						for(ItemStack item : p.getInventory().getArmorContents()) {
							if(item == null) continue;
							if(Repairing.canRepair(item)) {
								item.setDurability((short) 0);
							}
						}
					}

					for(String s : getConfig().getStringList("fix-all")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
					}
					return;
				}
			}
			if(!p.hasPermission("ae.fix.hand")) {
				p.sendMessage("§4No permission.");
				return;
			}
			//COOLDOWN HERE
			if(hasCooldown(p, "hand")) return;
			// The repair works on a copy, so setItemInHand is what puts the fixed item back.
			ItemStack i = p.getItemInHand().clone();
			if (i != null && !i.getType().equals(Material.AIR)) {
				if(Repairing.canRepair(i)) {
					i.setDurability((short) 0);
					p.setItemInHand(i);
					for(String s : getConfig().getStringList("fix")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
					}	
					return;
				}
			}
			for(String s : getConfig().getStringList("cannot-fix")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
			}	
		}
	}
	
	@SuppressWarnings("deprecation")
	private boolean hasCooldown(Player p, String type) {
		String group = "";
		// If several group permissions match, the last key iterated wins; no match leaves group
		// empty, which means no cooldown.
		for(String s : getConfig().getConfigurationSection("cooldowns."+type).getKeys(false)) {
			if(p.hasPermission("ae.fix."+type+".group."+s)) {
				group = s;
			}
		}
		if(group.length() > 0) {
			HashMap<UUID, Long> uses = type.equals("hand") ? lastUse : lastUseALL;
			// Operators and first uses are allowed and only have their time recorded.
			if(uses.containsKey(p.getUniqueId()) && !p.isOp()) {
				long last = uses.get(p.getUniqueId());
				long cl = getConfig().getInt("cooldowns."+type+"."+group)*1000L;
				if (last + cl > System.currentTimeMillis()) {
					// Remaining time truncates to whole seconds: a 60 second cooldown used 15.4
					// seconds ago gives 44600 / 1000 = 44, shown as "44s".
					long left = ((last + cl) - System.currentTimeMillis()) / 1000L;
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("cooldowns.message").replace("{seconds}",
							left + "s").replace("{what}", "fix "+type)));
					return true;
				} else {
					uses.put(p.getUniqueId(), System.currentTimeMillis());
					return false;
				}
			} else {
				uses.put(p.getUniqueId(), System.currentTimeMillis());
			}
		} return false;
	}

}
