// Stand-in for Fabric API's ClientPlayConnectionEvents: only DISCONNECT.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>() {
		private final List<Disconnect> listeners = new ArrayList<>();

		{
			invoker = (handler, client) -> listeners.forEach(listener -> listener.onPlayDisconnect(handler, client));
		}

		// No phases, whereas Fabric API's Event also registers listeners by phase.
		@Override
		public void register(Disconnect listener) {
			listeners.add(listener);
		}
	};

	@FunctionalInterface
	public interface Disconnect {
		void onPlayDisconnect(class_634 handler, class_310 client);
	}
}
