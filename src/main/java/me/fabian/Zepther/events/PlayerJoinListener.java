/*
 * Greets each joining player: it replaces the server-wide join announcement with a coloured one
 * and privately welcomes the joiner.
 */
package me.fabian.Zepther.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener
  implements Listener
{
  @EventHandler
  public void onJoin(PlayerJoinEvent ev)
  {
    ev.setJoinMessage("§b" + ev.getPlayer().getName() + " hat das Spiel betreten!");
    ev.getPlayer().sendMessage("§aWillkommen auf dem Server!");
  }
}
