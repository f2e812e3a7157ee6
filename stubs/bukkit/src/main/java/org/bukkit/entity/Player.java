// Stand-in for the Bukkit API: an online player; ops hold every permission node.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final PrintStream out;
	private final Set<String> ops;

	public Player(String name, PrintStream out, Set<String> ops) {
		this.name = name;
		this.out = out;
		this.ops = ops;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return ops.contains(name);
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
