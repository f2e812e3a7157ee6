// Stand-in for a Bukkit server: loads one plug-in jar and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A concrete class that loads and runs one plug-in from a folder or jar, where Bukkit's Server is
 * an interface that the server software implements.
 */
public class Server {
	final Logger logger = Logger.getAnonymousLogger();
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final JavaPlugin plugin;

	/** Loads the plug-in from a jar or class folder with its plugin.yml, and enables it. */
	public Server(File file, PrintStream out) throws Exception {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) loader.loadClass(description.main).getConstructor().newInstance();
		plugin.init(this, description, new File(file.getAbsoluteFile().getParentFile(), description.name));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Runs one console line; returns false once the server has stopped. */
	public boolean dispatch(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join") && words.length == 2) {
			Player player = new Player(words[1], out, ops);
			online.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + words[1] + " joined the game");
			pluginManager.callEvent(event);
			for (Player other : online.values())
				other.sendMessage(event.getJoinMessage());
		} else if (words[0].equals("op") && words.length == 2) {
			ops.add(words[1]);
		} else if (words[0].startsWith("/")) {
			run(out::println, words, 0);
		} else if (online.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
			run(online.get(words[0]), words, 1);
		} else {
			out.println("Unknown console line: " + line);
		}
		return true;
	}

	/**
	 * Runs the executor with no permission or enabled check and sends usage exactly as plugin.yml
	 * declares it, where Bukkit's PluginCommand tests permission first and replaces <command> with
	 * the label.
	 */
	private void run(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null)
			sender.sendMessage("Unknown command.");
		else if (!command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length)))
			sender.sendMessage(command.usage);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do
			line = in.readLine();
		while (server.dispatch(line == null ? "stop" : line));
	}
}
