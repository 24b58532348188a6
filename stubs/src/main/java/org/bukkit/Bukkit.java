// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit;

import java.io.File;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;

import standin.StandInServer;

/**
 * Static access to the running server; each call hands on to the stand-in server.
 */
public final class Bukkit {

	private Bukkit() {
	}

	public static World getWorld(String name) {
		return StandInServer.running.getWorld(name);
	}

	public static List<World> getWorlds() {
		return StandInServer.running.getWorlds();
	}

	public static boolean unloadWorld(World world, boolean save) {
		return StandInServer.running.unloadWorld(world, save);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return StandInServer.running;
	}

	public static File getWorldContainer() {
		return StandInServer.running.getWorldContainer();
	}

	public static World createWorld(WorldCreator creator) {
		return StandInServer.running.createWorld(creator);
	}
}
