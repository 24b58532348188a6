/*
 * Answers a player's /worldcheck by reporting whether a world of the given name is loaded on the
 * server, playing a sound alongside the chat reply.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CheckWorld implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// Guarded by worldex.list, the same permission that /worlds uses.
			if (player.hasPermission("worldex.list")) {
				Location loc = player.getLocation();
				if (args.length == 1) {
					String welt = args[0];
					// getWorld only finds loaded worlds, so a world whose folder exists on disk
					// but is not loaded is reported as missing.
					if (Bukkit.getWorld(welt) != null) {
						player.playSound(loc, Sound.LEVEL_UP, 1, 1);
						player.sendMessage(WorldEx.prefix + "Die Welt §e" + welt + " §aexistiert §7auf dem Server.");
					} else {
						player.playSound(loc, Sound.EXPLODE, 1, 1);
						player.sendMessage(
								WorldEx.prefix + "Die Welt §e" + welt + " §7existiert §cnicht §7auf diesem Server.");
					}
				} else if (args.length == 0) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worldcheck <WELTNAME>");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		}
		// Only non-players reach this line. Returning false makes Bukkit also print the command's
		// usage text from plugin.yml.
		return false;
	}
}
