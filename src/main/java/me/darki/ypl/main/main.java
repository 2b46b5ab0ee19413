/*
 * Plugin entry point. On enable it writes the default config, binds /nick to a Commands executor
 * and registers the listeners. The nick map is the state these objects share, holding fake names
 * keyed by real player name.
 */
package me.darki.ypl.main;

import java.util.HashMap;

import me.darki.ypl.commands.Commands;
import me.darki.ypl.util.EventListeners;
import me.darki.ypl.util.FileManager;
import me.darki.ypl.util.Schutzschild;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	public HashMap<String, String> nick = new HashMap<String, String>();

	public void onEnable() {
		FileManager.setStandartConfig();
		registerCommands();
		registerEvents();
	}

	public void onDisable() {

	}

	public void registerCommands() {
		getCommand("nick").setExecutor(new Commands(this));
	}

	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new Schutzschild(this),
				this);
		getServer().getPluginManager().registerEvents(new EventListeners(this),
				this);
		// This second Commands instance handles the name-tag event and sees the executor's
		// nicknames because both read plugin.nick.
		getServer().getPluginManager().registerEvents(new Commands(this), this);
	}
}
