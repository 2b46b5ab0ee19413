// Minecraft server stand-in, also the plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public List<Player> players = new ArrayList<>();
	private Map<String, Command> commands = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	private Map<Runnable, Long> tasks = new HashMap<>();
	private long now;

	public Server() {
		Bukkit.server = this;
	}

	public void enable() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command((String) name));
		}
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public Player join(String name, String... permissions) {
		Player p = new Player(name, permissions);
		players.add(p);
		callEvent(new PlayerJoinEvent(p));
		return p;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command throws here instead of giving Bukkit's false result.
		getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public <T extends Event> T callEvent(T event) {
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(l, event);
					} catch (Exception e) {
						// Handler exceptions become an Error here; Bukkit logs them and calls the
						// remaining handlers.
						throw new Error(e);
					}
				}
			}
		}
		return event;
	}

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
	}

	/**
	 * Tasks run only when tick moves the clock; Bukkit's scheduler runs them by itself.
	 */
	public void tick(long ticks) {
		now += ticks;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= now) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
