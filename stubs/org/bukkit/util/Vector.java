// Bukkit stand-in.
package org.bukkit.util;

public class Vector {

	public final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Returns a new Vector; Bukkit's subtract changes this one and returns it.
	 */
	public Vector subtract(Vector v) {
		return new Vector(x - v.x, y - v.y, z - v.z);
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public Vector normalize() {
		return new Vector(x / length(), y / length(), z / length());
	}
}
