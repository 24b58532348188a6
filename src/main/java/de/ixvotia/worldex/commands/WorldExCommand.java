/*
 * Prints the plugin's command list to a player holding worldex.command when /worldex is run
 * without arguments.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldExCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.command")) {
				if (args.length == 0) {
					// The list is kept by hand. A command registered in WorldEx but not added here
					// goes unlisted, and the blank lines only space the entries apart.
					player.sendMessage(WorldEx.prefix + "Commands:");
					player.sendMessage(" ");
					player.sendMessage("§a/create <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/flat <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/nether <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/end <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/worldtp <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/worlds");
					player.sendMessage(" ");
					player.sendMessage("§a/delete <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/worldcheck <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/loadworld <WELTNAME>");
					player.sendMessage(" ");
					player.sendMessage("§a/worldspawn");
					player.sendMessage(" ");
					player.sendMessage("§a/worldinfo");
					player.sendMessage(" ");
					// The version text is a literal in this method and does not come from
					// plugin.yml.
					player.sendMessage(WorldEx.prefix + "v1.0.0");

				} else if (args.length == 1) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/worldex");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		}
		// Non-player senders get false, which also triggers Bukkit's usage output.
		return false;
	}
}
