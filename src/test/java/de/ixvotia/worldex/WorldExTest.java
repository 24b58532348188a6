package de.ixvotia.worldex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Drives the plug-in as the stand-in server loads it from plugin.yml, with one player typing commands.
 */
public class WorldExTest {

	/** Each command with the permission it needs. */
	private static final String[][] COMMANDS = { { "create", "worldex.create" }, { "flat", "worldex.create" },
			{ "nether", "worldex.create" }, { "end", "worldex.create" }, { "worldtp", "worldex.teleport" },
			{ "worlds", "worldex.list" }, { "delete", "worldex.delete" }, { "worldcheck", "worldex.list" },
			{ "worldex", "worldex.command" }, { "loadworld", "worldex.load" }, { "worldspawn", "worldex.spawn" },
			{ "worldinfo", "worldex.info" } };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StandInServer server;
	private StandInPlayer player;

	@Before
	public void start() throws Exception {
		// This must come first: the constructor becomes StandInServer.running, which the Bukkit
		// facade calls, and it creates the main world "world" that join needs.
		server = new StandInServer(folder.getRoot());
		// Registers the commands declared in plugin.yml and calls onEnable, so the enable message
		// is the console's first message.
		server.load(getClass().getClassLoader());
		player = server.join("Spieler");
	}

	/** The player types the line; returns all it got. */
	private String type(String line) {
		// Cleared first, so the result holds only the replies to this line.
		player.messages.clear();
		player.performCommand(line);
		return String.join("\n", player.messages);
	}

	private String op(String line) {
		// Operator status stays set, so later type calls in the same test pass every permission
		// check too.
		player.setOp(true);
		return type(line);
	}

	@Test
	public void enableRegistersEveryCommandThatRefusesTheConsoleAndDisableSaysSo() {
		assertTrue(server.messages.get(0).endsWith("Das Plugin startet..."));
		for (String[] command : COMMANDS) {
			server.messages.clear();
			// dispatch returns true for any registered command, even when the executor refuses, so
			// each command must also answer the console with the refusal.
			assertTrue(command[0], server.dispatch(server, command[0]));
			assertTrue(command[0], server.messages.get(0).endsWith("Du bist kein Spieler!"));
		}
		server.shutdown();
		assertTrue(server.messages.get(server.messages.size() - 1).endsWith("Das Plugin stoppt..."));
	}

	@Test
	public void createCommandsMakeWorldsOfTheirKind() {
		assertTrue(op("create Normal").contains("erfolgreich"));
		op("flat Flach");
		op("nether Hoelle");
		op("end Ende");
		assertKind("Normal", World.Environment.NORMAL, WorldType.NORMAL);
		assertKind("Flach", World.Environment.NORMAL, WorldType.FLAT);
		assertKind("Hoelle", World.Environment.NETHER, WorldType.NORMAL);
		assertKind("Ende", World.Environment.THE_END, WorldType.NORMAL);
	}

	private void assertKind(String name, World.Environment environment, WorldType type) {
		World world = server.getWorld(name);
		assertEquals(environment, world.getEnvironment());
		assertEquals(type, world.getWorldType());
	}

	@Test
	public void worldtpMovesThePlayerToTheWorldSpawn() {
		op("create Abenteuer");
		assertTrue(type("worldtp Abenteuer").contains("teleportiert"));
		assertSame(server.getWorld("Abenteuer").getSpawnLocation(), player.getLocation());
	}

	@Test
	public void worldsListsEveryLoadedWorld() {
		op("create Abenteuer");
		String reply = type("worlds");
		for (World world : server.getWorlds()) {
			// With "world" and "Abenteuer" loaded, the reply must contain both StandInWorld
			// descriptions.
			assertTrue(reply.contains(world.toString()));
		}
	}

	@Test
	public void deleteUnloadsTheWorldKeepsItsFolderAndMovesThePlayerToWorld() {
		op("create Abenteuer");
		type("worldtp Abenteuer");
		// Taken before deleting, because getWorld returns null once the world is unloaded.
		File worldFolder = server.getWorld("Abenteuer").getWorldFolder();
		assertTrue(type("delete Abenteuer").contains("gelöscht"));
		assertNull(server.getWorld("Abenteuer"));
		assertTrue(worldFolder.isDirectory());
		assertSame(server.getWorld("world").getSpawnLocation(), player.getLocation());
	}

	@Test
	public void deleteSaysSoWhenAnotherPlayerKeepsTheWorldLoaded() {
		op("create Abenteuer");
		server.join("Gast").teleport(server.getWorld("Abenteuer").getSpawnLocation());
		assertTrue(type("delete Abenteuer").contains("§cnicht §7gelöscht"));
		assertNotNull(server.getWorld("Abenteuer"));
	}

	@Test
	public void worldcheckSaysALoadedWorldExistsWithLevelUp() {
		String reply = op("worldcheck world");
		assertTrue(reply.contains("§aexistiert"));
		assertTrue(reply.contains("LEVEL_UP"));
	}

	@Test
	public void worldexSendsTheHelpListEndingInTheVersion() {
		op("worldex");
		assertTrue(player.messages.contains("§a/worldinfo"));
		assertEquals(WorldEx.prefix + "v1.0.0", player.messages.get(player.messages.size() - 1));
	}

	@Test
	public void loadworldLoadsAnUnloadedWorldAgain() {
		op("create Abenteuer");
		// Succeeds because no player stands in Abenteuer, and the world's folder stays on disk.
		server.unloadWorld(server.getWorld("Abenteuer"), false);
		assertTrue(type("loadworld Abenteuer").contains("geladen"));
		assertNotNull(server.getWorld("Abenteuer"));
	}

	@Test
	public void worldspawnSetsTheSpawnWhereTheOpPlayerStands() {
		player.setOp(true);
		// The console's tp needs a target name plus exactly three coordinates, and it keeps the
		// player in the current world.
		server.dispatch(server, "tp Spieler 10 70 -5");
		type("worldspawn");
		Location spawn = server.getWorld("world").getSpawnLocation();
		assertEquals(10, spawn.getX(), 0);
		assertEquals(70, spawn.getY(), 0);
		assertEquals(-5, spawn.getZ(), 0);
	}

	@Test
	public void worldinfoNamesTheWorldThePlayerIsIn() {
		assertTrue(op("worldinfo").contains("Du bist in der Welt §eworld§7."));
	}

	@Test
	public void eachCommandNeedsItsPermission() {
		for (String[] command : COMMANDS) {
			// Without op and with an empty permission set, each command must refuse.
			assertTrue(command[0], type(command[0] + " Abenteuer").contains("keine Rechte"));
			player.permissions.add(command[1]);
			// With only the listed node granted, the refusal text must be gone.
			assertFalse(command[0], type(command[0] + " Abenteuer").contains("keine Rechte"));
			// Cleared so that the next command starts with no permissions.
			player.permissions.clear();
		}
	}

	@Test
	public void aCallWithoutItsNameOrWithAnExtraWordGetsItsHint() {
		for (String[] command : COMMANDS) {
			String usage = server.commands.get(command[0]).getUsage();
			// A usage that contains <WELTNAME> is tried with no argument, and any other usage with
			// one extra word.
			String line = usage.contains("<WELTNAME>") ? command[0] : command[0] + " zuviel";
			assertEquals(WorldEx.prefix + "Nutze §e" + usage, op(line).split("\n")[0]);
		}
	}

	@Test
	public void namesThatAreNotLoadedOrAlreadyLoadedAreRefused() {
		Location before = player.getLocation();
		assertTrue(op("worldtp Nirgendwo").contains("Diese Welt existiert §cnicht"));
		// The same object means the refused teleport left the player where it was.
		assertSame(before, player.getLocation());
		String reply = type("worldcheck Nirgendwo");
		assertTrue(reply.contains("§cnicht") && reply.contains("EXPLODE"));
		assertTrue(type("delete Nirgendwo").contains("existiert §cnicht"));
		assertTrue(type("loadworld world").contains("existiert bereits"));
		// Only the main world remains, so none of the refused calls created or loaded a world.
		assertEquals(1, server.getWorlds().size());
	}
}
