/*
 * Registers one executor per command when the server enables the plugin, and logs start and stop
 * to the console. Each executor is a separate object with no fields. The only state they share is
 * the static message prefix, which every command reply begins with.
 */
package de.ixvotia.worldex;

import de.ixvotia.worldex.commands.CheckWorld;
import de.ixvotia.worldex.commands.EndWorld;
import de.ixvotia.worldex.commands.FlatWorld;
import de.ixvotia.worldex.commands.NetherWorld;
import de.ixvotia.worldex.commands.NormalWorld;
import de.ixvotia.worldex.commands.WorldDelete;
import de.ixvotia.worldex.commands.WorldExCommand;
import de.ixvotia.worldex.commands.WorldInfo;
import de.ixvotia.worldex.commands.WorldList;
import de.ixvotia.worldex.commands.WorldLoad;
import de.ixvotia.worldex.commands.WorldSpawn;
import de.ixvotia.worldex.commands.WorldTeleport;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEx extends JavaPlugin {

	/**
	 * Prepended to most chat and console messages of the plugin. The section signs are Minecraft
	 * colour codes, so editing this string changes the look of nearly all output.
	 */
	public static String prefix = "§aWorld§2Ex §8» §7";

	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§aDas Plugin startet...");
		// Each name must be declared in plugin.yml. getCommand returns null for an undeclared
		// command, and setExecutor would then throw during enable.
		this.getCommand("create").setExecutor(new NormalWorld());
		this.getCommand("flat").setExecutor(new FlatWorld());
		this.getCommand("nether").setExecutor(new NetherWorld());
		this.getCommand("end").setExecutor(new EndWorld());
		this.getCommand("worldtp").setExecutor(new WorldTeleport());
		this.getCommand("worlds").setExecutor(new WorldList());
		this.getCommand("delete").setExecutor(new WorldDelete());
		this.getCommand("worldcheck").setExecutor(new CheckWorld());
		this.getCommand("worldex").setExecutor(new WorldExCommand());
		this.getCommand("loadworld").setExecutor(new WorldLoad());
		this.getCommand("worldspawn").setExecutor(new WorldSpawn());
		this.getCommand("worldinfo").setExecutor(new WorldInfo());
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix + "§cDas Plugin stoppt...");
	}

}
