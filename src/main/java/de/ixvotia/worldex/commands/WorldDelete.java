package de.ixvotia.worldex.commands;

import de.ixvotia.worldex.WorldEx;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Unloads the named world after moving the sender to the spawn of the world called "world".
 */
public class WorldDelete implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			if (player.hasPermission("worldex.delete")) {
				if (args.length == 1) {
					String world = args[0];
					if (Bukkit.getWorld(world) != null) {
						// The fallback world's name is fixed. Bukkit refuses to unload the main
						// world, so naming it here unloads nothing.
						World hub = Bukkit.getWorld("world");
						if (hub != null) {
							player.sendMessage(WorldEx.prefix + "Die Welt §e" + args[0] + " §7wird nun §cgelöscht§7...");
							// The teleport must come first, because Bukkit will not unload a world
							// that still holds players. Only the sender is moved.
							player.teleport(hub.getSpawnLocation());
						} else {
							// If "world" is not loaded, nothing is unloaded and the player sees
							// only the usage text.
							return false;
						}
						// Only unloads the world without saving; its folder stays on disk. Bukkit refuses
						// while other players are still in the world.
						if (!Bukkit.unloadWorld(Bukkit.getWorld(world), false)) {
							player.sendMessage(
									WorldEx.prefix + "Die Welt §e" + world + " §7konnte §cnicht §7gelöscht werden!");
						}
					} else {
						player.sendMessage(WorldEx.prefix + "Die Welt §e" + world + " §7existiert §cnicht§7!");
					}
				} else if (args.length == 0) {
					player.sendMessage(WorldEx.prefix + "Nutze §e/delete <WELTNAME>");
				}
			} else {
				player.sendMessage(WorldEx.prefix + "§cDazu hast du keine Rechte!");
			}
			// Returning true stops Bukkit's usage text on all player paths.
			return true;
		} else {
			sender.sendMessage(WorldEx.prefix + "§cDu bist kein Spieler!");
		}
		return false;
	}
}
