// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit;

import java.io.File;

public interface World {

	String getName();

	Location getSpawnLocation();

	File getWorldFolder();

	Environment getEnvironment();

	WorldType getWorldType();

	boolean setSpawnLocation(int x, int y, int z);

	enum Environment {
		NORMAL, NETHER, THE_END
	}
}
