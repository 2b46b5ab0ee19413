// Bukkit stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns the stub Server, which also schedules; Bukkit returns a BukkitScheduler.
	 */
	public static Server getScheduler() {
		return server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static void dispatchCommand(CommandSender sender, String line) {
		server.dispatchCommand(sender, line);
	}
}
