// Stand-in for the Bukkit API, not the real one: only what WorldEx calls.
package org.bukkit;

public enum WorldType {
	NORMAL, FLAT
}
