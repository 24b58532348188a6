// Stand-in for a Bukkit player, not the real one: it keeps what it is sent and where it stands.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player {

	/** Its permissions when it is not op. */
	public final Set<String> permissions = new HashSet<>();
	/** Its messages and sounds, in order. */
	public final List<String> messages = new ArrayList<>();
	private final StandInServer server;
	private final String name;
	private Location location;
	private boolean op;

	StandInPlayer(StandInServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	@Override
	public Location getLocation() {
		// Returns the stored object, whereas Bukkit gives a fresh Location on each call.
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		StandInServer.log(name + " teleported to " + location);
		return true;
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Records the sound as a message, whereas Bukkit plays it and sends no message.
		sendMessage("(sound " + sound + ")");
	}

	@Override
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
