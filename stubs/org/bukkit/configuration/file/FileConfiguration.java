// Bukkit stand-in: a YAML file's top-level keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {

	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		// A default is kept only if copyDefaults was set first and the key is absent; Bukkit keeps
		// defaults in a separate section that reads fall back to.
		if (copyDefaults && !containsKey(path)) {
			put(path, value);
		}
	}

	public List<String> getStringList(String path) {
		return (List<String>) getOrDefault(path, new ArrayList<>());
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(new HashMap<>(this)).getBytes());
	}

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (Reader r = new FileReader(file)) {
				cfg.putAll(new Yaml().load(r));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}
}
