/*
 * Runs a chat dialogue for /player, mostly in German with a short English branch. Each call reads
 * one word, checks a permission node for that word, and prints a reply followed by the words the
 * player may type next. No state is kept between calls, so the conversation is only the chain of
 * suggested words, and any step can be entered directly. The denial text is read from the plugin
 * config through a static plugin reference.
 */
package me.fabian.Zepther.commands;

import me.fabian.Zepther.Zepther;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class player implements CommandExecutor {
	/**
	 * Assigned once, when the class loads. That happens at the first new player() in onEnable,
	 * after the instance has been set. Had the class loaded earlier, this field would hold null.
	 */
	public static Zepther pl = Zepther.instance;

	/**
	 * Players always get true, whatever arguments they give. Only non-player senders reach the
	 * false at the end.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Exactly one word selects a reply. Zero words, or two or more, fall through to the
			// welcome text below; for example, "/player hallo welt" has two words and shows that
			// text.
			if (args.length == 1) {
				// Matching ignores case, so "hello", "Hello" and "HELLO" all pick this branch.
				// Each branch checks a node made of "player." plus its word in lowercase.
				if (args[0].equalsIgnoreCase("Hello")) {
					if (p.hasPermission("player.hello")) {
						p.sendMessage("§aHello");
						p.sendMessage("§7This Englisch Version is a test for Zepther v0.3");
						p.sendMessage("§6Now start okey? How are you?");
						p.sendMessage("§7To Answer make /player good or /player bad");
					} else {
						// This text comes from messages.no-permission, which onEnable fills with a
						// default when it is missing. Every denied branch below sends the same
						// text.
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("good")) {
					if (p.hasPermission("player.good")) {
						p.sendMessage("§aThat is realy cool");
						p.sendMessage("§6Is this Plugin good?");
						p.sendMessage("§7To Answer make /player ideegood or /player ideebad");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Hallo")) {
					if (p.hasPermission("player.hallo")) {
						p.sendMessage("§aHallo");
						p.sendMessage("§6Wie geht es dir?");
						p.sendMessage("§7Um zu Antworten mache bitte /player gut oder /player schlecht");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Gut")) {
					if (p.hasPermission("player.gut")) {
						p.sendMessage("§aDas finde ich toll ;)");
						p.sendMessage("§6Wie findest du diese Idee mit diesem Plugin");
						p.sendMessage("§7Um zu Antworten mache bitte /player ideegut oder /player ideeschlecht");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Schlecht")) {
					if (p.hasPermission("player.schlecht")) {
						p.sendMessage("§aOch, dass tzt mir aber Leid.");
						p.sendMessage("§6Ist es wegen Minecraft?");
						p.sendMessage("§7Um zu Antworten mache bitte /player jamc oder /player neinmc");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Jamc")) {
					if (p.hasPermission("player.jamc")) {
						p.sendMessage("§aSchade, dabei ist doch Minecraft so ein schönes Spiel.");
						p.sendMessage("§6Findest du nicht auch?");
						p.sendMessage("§7Um zu Antworten mache bitte /player jamcschoen oder /player neinmcschoen");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Neinmc")) {
					if (p.hasPermission("player.neinmc")) {
						p.sendMessage("§aDan ist ja gut.");
						p.sendMessage("§6Wie findest du eigentlich dieses Plugin?");
						p.sendMessage("§7Um zu Antworten mache bitte /player ideegut oder /player ideeschlecht");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("Ideegut")) {
					if (p.hasPermission("player.ideegut")) {
						p.sendMessage("§aDas finde ich super den Max Muster der Ersteller des Plugin hat sich viel Mühe gegeben ;)");
						p.sendMessage("§6Hast du Ideen um es noch besser zu machen?");
						p.sendMessage("§7Um zu Antworten mache bitte /player habeidee oder /player habeideenicht");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("habeidee")) {
					if (p.hasPermission("player.habeidee")) {
						p.sendMessage("§aSuper. Max Muster © NordlichtStudio © wäre dir sehr Dankbar für Hilfe an Besserungen dess Plugins.");
						p.sendMessage("§6Könntest du diese Ideen und Infos bitte an Max Muster © NordlichtStudio © senden?");
						p.sendMessage("§6Sende bitte noch einen Erscheinungsname mit den Max Muster würde gerne alle Mitdenckenden Leute in einer Liste erwähnen.");
						// The contact lines are fixed text repeated in both closing branches, so a
						// change must be made in both.
						p.sendMessage("§acontact@nordlicht.example");
						p.sendMessage("§bmax.muster@beispielfirma.example");
						p.sendMessage("§cSkype: max.muster");
						p.sendMessage("§7Danke für deine Ideen. Neues Gespräch kannst du mit /player Hallo starten. Danke!");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("habeideenicht")) {
					if (p.hasPermission("player.habeideenicht")) {
						p.sendMessage("§aSchade. Max Muster © NordlichtStudio © wäre dir sehr Dankbar für Hilfe und Besserungen dess Plugins.");
						p.sendMessage("§6Könntest du dir vielleich eine Kleine Idee ausdencken und ihm senden?");
						p.sendMessage("§6Max Muster würde gerne alle Mitdenckenden Leute in einer Liste erwähnen. Du wärst dan auch da mitdrin ;)");
						p.sendMessage("§acontact@nordlicht.example");
						p.sendMessage("§bmax.muster@beispielfirma.example");
						p.sendMessage("§cSkype: max.muster");
						p.sendMessage("§7Danke für deine Ideen. Neues Gespräch kannst du mit /player Hallo starten. Danke!");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("ideeschlecht")) {
					if (p.hasPermission("player.ideeschlecht")) {
						p.sendMessage("§aOkey");
						p.sendMessage("§6hast du dan auch verbesserungen um das Plugin besser zu machen?");
						p.sendMessage("§7Um zu Antworten mache bitte /player habeidee oder /player habeideenicht");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("jamcschoen")) {
					// Lists three follow-up words on separately coloured lines, then repeats them
					// in the grey summary line.
					if (p.hasPermission("player.jamcschoen")) {
						p.sendMessage("§aOkey dan ist ja gut.");
						p.sendMessage("§6Hast du schon mal etwas gebaut in Minecraft?");
						p.sendMessage("§2Noch nie? mache /player neinnichtgebaut");
						p.sendMessage("§3Doch aber nicht so Technick Sachen mache /player janichtredstonegebaut");
						p.sendMessage("§4Sicher schon Redstone Sachen mache /player jaredstonegebaut");
						p.sendMessage(
								"§7Um zu Antworten mache bitte /player neinnichtgeabaut oder /player jaredstonegebaut oder /player janichtredstonegebaut");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("neinmcschoen")) {
					if (p.hasPermission("player.neinmcschoen")) {
						p.sendMessage("§aOkey.");
						p.sendMessage("§6Dan wirst du nun Leaven?");
						p.sendMessage("§7Um zu Antworten mache bitte /player leaven oder /player nichtleaven");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("leaven")) {
					// Only prints instructions for leaving the game; the player is not
					// disconnected.
					if (p.hasPermission("player.leaven")) {
						p.sendMessage("§aOkey.");
						p.sendMessage("§6Dan wünsche ich dir noch einen Schönen Tag.:)");
						p.sendMessage("§7Um zu Leaven mache esc und dan Disconect oder Deutsch Zurück zum Titel");
						p.sendMessage(
								"§aDanke dass du auf unserem Server warst auch wen du nun nicht mehr kommen willst.");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				} else if (args[0].equalsIgnoreCase("nichtleaven")) {
					// Closes this path by pointing back to /player hallo for a new start.
					if (p.hasPermission("player.nichtleaven")) {
						p.sendMessage("§aOkey dan ist ja gut.;)");
						p.sendMessage("§6willst du eingentlich noch weiter mit mir Reden?");
						p.sendMessage("§7Wen nein dan schreibe KEIN /player ... mehr in den Chat");
						p.sendMessage("§7Wen ja dan schreibe nun /player hallo um neu starten");
					} else {
						p.sendMessage(pl.getConfig().getString("messages.no-permission"));
					}
				}
			} else {
				// Uses sender rather than p; both refer to the same Player here, because this code
				// sits inside the Player check.
				sender.sendMessage("§3Danke für ihren Download dieses Plugin ist bald auch für die Englische Version verfügbar");
				sender.sendMessage("§3Thx for download this is a german Plugin updates with english is coming");
				sender.sendMessage("§3I have add a smart test for English users of the Plugin Zepther now make please /player hello");
				sender.sendMessage("Um zu starten mache bitte /player Hallo");
			}
			// True tells the server the command was handled, so no usage text is shown.
			return true;
		}
		sender.sendMessage("Dieser Befehl kann nur von einem Spieler ausgeführt werden!");
		// False makes the server also send the command's usage text after this message.
		return false;
	}
}
