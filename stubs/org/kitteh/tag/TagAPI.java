// TagAPI stand-in.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {

	/**
	 * Fires one event, not one per viewing player as TagAPI does.
	 */
	public static void refreshPlayer(Player p) {
		p.nameTag = Bukkit.getServer().callEvent(new AsyncPlayerReceiveNameTagEvent(p)).getTag();
	}
}
