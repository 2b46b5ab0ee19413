// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only eight of Bukkit's colors exist here.
	 */
	BLUE('9'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
