/*
 * Sets the spawn point of the player's current world by making the player run the built-in
 * setworldspawn command.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.spawn")) {
				if (args.length == 0) {
					// performCommand dispatches the command as if the player typed it, so the
					// command's own permission still applies. Its boolean result is ignored, and
					// success is announced regardless.
					player.performCommand("setworldspawn");
					player.sendMessage(WorldEx.prefix + "Du hast dein WorldSpawn §aerfolgreich §7gesetzt!");
				} else if (args.length == 1) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worldspawn");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		}
		// Non-players get false, adding Bukkit's usage output.
		return false;
	}
}
