/*
 * Lets a player set or clear a fake name with /nick and shows that name on their name tag. The
 * command stores the name in the plugin's shared nick map, keyed by the real player name. It then
 * updates the display and list names and calls TagAPI.refreshPlayer so the tag is sent again.
 * onNameTag reads the same map to pick the tag that other players see.
 */
package me.darki.ypl.commands;

import me.darki.ypl.main.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.kitteh.tag.AsyncPlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Commands implements CommandExecutor, Listener {
	
	private main plugin;
	
	public Commands(main main) {
		this.plugin = main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (p.hasPermission("dyt.cmd.nick")) {
				if (args.length == 1) {
					// "remove" is checked before the length test, so it clears the nickname and
					// can never be set as one.
					if (args[0].equalsIgnoreCase("remove")) {
						this.plugin.nick.remove(p.getName());
						p.sendMessage(ChatColor.DARK_AQUA
								+ "Your Fake-NickName has been "
								+ ChatColor.RED + "removed!");
						p.setDisplayName(p.getName());
						p.setPlayerListName(p.getName());
						TagAPI.refreshPlayer(p);
					} else if (args[0].length() < 16) {
						this.plugin.nick.put(p.getName(),
								args[0]);
						p.sendMessage(ChatColor.YELLOW + "[===" + ChatColor.BLUE
								+ "DarkYoutube" + ChatColor.YELLOW + "===]");
						p.sendMessage(ChatColor.DARK_AQUA
								+ "Your new Name is now " + ChatColor.RED
								+ args[0]);
						p.setDisplayName(args[0]);
						p.setPlayerListName(args[0]);
						TagAPI.refreshPlayer(p);
					} else {
						p.sendMessage(ChatColor.RED
								+ "The Name must me under the Length of 16!");
					}
				} else {
					p.sendMessage(ChatColor.RED + "/nick (remove) <NAME>");
					// Returning false makes Bukkit also show the command's usage text.
					return false;
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED
						+ "You don't have Permissions to do this!");
				return false;
			}
		}
		return true;
	}
	
	@EventHandler
	public void onNameTag(AsyncPlayerReceiveNameTagEvent e) {
		Player p = e.getNamedPlayer();
		// Players with no map entry get their real name, so a removed nickname reverts on the next
		// refresh.
		if (this.plugin.nick.containsKey(p.getName())) {
			e.setTag(this.plugin.nick.get(p.getName()));
		} else {
			e.setTag(p.getName());
		}
	}
}
