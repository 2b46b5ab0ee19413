/*
 * Reads and writes the YAML config whose Names list supplies random nicknames. Each call reloads
 * the file from disk, so edits take effect without a restart.
 */
package me.darki.ypl.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	public static List<String> defaults = new ArrayList<String>();

	public static File getConfigFile() {
		return new File("plugins/ExampleDev/DarkYoutube", "config.yml");
	}

	public static FileConfiguration getConfigFileConfiguration() {
		return YamlConfiguration.loadConfiguration(getConfigFile());
	}

	public static void setStandartConfig() {
		FileConfiguration cfg = getConfigFileConfiguration();
		// With copyDefaults on, save writes the default Names entry only when the file lacks one;
		// existing names are kept.
		cfg.options().copyDefaults(true);
		defaults.add("Enter Names here");
		cfg.addDefault("Names", defaults);
		try {
			cfg.save(getConfigFile());
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	public static List<String> getList()
	{
		FileConfiguration cfg = getConfigFileConfiguration();
		// Returns an empty list if Names is missing.
		return cfg.getStringList("Names");
	}
}
