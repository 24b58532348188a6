// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	String getName();

	boolean isOp();

	void setOp(boolean op);

	boolean hasPermission(String permission);

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	boolean performCommand(String command);
}
