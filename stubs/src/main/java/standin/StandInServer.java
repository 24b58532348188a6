// Stand-in for the Bukkit server (the host), not the real one: only what WorldEx needs to run here.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server and its console: it keeps the worlds, the players and the plug-ins' commands.
 */
public class StandInServer implements ConsoleCommandSender {

	/** The server that org.bukkit.Bukkit hands on to. */
	public static StandInServer running;

	public final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	/** What the console got, in order. */
	public final List<String> messages = new ArrayList<>();
	private final Map<String, World> worlds = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final File folder;

	/** Starts a server that keeps its worlds in the folder, and makes the main world "world". */
	public StandInServer(File folder) {
		this.folder = folder;
		running = this;
		createWorld(WorldCreator.name("world"));
	}

	static void log(String line) {
		System.out.println("[Server] " + line);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	/** The folder that holds the world folders. */
	public File getWorldContainer() {
		return folder;
	}

	/** The loaded world of that name, else one loaded from (or made in) its folder. */
	public World createWorld(WorldCreator creator) {
		World world = worlds.get(creator.name());
		if (world == null) {
			File worldFolder = new File(folder, creator.name());
			worldFolder.mkdirs();
			world = new StandInWorld(creator, worldFolder);
			worlds.put(world.getName(), world);
			log("loaded " + world);
		}
		return world;
	}

	/** Drops the world, leaving its folder; refused for the main world and a world with a player. */
	public boolean unloadWorld(World world, boolean save) {
		if (world == worlds.get("world") || players.values().stream().anyMatch(p -> p.getWorld() == world)) {
			return false;
		}
		worlds.remove(world.getName());
		log("unloaded " + world);
		return true;
	}

	/** Creates the main class of the plug-in that the loader holds, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Map<String, Object> descriptor;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			descriptor = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) descriptor.get("main")).getDeclaredConstructor()
				.newInstance();
		((Map<String, Map<String, String>>) descriptor.get("commands"))
				.forEach((name, entry) -> commands.put(name, new PluginCommand(name, entry.get("usage"), plugin)));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	/** A player joins at the spawn of the main world. */
	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, worlds.get("world").getSpawnLocation());
		players.put(name, player);
		return player;
	}

	/** Runs "label args..." for the sender; false when no such command exists. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0];
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(label);
		StandInPlayer target = sender == this && args.length > 0 ? players.get(args[0]) : null;
		if (command != null) {
			if (!command.getExecutor().onCommand(sender, command, label, args)) {
				sender.sendMessage(command.getUsage());
			}
		} else if (label.equals("setworldspawn")) {
			if (sender instanceof Player && ((Player) sender).isOp()) {
				Location at = ((Player) sender).getLocation();
				at.getWorld().setSpawnLocation((int) Math.floor(at.getX()), (int) Math.floor(at.getY()),
						(int) Math.floor(at.getZ()));
			} else {
				sender.sendMessage("§cYou may not use setworldspawn.");
			}
		} else if (target != null && (label.equals("op") || label.equals("deop"))) {
			target.setOp(label.equals("op"));
			sender.sendMessage(target.getName() + (target.isOp() ? " is an operator now." : " is no operator now."));
		} else if (target != null && label.equals("tp") && args.length == 4) {
			target.teleport(new Location(target.getWorld(), Double.parseDouble(args[1]), Double.parseDouble(args[2]),
					Double.parseDouble(args[3])));
		} else {
			sender.sendMessage("Unknown command: " + line);
			return false;
		}
		return true;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[Console] " + message);
	}

	public void shutdown() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	/**
	 * Runs a server in worlds/, loads each plug-in jar named and lets "Spieler" join. Each line of standard input
	 * that starts with "/" is typed by the player, any other at the console.
	 */
	public static void main(String... jars) throws Exception {
		StandInServer server = new StandInServer(new File("worlds"));
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() },
					StandInServer.class.getClassLoader()));
		}
		StandInPlayer player = server.join("Spieler");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			if (line.startsWith("/")) {
				player.performCommand(line.substring(1));
			} else {
				server.dispatch(server, line);
			}
		}
		server.shutdown();
	}
}
