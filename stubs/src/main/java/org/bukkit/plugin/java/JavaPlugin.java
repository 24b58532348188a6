// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;

import standin.StandInServer;

/**
 * Base of a plug-in; the server creates it from the main class in its plugin.yml.
 */
public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Returns the command of that name that this plug-in's plugin.yml declares, else null.
	 */
	public PluginCommand getCommand(String name) {
		PluginCommand command = StandInServer.running.commands.get(name);
		return command != null && command.getPlugin() == this ? command : null;
	}
}
