/*
 * Loads an existing world folder from the server's world container into the running server for a
 * player holding worldex.load. It refuses names that are already loaded or that have no folder.
 */
package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorldLoad implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			// The argument count is checked before the permission, so a bare /loadworld shows
			// usage even to players without rights.
			if (args.length == 1) {
				Player player = (Player) sender;
				if (player.hasPermission("worldex.load")) {
					String world = args[0];
					// getWorld is null for every world that is not loaded. This covers both
					// unloaded folders and names with nothing on disk, and the folder check below
					// separates the two.
					if (Bukkit.getWorld(world) == null) {
						// Only a world folder that exists is loaded; createWorld would generate a new world.
						if (new File(Bukkit.getWorldContainer(), world).isDirectory()) {
							player.sendMessage(WorldEx.prefix + "Die Welt §e" + args[0] + " §7wird geladen...");
							// No environment or type is set.
							WorldCreator.name(world).createWorld();
							// Sent whatever createWorld returns, so it only confirms that the call
							// finished.
							player.sendMessage(WorldEx.prefix + "Deine Welt wurde §aerfolgreich §7geladen!");
						} else {
							player.sendMessage(WorldEx.prefix + "Die Welt §e" + world + " §7existiert §cnicht§7!");
						}
					} else {
						// A loaded world needs no loading. The name is reported as already
						// present.
						player.sendMessage(WorldEx.prefix + "Die Welt §e" + world + " §7existiert bereits!");
					}
				} else {
					player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
				}
			} else if (args.length == 0) {
				sender.sendMessage(WorldEx.prefix + "Nutze §e/loadworld <WELTNAME>");
			}
			return true;
		}
		sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		// Non-players get false, which makes Bukkit print the usage too.
		return false;
	}
}
