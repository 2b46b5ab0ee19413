package me.darki.ypl.util;

import java.util.List;
import java.util.Random;

public class NickManager {

	/**
	 * The list must be non-empty: nextInt(0) throws.
	 */
	public static String onRandomName(List<String> l) {
		Random r = new Random();
		return l.get(r.nextInt(l.size()));
	}
}
