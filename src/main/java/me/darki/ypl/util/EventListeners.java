/*
 * Gives permitted players two marked hotbar items on join and handles their use. Right-clicking
 * the Name-Changer picks a random name from the config list, runs /nick with it, then blocks reuse
 * for a minute. The drop and inventory-click handlers cancel moves of either item, matched by
 * material plus exact colored display name, and all damage to players is cancelled. The used list
 * is the cooldown state shared by the interact handler and its scheduled task.
 */
package me.darki.ypl.util;

import java.util.ArrayList;
import java.util.List;

import me.darki.ypl.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EventListeners implements Listener {

	private main plugin;
	
	public EventListeners(main main)
	{
		this.plugin= main;
	}
	
	/**
	 * Lore buffers reused across joins; each is cleared before filling so it holds one line.
	 */
	List<String> l = new ArrayList<>();
	List<String> l1 = new ArrayList<>();
	
	/**
	 * Names of players still inside the Name-Changer cooldown.
	 */
	ArrayList<String> used = new ArrayList<>();
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		if (p.hasPermission("dyt.getitems")) {
			ItemStack i = new ItemStack(Material.EYE_OF_ENDER);
			ItemMeta m = i.getItemMeta();
			// Passing true as the last argument lets level 10 exceed the enchantment's normal
			// maximum.
			m.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
			m.setDisplayName(ChatColor.LIGHT_PURPLE + "Youtuber-Protection");
			l.clear();
			l.add(ChatColor.DARK_PURPLE + "RIGHTCLICK To Activate");
			m.setLore(l);
			i.setItemMeta(m);
			// Slots 7 and 8 are the last two hotbar slots; whatever was there is overwritten.
			p.getInventory().setItem(7, i);

			ItemStack i1 = new ItemStack(Material.NAME_TAG);
			ItemMeta m1 = i1.getItemMeta();
			m1.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
			m1.setDisplayName(ChatColor.GOLD + "Name-Changer");
			l1.clear();
			l1.add(ChatColor.DARK_PURPLE + "RIGHTCLICK To Activate");
			m1.setLore(l1);
			i1.setItemMeta(m1);
			p.getInventory().setItem(8, i1);
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR
				|| e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Items are recognised by type and exact colored name, so a plain or renamed name tag
			// does nothing.
			if (e.getItem() != null
					&& e.getItem().getType() == Material.NAME_TAG
					&& (ChatColor.GOLD + "Name-Changer").equals(e.getItem()
							.getItemMeta().getDisplayName())
					&& p.hasPermission("dyt.nickchanger")) {
				if(!used.contains(p.getName())){
					String name = NickManager.getRandomName(FileManager.getList());
					// The command runs as the player, so it passes through the same permission and
					// length checks in Commands.
					Bukkit.dispatchCommand(p, "nick " + name);
					used.add(p.getName());
					// one-minute cooldown before the item can be used again
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
						public void run()
						{
							// Runs on the main thread 1200 ticks later (60 seconds at 20 ticks per
							// second), ending the cooldown.
							used.remove(p.getName());
						}
					}, 1200L);
				}
			}
		}
	}

	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e) {
		if (e.getItemDrop().getItemStack().getType() == Material.NAME_TAG
				&& (ChatColor.GOLD + "Name-Changer").equals(e.getItemDrop()
						.getItemStack().getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		} else if (e.getItemDrop().getItemStack().getType() == Material.EYE_OF_ENDER
				&& (ChatColor.LIGHT_PURPLE + "Youtuber-Protection")
						.equals(e.getItemDrop().getItemStack().getItemMeta()
						.getDisplayName())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		// Clicks on empty slots give a null current item, so it returns before reading the type.
		if (e.getCurrentItem() == null) {
			return;
		}
		if (e.getCurrentItem().getType() == Material.EYE_OF_ENDER
				&& (ChatColor.LIGHT_PURPLE + "Youtuber-Protection")
						.equals(e.getCurrentItem()
						.getItemMeta()
						.getDisplayName())) {
			e.setCancelled(true);
		} else if (e.getCurrentItem().getType() == Material.NAME_TAG
				&& (ChatColor.GOLD + "Name-Changer").equals(e.getCurrentItem()
						.getItemMeta().getDisplayName())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			// Damage from every cause to every player is cancelled, not only to holders of these
			// items.
			e.setCancelled(true);
		}
	}
}
