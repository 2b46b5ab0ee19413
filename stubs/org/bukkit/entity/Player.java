// Bukkit stand-in; nameTag is the tag TagAPI shows.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {

	public String displayName, playerListName, nameTag;
	public List<String> messages = new ArrayList<>();
	public Location location = new Location(0, 0, 0);
	public Vector velocity;
	private String name;
	private List<String> permissions;
	private PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions) {
		this.name = displayName = playerListName = nameTag = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only the names given at join count; Bukkit also weighs op status and permission
		// defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Location getLocation() {
		return location;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
