// Stand-in for the Bukkit API: config.yml as nested maps, read and written through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Concrete here, reading the file in its constructor, where Bukkit's FileConfiguration is abstract
 * and YamlConfiguration loads the file.
 */
public class FileConfiguration {
	private final Map<String, Object> root;
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public FileConfiguration(Path file) {
		Map<String, Object> loaded = null;
		try {
			if (Files.exists(file))
				loaded = new Yaml().load(Files.readString(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		root = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public Options options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/** Dotted paths nest; a path the file lacks falls back to its default. */
	public String getString(String path) {
		Object value = get(path);
		if (value == null)
			value = defaults.get(path);
		return value == null ? null : value.toString();
	}

	private Object get(String path) {
		Object value = root;
		// Dots always split the path here; Bukkit reads the separator from
		// options().pathSeparator(), which defaults to a dot.
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	/** Copies only missing defaults, when asked to, and writes the header as # lines on top. */
	public void save(Path file) {
		if (options.copyDefaults)
			defaults.forEach((path, value) -> {
				if (get(path) == null)
					set(path, value);
			});
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		StringBuilder text = new StringBuilder();
		if (options.header != null)
			for (String line : options.header.split("\n"))
				text.append("# ").append(line).append('\n');
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, text.append(new Yaml(dumper).dump(root)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public class Options {
		private String header;
		private boolean copyDefaults;

		public Options header(String header) {
			this.header = header;
			return this;
		}

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}
}
