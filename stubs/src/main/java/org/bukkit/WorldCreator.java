// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit;

/**
 * Describes a world to create or load; environment and type default to NORMAL.
 */
public class WorldCreator {

	private final String name;
	private World.Environment environment = World.Environment.NORMAL;
	private WorldType type = WorldType.NORMAL;

	public WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}

	public WorldCreator environment(World.Environment environment) {
		this.environment = environment;
		return this;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

	public World createWorld() {
		return Bukkit.createWorld(this);
	}

	public String name() {
		return name;
	}

	public World.Environment environment() {
		return environment;
	}

	public WorldType type() {
		return type;
	}
}
