// Stand-in for the Bukkit API: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final String name, version, main;
	public final Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream in) {
		Map<String, Object> yml = new Yaml().load(in);
		// A missing name or main stays null with no check, where Bukkit rejects such a plugin.yml.
		name = (String) yml.get("name");
		version = String.valueOf(yml.get("version"));
		main = (String) yml.get("main");
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) yml.getOrDefault("commands", Map.of());
		declared.forEach((command, keys) -> commands.put(command, new PluginCommand(keys == null ? null : keys.get("usage"))));
	}

	public String getVersion() {
		return version;
	}
}
