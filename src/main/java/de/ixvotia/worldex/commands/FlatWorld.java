/*
 * Creates a superflat overworld named by the single argument for players holding worldex.create,
 * with a chat message before and after creation.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlatWorld implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (args.length == 1) {
				Player player = (Player) sender;
				if (player.hasPermission("worldex.create")) {
					player.sendMessage(WorldEx.prefix + "Die Welt §e" + args[0] + " §7wird erstellt...");
					// Environment NORMAL with type FLAT gives a flat overworld. An existing folder
					// of that name is loaded instead of generated, keeping whatever terrain it
					// holds.
					WorldCreator.name(args[0]).environment(World.Environment.NORMAL).type(WorldType.FLAT).createWorld();
					player.sendMessage(WorldEx.prefix + "Deine Welt wurde §aerfolgreich §7erstellt!");
				} else {
					player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
				}

			} else if (args.length == 0) {
				sender.sendMessage(WorldEx.prefix + "Nutze §e/flat <WELTNAME>");
			}
			return true;
		}
		// Console and other non-player senders land here. Returning false makes Bukkit show the
		// plugin.yml usage text as well.
		sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		return false;
	}
}
