// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location extends Vector {

	public Location(double x, double y, double z) {
		super(x, y, z);
	}

	/**
	 * Returns this Location itself; Bukkit's toVector returns a new Vector.
	 */
	public Vector toVector() {
		return this;
	}
}
