// Bukkit stand-in.
package org.bukkit.inventory;

/**
 * A plain class here; Bukkit's is an interface.
 */
public class PlayerInventory {

	private ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}
}
