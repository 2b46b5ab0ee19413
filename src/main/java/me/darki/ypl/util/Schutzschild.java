/*
 * Turns a right-click with an eye of ender named "Youtuber-Protection" in light purple into a
 * push. For a holder of dyt.schutzschild it cancels the interaction, gives every other online
 * player closer than 5 blocks a velocity of length 1 pointing away from the user, and tells the
 * user.
 */
package me.darki.ypl.util;

import me.darki.ypl.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class Schutzschild implements Listener {

	public Schutzschild(main main)
	{
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if ((e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& e.getItem() != null
				&& e.getItem().getType() == Material.EYE_OF_ENDER
				&& (ChatColor.LIGHT_PURPLE + "Youtuber-Protection")
						.equals(e.getItem().getItemMeta().getDisplayName())
				&& p.hasPermission("dyt.schutzschild")) {
			e.setCancelled(true);
			for (Player o : Bukkit.getOnlinePlayers()) {
				Vector away = o.getLocation().toVector().subtract(p.getLocation().toVector());
				// o != p leaves out the user, whose away vector is zero and would normalize to
				// NaN; a player at (3,0,0) seen from the origin gets (1,0,0).
				if (o != p && away.length() < 5) {
					o.setVelocity(away.normalize());
				}
			}
			p.sendMessage(ChatColor.DARK_AQUA + "Players near you were "
					+ ChatColor.RED + "pushed away!");
		}
	}
}
