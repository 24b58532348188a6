// Stand-in for a Bukkit world, not the real one: a name, a folder and a spawn, no terrain.
package standin;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;

public class StandInWorld implements World {

	private final String name;
	private final Environment environment;
	private final WorldType type;
	private final File folder;
	private Location spawn;

	StandInWorld(WorldCreator creator, File folder) {
		this.name = creator.name();
		this.environment = creator.environment();
		this.type = creator.type();
		this.folder = folder;
		this.spawn = new Location(this, 0, 64, 0);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Location getSpawnLocation() {
		// Returns the same object on each call, whereas Bukkit gives a new Location.
		return spawn;
	}

	@Override
	public File getWorldFolder() {
		return folder;
	}

	@Override
	public Environment getEnvironment() {
		return environment;
	}

	@Override
	public WorldType getWorldType() {
		return type;
	}

	@Override
	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		StandInServer.log("spawn set to " + spawn);
		return true;
	}

	@Override
	public String toString() {
		return "StandInWorld{name=" + name + ", environment=" + environment + ", type=" + type + "}";
	}
}
