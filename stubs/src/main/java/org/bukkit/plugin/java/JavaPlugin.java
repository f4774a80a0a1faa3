// Stand-in for Bukkit: the config is read from the plug-in's jar.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));

	public abstract void onEnable();
	public void saveDefaultConfig() {}
	public YamlConfiguration getConfig() { return config; }
}
