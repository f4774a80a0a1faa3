// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage) {
	/**
	 * Ignored here, unlike Bukkit, where cancelling stops the command.
	 */
	public void setCancelled(boolean c) {}
}
