/*
 * Sends a player holding worldex.list all worlds currently loaded on the server, as one chat line.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldList implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.list")) {
				if (args.length == 0) {
					// The list is concatenated through List.toString, so the player sees one
					// bracketed, comma-separated line. Each entry shows as its World object's own
					// string form.
					player.sendMessage(WorldEx.prefix + Bukkit.getWorlds());
				} else if (args.length == 1) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worlds");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "Du bist kein Spieler!");
		}
		// Non-players get false, so Bukkit also prints the usage from plugin.yml.
		return false;
	}

}
