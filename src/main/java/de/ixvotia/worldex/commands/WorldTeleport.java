/*
 * Teleports a player holding worldex.teleport to the spawn location of a loaded world named by the
 * single argument.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldTeleport implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.teleport")) {
				if (args.length == 1) {
					String welt = args[0];
					// Only loaded worlds qualify. A folder on disk must first be loaded with
					// /loadworld.
					if (Bukkit.getWorld(welt) != null) {
						// The target is the world's spawn location, which /worldspawn sets from
						// inside that world.
						player.teleport(Bukkit.getWorld(welt).getSpawnLocation());
						player.sendMessage(
								WorldEx.prefix + "Du wirst zu der Welt §e" + welt + " §7teleportiert.");
					} else {
						player.sendMessage(WorldEx.prefix + "Diese Welt existiert §cnicht§7!");
					}
				} else if (args.length == 0) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worldtp <WELTNAME>");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage("Du bist kein Spieler!");
		}
		// Non-players get false, so Bukkit also shows the plugin.yml usage.
		return false;
	}
}
