/*
 * Plugin entry point: on enable it publishes itself in a static field, registers the player
 * command and the join listener, and writes config.yml with a default no-permission message. On
 * disable it only logs.
 */
package me.fabian.Zepther;

import java.util.logging.Logger;

import me.fabian.Zepther.commands.player;
import me.fabian.Zepther.events.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Zepther extends JavaPlugin {
	public static Zepther instance;
	Logger log = Bukkit.getLogger();

	public void onDisable() {
		this.log.info("[Zepther] Plugin version " + getDescription().getVersion() + " by NordlichtStudio disabled!");
	}

	public void onEnable() {
		this.log.info("[Zepther] Plugin version " + getDescription().getVersion() + " by NordlichtStudio enabled!");
		// This must stay before the player executor is created, because that class copies this
		// field into its own static field when it first loads.
		instance = this;
		getCommand("player").setExecutor(new player());
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new PlayerJoinListener(), this);
	    getConfig().options().header("Plugin by NordlichtStudio Max Muster Beispielfirma");
	    getConfig().addDefault("messages.no-permission", "§cDu hast keinen Zugriff auf diesen Befehl!");
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	}
}
