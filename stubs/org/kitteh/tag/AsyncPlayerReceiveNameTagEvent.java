// TagAPI stand-in.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerReceiveNameTagEvent extends Event {

	private Player named;
	private String tag;

	/**
	 * No receiving player is kept, unlike TagAPI's per-viewer event.
	 */
	public AsyncPlayerReceiveNameTagEvent(Player named) {
		this.named = named;
		tag = named.getName();
	}

	public Player getNamedPlayer() {
		return named;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
