// Stand-in for Bukkit and a Minecraft server: main loads the plug-in and lets one player type commands.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() { return pluginManager; }

	public static class PluginManager {
		private Listener listener;

		public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

		public void callEvent(Object event) throws Exception {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, event);
			}
		}
	}

	// Enables the plug-in that plugin.yml names; then one player acts out each argument: "perm NODE" grants
	// a permission, "give TYPE DAMAGE [LORE]" fills the first free slot (0 is the hand), anything else is typed.
	public static void main(String[] args) throws Exception {
		YamlConfiguration plugin = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		((JavaPlugin) Class.forName(plugin.getString("main")).getDeclaredConstructor().newInstance()).onEnable();
		Player p = new Player();
		for (String line : args) {
			String[] w = line.split(" ", 4);
			if (w[0].equals("perm")) {
				p.permissions.add(w[1]);
			} else if (w[0].equals("give")) {
				ItemStack item = new ItemStack(Material.valueOf(w[1]));
				item.setDurability(Short.parseShort(w[2]));
				if (w.length > 3) item.getItemMeta().getLore().add(w[3]);
				ItemStack[] slots = p.getInventory().getContents();
				for (int i = 0; ; i++) if (slots[i] == null) { slots[i] = item; break; }
			} else {
				getPluginManager().callEvent(new PlayerCommandPreprocessEvent(p, line));
			}
		}
	}
}
