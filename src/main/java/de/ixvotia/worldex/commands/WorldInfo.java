/*
 * Tells a player holding worldex.info the name of the world they are standing in.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldInfo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.info")) {
				if (args.length == 0) {
					// The name shown is the world folder's name on disk, read through
					// getWorldFolder, rather than World.getName.
					player.sendMessage(WorldEx.prefix + "Du bist in der Welt §e"
							+ player.getWorld().getWorldFolder().getName() + "§7.");
				} else if (args.length == 1) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worldinfo");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		}
		// Returning false for non-players adds the plugin.yml usage text.
		return false;
	}
}
