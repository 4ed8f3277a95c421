// Stand-in for Minecraft's Entity: only its UUID.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private UUID uuid;

	public UUID method_5667() {
		return uuid;
	}

	public void method_5826(UUID uuid) {
		this.uuid = uuid;
	}
}
