// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit;

public enum Sound {
	LEVEL_UP, EXPLODE
}
