/*
 * JUnit tests that drive the plugin through the stub Server. Before each test the config file is
 * deleted, the plugin is enabled from plugin.yml, alice joins with the plugin's permissions and
 * bob joins with none. Events go through callEvent and are judged by their cancelled flag, while
 * nicknames, messages and velocities are read from the stub Player's public fields.
 */
package me.darki.ypl;

import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.nio.file.Files;

import me.darki.ypl.util.FileManager;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class DarkYoutubeTest {

	Server server = new Server();
	Player alice, bob;

	@Before
	public void start() throws Exception {
		FileManager.getConfigFile().delete();
		server.enable();
		alice = server.join("alice", "dyt.getitems", "dyt.cmd.nick", "dyt.nickchanger", "dyt.schutzschild");
		bob = server.join("bob");
	}

	/**
	 * Always uses alice's item in the given slot, whoever clicks, so bob can be tried with alice's
	 * tools; returns whether the event was cancelled.
	 */
	boolean click(Player p, Action action, int slot) {
		return server.callEvent(new PlayerInteractEvent(p, action, alice.getInventory().getItem(slot))).isCancelled();
	}

	@Test
	public void nick() {
		Bukkit.dispatchCommand(alice, "nick Shadow");
		Bukkit.dispatchCommand(alice, "nick abcdefghijklmnop");
		Bukkit.dispatchCommand(alice, "nick a b");
		Bukkit.dispatchCommand(bob, "nick Shadow");
		assertEquals("ShadowShadowShadow", alice.displayName + alice.playerListName + alice.nameTag);
		assertEquals(4, alice.messages.size());
		assertEquals("bob", bob.displayName);
		Bukkit.dispatchCommand(alice, "nick remove");
		assertEquals("alice", alice.nameTag);
	}

	@Test
	public void joinItems() {
		assertNull(bob.getInventory().getItem(8));
		for (Material t : Material.values()) {
			ItemStack other = new ItemStack(t);
			for (ItemStack i : new ItemStack[] { alice.getInventory().getItem(7), alice.getInventory().getItem(8), other }) {
				// Drops and inventory clicks of the items in slots 7 and 8 must be cancelled, and
				// those of a plain item of each Material must not.
				assertEquals(i != other, server.callEvent(new PlayerDropItemEvent(alice, new Item(i))).isCancelled());
				assertEquals(i != other, server.callEvent(new InventoryClickEvent(i)).isCancelled());
				server.callEvent(new PlayerInteractEvent(bob, RIGHT_CLICK_AIR, i));
			}
		}
		assertTrue(server.callEvent(new EntityDamageEvent(bob)).isCancelled());
	}

	@Test
	public void nameChanger() throws Exception {
		assertTrue(FileManager.getList().contains("Enter Names here"));
		Files.write(FileManager.getConfigFile().toPath(), "Names: [Ann, Ben]".getBytes());
		click(bob, RIGHT_CLICK_AIR, 8);
		click(alice, LEFT_CLICK_AIR, 8);
		assertEquals(0, alice.messages.size() + bob.messages.size());
		click(alice, RIGHT_CLICK_AIR, 8);
		assertTrue(alice.nameTag.matches("Ann|Ben"));
		click(alice, RIGHT_CLICK_BLOCK, 8);
		// Moves the stub clock on 1200 ticks so that tasks due by then run.
		server.tick(1200);
		assertEquals(2, alice.messages.size());
		click(alice, RIGHT_CLICK_BLOCK, 8);
		assertEquals(4, alice.messages.size());
	}

	@Test
	public void protection() {
		Player far = server.join("far");
		bob.location = new Location(3, 0, 0);
		far.location = new Location(9, 0, 0);
		assertFalse(click(bob, RIGHT_CLICK_AIR, 7));
		assertTrue(click(alice, RIGHT_CLICK_AIR, 7));
		// Bob at (3,0,0) is 3 blocks from alice at the origin, so his velocity must be exactly
		// (1,0,0); far, 9 blocks away, is left alone.
		assertEquals(0, bob.velocity.subtract(new Location(1, 0, 0)).length(), 0);
		assertNull(far.velocity);
		assertNull(alice.velocity);
	}
}
