/*
 * Picks one entry from the given name list uniformly at random.
 */
package me.darki.ypl.util;

import java.util.List;
import java.util.Random;

public class NickManager {

	public static String getRandomName(List<String> names) {
		Random r = new Random();
		// An empty list makes nextInt throw IllegalArgumentException.
		return names.get(r.nextInt(names.size()));
	}
}
