/*
 * Shared list of flipped player UUIDs, read by the renderer mixin and cleared on disconnect.
 */
package midetec;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UpsideDownPlayers {

	private static final List<UUID> players = new ArrayList<>();

	public static List<UUID> players() {
		return players;
	}

	/**
	 * Keeps entries unique by adding only when absent and removing only when present, so a
	 * repeated packet leaves the list unchanged.
	 */
	public static void set(UUID uuid, boolean upside) {
		if (contains(uuid)) {
			if (!upside) {
				players.remove(uuid);
			}
		} else if (upside) {
			players.add(uuid);
		}
	}

	public static boolean contains(UUID uuid) {
		return players.contains(uuid);
	}
}
